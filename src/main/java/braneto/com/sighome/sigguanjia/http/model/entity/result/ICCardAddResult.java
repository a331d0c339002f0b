/*
 * Holds only the card id returned after adding an IC card, as a string that stays null until
 * setCardid runs.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * The id of the added card.
 */
public class ICCardAddResult extends BaseResult {

    private String cardid;

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }
}
