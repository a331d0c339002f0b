/*
 * Click handler whose click runs no code; its activity reference is stored but never read.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SetOpenTimeEmptyListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeEmptyListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
