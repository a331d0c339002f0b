/*
 * Watches NormalEditText's EditText. After each edit it updates the clear icon, outside password
 * mode, and passes the Editable on to the owner's optional callback.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class NormalTextWatcher implements TextWatcher {
    final NormalEditText    owner;

    NormalTextWatcher(NormalEditText normalEditText) {
        owner = normalEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Mode "1" is skipped because the eye checkbox takes the clear icon's place. In every
        // other mode the icon shows only for non-empty text, and it gets a fresh click listener
        // bound to this Editable on each edit.
        if (!owner.inputMode.equals("1")) {
            if (!TextUtils.isEmpty(editable)) {
                owner.tailIcon.setVisibility(View.VISIBLE);
            } else {
                owner.tailIcon.setVisibility(View.INVISIBLE);
            }
            owner.tailIcon.setOnClickListener(new NormalClearClickListener(this, editable));
        }
        // The callback runs in every mode, after the icon update.
        if (owner.textChangeListener != null) {
            owner.textChangeListener.onEditableChanged(editable);
        }
    }
}
