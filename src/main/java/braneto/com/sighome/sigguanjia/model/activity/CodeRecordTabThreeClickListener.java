/*
 * Switches the code-record screen to its third tab: it checks the third button, highlights its
 * underline, hides the time and style fragments and shows codeTypeFragment in the shared
 * frame_pass_style container.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class CodeRecordTabThreeClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    CodeRecordTabThreeClickListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //按密码类型查询 fragment页面设置
        activity.binding.btnBlue.setChecked(false);
        activity.binding.btnTimeLimit.setChecked(false);
        activity.binding.btnOnce.setChecked(true);
        // Only the third underline gets color_back; the first two are set to
        // color_circle_text_grey.
        activity.binding.lineBlue.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        activity.binding.lineLimit.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        activity.binding.lineOnce.setBackgroundColor(activity.getResources().getColor(R.color.color_back));
        // A fragment is hidden only when it is both added and visible; each hide is a separate
        // committed transaction.
        if (activity.codeTimeFragment.isAdded() && !activity.codeTimeFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.codeTimeFragment).commit();
        }
        if (activity.passStyleFragment.isAdded() && !activity.passStyleFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.passStyleFragment).commit();
        }
        // codeTypeFragment is added to the container on its first visit and only shown on later
        // visits.
        if (activity.codeTypeFragment.isAdded()) {
            activity.fragmentManager.beginTransaction().show(activity.codeTypeFragment).commit();
        } else {
            activity.fragmentManager.beginTransaction().add(R.id.frame_pass_style, activity
                    .codeTypeFragment).commit();
        }
    }
}
