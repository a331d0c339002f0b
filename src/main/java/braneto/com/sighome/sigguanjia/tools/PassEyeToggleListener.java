/*
 * Switches PassEditText's password field between shown and masked text when the eye checkbox
 * changes, then restores the custom font and moves the caret to the end.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.InputType;
import android.widget.CompoundButton;

class PassEyeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final PassEditText passEditText;
    PassEyeToggleListener(PassEditText passEditText) {
        this.passEditText = passEditText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // TYPE_TEXT_VARIATION_PASSWORD is 0x80 and TYPE_TEXT_VARIATION_VISIBLE_PASSWORD is
            // 0x90, so the OR is 0x90 and the checked state is the visible-password variation.
            this.passEditText.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // setInputType can replace the font for password variations, so the owner's typeface
            // is set again in both branches.
            this.passEditText.editText.setTypeface(this.passEditText.typeface);
        } else {
            this.passEditText.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            this.passEditText.editText.setTypeface(this.passEditText.typeface);
        }
        this.passEditText.editText.setSelection(this.passEditText.editText.getText().length());
    }
}
