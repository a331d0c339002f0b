/*
 * Screen that loads a URL from the launching intent into a WebView and reports the visit as an ad
 * click. onCreate sets up the toolbar, reads the url extra, configures and loads the WebView, then
 * sends the click report, adding the stored phone number only if one exists. The back key walks
 * the WebView history before closing the screen.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityFaqBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpClickAdRequest;
import braneto.com.sighome.sigguanjia.presenter.impl.AdClickReporter;

/**
 * 链接打开界面
 */
public class WebviewActivity extends BaseActivity {
    private ActivityFaqBinding binding;
    private String url;

    private void setupWebView() {//初始化WebView
        // 设置WebChromeClient
        binding.wvFaq.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = binding.wvFaq.getSettings();
        // 自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置显示缩放按钮，支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //	设置接受焦点
        binding.wvFaq.requestFocusFromTouch();
        // This relies on url having been read from the intent first, which is why onCreate calls
        // setupWebView after getStringExtra.
        binding.wvFaq.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        // The title is blanked on both the toolbar and its title view, so no heading text shows
        // above the page.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        // Navigation clicks go to a separate listener that holds this activity.
        binding.toolbar.toolbar.setNavigationOnClickListener(new WebviewCloseClickListener(this));

        //获取所要加载的网址
        url = getIntent().getStringExtra("url");

        setupWebView();

        //上传广告位点击请求
        UpClickAdRequest request = new UpClickAdRequest();
        // The ad slot is sent as "0"; the phone is set only when the stored preference is
        // non-empty, so a missing number leaves the field unset.
        request.setPosition("0");
        request.setUrl(url);
        String phone = BaseApplication.getInstance().getPreferenceStore().getString("phoneNum", "");
        if (!TextUtils.isEmpty(phone)) {
            request.setPhone(phone);
        }
        new AdClickReporter().reportAdClick(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every case: it steps back in WebView history when possible, and only
        // calls finishTopActivity when there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.wvFaq != null && binding.wvFaq.canGoBack()) {
                binding.wvFaq.goBack();
            } else {
                finishTopActivity();
            }
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
