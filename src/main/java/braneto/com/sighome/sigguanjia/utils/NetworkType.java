/*
 * Values returned by NetTypeUtil.getNetworkType and passed on by NetStateCallback.
 */
package braneto.com.sighome.sigguanjia.utils;

/**
 * 网络类型
 */
public enum NetworkType {
    none, wifi, mobile, other
}
