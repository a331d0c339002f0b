package braneto.com.sighome.sigguanjia.model.adapter;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;

/**
 * One row of GateOpenAdapter: a day header (type 1, with its weekday) or an open record (type 0)
 * of that day, with its section and list positions.
 */
class GateOpenItem {
    /**
     * Only type and day are fixed at creation; weekDay, record and both positions stay null or 0
     * until set afterwards.
     */
    final int type;
    final String day;
    String weekDay;
    GateOpenRecordsResult.OpenRecordsBean record;
    int sectionPosition;
    int listPosition;

    GateOpenItem(int type, String day) {
        this.type = type;
        this.day = day;
    }
}
