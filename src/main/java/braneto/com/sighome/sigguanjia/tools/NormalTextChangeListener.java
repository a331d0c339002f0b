/*
 * Receives the field's Editable after every edit, forwarded by NormalTextWatcher.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;

public interface NormalTextChangeListener {
    public void onEditableChanged(Editable editable);
}
