/*
 * Handles clicks on NormalEditText's clear icon by emptying the Editable captured by
 * NormalTextWatcher and hiding the owner's tail icon.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;
import android.view.View;

/**
 * 点击按钮清除数据
 */
class NormalClearClickListener implements View.OnClickListener {
    final NormalTextWatcher normalTextWatcher;
    final Editable editable;
    public NormalClearClickListener(NormalTextWatcher normalTextWatcher, Editable editable) {
        this.normalTextWatcher = normalTextWatcher;
        this.editable = editable;
    }
    @Override
    public void onClick(View v) {
        // Clearing notifies the field's watchers, so the owner's callback also receives the
        // now-empty text.
        editable.clear();
        this.normalTextWatcher.owner.tailIcon.setVisibility(View.INVISIBLE);
    }
}
