/*
 * Shows the connect-now screen: the button opens the system Wi-Fi settings, and the scan text
 * opens CaptureActivity to read a gateway id. A listener registered with RouterCheckManager in
 * onCreate stays registered until a successful network check or onDestroy, and onResume asks
 * RouterCheckManager to refresh. startNetworkCheck runs the fetch; errcode "0" opens
 * BindNowActivity and any other outcome goes to BindSetNetActivity. A valid scan runs the two-step
 * bind, device bind then door-lock bind with the returned ids, and errcode "121" hands off to
 * BindAgainActivity.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.BindDeviceView;
import braneto.com.sighome.sigguanjia.callback2.BindView;
import braneto.com.sighome.sigguanjia.callback2.FetchView;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.BindDeviceCallback;
import braneto.com.sighome.sigguanjia.presenter.DoorLockBindCallback;
import braneto.com.sighome.sigguanjia.presenter.ViewLifecycle;
import braneto.com.sighome.sigguanjia.presenter.impl.BindDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DoorLockBindPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.FetchPresenter;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.RouterCheckManager;
import braneto.com.sighome.sigguanjia.utils.netstate.NetStateListener;
import braneto.com.sighome.sigguanjia.zxing.activity.CaptureActivity;

public class ConnectNowActivity extends BaseActivity implements View.OnClickListener, BindView, BindDeviceView, FetchView {
    private Button connectButton;
    /**
     * Network check presenter, created in onCreate and detached in onDestroy.
     */
    private ViewLifecycle setNetPresenter;
    private QueryRoomListResult.ApartmentListBean apartment;
    private BindDeviceCallback bindDevicePresenter;
    private DoorLockBindCallback doorLockBindPresenter;
    /**
     * Set by every RESULT_OK scan, rejected ones included. It is read by bindDevice and when
     * forwarding to BindAgainActivity on errcode "121".
     */
    private String scannedDeviceId;
    private TextView scanText;
    private String gatewayDeviceId;
    private String deviceIndex;
    private String productId;

    /**
     * Created with this activity when the activity is constructed, added in onCreate, and removed
     * in onSuccess and onDestroy.
     */
    private NetStateListener networkListener = new ConnectNowNetworkListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_now);
        RouterCheckManager.getInstance().addListener(networkListener);
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        setNetPresenter = new FetchPresenter(this);
        DeviceActivity.lockMode = false;
        bindDevicePresenter = new BindDevicePresenter(this);
        doorLockBindPresenter = new DoorLockBindPresenter(this);
    }

    @Override
    protected void onContentViewSet() {
        connectButton = (Button) findViewById(R.id.btn_connect_now);
        scanText = (TextView) findViewById(R.id.iv_scan);

        // Made visible here, so this screen offers the scan entry.
        scanText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onContentViewReady() {
        connectButton.setOnClickListener(this);
        scanText.setOnClickListener(this);
    }

    @Override
    public void onBindDeviceResult(BindDeviceResult bindDeviceResult) {
        // errcode must be non-null. On "0" the ids are stored and the door-lock bind follows with
        // loading still shown. On "121" the user is forwarded to BindAgainActivity with the
        // scanned id as "deviceid", or the current Wi-Fi name as "wifiname" when none is held,
        // plus the reply's phone and "room". Other codes go to RequestErrorHandler with errmsg, or
        // "".
        if (!bindDeviceResult.getErrcode().equals("0")) {
            if (bindDeviceResult.getErrcode().equals("121")) {
                dismissLoading();
                Intent intent = new Intent(ConnectNowActivity.this, BindAgainActivity.class);
                if (!TextUtils.isEmpty(scannedDeviceId)) {
                    intent.putExtra("deviceid", scannedDeviceId);
                } else {
                    intent.putExtra("wifiname", ByteUtils.getWifiName(BaseApplication.getInstance()));
                }
                intent.putExtra("phone", bindDeviceResult.getPhone());
                intent.putExtra("room", apartment);
                startActivity(intent);
                finish();
            } else {
                dismissLoading();
                RequestErrorHandler.handleError(bindDeviceResult.getErrcode(), !TextUtils.isEmpty(bindDeviceResult.getErrmsg()) ? bindDeviceResult.getErrmsg() : "", true, this);
            }
        } else {
            this.gatewayDeviceId = bindDeviceResult.getDeviceid();
            this.deviceIndex = bindDeviceResult.getDev_index();
            this.productId = bindDeviceResult.getProductid();
            apartment.setGateWayDeviceId(gatewayDeviceId);
            bindDoorLock();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // On this screen a request error only shows a toast and leaves the user here.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onSuccess(SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            // Redirected as onFailure does, with the "room" extra, so BindSetNetActivity receives
            // the apartment on this path too.
            onFailure(simpleResult.getErrmsg());
        } else {
            Intent intent = new Intent(ConnectNowActivity.this, BindNowActivity.class);
            intent.putExtra("room", apartment);
            startActivity(intent);
            finish();
            // Removed once the check has passed, so the listener stops reacting. onDestroy also
            // removes it.
            RouterCheckManager.getInstance().removeListener(networkListener);
        }
    }

    @Override
    public void onBindResult(SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(), !TextUtils.isEmpty(simpleResult.getErrmsg()) ? simpleResult.getErrmsg() : "", true, this);
        } else {
            // Closes DeviceActivity instances, then shows the success dialog.
            // ConnectNowDismissListener is set on the shared DialogManager afterwards and handles
            // that dialog's close.
            ActivityStackManager.getInstance().finishActivitiesOf(DeviceActivity.class);
            DialogManager.getInstance().showSuccessDialog(this, "绑定成功");
            DialogManager.getInstance().setOnDismissListener(new ConnectNowDismissListener(this));
        }
    }

    @Override
    public void onBindFailure(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onFailure(String msg) {
        Intent intent = new Intent(ConnectNowActivity.this, BindSetNetActivity.class);
        intent.putExtra("room", apartment);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RouterCheckManager.getInstance().removeListener(networkListener);
        if (setNetPresenter != null) {
            setNetPresenter.detach();
        }
    }

    /**
     * Package-visible, so other classes in this package can start the check; the result arrives in
     * onSuccess or onFailure.
     */
    final void startNetworkCheck() {
        setNetPresenter.fetch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_connect_now:
                // Nothing is awaited from the settings screen; onResume refreshes
                // RouterCheckManager when the user comes back.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                break;
            case R.id.iv_scan:
                Intent intent = new Intent(this, CaptureActivity.class);
                // The scanner gets type "0" and request code 0, but onActivityResult does not
                // check the request code.
                intent.putExtra("type", "0");
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as a scan. Only ids accepted by isGatewayId start a bind,
        // and loading is shown first.
        if (resultCode == RESULT_OK) {
            scannedDeviceId = data.getStringExtra("result");
            if (ByteUtils.isGatewayId(scannedDeviceId)) {
                showLoading("", true);
                bindDevice();
            } else {
                showToast(getString(R.string.str_swpet_no_gateway));
            }
        }
    }

    /**
     * Its only caller is onActivityResult, after a scan passed isGatewayId. authid is the session
     * id before the first '+', so "abc+def" gives "abc". A non-empty scanned id serves as both
     * name and deviceid; otherwise the current Wi-Fi name and the connected device id from
     * BaseApplication are used.
     */
    private void bindDevice() {
        BindDeviceRequest bindDeviceRequest = new BindDeviceRequest();
        if (!TextUtils.isEmpty(scannedDeviceId)) {
            String token[] = bindDeviceRequest.getSessionid().split("\\+");
            bindDeviceRequest.setName(scannedDeviceId);
            bindDeviceRequest.setAuthid(token[0]);
            bindDeviceRequest.setLogotype("0");
            bindDeviceRequest.setInfo("乐U路由器");
            bindDeviceRequest.setDeviceid(scannedDeviceId);
        } else {
            String token[] = bindDeviceRequest.getSessionid().split("\\+");
            bindDeviceRequest.setName(ByteUtils.getWifiName(BaseApplication.getInstance()));
            bindDeviceRequest.setAuthid(token[0]);
            bindDeviceRequest.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
            bindDeviceRequest.setLogotype("0");
            bindDeviceRequest.setInfo("乐U路由器");
        }
        bindDevicePresenter.sendBindRequest(bindDeviceRequest);
    }

    /**
     * 绑定门锁网关
     */
    private void bindDoorLock() {
        // Uses the apartment id and the three ids stored by onBindDeviceResult, its only caller.
        DoorLockBindRequest doorLockBindRequest = new DoorLockBindRequest();
        doorLockBindRequest.setApartId(apartment.getApartId());
        doorLockBindRequest.setDeviceID(gatewayDeviceId);
        doorLockBindRequest.setDeviceIndex(deviceIndex);
        doorLockBindRequest.setProductID(productId);
        doorLockBindPresenter.sendDoorLockBindRequest(doorLockBindRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return from the Wi-Fi settings or
        // the scanner.
        RouterCheckManager.getInstance().refresh();
    }
}
