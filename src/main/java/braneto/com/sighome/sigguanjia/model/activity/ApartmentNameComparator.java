/*
 * Orders apartment list beans by their community name using plain String.compareTo, so the order
 * is case-sensitive and by character code rather than by locale.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Comparator;

import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

class ApartmentNameComparator implements Comparator {

    final DistributedChooseRoomActivity activity;

    ApartmentNameComparator(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    public int compareByCommunityName(QueryRoomListResult.ApartmentListBean aptmenta, QueryRoomListResult
            .ApartmentListBean aptmentb) {
        // A null community name on either side throws NullPointerException.
        return aptmenta.getXqmc().compareTo(aptmentb.getXqmc());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast without checks, so any other element type fails with
        // ClassCastException.
        QueryRoomListResult.ApartmentListBean apartmenta = (QueryRoomListResult.ApartmentListBean) o1;
        QueryRoomListResult.ApartmentListBean apartmentb = (QueryRoomListResult.ApartmentListBean) o2;
        return compareByCommunityName(apartmenta, apartmentb);
    }
}
