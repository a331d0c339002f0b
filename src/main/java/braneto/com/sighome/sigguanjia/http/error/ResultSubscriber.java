/*
 * RxJava subscriber base that reads each result as a BaseResult before handing it to onResult. A
 * 404 on matching device commands dismisses loading and shows a change-mode dialog, yet still
 * delivers the result. Errcode 200 shows the offline dialog and withholds the result, and anything
 * else goes straight to onResult.
 */
package braneto.com.sighome.sigguanjia.http.error;

import android.text.TextUtils;

import rx.Subscriber;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Subscriber that checks the result codes before passing results on
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {
    public ResultSubscriber() {

    }

    public abstract void onResult(T result);

    @Override
    public void onNext(T result) {
        // T must extend BaseResult or this cast throws; errcode must be non-null since equals is
        // called on it.
        BaseResult baseResult = (BaseResult) result;
        String errcode = baseResult.getErrcode();
        // Example: deviceid "X1", cmdid "301", errcode "404", devicetype "7" takes this branch; a
        // deviceid containing SA2B or sa2b does not.
        if (!TextUtils.isEmpty(baseResult.getDeviceid())&& !baseResult.getDeviceid().contains("SA2B")&& !baseResult.getDeviceid().contains("sa2b") &&baseResult.getCmdid()!= null  && baseResult.getCmdid().startsWith("3") && errcode.equals("404")&& !TextUtils.isEmpty(baseResult.getDevicetype()) && baseResult.getDevicetype().equals("7") ) {
            BaseActivity activity = (BaseActivity) ActivityStackManager.getInstance().currentActivity();
            activity.dismissLoading();
            ActivityStackManager.getInstance().showChangeModeDialog(baseResult.getDeviceid());
            onResult(result);
        }
        else if(errcode.equals("200")) {
            BaseActivity activity = (BaseActivity) ActivityStackManager.getInstance().currentActivity();
            activity.dismissLoading();
            ActivityStackManager.getInstance().showOfflineDialog(false, baseResult.getErrmsg());
        }
        else{
            onResult(result);
        }
    }
}
