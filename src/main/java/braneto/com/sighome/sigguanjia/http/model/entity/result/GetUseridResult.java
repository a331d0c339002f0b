package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * The user id the server allocated for the phone.
 */
public class GetUseridResult extends BaseResult {

    /**
     * The value is a raw string from the reply and is not checked or parsed here.
     */
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
