/*
 * Maps the active network reported by ConnectivityManager to a NetworkType, giving none when no
 * network is connected.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 获取当前网络类型
 */
public class NetTypeUtil {

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting also counts as none.
        if (info == null || !info.isConnected()) {
            return NetworkType.none;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.mobile;
            // Any other transport, such as Ethernet, reports other.
            default:
                return NetworkType.other;
        }
    }
}
