/*
 * Shows a help page in a WebView, loading the URL from the str_url_faq string resource with
 * JavaScript, zoom and overview layout enabled. The back key steps back through the page history
 * first and finishes the activity only when there is none.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityFaqBinding;

public class FaqActivity extends BaseActivity {
    private ActivityFaqBinding binding;

    private void initWebView() {

        // The client is attached before loadUrl, so the first load already goes through
        // FaqWebViewClient.
        binding.wvFaq.setWebViewClient(new FaqWebViewClient(this));

        WebSettings webSettings = binding.wvFaq.getSettings();
        // 设置网页在加载的时候以overview模式载入，即显示整个页面
         webSettings.setUseWideViewPort(true);
         webSettings .setLoadWithOverviewMode(true);
        // 告诉WebView启用JavaScript执行。默认的是false。
        webSettings.setJavaScriptEnabled(true);
        // 启用或禁用页面上的缩放机制
        webSettings.setBuiltInZoomControls(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        binding.wvFaq.requestFocusFromTouch();//支持获取手势焦点
        // The page address lives in a string resource, so it can change without touching this
        // code.
        String url = getResources().getString(R.string.str_url_faq);
        binding.wvFaq.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText("常见问题");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new FaqBackListener(this));
        //初始化webview
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, not only back, is reported handled because true is returned after the switch.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (binding.wvFaq != null && binding.wvFaq.canGoBack()) {
                    //goBack()表示返回WebView的上一页面
                    binding.wvFaq.goBack();
                } else {
                    finishTopActivity();
                }
            }
            break;
        }

        return true;

    }
}
