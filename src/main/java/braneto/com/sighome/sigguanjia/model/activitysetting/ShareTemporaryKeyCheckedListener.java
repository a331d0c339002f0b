/*
 * Switches the pass style frame between two fragments as the radio group selection changes. The
 * checked button gets an underline drawable and the other button loses it. The other button's
 * fragment is hidden if it is added and visible. The chosen fragment is shown if already added, or
 * added into frame_pass_style the first time. Checked ids other than the two buttons change
 * nothing.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import braneto.com.sighome.sigguanjia.R;

    class ShareTemporaryKeyCheckedListener implements RadioGroup.OnCheckedChangeListener {

        final ShareTemporaryKeyActivity activity;

        ShareTemporaryKeyCheckedListener(ShareTemporaryKeyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.line_below);
            // setCompoundDrawables draws using the drawable's own bounds, unlike the
            // WithIntrinsicBounds variant. The bounds are therefore set to the intrinsic size
            // first; without this, the underline would not be drawn.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            switch (checkedId) {
                case R.id.btn_once:
                    activity.binding.btnOnce.setCompoundDrawables(null, null, null, drawable);
                    activity.binding.btnTimelimit.setCompoundDrawables(null, null, null, null);
                    // Only an added, visible fragment is hidden, so no hide is committed for a
                    // fragment the manager does not hold or has already hidden.
                    if (activity.passStyleFragment.isAdded() && !activity.passStyleFragment.isHidden()) {
                        activity.fragmentManager.beginTransaction().hide(activity.passStyleFragment).commit();    //隐藏此fragment
                    }
                    // A fragment is added on its first selection and only shown after that; the add
                    // runs at once, as the group reports one check twice.
                    if (activity.codeTypeFragment.isAdded()) {
                        activity.fragmentManager.beginTransaction().show(activity.codeTypeFragment).commit();   //显示此fragment
                    } else {
                        activity.fragmentManager.beginTransaction().add(R.id.frame_pass_style, activity.codeTypeFragment).commit();
                        activity.fragmentManager.executePendingTransactions();
                    }
                    break;
                case R.id.btn_timelimit:
                    // Mirror of the btn_once case, with the roles of the two buttons and the two
                    // fragments swapped.
                    activity.binding.btnOnce.setCompoundDrawables(null, null, null, null);
                    activity.binding.btnTimelimit.setCompoundDrawables(null, null, null, drawable);
                    if (activity.codeTypeFragment.isAdded() && !activity.codeTypeFragment.isHidden()) {
                        activity.fragmentManager.beginTransaction().hide(activity.codeTypeFragment).commit();    //隐藏此fragment
                    }
                    if (activity.passStyleFragment.isAdded()) {
                        activity.fragmentManager.beginTransaction().show(activity.passStyleFragment).commit();   //显示此fragment

                    } else {
                        activity.fragmentManager.beginTransaction().add(R.id.frame_pass_style, activity.passStyleFragment).commit();
                        activity.fragmentManager.executePendingTransactions();
                    }
                    break;
                default:
                    break;
            }
        }
    }
