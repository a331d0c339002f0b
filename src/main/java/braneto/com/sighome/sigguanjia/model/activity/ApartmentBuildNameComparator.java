/*
 * Orders room entries alphabetically by building name using String.compareTo, for sorting the room
 * list shown by ChooseRoomActivity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Comparator;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

/**
 * 按楼栋名称排序房间
 */
class ApartmentBuildNameComparator implements Comparator<QueryRoomListResult.ApartmentListBean> {
    final ChooseRoomActivity activity;

    ApartmentBuildNameComparator(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(QueryRoomListResult.ApartmentListBean lhs, QueryRoomListResult.ApartmentListBean rhs) {
        // The ordering is case-sensitive and compares character codes; a null building name on
        // either side throws NullPointerException.
        return lhs.getBuildName().compareTo(rhs.getBuildName());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }
}
