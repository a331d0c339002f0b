/*
 * Click listener that finishes the ChooseRoomActivity it holds, closing the room list screen when
 * the attached view is tapped.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * 结束该activity
 */
class ChooseRoomFinishListener implements View.OnClickListener {
    final ChooseRoomActivity activity;

    ChooseRoomFinishListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
