/*
 * Popup dismiss handler that puts the status filter header back in its closed state: grey text
 * with the down arrow drawable on the right.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.widget.PopupWindow;

import braneto.com.sighome.sigguanjia.R;

/**
 * 恢复状态筛选菜单栏的显示
 */
class ChooseRoomThirdFilterDismissListener implements PopupWindow.OnDismissListener {
    final ChooseRoomActivity activity;

    ChooseRoomThirdFilterDismissListener(ChooseRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The same arrow drawable serves all three filter headers, so its bounds must be set
        // before any of them shows it.
        activity.binding.chooseState.setCompoundDrawables(null, null, activity.arrowDownDrawable, null);
        activity.binding.chooseState.setTextColor(activity.getResources().getColor(R.color.color_text_grey));
    }
}
