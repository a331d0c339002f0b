/*
 * Static helpers for the app: serial formatting, input checks against limits from
 * CLib.ClGetInfo(), screen and temperature conversions, a device id, the timezone hour and IPv4
 * text. The password code in MyCrypt builds its key from FormatSn, so changing the serial format
 * changes every derived key.
 */
package com.ixnezo.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.CLibInfo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyUtils {
	public static final int ERR_NICKNAME_INVALID = -1;
	public static final int ERR_NICKNAME_TOO_LONG = -2;
	public static final int ERR_PASSWD_INVALID = -3;
	public static final int ERR_PASSWD_TOO_LONG = -4;
	public static final int CHECK_MOD_OK = 0;
	/**
	 * Pads to at least 12 digits: 123 becomes "000000000123", while longer numbers print in full.
	 */
	static DecimalFormat nf = new DecimalFormat("000000000000");

	public static String FormatSn(long sn) {
		return nf.format(sn);
	}

	/**
	 * An empty nickname passes; length is counted in UTF-8 bytes, so one CJK character counts as 3
	 * against max_user_name_len.
	 */
	public static int checkNickname(String nickname) {
		CLibInfo info = CLib.ClGetInfo();
		if (nickname.length() > 0) {
			int len = 0;
			try {
				len = nickname.getBytes("utf-8").length;
			} catch (UnsupportedEncodingException e) {
				return ERR_NICKNAME_INVALID;
			}
			if (len > info.limit.max_user_name_len) {
				return ERR_NICKNAME_TOO_LONG;
			}
		}
		return CHECK_MOD_OK;
	}

	/**
	 * Any character in the CJK range rejects the password; length here counts chars, not bytes as
	 * checkNickname does.
	 */
	public static int checkPasswd(String passwd) {
		CLibInfo info = CLib.ClGetInfo();
		if (passwd.length() > 0) {
			if (isContainCn(passwd)) {
				return ERR_PASSWD_INVALID;
			}
			if (passwd.length() > info.limit.max_user_passwd_len) {
				return ERR_PASSWD_TOO_LONG;
			}
		}
		return CHECK_MOD_OK;
	}

	/**
	 * The added 0.5 rounds positive values to the nearest pixel: 10dp at density 1.5 gives 15.5,
	 * truncated to 15.
	 */
	public static int dip2px(Context context, float f) {
		return (int) (f * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * Splits the padded serial into 4-character groups joined by spaces: 123 gives "0000 0000
	 * 0123".
	 */
	public static String formatSnShow(Long long1) {
		String str = FormatSn(long1.longValue());
		String str1 = new String();
		int i = str.length() / 4;
		if (str.length() % 4 > 0) {
			i++;
		}
		for (int j = 0; j < i; j++) {
			if (j + 1 < i) {
				str1 = (new StringBuilder(String.valueOf(str1))).append(
						str.substring(j * 4, j * 4 + 4)).append(" ")
						.toString();

			} else {
				str1 = (new StringBuilder(String.valueOf(str1))).append(
						str.substring(j * 4)).toString();

			}
		}
		return str1;
	}

	public static BigDecimal getDecimal(double d) {
		// new BigDecimal(double) keeps the exact binary value before rounding, so 2.25 becomes
		// 2.3.
		return (new BigDecimal(d)).setScale(1, BigDecimal.ROUND_HALF_UP);
	}

	public static int getFahrenheit(int i) {
		// The cast truncates toward zero: 21 gives 69.8, returned as 69.
		return (int) (32D + (1.8D * (double) i));
	}

	/**
	 * The first path mixes a hash of the MD5 hex of the device id with the hashes of the device id
	 * and SIM serial. Any exception, such as a denied permission or a null value, falls to a
	 * second path. That path builds two strings from the first and second characters of 13 Build
	 * fields, using '0' when a field is too short, and hashes them into the UUID.
	 */
	public static String getUUID(Context context) {
		String str;
		try {
			TelephonyManager telephonymanager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String deviceID = telephonymanager.getDeviceId();
			String simSerialNumber = telephonymanager.getSimSerialNumber();
			String imei = telephonymanager.getDeviceId();
			String md5 = MyCrypt.byte2hex(MyCrypt.encodeByMd5(imei.getBytes("UTF-8"),
					imei.getBytes("UTF-8").length));
			UUID uuid = new UUID(md5.hashCode(),
					((long) deviceID.hashCode() << 32) | simSerialNumber.hashCode());
			str = uuid.toString();
			return str;
		} catch (Exception exception) {
			exception.printStackTrace();
			// Fallback: derive the id from the build properties
			String str1 = "91";
			String str2 = "91";
			String info[] = {

			Build.BOARD, Build.BRAND, Build.CPU_ABI, Build.DEVICE,
					Build.DISPLAY, Build.HOST, Build.ID, Build.MANUFACTURER,
					Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE,
					Build.USER };
			for (int i = 0; i < info.length; i++) {

				if (info[i].length() > 0) {
					str2 = (new StringBuilder(String.valueOf(str2)))
							.append(info[i].charAt(0)).toString();

				} else {
					str2 = (new StringBuilder(String.valueOf(str2))).append(0)
							.toString();

				}
				if (info[i].length() > 1) {
					str1 = (new StringBuilder(String.valueOf(str1)))
							.append(info[i].charAt(1)).toString();

				} else {
					str1 = (new StringBuilder(String.valueOf(str1))).append(0)
							.toString();

				}
			}
			str = (new UUID(str2.hashCode(), str1.hashCode())).toString();
			return str;
		}

	}

	public static int getZone() {
		Calendar calendar = Calendar.getInstance();
		// Fields 15 and 16 are Calendar.ZONE_OFFSET and DST_OFFSET in milliseconds; whole hours
		// are kept, so +5:30 (19800000 ms) gives 5.
		int itimeZoneOffset = calendar.get(15) + calendar.get(16);
		int itimeS = itimeZoneOffset / 1000;
		int s = itimeS / 3600;
		return s;
	}

	public static String ipStr(int ip) {
		String str = String.valueOf(ip >> 24 & 0xff);
		str = str + "." + String.valueOf(ip >> 16 & 0xff);
		str = str + "." + String.valueOf(ip >> 8 & 0xff);
		str = str + "." + String.valueOf(ip >> 0 & 0xff);
		return str;
	}

	public static boolean isContainCn(String s) {
		// One character in U+4E00 to U+9FA5 anywhere in s is enough to return true.
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(s);
		return m.find();
	}

	public static boolean isEmpty(String s) {
		// True for null, for "", or for a string made only of spaces, tabs, CRs and LFs.
		if (s == null || "".equals(s))
			return true;
		for (int i = 0; i < s.length(); i++)
			if (s.charAt(i) != ' ' && s.charAt(i) != '\t'
					&& s.charAt(i) != '\r' && s.charAt(i) != '\n')
				return false;
		return true;
	}

	public static boolean isEmptyString(String s) {
		// Returns true only when s is non-null and has at least one character.
		return !(s == null || s.length() == 0);
	}

	public static boolean isPhoneNumber(String s) {
		// Accepts 11 digits that start with 13, 15 or 18, with 154 and 184 excluded: "13812345678"
		// matches.
		return Pattern
				.compile(
						"^((13[0-9])|(15[^4,\\D])|(18[^4,\\D]))\\d{8}$")
				.matcher(s).matches();
	}

	public static boolean isValidHandle(int i) {
		// Zero is the only handle value treated as invalid.
		return i != 0;
	}

	public static int px2dip(Context context, float f) {
		// Inverse of dip2px with the same rounding: 15px at density 1.5 gives 10.5, truncated to
		// 10.
		return (int) (f / context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
