/*
 * Handles clicks on PassEditText's clear icon by emptying the captured Editable, which re-runs the
 * field's watchers, and hiding the tail icon.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;
import android.view.View;

class PassClearClickListener implements View.OnClickListener {
    final PassTextWatcher passTextWatcher;
    final Editable editable;

    PassClearClickListener(PassTextWatcher passTextWatcher, Editable editable) {
        this.passTextWatcher = passTextWatcher;
        this.editable        = editable;
    }
    @Override
    public void onClick(View v) {
        // The watchers see the cleared text, so the owner's callback receives an empty Editable.
        editable.clear();
        this.passTextWatcher.passEditText.tailIcon.setVisibility(View.INVISIBLE);
    }
}
