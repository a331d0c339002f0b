/*
 * Interface for the app's key-value settings: typed put and get pairs with a default on read,
 * object storage by class, clearing, and a login check.
 */
package braneto.com.sighome.sigguanjia.common;

/**
 * 参数存储读取
 */
public interface PreferenceStore {

	void putLong(String key, long value);

	long getLong(String key, Long def);

	void putInt(String key, int value);

	int getInt(String key, int def);

	void putString(String key, String value);

	String getString(String key, String def);

	void putObject(Object obj);

	<T> T getObject(Class<T> cls);

	void clearAll();

	Boolean isLoggedIn();
}
