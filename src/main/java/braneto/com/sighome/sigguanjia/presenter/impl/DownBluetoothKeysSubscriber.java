/*
 * Handles a reply with errcode "0" by storing the result and the clock offset on the presenter. It
 * then saves the offset to preferences and caches the first key by device id. The view is told of
 * every reply, successful or not.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;

class DownBluetoothKeysSubscriber extends ResultSubscriber<DownBluetoothKeysResult> {
    final DownBluetoothKeysPresenter presenter;

    DownBluetoothKeysSubscriber(DownBluetoothKeysPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(DownBluetoothKeysResult result) {
        if (result.getErrcode().equals("0")) {
            presenter.keysResult = result;
            presenter.serverTime = Long.valueOf(presenter.keysResult.getTimestamp());
            presenter.timeDiff = presenter.serverTime - presenter.localTime;
            // For example, a server time of 1000200 and a local time of 1000000 give 200, which is
            // over 120, so 200 is saved. A gap of 60 saves 0, so small skew is treated as none.
            if (Math.abs(presenter.timeDiff) > 120) {
                //时间差大于2分钟使用服务器时间
                BaseApplication.getInstance().getPreferenceStore().putLong("timeDiff", presenter.timeDiff);
            } else {
                BaseApplication.getInstance().getPreferenceStore().putLong("timeDiff", 0L);
            }

            // The key is stored under the first key's device id in upper case, so ids that differ
            // only in case share one entry.
            BaseApplication.keyMap.put(result.getKey_list().get(0).getDeviceid().toUpperCase(), result.getKey_list().get(0));
        }
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // An error only ends the view's wait through onFinish; no message is passed.
        if (presenter.view != null) presenter.view.onFinish();
    }
}
