package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class DistributedChooseRoomBackListener implements View.OnClickListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomBackListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back button handler that closes the room chooser screen.
        activity.finish();
    }
}
