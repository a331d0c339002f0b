/*
 * Opens ModifyKeyActivity for the tapped share. It passes the chosen key, the device and the room
 * as extras.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ShareListItemClickListener implements AdapterView.OnItemClickListener {

    final ShareListActivity activity;

    ShareListItemClickListener(ShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        Intent i = new Intent(activity, ModifyKeyActivity.class);
        // index picks straight from keyList, so list rows must match keyList order. The key must
        // also be Serializable for the cast to succeed.
        i.putExtra("extra_gateban_key", (Serializable) activity.keyList.get(index));
        i.putExtra("extra_gateban", activity.device);
        i.putExtra("room", activity.room);
        activity.startActivity(i);
    }
}
