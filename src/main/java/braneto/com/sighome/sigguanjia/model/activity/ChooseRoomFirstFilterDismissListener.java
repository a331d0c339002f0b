/*
 * Popup dismiss handler that returns the floor filter header to its closed look: a down arrow on
 * the right of the text and grey text color.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

/**
 * 恢复楼层筛选菜单栏的显示
 */
class ChooseRoomFirstFilterDismissListener implements PopupWindow.OnDismissListener {
    final ChooseRoomActivity activity;

    ChooseRoomFirstFilterDismissListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The other three drawable slots are cleared; setCompoundDrawables uses the drawable's
        // bounds as given, so the arrow must have bounds set before this.
        activity.binding.chooseFloor.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseFloor.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
