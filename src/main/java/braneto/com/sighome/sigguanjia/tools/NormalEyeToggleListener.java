/*
 * Switches NormalEditText's field between visible and masked password text whenever the eye
 * checkbox changes, then restores the custom font and puts the caret at the end.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.InputType;
import android.widget.CompoundButton;

class NormalEyeToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NormalEditText    owner;

    NormalEyeToggleListener(NormalEditText normalEditText) {
        owner = normalEditText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checked means visible; CLASS_TEXT supplies the class bits for the VISIBLE_PASSWORD
            // variation.
            owner.editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // setInputType can swap in a monospace face for password variations, so the owner's
            // typeface is applied again in both branches.
            owner.editText.setTypeface(owner.typeface);
        } else {
            owner.editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            owner.editText.setTypeface(owner.typeface);
        }
        // Keeps the caret after the last character once the new input type is in place.
        owner.editText.setSelection(owner.editText.getText().length());
    }
}
