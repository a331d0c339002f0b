/*
 * Listener with two no-argument hooks, onConfirm and onCancel, passing no data.
 */
package braneto.com.sighome.sigguanjia.callback;

public interface UpgradeDialogListener {
    void onConfirm();

    void onCancel();
}
