/*
 * Switches the code-record screen to its second tab: it checks the middle button, highlights its
 * underline, hides the type and style fragments and shows codeTimeFragment in the shared
 * frame_pass_style container.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.R;

class CodeRecordTabTwoClickListener implements View.OnClickListener {

    final CodeRecordListActivity activity;

    CodeRecordTabTwoClickListener(CodeRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //按密码有效期查询 fragment页面设置
        activity.binding.btnBlue.setChecked(false);
        activity.binding.btnTimeLimit.setChecked(true);
        activity.binding.btnOnce.setChecked(false);
        // The middle underline gets color_back and the outer two get color_circle_text_grey, so
        // exactly one underline is highlighted.
        activity.binding.lineBlue.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        activity.binding.lineLimit.setBackgroundColor(activity.getResources().getColor(R.color.color_back));
        activity.binding.lineOnce.setBackgroundColor(activity.getResources().getColor(R.color.color_circle_text_grey));
        // The type and style fragments are hidden only if added and not already hidden, one
        // transaction each.
        if (activity.codeTypeFragment.isAdded() && !activity.codeTypeFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.codeTypeFragment).commit();
        }
        if (activity.passStyleFragment.isAdded() && !activity.passStyleFragment.isHidden()) {
            activity.fragmentManager.beginTransaction().hide(activity.passStyleFragment).commit();
        }
        // On the first visit codeTimeFragment is added to the container; after that it is only
        // shown.
        if (activity.codeTimeFragment.isAdded()) {
            activity.fragmentManager.beginTransaction().show(activity.codeTimeFragment).commit();
        } else {
            activity.fragmentManager.beginTransaction().add(R.id.frame_pass_style, activity
                    .codeTimeFragment).commit();
        }
    }
}
