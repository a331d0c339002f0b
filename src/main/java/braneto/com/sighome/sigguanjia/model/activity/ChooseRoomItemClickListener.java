/*
 * Opens the device screen for a tapped room, passing the room entry as a Serializable extra.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;

/**
 * 主页面房间列表的点击项监听
 */
class ChooseRoomItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseRoomActivity activity;

    ChooseRoomItemClickListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The room's apartment id is stored on the application singleton before the screen starts,
        // making it available outside the intent.
        BaseApplication.getInstance().setApartmentId(activity.rooms.get(position).getApartId());
        Intent intent = new Intent(activity, DeviceActivity.class);
        // The cast requires the room entry to implement Serializable; otherwise the tap throws
        // ClassCastException.
        intent.putExtra("room", (Serializable) activity.rooms.get(position));
        activity.startActivity(intent);
    }
}
