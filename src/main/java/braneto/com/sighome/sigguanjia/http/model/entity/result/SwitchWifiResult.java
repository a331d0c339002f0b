package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Reply to switching the router wifi on or off.
 */
public class SwitchWifiResult extends BaseResult {

}
