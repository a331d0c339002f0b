/*
 * Opens DeviceActivity for the tapped room. It first stores the room's apartment id on the
 * application instance, then passes the room bean as the "room" extra.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;

class DistributedChooseRoomItemClickListener implements AdapterView.OnItemClickListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomItemClickListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseApplication.getInstance().setApartmentId(activity.apartmentList.get(position).getApartId());

        Intent intent = new Intent(activity, DeviceActivity.class);
        // The bean is cast to Serializable for the extra, so an element type that does not
        // implement it fails with ClassCastException.
        intent.putExtra("room", (Serializable) activity.apartmentList.get(position));
        activity.startActivity(intent);
    }

}
