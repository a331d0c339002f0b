/*
 * When its popup closes, this puts the chooseState label back to the closed style: the down-arrow
 * drawable on the right and grey text.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

class DistributedChooseRoomFloorDismissListener implements PopupWindow.OnDismissListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomFloorDismissListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.chooseState.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseState.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
