/*
 * Listener with two no-argument hooks, onConfirm and onCancel, passing no data.
 */
package braneto.com.sighome.sigguanjia.presenter;

public interface SimpleActionListener {
    void onConfirm();

    void onCancel();
}
