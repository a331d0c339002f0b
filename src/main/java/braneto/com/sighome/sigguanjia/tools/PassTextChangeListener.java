/*
 * Receives the field's Editable after every edit, forwarded by PassTextWatcher.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;

public interface PassTextChangeListener {
    public void onEditableChanged(Editable editable);
}
