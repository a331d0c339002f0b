/*
 * Callback that receives a single connected or disconnected flag.
 */
package braneto.com.sighome.sigguanjia.utils.netstate;

/**
 * 路由器连接状态监听
 */
public interface NetStateListener {
    void onNetworkChanged(boolean isConnected);
}
