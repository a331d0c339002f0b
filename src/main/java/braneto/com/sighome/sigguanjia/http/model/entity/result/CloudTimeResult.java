package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Server time; timestamp is epoch seconds as a string.
 */
public class CloudTimeResult extends BaseResult {

    /**
     * The value is in seconds, while HouseWarnResult.updateTime is in milliseconds. Multiply by
     * 1000 before new Date(...), so "2" becomes 2000 ms.
     */
    private String timestamp;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
