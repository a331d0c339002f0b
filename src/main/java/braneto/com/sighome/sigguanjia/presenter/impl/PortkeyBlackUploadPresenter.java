/*
 * Sends a portkey-black upload request through the device API and hands the outcome to a
 * PortkeyBlackUploadCallback, which reads this presenter's view field. This presenter implements
 * no callback interface, and callers start it through uploadPortkeyBlack.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import braneto.com.sighome.sigguanjia.callback2.PortkeyBlackUploadView;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.PortkeyBlackUploadRequest;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

public class PortkeyBlackUploadPresenter {

    PortkeyBlackUploadView view;

    private PortkeyBlackUploadRequest request;
    private DeviceApi model ;

    public PortkeyBlackUploadPresenter(){
        model = new DeviceApiImpl();
    }


    /**
     * Stores the request, then runs the upload on the IO scheduler and observes the result on the
     * main thread.
     */
    public void uploadPortkeyBlack(PortkeyBlackUploadRequest request) {

        this.request = request;
        model
                .portkeyBlackUpload( HashUtils.md5Request(request),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PortkeyBlackUploadCallback(this));
    }
}
