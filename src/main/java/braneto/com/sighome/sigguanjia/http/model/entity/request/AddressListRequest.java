/*
 * Request body carrying saas_type, which starts as "2" until setSaas_type changes it.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class AddressListRequest extends BaseRequest {

    private String saas_type = "2";

    public AddressListRequest() {

    }

    public void setSaas_type(String saas_type) {
        this.saas_type = saas_type;
    }

    public String getSaas_type() {
        return saas_type;
    }

    /**
     * Calls the base version first, so whatever it sets is kept, and then overwrites cmdid with
     * 5478.
     */
    @Override
    public void initCMDid() {
        super.initCMDid();
        setCmdid("5478");
    }
}
