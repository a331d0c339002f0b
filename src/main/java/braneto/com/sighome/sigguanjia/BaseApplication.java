/*
 * Sets up process-wide services at startup and then holds login, apartment and router state in
 * memory for code that reaches it through getInstance(). onCreate stores the instance first, then
 * installs crash handling, initializes push, analytics, image loading and fonts, reloads server
 * addresses and registers a connectivity receiver. A network disconnect triggers an immediate
 * router refresh, while a network change schedules a router check after a debounce. The logged-in
 * flag is the only value this class writes to the preference store. Every other value here lives
 * in fields or static maps and is gone when the process ends.
 */
package braneto.com.sighome.sigguanjia;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.common.PreferenceStore;
import braneto.com.sighome.sigguanjia.common.PreferenceStoreImpl;
import braneto.com.sighome.sigguanjia.crash.CrashHandler;
import braneto.com.sighome.sigguanjia.http.config.ServerAddresses;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.model.item.DeviceDetail;
import braneto.com.sighome.sigguanjia.utils.NetworkType;
import braneto.com.sighome.sigguanjia.utils.RouterCheckManager;
import cn.jpush.android.api.JPushInterface;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * 全局Application：登录会话、当前公寓/路由器、设备与钥匙缓存、参数存储。
 */
public class BaseApplication extends Application {

    /**
     * 设备缓存：mac → 设备详情。
     */
    public static Map<String, DevicesListResult.DevicesBean> deviceMap = new HashMap<>();

    /**
     * 蓝牙钥匙缓存：deviceid → 钥匙。
     */
    public static Map<String, DownBluetoothKeysResult.KeyListBean> keyMap = new HashMap<>();

    /**
     * Assigned in onCreate. Before that, getInstance() returns null and getContext() throws
     * NullPointerException.
     */
    private static BaseApplication instance;

    private PreferenceStore preferenceStore;
    private Handler delayedHandler;

    /**
     * SAMS会话（登录结果的sessionid）
     */
    private String sessionToken = "";
    /**
     * 云端会话（登录结果的cloudSessionId），cmdid请求使用
     */
    private String userSessionId = "";
    /**
     * These fields, like the session fields above, start as "" rather than null, so their getters
     * never return null until a setter is given null.
     */
    private String userId = "";
    private String phone = "";
    private String apartId = "";
    private String villageName = "";

    /**
     * 当前连接的路由器（路由器检测得到）
     */
    private String deviceId = "";
    /**
     * 当前选中的路由器（设备列表中选择的）
     */
    private String routerId = "";
    private String routerMac = "";
    private boolean routerOnline;
    private DeviceDetail router;

    private boolean lockUpdated;
    private boolean updating;
    private boolean keysDownloading;

    private DisplayImageOptions appIconOptions;
    private DisplayImageOptions deviceImageOptions;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the calls below, so that any code they reach can already use
        // getInstance() or getContext().
        instance = this;
        preferenceStore = new PreferenceStoreImpl(this);
        delayedHandler = new DelayedHandler(this);
        // Replaces the default handler for uncaught exceptions on every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
        JPushInterface.init(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/JIANTI.TTF")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        ServerAddresses.reloadAddresses();
        // Registered on the Application itself and never unregistered in this class, so the
        // receiver lives as long as the process does.
        registerReceiver(new NetStateListener(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * 网络断开：重新检测路由器，监听者得到未连接的状态
     */
    void onNetworkDisconnected() {
        RouterCheckManager.getInstance().refresh();
    }

    /**
     * 网络变化：等网络稳定后再检测路由器
     */
    void onNetworkChanged(NetworkType type) {
        // Debounce: removeMessages drops a check still pending from an earlier change, so only the
        // last change in a burst takes effect. Changes at 0 s, 1 s and 2 s leave a single check at
        // 5 s.
        delayedHandler.removeMessages(0);
        delayedHandler.sendEmptyMessageDelayed(0, 3000);
    }

    void onDelayedMessage() {
        RouterCheckManager.getInstance().checkRouter();
    }

    /**
     * 退出程序
     */
    public void exitApp(boolean isReboot) {
        ActivityStackManager.getInstance().killAllAndExit(this, isReboot);
    }

    public ActivityStackManager getAppManager() {
        return ActivityStackManager.getInstance();
    }

    public PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public void setLoggedIn(Boolean loggedIn) {
        // Stored as text: true becomes "true" and false becomes "false". A null Boolean goes
        // through String.valueOf(Object) and is stored as "null".
        preferenceStore.putString(PreferenceStoreImpl.KEY_LOGGED_IN, String.valueOf(loggedIn));
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Returns the value stored by setSessionToken; the getter and setter have different names.
     */
    public String getSessionId() {
        return sessionToken;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 操作员id（setUserId）。不能叫getUserId：Context已有int getUserId()
     */
    public String getOperId() {
        return userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 推送注册id
     */
    public String getPushRegistrationId() {
        return JPushInterface.getRegistrationID(this);
    }

    public void setApartmentId(String apartId) {
        this.apartId = apartId;
    }

    public String getApartId() {
        return apartId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 路由器检测得到的当前连接的路由器id（setDeviceId）。不能叫getDeviceId：Context已有int getDeviceId()
     */
    public String getConnectedDeviceId() {
        return deviceId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getRouterDeviceId() {
        return routerId;
    }

    public void setRouterMac(String routerMac) {
        this.routerMac = routerMac;
    }

    public void setRouterOnline(boolean routerOnline) {
        this.routerOnline = routerOnline;
    }

    public void setRouter(DeviceDetail router) {
        this.router = router;
    }

    public DeviceDetail getDeviceInfo() {
        return router;
    }

    /**
     * 绑定的路由器的WiFi名，与ByteUtils.getWifiSsid一样带引号：路由器页存的路由器（setRouter）的名称，即它的SSID
     */
    public String getBindedSsid() {
        // Wraps the stored router's mac in double quotes, so a mac of AB12 gives the six-character
        // string "AB12" with the quotes included. A missing router or mac gives an empty string.
        return router == null || router.getMac() == null ? "" : "\"" + router.getMac() + "\"";
    }

    public void setLockUpdated(boolean lockUpdated) {
        this.lockUpdated = lockUpdated;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setKeysDownloading(boolean keysDownloading) {
        this.keysDownloading = keysDownloading;
    }

    /**
     * 位置上报日期的存储key：当前路由器的序列号（RouterDeviceFragment按它判断当天是否已上报）
     */
    public String getLocationReportKey() {
        // Returns routerMac, which only setRouterMac changes.
        return routerMac;
    }

    public DisplayImageOptions getAppIconOptions() {
        // Built on the first call and reused afterwards. getDeviceImageOptions builds identical
        // memory- and disk-cached settings but keeps its own instance.
        if (appIconOptions == null) {
            appIconOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
        return appIconOptions;
    }

    public DisplayImageOptions getDeviceImageOptions() {
        if (deviceImageOptions == null) {
            deviceImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
        }
        return deviceImageOptions;
    }
}
