/*
 * Watches PassEditText's EditText. After each edit it updates the clear icon in modes without the
 * eye checkbox, then passes the Editable on to the owner's optional callback.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class PassTextWatcher implements TextWatcher {
    final PassEditText passEditText;
    PassTextWatcher(PassEditText passEditText) {
        this.passEditText = passEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Modes "1" and "3" show the eye checkbox, so the clear icon is left alone there.
        // Elsewhere it is visible only for non-empty text, e.g. "ab" shows it and "" hides it, and
        // it gets a new click listener bound to this Editable on each edit.
        if (!this.passEditText.inputMode.equals("1") && !this.passEditText.inputMode.equals("3")) {
            if (!TextUtils.isEmpty(editable)) {
                this.passEditText.tailIcon.setVisibility(View.VISIBLE);
            } else {
                this.passEditText.tailIcon.setVisibility(View.INVISIBLE);
            }
            this.passEditText.tailIcon.setOnClickListener(new PassClearClickListener(this, editable));
        }
        // Forwarding happens in every mode, after any icon update.
        if (this.passEditText.textChangeListener != null) {
            this.passEditText.textChangeListener.onEditableChanged(editable);
        }
    }
}
