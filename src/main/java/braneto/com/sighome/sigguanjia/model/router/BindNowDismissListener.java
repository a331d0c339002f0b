package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Closing this dialog in any way finishes the bind-now screen and opens the prompt that leads to the room's router
 * tab.
 */
class BindNowDismissListener implements DialogInterface.OnDismissListener {

    final BindNowActivity activity;

    BindNowDismissListener(BindNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.startActivity(new Intent(activity, OpenSmartActivity.class).putExtra("room", activity.getIntent().getSerializableExtra("room")));
        activity.finish();
    }
}
