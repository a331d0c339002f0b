/*
 * Carries a single time_interval string beside the BaseResult fields; any parsing of it is left to
 * the caller.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryBLESavingResult extends BaseResult {

    private String time_interval;

    public String getTime_interval() {
        return time_interval;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }
}
