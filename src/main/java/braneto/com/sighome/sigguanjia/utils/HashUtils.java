/*
 * Computes MD5 digests as lower-case hex, either of a string's UTF-8 bytes or of an object's Gson
 * JSON.
 */
package braneto.com.sighome.sigguanjia.utils;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5签名：字符串取其MD5；请求取其JSON（即发送的请求体）的MD5，放在md5请求头里
 */
public class HashUtils {

    private static final Gson gson = new Gson();

    public static String md5Request(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Each of the 16 digest bytes becomes two hex digits, giving 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // rethrown as unchecked ones.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5Request(Object request) {
        // The digest covers this Gson output, so it matches a request body only if that body is
        // the same JSON text.
        return md5Request(gson.toJson(request));
    }
}
