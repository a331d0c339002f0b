/*
 * Thin wrappers over one shared Gson instance, which can safely be used from several threads.
 */
package braneto.com.sighome.sigguanjia.utils;

import com.google.gson.Gson;

/**
 * JSON与对象互转
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
