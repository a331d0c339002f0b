package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon while there is text, except in modes "1" and "3" where the eye takes the
 * tail slot, and forwards each change to the owner's callback.
 */
class ClearIconWatcher implements TextWatcher {
    final WholeEditText owner;

    ClearIconWatcher(WholeEditText owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // inputMode must not be null. In modes "1" and "3", the tail icon and its click handler
        // are left as they are.
        if (!owner.inputMode.equals("1") && !owner.inputMode.equals("3")) {
            if (!TextUtils.isEmpty(editable)) {
                owner.tailIcon.setVisibility(View.VISIBLE);
            } else {
                owner.tailIcon.setVisibility(View.INVISIBLE);
            }
            // The handler is replaced on every edit, so a click clears the latest Editable.
            owner.tailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editable.clear();
                    owner.tailIcon.setVisibility(View.INVISIBLE);
                }
            });
        }
        // Runs in every mode, after the icon update.
        if (owner.textChangeListener != null) {
            owner.textChangeListener.onEditableChanged(editable);
        }
    }
}
