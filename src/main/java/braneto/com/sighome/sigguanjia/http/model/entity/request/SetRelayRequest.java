/*
 * Declares nothing of its own; every field and behaviour comes from BaseRequest.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class SetRelayRequest extends BaseRequest {
}
