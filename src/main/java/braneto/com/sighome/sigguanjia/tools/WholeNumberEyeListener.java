/*
 * Handles the eye checkbox in WholeEditText's limited mode, with the same switch as
 * WholeEyeToggleListener: checked shows the text, unchecked masks it.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.InputType;
import android.widget.CompoundButton;

class WholeNumberEyeListener implements CompoundButton.OnCheckedChangeListener {
    final WholeEditText wholeEditText;
    public WholeNumberEyeListener(WholeEditText wholeEditText) {
        this.wholeEditText = wholeEditText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.wholeEditText.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            this.wholeEditText.editText.setTypeface(this.wholeEditText.typeface);
        } else {
            // Both branches use the text class, so after the first toggle the phone class set by
            // initViews is gone.
            this.wholeEditText.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            this.wholeEditText.editText.setTypeface(this.wholeEditText.typeface);
        }
        // Moves the caret to the end after the type change.
        this.wholeEditText.editText.setSelection(this.wholeEditText.editText.getText().length());
    }
}
