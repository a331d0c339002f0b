package braneto.com.sighome.sigguanjia.tools;

import android.text.Editable;

/**
 * Receives every edit from WholeEditText after its own icon handling.
 */
public interface EditableCallback {
    /**
     * Set on WholeEditText; when it is null, edits are not forwarded.
     */
    void onEditableChanged(Editable editable);
}
