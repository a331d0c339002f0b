/*
 * Switches WholeEditText's password field between visible and masked text when the eye checkbox
 * changes, then restores the custom font and moves the caret to the end.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.InputType;
import android.widget.CompoundButton;

class WholeEyeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final WholeEditText wholeEditText;
    WholeEyeToggleListener(WholeEditText wholeEditText) {
        this.wholeEditText = wholeEditText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.wholeEditText.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // setInputType can reset the font for password variations, so the owner's typeface is
            // set again in both branches.
            this.wholeEditText.editText.setTypeface(this.wholeEditText.typeface);
        } else {
            this.wholeEditText.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            this.wholeEditText.editText.setTypeface(this.wholeEditText.typeface);
        }
        // Puts the caret after the last character once the type change is applied.
        this.wholeEditText.editText.setSelection(this.wholeEditText.editText.getText().length());
    }
}
