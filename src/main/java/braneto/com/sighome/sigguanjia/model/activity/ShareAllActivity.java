/*
 * Shows a lock's access records in five swipeable tabs: Bluetooth keys, time-limited passwords,
 * one-time passwords, fingerprints and IC cards. onCreate reads the device from the intent, sets
 * up the toolbar, and builds a FragmentPagerItemAdapter from the five fragment classes for the
 * ViewPager. A SmartTabLayout bound to that pager draws each tab through a custom view creator and
 * passes page changes to a listener.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityShareAllBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.model.fragment.CardListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.FingerListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.ShareKeyListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.ShareListFragment;
import braneto.com.sighome.sigguanjia.model.fragment.ShareListFragment2;

//授权分享界面
public class ShareAllActivity extends BaseActivity {

    /**
     * Public, so code holding this activity can read the device passed in under extra_gateban.
     */
    public DevicesListResult.DevicesBean device;
    private ShareListFragment oneTimePasswordFragment;
    private ShareListFragment2 timePasswordFragment;
    private ShareKeyListFragment bluetoothKeyFragment;
    private FingerListFragment fingerprintFragment;
    private CardListFragment icCardFragment;
    private ActivityShareAllBinding binding;

    /**
     * The same five titles, in the same order, as the adapter's pages.
     */
    String[] tabTitles = new String[]{"蓝牙钥匙", "时效密码", "单次密码", "指纹", "IC卡"};
    /**
     * One slot per title, five in all, each null until filled.
     */
    TextView[] tabViews = new TextView[tabTitles.length];

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_all);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding.layoutToolbar.toolbar.setTitle("");
        binding.layoutToolbar.tvTitle.setText("授权钥匙记录");
        setSupportActionBar(binding.layoutToolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(new ShareAllCloseListener(this));
        oneTimePasswordFragment = new ShareListFragment();
        timePasswordFragment = new ShareListFragment2();
        bluetoothKeyFragment = new ShareKeyListFragment();
        fingerprintFragment = new FingerListFragment();
        icCardFragment = new CardListFragment();
        // The adapter creates each page's fragment from its class, in this order: index 0 is
        // Bluetooth keys and index 4 is IC cards.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("蓝牙钥匙", ShareKeyListFragment.class)
                .add("时效密码", ShareListFragment2.class)
                .add("单次密码", ShareListFragment.class)
                .add("指纹", FingerListFragment.class)
                .add("IC卡", CardListFragment.class)
                .create());

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(adapter);

        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // The custom tab view is set before setViewPager, which builds the tabs from the adapter's
        // titles.
        viewPagerTab.setCustomTabView(new ShareAllTabViewCreator(this));
        viewPagerTab.setViewPager(viewPager);
        viewPagerTab.setOnPageChangeListener(new ShareAllPageChangeListener(this));
    }


}
