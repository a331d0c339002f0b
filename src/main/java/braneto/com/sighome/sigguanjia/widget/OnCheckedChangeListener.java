package braneto.com.sighome.sigguanjia.widget;

/**
 * Told when a SmoothCheckBox changes between checked and unchecked.
 */
public interface OnCheckedChangeListener {

    /**
     * isChecked is the new state. SmoothCheckBox calls this only when the state actually changes.
     */
    void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
}
