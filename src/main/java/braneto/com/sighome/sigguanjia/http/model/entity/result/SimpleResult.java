/*
 * Adds no members; it exposes only the fields BaseResult defines.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class SimpleResult extends BaseResult {
}
