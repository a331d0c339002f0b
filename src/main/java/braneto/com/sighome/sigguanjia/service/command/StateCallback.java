/*
 * Callback with one method receiving a boolean power flag.
 */
package braneto.com.sighome.sigguanjia.service.command;

public interface StateCallback {
    void onStateChanged(boolean power);
}
