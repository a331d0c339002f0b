/*
 * Closes the checker's update dialog; UpdateChecker installs it as the dialog's remind listener.
 */
package braneto.com.sighome.sigguanjia.update;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final UpdateChecker checker;

    DismissClickListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(View v) {
        checker.dialog.dismiss();
    }
}
