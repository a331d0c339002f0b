/*
 * On click, this shows the setting progress view and then calls requestFingerAdd, the same steps
 * the reset button runs.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * 重试按钮点击事件
 */
class FingerSetRetryClickListener implements View.OnClickListener {

    final FingerSetActivity activity;

    FingerSetRetryClickListener(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingProgress();
        activity.requestFingerAdd();
    }
}
