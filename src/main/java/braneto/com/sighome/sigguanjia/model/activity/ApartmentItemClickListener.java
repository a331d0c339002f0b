/*
 * Handles taps on the village list by opening a room chooser for the tapped village. The village
 * type at the same position in villageResult picks the screen, and villageItems supplies the id
 * and name. Both lists must therefore share one order and length.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import braneto.com.sighome.sigguanjia.BaseApplication;

class ApartmentItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ApartmentActivity activity;

    ApartmentItemClickListener(ApartmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Type "1" opens DistributedChooseRoomActivity and sets ApartmentActivity.running to true. Any
     * other type opens ChooseRoomActivity with running set to false. Both extras are sent as
     * strings through + "", so a missing map entry is sent as the text "null".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (activity.villageResult.getVillageList().get(position).getVillage_type().equals("1")) {
            intent = new Intent(activity, DistributedChooseRoomActivity.class);
            ApartmentActivity.running = true;
            intent.putExtra("villageId", activity.villageItems.get(position).get("villageId") + "");
            intent.putExtra("villageName", activity.villageItems.get(position).get("villageName") + "");

            // The village name is also stored on the application object before the new screen
            // starts.
            BaseApplication.getInstance().setVillageName(String.valueOf(activity.villageItems.get(position).get("villageName")));
            activity.startActivity(intent);

        } else {
            ApartmentActivity.running = false;
            intent = new Intent(activity, ChooseRoomActivity.class);
            intent.putExtra("villageId", activity.villageItems.get(position).get("villageId") + "");
            intent.putExtra("villageName", activity.villageItems.get(position).get("villageName") + "");

            BaseApplication.getInstance().setVillageName(String.valueOf(activity.villageItems.get(position).get("villageName")));
            activity.startActivity(intent);
        }
    }
}
