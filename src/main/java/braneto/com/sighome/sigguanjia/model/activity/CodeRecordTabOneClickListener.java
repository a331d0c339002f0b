/*
 * Switches the code-record screen to its first tab: it checks the first button, highlights its
 * underline, hides the other two tab fragments and shows passStyleFragment in the shared
 * frame_pass_style container.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class CodeRecordTabOneClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    CodeRecordTabOneClickListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //按密码类型查询 fragment页面设置
        activity.binding.btnBlue.setChecked(true);
        activity.binding.btnTimeLimit.setChecked(false);
        activity.binding.btnOnce.setChecked(false);
        // The selected underline uses color_back and the other two use color_circle_text_grey, the
        // same one-of-three pattern the other tab listeners follow.
        activity.binding.lineBlue.setBackgroundColor(activity.getResources().getColor(R.color.color_back));
        activity.binding.lineLimit.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        activity.binding.lineOnce.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        // Only fragments that are added and visible are hidden, each in its own committed
        // transaction.
        if (activity.codeTypeFragment.isAdded() && !activity.codeTypeFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.codeTypeFragment).commit();
        }
        if (activity.codeTimeFragment.isAdded() && !activity.codeTimeFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.codeTimeFragment).commit();
        }
        // The fragment is added to the container on the first visit and only shown after that, so
        // it is not added twice.
        if (activity.passStyleFragment.isAdded()) {
            activity.fragmentManager.beginTransaction().show(activity.passStyleFragment).commit();
        } else {
            activity.fragmentManager.beginTransaction().add(R.id.frame_pass_style, activity
                    .passStyleFragment).commit();
        }
    }
}
