/*
 * Resets the chooseLock filter label when its popup closes, putting back the down-arrow drawable
 * and the grey text colour of the idle state.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

class DistributedChooseRoomLockDismissListener implements PopupWindow.OnDismissListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomLockDismissListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.chooseLock.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseLock.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
