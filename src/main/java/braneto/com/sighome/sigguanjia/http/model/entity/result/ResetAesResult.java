/*
 * Returns one new aes_key string on top of the BaseResult fields, kept as raw text with no
 * decoding here.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class ResetAesResult extends BaseResult {

    private String aes_key;

    public String getAes_key() {
        return aes_key;
    }

    public void setAes_key(String aes_key) {
        this.aes_key = aes_key;
    }
}
