/*
 * Holds the reply to adding a fingerprint; its only extra field is the fingerid string returned in
 * the reply.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class FingerAddResult extends BaseResult {

    /**
     * fingerid : 1
     */

    private String fingerid;

    public String getFingerid() {
        return fingerid;
    }

    public void setFingerid(String fingerid) {
        this.fingerid = fingerid;
    }
}
