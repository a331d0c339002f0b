/*
 * Handles eye checkbox changes in PassEditText's limited mode: checked shows the text, unchecked
 * masks it, and then the custom font and end-of-text caret are restored.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.InputType;
import android.widget.CompoundButton;

class PassNumberEyeListener implements CompoundButton.OnCheckedChangeListener {
    final PassEditText passEditText;
    public PassNumberEyeListener(PassEditText passEditText) {
        this.passEditText = passEditText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.passEditText.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            this.passEditText.editText.setTypeface(this.passEditText.typeface);
        } else {
            // Both branches use the text class, so after the first toggle the field no longer has
            // the phone class set by initViews, and the keyboard follows the text class.
            this.passEditText.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            this.passEditText.editText.setTypeface(this.passEditText.typeface);
        }
        // Moves the caret back to the end after the input type change.
        this.passEditText.editText.setSelection(this.passEditText.editText.getText().length());
    }
}
