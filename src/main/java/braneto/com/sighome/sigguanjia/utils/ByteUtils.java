/*
 * Stateless static helpers with one shared regex. They cover big-endian int and byte conversion,
 * hex and MAC text, input checks, device and Wi-Fi info read from system services, display
 * formatting of amounts, speeds and uptimes, and a lookup from lock and Bluetooth codes to
 * messages. The Wi-Fi lookups return empty strings instead of null when no connection info is
 * available.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 字节转换、校验、格式化、错误信息等工具
 */
public class ByteUtils {

    /**
     * Eleven digits starting with 1, e.g. "13800000000" matches and "+8613800000000" does not.
     */
    private static final String PHONE_PATTERN = "^1\\d{10}$";

    // ---------------- 字节转换 ----------------

    /**
     * int转4字节，高位在前
     */
    public static byte[] intToBytes(int value) {
        // Casting to byte keeps the low 8 bits of each shift, e.g. 258 gives {0, 0, 1, 2}.
        return new byte[]{
                (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value
        };
    }

    /**
     * 时间戳（秒）转4字节，高位在前
     */
    public static byte[] longToBytes(long value) {
        // Only the low 32 bits survive the cast, and bytesToInt reads them back as a signed int.
        return intToBytes((int) value);
    }

    /**
     * 4字节转int，高位在前
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        // Shorter arrays use what is there, e.g. {1, 2} gives 258. Bytes past the fourth are
        // ignored, and a set top bit in the first of four bytes gives a negative result.
        for (int i = 0; i < 4 && i < bytes.length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    public static byte[] hexStringToBytes(String hex) {
        // Two characters per byte: an odd trailing character is dropped, and a non-hex pair throws
        // NumberFormatException.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 字节转大写十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF stops negative bytes from printing sign-extended, as in FFFFFF80.
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 6字节转"AA:BB:CC:DD:EE:FF"
     */
    public static String bytesToMac(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    // ---------------- 校验 ----------------

    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches(PHONE_PATTERN);
    }

    public static boolean isNumeric(String text) {
        // One or more digits; an empty string fails.
        return text != null && text.matches("\\d+");
    }

    /**
     * 空或只有空白
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String trim(String text) {
        // Throws NullPointerException on null, unlike isEmpty.
        return text.trim();
    }

    /**
     * 路由器SSID、密码中不允许的字符：可打印ASCII以外的字符及引号、反斜杠
     */
    public static boolean containsIllegalChars(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Below 0x20 are control characters, and above 0x7E are DEL and every non-ASCII
            // character, so "café" or a tab is rejected.
            if (c < 0x20 || c > 0x7E || c == '"' || c == '\'' || c == '\\') {
                return true;
            }
        }
        return false;
    }

    /**
     * 网关id以SA开头
     */
    public static boolean isGatewayId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && deviceId.toUpperCase().startsWith("SA");
    }

    // ---------------- 设备信息 ----------------

    /**
     * 请求的来源id：本机的ANDROID_ID
     */
    public static String getSourceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 当前连接的wifi的SSID，带引号（系统返回的原样）
     */
    public static String getWifiSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        // getSSID and getBSSID can be null with no connection; both become "" here.
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    /**
     * 当前连接的wifi的名字，不带引号
     */
    public static String getWifiName(Context context) {
        return getWifiSsid(context).replace("\"", "");
    }

    /**
     * 当前连接的wifi的BSSID（路由器mac）
     */
    public static String getConnectedMac(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    public static String getFileNameFromUrl(String url) {
        // Everything after the last slash; with no slash lastIndexOf gives -1, so the whole URL
        // comes back.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    // ---------------- 格式化 ----------------

    /**
     * 金额保留两位小数
     */
    public static String formatAmount(String amount) {
        // e.g. "12.5" gives "12.50"; text that is not a number throws NumberFormatException from
        // Double.valueOf.
        return new DecimalFormat("0.00").format(Double.valueOf(amount));
    }

    /**
     * 速度（字节/秒）换算后的数值，单位见getSpeedUnit
     */
    public static String formatSpeed(float bytesPerSecond) {
        float value = bytesPerSecond;
        // The thresholds must match speedUnitOf so that number and unit agree, e.g. 1536 gives
        // "1.5" with "KB", and 1048576 gives "1" with "MB".
        if (bytesPerSecond >= 1024 * 1024) {
            value = bytesPerSecond / (1024 * 1024);
        } else if (bytesPerSecond >= 1024) {
            value = bytesPerSecond / 1024;
        }
        // "0.##" drops trailing zeros, so 2048 gives "2" rather than "2.00".
        return new DecimalFormat("0.##").format(value);
    }

    public static String getSpeedUnit(float bytesPerSecond) {
        return speedUnitOf(bytesPerSecond);
    }

    private static String speedUnitOf(float bytesPerSecond) {
        if (bytesPerSecond >= 1024 * 1024) {
            return "MB";
        } else if (bytesPerSecond >= 1024) {
            return "KB";
        }
        return "B";
    }

    /**
     * 运行时长（秒）格式化为"X天X小时X分X秒"
     */
    public static String formatUptime(float seconds) {
        long total = (long) seconds;
        // e.g. 90061 s is 1 day with 3661 s left, which is 1 hour, 1 minute and 1 second, so the
        // result is "1天1小时1分1秒".
        long days = total / 86400;
        long hours = total % 86400 / 3600;
        long minutes = total % 3600 / 60;
        long secs = total % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // A larger unit forces the smaller ones to print even when they are zero, so 3600 gives
        // "1小时0分0秒" while 61 gives "1分1秒".
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(secs).append("秒");
        return sb.toString();
    }

    // ---------------- 错误信息 ----------------

    /**
     * 门锁/蓝牙操作的错误信息；未知的代码返回空串
     */
    public static String getErrorMessage(int code) {
        // Any code not listed, including 0, falls to the empty default, so callers should check
        // for "" before showing the message.
        switch (code) {
            case -1:
                return "操作超时，请重试";
            case -2:
                return "连接门锁失败，请靠近门锁后重试";
            case 0x4B:
                return "钥匙或用户未绑定";
            case 0x85:
                return "蓝牙连接异常，请重试";
            case 0xFF:
                return "该门锁不支持此功能";
            case 257:
                return "蓝牙进入休眠，请重启蓝牙后再试";
            default:
                return "";
        }
    }

    /**
     * 房间选择页面创建完成时调用；代码里没有别的线索说明它还要做什么，所以它什么也不做。
     */
    public static void onActivityCreated(android.app.Activity activity) {
    }
}
