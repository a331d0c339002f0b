/*
 * Sends an approval request through a HouseApi-backed HomeApi and routes the response to an
 * ApproveSubscriber, which reports back through this presenter's package-private view field. The
 * view is set once in the constructor, and this class never clears it.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.http.model.HomeApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ApproveRequest;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;
import braneto.com.sighome.sigguanjia.presenter.ApproveCallback;
import braneto.com.sighome.sigguanjia.utils.HashUtils;
import braneto.com.sighome.sigguanjia.callback2.ApproveView;

public class ApprovePresenter implements ApproveCallback {
    private HomeApi model;

    ApproveView view;

    public ApprovePresenter(ApproveView view) {
        this.view = view;
        model = new HouseApi();
    }

    @Override
    public void onResult(ApproveRequest key) {
        // The first argument is what HashUtils.md5Request returns for the same request object; the
        // call runs on RxJava's io scheduler and the subscriber's callbacks run on the Android
        // main thread, where the view can be touched.
        model.approve(HashUtils.md5Request(key), key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApproveSubscriber(this)
                );
    }
}
