/*
 * Holds a status and an end time, both as unparsed strings. The class defines no status values and
 * does no conversion, so callers parse end_time themselves.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Whether the lock is held open, and until when (epoch seconds).
 */
public class OpenTimeStatusResult extends BaseResult {

    private String status;
    private String end_time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
