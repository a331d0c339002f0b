/*
 * Logs the user out: it blanks two stored credential preferences, opens the login screen in a
 * fresh task and finishes the apartment activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.LoginActivity;

class ApartmentLogoutClickListener implements View.OnClickListener {
    final ApartmentActivity activity;

    ApartmentLogoutClickListener(ApartmentActivity ap) {
        activity = ap;
    }

    @Override
    public void onClick(View v) {
        BaseApplication.getInstance().getPreferenceStore().putString("userPwd", "");
        BaseApplication.getInstance().getPreferenceStore().putString("originPass", "");
        Intent intent = new Intent(activity,
                LoginActivity.class);
        // NEW_TASK with CLEAR_TASK discards every activity in the current task, so Back from the
        // login screen cannot return to the screens that were open while logged in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
