/*
 * On each broadcast, asks NetTypeUtil for the current network type instead of reading the intent.
 * It then calls onDisconnected for none, or onNetworkChanged with the type otherwise. Both hooks
 * do nothing here; subclasses override the ones they need.
 */
package braneto.com.sighome.sigguanjia.utils.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.utils.NetTypeUtil;
import braneto.com.sighome.sigguanjia.utils.NetworkType;

/**
 * 网络状态变化的广播接收者（注册ConnectivityManager.CONNECTIVITY_ACTION），断开或变化时回调
 */
public class NetStateCallback extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkType type = NetTypeUtil.getNetworkType(context);
        if (type == NetworkType.none) {
            onDisconnected();
        } else {
            onNetworkChanged(type);
        }
    }

    public void onDisconnected() {
    }

    public void onNetworkChanged(NetworkType type) {
    }
}
