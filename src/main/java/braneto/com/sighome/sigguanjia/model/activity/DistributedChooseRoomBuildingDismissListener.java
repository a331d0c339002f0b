/*
 * Restores the chooseFloor label to its closed look, with a down arrow and grey text, when the
 * popup it is attached to is dismissed.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

class DistributedChooseRoomBuildingDismissListener implements PopupWindow.OnDismissListener {

    final DistributedChooseRoomActivity activity;

    DistributedChooseRoomBuildingDismissListener(DistributedChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.chooseFloor.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseFloor.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
