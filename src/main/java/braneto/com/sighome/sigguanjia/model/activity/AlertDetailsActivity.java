/*
 * Shows one alarm entirely from Intent extras and sends no request of its own. onCreate sets up
 * the toolbar and copies four extras straight into text views, and the recover line is the only
 * part that depends on a condition.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityAlertDetailsBinding;

/**
 * One alarm as the list showed it: extras room, time, type, content, and for a cleared alarm
 * ("isRecover" "1") its recoverTime.
 */
public class AlertDetailsActivity extends BaseActivity {
    private ActivityAlertDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_details);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("报警详情");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new AlertDetailsBackListener(this));

        // getCharSequenceExtra also returns extras that were put as String, since String is a
        // CharSequence.
        binding.tvRoom.setText(getIntent().getCharSequenceExtra("room"));
        binding.tvTime.setText(getIntent().getCharSequenceExtra("time"));
        binding.tvKind.setText(getIntent().getCharSequenceExtra("type"));
        binding.tvState.setText(getIntent().getCharSequenceExtra("content"));
        // Putting the constant first means a missing isRecover does not throw. Any value other
        // than "1", including no value, hides the line.
        if ("1".equals(getIntent().getStringExtra("isRecover"))) {
            binding.tvRecover.setVisibility(View.VISIBLE);
            // The cleared time is appended directly after a fixed prefix string.
            binding.tvRecover.setText("报警已消除：" + getIntent().getStringExtra("recoverTime"));
        } else {
            binding.tvRecover.setVisibility(View.GONE);
        }
    }
}
