package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Result of an unbind call that adds no fields to BaseResult.
 */
public class UnBindResult extends BaseResult{
}
