/*
 * Holds a reply with a device index and a product id, both strings that stay null until set.
 * Device id handling is left to BaseResult.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class ChangeOfflineResult extends BaseResult {

    private String dev_index;
    private String productid;

    public String getDev_index() {
        return dev_index;
    }

    public String getProductid() {
        return productid;
    }

    public void setDev_index(String dev_index) {
        this.dev_index = dev_index;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

}
