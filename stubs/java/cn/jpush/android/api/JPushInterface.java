/* Stand-in for the JPush SDK (not served by any registry): keeps a locally generated registration id
   and the alias, and announces the registration id with the
   cn.jpush.android.intent.REGISTRATION broadcast. No push server is reached. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    /**
     * Creates the registration id on the first start and broadcasts it to the app's receiver.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString(KEY_REGISTRATION_ID, null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
            Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
            intent.setPackage(context.getPackageName());
            intent.putExtra("cn.jpush.android.REGISTRATION_ID", id);
            context.sendBroadcast(intent);
        }
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).commit();
        if (callback != null) {
            // Answers at once with code 0; JPush answers asynchronously, once its server has
            // replied.
            callback.gotResult(0, alias, null);
        }
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
