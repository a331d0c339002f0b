/*
 * Callback that receives a device chosen from a server device list together with an apartment
 * entry from a server room list.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;

public interface DeviceSelectListener {

    void onDeviceSelected(DevicesListResult.DevicesBean device, QueryRoomListResult.ApartmentListBean ap);
}
