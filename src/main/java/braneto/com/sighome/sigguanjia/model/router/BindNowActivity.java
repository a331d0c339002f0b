/*
 * Shows the first bind screen for a router gateway and runs a two-step bind. bindDevice sends the
 * device bind, onBindDeviceResult stores the returned ids and calls bindDoorLock, and
 * onBindResult, on errcode "0", closes DeviceActivity instances and shows a success dialog. The
 * device to bind is either a scanned id delivered to onActivityResult or, when no scan is held,
 * the connected Wi-Fi device. errcode "121" hands off to BindAgainActivity with the phone from the
 * reply, and onRequestError sends the user to BindSetNetActivity. Both paths pass the apartment on
 * as "room" and finish this screen.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.BindDeviceView;
import braneto.com.sighome.sigguanjia.callback2.BindView;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.BindDeviceCallback;
import braneto.com.sighome.sigguanjia.presenter.DoorLockBindCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.BindDevicePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DoorLockBindPresenter;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.RouterCheckManager;

public class BindNowActivity extends BaseActivity implements BindView, BindDeviceView {


    private BindDeviceCallback bindDevicePresenter;
    private DoorLockBindCallback doorLockBindPresenter;
    /**
     * From the "room" extra; it must be present, since the success, "121" and request-error paths
     * all use it.
     */
    private QueryRoomListResult.ApartmentListBean apartment;
    private String gatewayDeviceId;
    private String deviceIndex;
    private String productId;


    private ImageView connectImage;
    private TextView connectLine1;
    private TextView connectLine2;
    private Button connectButton;
    AlertDialogBuilder commonDialog;

    TextView routerNameText;
    /**
     * Set by a scan in onActivityResult and cleared when the scan is not a gateway id. Whether it
     * is empty decides both the bind source in bindDevice and the extra passed to
     * BindAgainActivity.
     */
    private String scannedDeviceId;
    private TextView scanText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_now);
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        bindDevicePresenter = new BindDevicePresenter(this);
        doorLockBindPresenter = new DoorLockBindPresenter(this);
        // Resets DeviceActivity's static lockMode flag on every creation.
        DeviceActivity.lockMode = false;
    }

    @Override
    protected void onContentViewSet() {
        connectImage = (ImageView) findViewById(R.id.image_connect_now);
        connectLine1 = (TextView) findViewById(R.id.tv_connect_line1);
        connectLine2 = (TextView) findViewById(R.id.tv_connect_line2);
        connectButton = (Button) findViewById(R.id.btn_connect_now);
        routerNameText = (TextView) findViewById(R.id.tv_router_name);
        scanText = (TextView) findViewById(R.id.iv_scan);

        // Set here rather than in onContentViewReady. The SSID is read twice, so both reads must
        // agree, and an SSID under 2 characters makes substring throw.
        routerNameText.setText(RouterCheckManager.getInstance().getWifiSsid().substring(1, RouterCheckManager.getInstance().getWifiSsid().length() - 1));
        scanText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onContentViewReady() {
        connectLine1.setText(getResources().getString(R.string.str_bind_now_line1));
        connectLine2.setText(getResources().getString(R.string.str_bind_now_line2));
        connectButton.setText(getResources().getString(R.string.str_bind_now));
        connectImage.setImageResource(R.mipmap.image_bind_now);

        routerNameText.setVisibility(View.VISIBLE);

        scanText.setOnClickListener(new BindNowScanClick(this));
        connectButton.setOnClickListener(new BindNowConfirmClick(this));
    }

    @Override
    public void onBindDeviceResult(BindDeviceResult bindDeviceResult) {
        // errcode must be non-null. On "0" the loading indicator stays up into the door-lock bind.
        // On "121" the bind source moves with the user: a held scanned id is sent as "deviceid",
        // otherwise the current Wi-Fi name as "wifiname". BindAgainActivity's bindDevice tests
        // only "deviceid", so it takes the matching branch.
        if (!bindDeviceResult.getErrcode().equals("0")) {
            if (bindDeviceResult.getErrcode().equals("121")) {
                dismissLoading();
                Intent intent = new Intent(BindNowActivity.this, BindAgainActivity.class);
                if (!TextUtils.isEmpty(scannedDeviceId)) {
                    intent.putExtra("deviceid", scannedDeviceId);
                } else {
                    intent.putExtra("wifiname", ByteUtils.getWifiName(BaseApplication.getInstance()));
                }
                // BindAgainActivity shows this phone in its phone text.
                intent.putExtra("phone", bindDeviceResult.getPhone());
                intent.putExtra("room", apartment);
                startActivity(intent);
                finish();
            } else {
                dismissLoading();
                // Other codes go to RequestErrorHandler with errmsg, or "" when errmsg is empty or
                // null.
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
    public void onBindFailure(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onBindResult(SimpleResult simpleResult) {
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(), !TextUtils.isEmpty(simpleResult.getErrmsg()) ? simpleResult.getErrmsg() : "", true, this);
        } else {
            // Closes DeviceActivity instances, then shows the success dialog. The dismiss listener
            // is set on the shared DialogManager afterwards, so BindNowDismissListener handles
            // that dialog's close.
            ActivityStackManager.getInstance().finishActivitiesOf(DeviceActivity.class);
            DialogManager.getInstance().showSuccessDialog(this, "绑定成功");
            DialogManager.getInstance().setOnDismissListener(new BindNowDismissListener(this));
        }
    }

    @Override
    public void onRequestError(String msg) {
        // Here the open dialog is closed through DialogManager.dismiss before redirecting with
        // "room" and finishing.
        DialogManager.getInstance().dismiss();
        Intent intent = new Intent(BindNowActivity.this, BindSetNetActivity.class);
        intent.putExtra("room", apartment);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is treated as a scan, whatever the request code. Only ids accepted
        // by isGatewayId start a bind. A rejected scanned id is cleared, so a later bind uses the
        // connected Wi-Fi.
        if (resultCode == RESULT_OK) {
            scannedDeviceId = data.getStringExtra("result");
            if (ByteUtils.isGatewayId(scannedDeviceId)) {
                // Loading is shown before the request, so it covers both bind steps.
                showLoading("", true);
                bindDevice();
            } else {
                scannedDeviceId = null;
                showToast(getString(R.string.str_swpet_no_gateway));
            }
        }
    }

    /**
     * Package-visible and final, so other classes in this package can trigger a bind here. authid
     * is the session id before the first '+', so "abc+def" gives "abc". A held scanned id serves
     * as both name and deviceid. Otherwise name is the current Wi-Fi name and deviceid the
     * connected device id from BaseApplication.
     */
    final void bindDevice() {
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
        // Uses the apartment id and the three ids that onBindDeviceResult, its only caller, stored
        // just before.
        DoorLockBindRequest doorLockBindRequest = new DoorLockBindRequest();
        doorLockBindRequest.setApartId(apartment.getApartId());
        doorLockBindRequest.setDeviceID(gatewayDeviceId);
        doorLockBindRequest.setDeviceIndex(deviceIndex);
        doorLockBindRequest.setProductID(productId);
        doorLockBindPresenter.sendDoorLockBindRequest(doorLockBindRequest);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bindDevicePresenter != null) {
            bindDevicePresenter.detach();
        }
    }
}
