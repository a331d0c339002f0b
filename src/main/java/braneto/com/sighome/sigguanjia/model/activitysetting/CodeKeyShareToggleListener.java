/*
 * Click handler that adds a code key once validateInput passes; invalid input does nothing.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class CodeKeyShareToggleListener implements android.view.View.OnClickListener {

    final CodeKeyShareActivity activity;

    CodeKeyShareToggleListener(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            // canLeave is cleared first, so the close button only toasts until the timeout handler
            // or other code sets it true again.
            activity.canLeave = false;
            activity.addCodeKey();
        }
    }
}
