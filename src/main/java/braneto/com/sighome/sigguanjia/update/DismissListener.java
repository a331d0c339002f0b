/*
 * Calls the checker's callback with onVersionChecked(false, null) each time the update dialog
 * closes, whatever closed it.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {

    final UpdateChecker checker;

    DismissListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        checker.callback.onVersionChecked(false, null);
    }
}
