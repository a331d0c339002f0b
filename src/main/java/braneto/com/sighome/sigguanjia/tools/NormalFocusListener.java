/*
 * Swaps NormalEditText's header image between its focused and normal resources as the EditText
 * gains or loses focus.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.view.View;

class NormalFocusListener implements View.OnFocusChangeListener {
    final NormalEditText normalEditTet;
    public NormalFocusListener(NormalEditText normalEditText) {
        this.normalEditTet = normalEditText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The > 0 test skips the -1 default, so without wetFocusedIcon the header keeps its
            // current image on focus.
            if (this.normalEditTet.focusedHeaderResId > 0)
                this.normalEditTet.headerIcon.setImageResource(this.normalEditTet.focusedHeaderResId);
        } else {
            if (this.normalEditTet.headerResId > 0)
                this.normalEditTet.headerIcon.setImageResource(this.normalEditTet.headerResId);
        }
    }
}
