/*
 * Shows the rebind screen for a router gateway. onCreate reads the apartment, phone, Wi-Fi name
 * and device id from the launching intent, and onContentViewReady fills in the texts, the router
 * name taken from the SSID, and the confirm button's listener. A bind takes two requests:
 * bindDevice sends the device bind, then onBindDeviceResult stores the returned gateway id, index
 * and product id and calls bindDoorLock, which sends them with the apartment id. onBindResult, on
 * errcode "0", closes DeviceActivity instances and shows a success dialog, while onRequestError
 * sends the user to BindSetNetActivity with the apartment.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class BindAgainActivity extends BaseActivity implements BindView, BindDeviceView {
    /**
     * Created in onCreate with this activity as its view; it sends the device bind and is detached
     * in onDestroy.
     */
    private BindDeviceCallback bindDevicePresenter;
    /**
     * Sends the door-lock gateway bind that bindDoorLock builds.
     */
    private DoorLockBindCallback doorLockBindPresenter;
    /**
     * Read once when the activity is constructed, so it holds the SSID as it was then, not as it
     * is at onContentViewReady time.
     */
    String userAccount = RouterCheckManager.getInstance().getWifiSsid();
    /**
     * Deserialized from the "room" extra and required: onBindDeviceResult and bindDoorLock both
     * call methods on it.
     */
    private QueryRoomListResult.ApartmentListBean apartment;
    /**
     * Set only by a successful onBindDeviceResult, together with deviceIndex and productId, and
     * read by bindDoorLock, which runs right after, so all three are assigned before the door-lock
     * request is built.
     */
    private String gatewayDeviceId;
    private String deviceIndex;
    private String productId;
    String wifiName;
    /**
     * From the "deviceid" extra; when non-empty, bindDevice binds this id instead of the currently
     * connected device.
     */
    String intentDeviceId;


    private ImageView connectImage;
    private TextView connectLine1;
    private TextView connectLine2;
    private Button connectButton;
    AlertDialogBuilder commonDialog;
    private RelativeLayout backLayout;

    private LinearLayout textLineLayout;
    private TextView routerNameText;
    private TextView phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_again);
        apartment = (QueryRoomListResult.ApartmentListBean) getIntent().getSerializableExtra("room");
        // This runs after setContentView, so phoneText must already be bound by then; onContentViewSet is
        // expected to run from within the base setContentView.
        phoneText.setText(getIntent().getStringExtra("phone"));
        wifiName = getIntent().getStringExtra("wifiname");
        intentDeviceId = getIntent().getStringExtra("deviceid");
        bindDevicePresenter = new BindDevicePresenter(this);
        doorLockBindPresenter = new DoorLockBindPresenter(this);
        // Resets the static lockMode flag on DeviceActivity each time this screen is created.
        DeviceActivity.lockMode = false;
    }

    @Override
    protected void onContentViewSet() {
        connectImage = (ImageView) findViewById(R.id.image_connect_now);
        connectLine1 = (TextView) findViewById(R.id.tv_connect_line1);
        connectLine2 = (TextView) findViewById(R.id.tv_connect_line2);
        connectButton = (Button) findViewById(R.id.btn_connect_now);
        backLayout = (RelativeLayout) findViewById(R.id.rl_image_back);

        textLineLayout = (LinearLayout) findViewById(R.id.ll_textline1);
        routerNameText = (TextView) findViewById(R.id.tv_router_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
    }

    @Override
    protected void onContentViewReady() {
        // Adapts the shared connect layout for rebinding: the first connect line is hidden while
        // textLineLayout is shown.
        connectLine1.setVisibility(View.GONE);
        textLineLayout.setVisibility(View.VISIBLE);
        connectLine2.setText(getResources().getString(R.string.str_bind_again_line2));
        connectButton.setText(getResources().getString(R.string.str_bind_again));
        connectImage.setImageResource(R.mipmap.image_bind_again);

        routerNameText.setVisibility(View.VISIBLE);
        // Strips the first and last character of the SSID, which assumes the platform's quoted
        // form, e.g. "\"Home\"" becomes Home. An SSID shorter than 2 characters throws here.
        routerNameText.setText(userAccount.substring(1, userAccount.length() - 1));

        connectButton.setOnClickListener(new BindAgainConfirmClick(this));
    }

    @Override
    public void onBindDeviceResult(BindDeviceResult bindDeviceResult) {
        if (!bindDeviceResult.getErrcode().equals("0")) {
            if (bindDeviceResult.getErrcode().equals("121")) {
                dismissLoading();
                DialogManager.getInstance().showInfoDialog(this, bindDeviceResult.getErrmsg());
            } else {
                dismissLoading();
                RequestErrorHandler.handleError(bindDeviceResult.getErrcode(), !TextUtils.isEmpty(bindDeviceResult.getErrmsg()) ? bindDeviceResult.getErrmsg() : "", true, this);
            }
        } else {
            this.gatewayDeviceId = bindDeviceResult.getDeviceid();
            this.deviceIndex = bindDeviceResult.getDev_index();
            this.productId = bindDeviceResult.getProductid();
            // Records the new gateway id on the apartment object held here before the door-lock
            // bind starts.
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
        // Loading is dismissed before either branch, so no dialog opens over it.
        dismissLoading();
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(), !TextUtils.isEmpty(simpleResult.getErrmsg()) ? simpleResult.getErrmsg() : "", true, this);
        } else {
            // Closes DeviceActivity instances in the stack first. The dismiss listener is set on
            // the shared DialogManager after the dialog is shown, so BindAgainDismissListener
            // handles that dialog's close.
            ActivityStackManager.getInstance().finishActivitiesOf(DeviceActivity.class);
            DialogManager.getInstance().showSuccessDialog(this, "绑定成功");
            DialogManager.getInstance().setOnDismissListener(new BindAgainDismissListener(this));
        }
    }

    @Override
    public void onRequestError(String msg) {
        dismissLoading();
        // Redirects with the same "room" apartment and finishes, so back does not return to this
        // screen.
        Intent intent = new Intent(BindAgainActivity.this, BindSetNetActivity.class);
        intent.putExtra("room", apartment);
        startActivity(intent);
        finish();
    }

    /**
     * Package-visible and final, so other classes in this package can start a bind on this
     * activity. authid is the session id's text before the first '+': "abc+def" gives "abc", and
     * without a '+' the whole session id is used. With an intent device id, both name and deviceid
     * are that id. Otherwise name is the current Wi-Fi name and deviceid the connected device id
     * from BaseApplication.
     */
    final void bindDevice() {
        BindDeviceRequest bindDeviceRequest = new BindDeviceRequest();
        if (!TextUtils.isEmpty(intentDeviceId)) {
            String token[] = bindDeviceRequest.getSessionid().split("\\+");
            bindDeviceRequest.setName(intentDeviceId);
            bindDeviceRequest.setAuthid(token[0]);
            bindDeviceRequest.setLogotype("0");
            bindDeviceRequest.setInfo("乐U路由器");
            bindDeviceRequest.setDeviceid(intentDeviceId);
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
        // Sends the apartment id together with the gateway id, index and product id just stored by
        // onBindDeviceResult, its only caller.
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
