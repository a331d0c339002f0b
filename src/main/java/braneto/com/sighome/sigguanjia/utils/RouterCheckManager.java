/*
 * Tracks whether the router can be reached, as a lazily created singleton. Each request builds a
 * new RouterCheckPresenterImpl with this object as its callback. onSuccess or onFailure then sets
 * connected, stores the device id on BaseApplication and passes the result to every listener.
 * checkRouter delays a request by 2 s through RouterCheckHandler and uses checking to drop calls
 * while one is pending. The constructor and refresh send a request at once.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.callback2.RouterCheckCallback;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;
import braneto.com.sighome.sigguanjia.presenter.RouterCheckPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.RouterCheckPresenterImpl;
import braneto.com.sighome.sigguanjia.utils.netstate.NetStateListener;

public class RouterCheckManager implements RouterCheckCallback {

    private static RouterCheckManager instance;

    private boolean connected = false;//当前路由器是否连接

    private boolean checking = false;//是否正在检查路由器

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so getInstance must first
     * run on a thread that has one.
     */
    private Handler handler = new RouterCheckHandler(this);

    private List<NetStateListener> listeners = new ArrayList<>();//状态监听器列表

    private RouterCheckPresenter request;//请求

    public static RouterCheckManager getInstance () {
        if (null == instance) {
            synchronized (RouterCheckManager.class) {
                if (null == instance) {
                    instance = new RouterCheckManager();
                }
            }
        }
        return instance;
    }

    private RouterCheckManager () {
        // The first check starts as soon as getInstance creates the singleton, so isConnected
        // stays false until a callback arrives.
        startRequest();
    }

    //开启请求
    final void startRequest () {
        // Each request gets a new presenter, which replaces the one held in this field.
        request = new RouterCheckPresenterImpl(this);
        request.checkRouter();
        Log.e("test", "requesttime");
    }


    //通知监听器，当前状态
    private void notifyListeners () {
        if (null != listeners && listeners.size() > 0) {
            // Listeners run in the order they were added, and each gets the same connected value.
            for (final NetStateListener listener : listeners) {
                listener.onNetworkChanged(connected);
            }
        }
    }

    @Override
    public void onFailure (String message) {
        Log.e("test", "333333");
        // Any failure counts as disconnected and clears the stored device id.
        connected = false;
        notifyListeners();
        BaseApplication.getInstance().setDeviceId("");
        checking = false;
    }

    @Override
    public void onSuccess (CheckRouterResult result) {
        // checking is cleared before listeners run, so a listener that calls checkRouter schedules
        // the next check.
        checking = false;
        // Only errcode "0" can mean connected; for example, "1" sets connected to false and clears
        // the id. With "0", a null or empty device id still leaves connected false.
        if (!result.getErrcode().equals("0")) {
            connected = false;
            BaseApplication.getInstance().setDeviceId("");
        } else {
            Log.e("test", "2222222");
            connected = true;
            String deviceId = "";
            if (!TextUtils.isEmpty(result.getDeviceid())) {
                deviceId = result.getDeviceid();
            } else {
                connected = false;
            }
            BaseApplication.getInstance().setDeviceId(deviceId);
        }
        notifyListeners();
    }

    //添加监听器
    public void addListener (final NetStateListener listener) {
        listeners.add(listener);
    }

    /**
     * 获取当前连接的状态
     */
    public boolean isConnected () {
        return connected;
    }

    //解除监听
    public void removeListener (final NetStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * 检查路由器是否连接，调用此方法时，完成后会回调
     * 接口{@link NetStateListener#onNetworkChanged(boolean)}
     */
    public void checkRouter () {
        if (!checking) {
            checking = true;
            Log.e("test", "1111111111");
            // RouterCheckHandler ignores the what value 0 and starts the request about 2000 ms
            // later. Later calls are dropped until a callback clears checking.
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    public void refresh () {
        // Sends a request at once, skipping both the delay and the checking guard.
        startRequest();
    }

    /**
     * 获取当前连接的wifi
     * */
    public String getWifiSsid () {
        String ssid = "";
        WifiManager wifiManager = (WifiManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // An empty string is returned only when there is no WifiInfo. Otherwise Android gives the
        // SSID in double quotes when the name is valid UTF-8.
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
        }
        return ssid;
    }
}
