/*
 * Fetches the list of current apps for one device and keeps it in a static field. requestCurApps
 * builds a request from the connected device id and the DeviceInfo subtitle, sent as mac, and
 * hands it to CurAppPresenter, which answers through onSuccess or onFailure on this object.
 * release drops the context and device and ends the presenter.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.callback2.CurAppView;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CurAppRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;
import braneto.com.sighome.sigguanjia.model.item.DeviceInfo;
import braneto.com.sighome.sigguanjia.presenter.CurAppCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.CurAppPresenter;

/**
 * 获取设备当前应用列表的组件。
 */

public class ControlMode extends BaseController implements CurAppView {

    /**
     * Shared by all instances; replaced only by a response with errcode "0", otherwise it keeps
     * its previous value, which is null before the first success.
     */
    public static List<CurAppResult.CurAppsBean> curApps;

    /**
     * 默认的应用列表：没有受控的应用
     */
    public static List<CurAppResult.CurAppsBean> defaultApps = new ArrayList<>();

    private Context context;
    private DeviceInfo dataModel;

    private CurAppCallback presenter;

    public ControlMode(Context context, DeviceInfo dataModel) {
        this.context = context;
        this.dataModel = dataModel;
        presenter = new CurAppPresenter(this);
    }

    public void requestCurApps() {
        CurAppRequest curAppRequest = new CurAppRequest();
        curAppRequest.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        curAppRequest.setMac(dataModel.getSubtitle());
        presenter.onResult(curAppRequest);
    }

    /**
     * Assumes the context is a BaseActivity; the cast fails for any other context.
     */
    @Override
    public void onFailure(String info) {
        ((BaseActivity)context).showToast(info);
    }

    @Override
    public void onSuccess(CurAppResult result) {
        if (result.getErrcode().equals("0")) {
            curApps = result.getCur_apps();
        } else {
            // Error code -1000 is dropped silently; any other non-zero code goes to
            // RequestErrorHandler, with an empty message in place of a null or empty errmsg.
            if (!result.getErrcode().equals("-1000")) {
                RequestErrorHandler.handleError(result.getErrcode(), !TextUtils.isEmpty(result.getErrmsg()) ? result.getErrmsg() : "", true, context);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        this.context = null;
        this.dataModel = null;
        if (presenter != null) {
            presenter.onFinish();
        }
    }
}
