/*
 * Swaps WholeEditText's header image between its focused and normal resources as the EditText
 * gains or loses focus.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.view.View;

class WholeFocusListener implements View.OnFocusChangeListener {
    final WholeEditText wholeEditText;
    WholeFocusListener(WholeEditText wholeEditText) {
        this.wholeEditText = wholeEditText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The > 0 test skips the -1 default, so without wetFocusedIcon the header keeps its
            // current image on focus.
            if (this.wholeEditText.focusedHeaderResId > 0)
                this.wholeEditText.headerIcon.setImageResource(this.wholeEditText.focusedHeaderResId);
        } else {
            if (this.wholeEditText.headerResId > 0)
                this.wholeEditText.headerIcon.setImageResource(this.wholeEditText.headerResId);
        }
    }
}
