package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.callback.UpdateStatusView;

/**
 * The remote-update status view under the name the device menu screens implement.
 */
public interface CancelUpdateCallback extends UpdateStatusView {
}
