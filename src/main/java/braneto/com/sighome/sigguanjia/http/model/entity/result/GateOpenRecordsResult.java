package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Open-record list response. The list is null when the key is absent.
 */
public class GateOpenRecordsResult extends BaseResult {
    /**
     * open_records : [{"record_id":"106","open_type":"0","name":"00012A0300000CC9","is_open":"0","success":"1","open_time":"1432279629"}]
     */

    private List<GateOpenRecordsResult$OpenRecordsBean> open_records;

    public List<GateOpenRecordsResult$OpenRecordsBean> getOpen_records() {
        return open_records;
    }

    public void setOpen_records(List<GateOpenRecordsResult$OpenRecordsBean> open_records) {
        this.open_records = open_records;
    }

}
