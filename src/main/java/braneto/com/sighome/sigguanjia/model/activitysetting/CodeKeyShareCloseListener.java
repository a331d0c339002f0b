/*
 * Handles the close button of the code key share screen. It finishes the activity only when
 * canLeave is true or readd is "1"; otherwise it leaves the screen open and shows the in-progress
 * toast.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class CodeKeyShareCloseListener implements android.view.View.OnClickListener {

    final CodeKeyShareActivity activity;

    CodeKeyShareCloseListener(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.canLeave || activity.readd.equals("1")) {
            activity.finish();
        } else {
            activity.showToast(activity.getString(R.string.str_show_codekey_ing));
        }
    }
}
