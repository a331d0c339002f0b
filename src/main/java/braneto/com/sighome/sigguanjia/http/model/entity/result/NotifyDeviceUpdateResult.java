package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Reply to an update notification.
 */
public class NotifyDeviceUpdateResult extends BaseResult {

}
