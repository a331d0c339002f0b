package braneto.com.sighome.sigguanjia.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 参数存储读取，保存在应用的SharedPreferences里
 */
public class PreferenceStoreImpl implements PreferenceStore {

    static final String FILE_NAME = "sighome_preferences";
    public static final String KEY_LOGGED_IN = "isLogin";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceStoreImpl(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    @Override
    public long getLong(String key, Long def) {
        return preferences.getLong(key, def);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    @Override
    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * 对象以JSON保存，key为类名
     */
    @Override
    public void putObject(Object obj) {
        preferences.edit().putString(obj.getClass().getName(), gson.toJson(obj)).commit();
    }

    @Override
    public <T> T getObject(Class<T> cls) {
        String json = preferences.getString(cls.getName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    @Override
    public void clearAll() {
        preferences.edit().clear().commit();
    }

    @Override
    public Boolean isLoggedIn() {
        return Boolean.valueOf(preferences.getString(KEY_LOGGED_IN, "false"));
    }
}
