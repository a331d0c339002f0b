/*
 * Holds a reply with a code id, an admin flag and a readd flag, all kept as strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class AddCodeKeyResult extends BaseResult {

    /**
     * Values to compare readd against with equals, since readd is a String.
     */
    public static final String IS_READD = "1";

    public static final String NOT_READD = "0";

    private String code_id;
    private String is_admin;
    private String readd;

    public String getCode_id() {
        return code_id;
    }

    /**
     * Reads the is_admin field, even though the accessor names drop the underscore.
     */
    public String getIsadmin() {
        return is_admin;
    }

    public String getReadd() {
        return readd;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setIsadmin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setReadd(String readd) {
        this.readd = readd;
    }
}
