/*
 * Popup dismiss handler that restores the lock filter header to its closed look, with the down
 * arrow on the right and grey text.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

/**
 * 恢复门锁筛选菜单栏的显示
 */
class ChooseRoomSecondFilterDismissListener implements PopupWindow.OnDismissListener {
    final ChooseRoomActivity activity;

    ChooseRoomSecondFilterDismissListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Only the right drawable slot is filled; arrowDownDrawable must already have bounds,
        // since setCompoundDrawables does not compute them.
        activity.binding.chooseLock.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseLock.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
