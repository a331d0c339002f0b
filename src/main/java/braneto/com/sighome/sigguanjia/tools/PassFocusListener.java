/*
 * Swaps PassEditText's header image between its focused and normal resources as the EditText gains
 * or loses focus.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.view.View;

class PassFocusListener implements View.OnFocusChangeListener {
    final PassEditText passEditText;
    PassFocusListener(PassEditText passEditText) {
        this.passEditText = passEditText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Ids default to -1 when absent, and the > 0 test then leaves the current image
            // unchanged.
            if (this.passEditText.focusedHeaderResId > 0)
                this.passEditText.headerIcon.setImageResource(this.passEditText.focusedHeaderResId);
        } else {
            if (this.passEditText.headerResId > 0)
                this.passEditText.headerIcon.setImageResource(this.passEditText.headerResId);
        }
    }
}
