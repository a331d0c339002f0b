/*
 * Shows a web page in a WebView and, when the launching intent allows it, runs a
 * NetworkWebViewTask at a 5000 ms interval next to a FetchPresenter whose results arrive in
 * onSuccess and onFailure. onCreate reads the "isLogin" and "ischeckNetWork" extras, starts the
 * task and then loads the page. A response with errcode "0" stops the task and opens a result
 * dialog whose buttons depend on isLogin. Both callbacks dismiss the shared DialogManager dialog,
 * and onDestroy stops the task and detaches the presenter.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.FetchView;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.DialogManager;
import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ActivityWebviewBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.ViewLifecycle;
import braneto.com.sighome.sigguanjia.presenter.impl.FetchPresenter;

/**
 * webView
 */

public class NetworkWebViewActivity extends BaseActivity implements FetchView {

    /**
     * Created in onCreate with this activity as its view, and detached in onDestroy.
     */
    private ViewLifecycle presenter;
    private TextView titleView;
    private WebView webView;
    /**
     * Copied from the "isLogin" extra in onCreate, with false when the extra is missing; it
     * decides which button handlers the result dialog gets.
     */
    private boolean isLogin = false;
    /**
     * Only created when checkNetwork is true, so it stays null otherwise; onDestroy checks for
     * null before stopping it.
     */
    private PeriodicTask timeoutHelper;
    //是否需要检测网络可用
    private boolean checkNetwork = true;
    /**
     * Built on the first successful response and then reused, so later successes show the same
     * dialog instance.
     */
    AlertDialogBuilder resultDialog;
    private ActivityWebviewBinding binding;
    @Override
    protected void onContentViewSet() {
        webView = (WebView) findViewById(R.id.webView);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void initWebView() {
        // The client is given this activity, so page events can reach it.
        webView.setWebViewClient(new NetworkWebViewClient(this));
        final WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms the page out until its content fits
        // the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // Gives the WebView focus so the loaded page can receive touch and keyboard input.
        webView.requestFocusFromTouch();
        String openUrl = "http://router.example/cgi-bin/luci";
        webView.loadUrl(openUrl);
    }

    /**
     * Package-private and final so other classes in this package can trigger a fetch; every call
     * starts a new request through the presenter.
     */
    final void startPresenter() {
        presenter.fetch();
    }

    /**
     * Both variants show the same message. When logged in, the buttons use
     * NetworkWebViewCloseClick and NetworkWebViewReloadClick; otherwise they use
     * NetworkWebViewDismissClick and NetworkWebViewBackClick.
     */
    private void showResultDialog() {
        // The dialog is cached, so isLogin is read only on the first call; a later change to it
        // would not alter the buttons.
        if (resultDialog == null) {
            if (isLogin==true) {
                resultDialog = new AlertDialogBuilder(this)
                        .builder()
                        .setMessage(getResources().getString(R.string.str_network_success))
                        .setCancelable(true)
                        .setNegativeButton(getResources().getString(R.string.str_goon_set),
                                new NetworkWebViewCloseClick(this))
                        .setPositiveButton(getResources().getString(R.string.str_continue_bind),
                                new NetworkWebViewReloadClick(this));
            } else {
                resultDialog = new AlertDialogBuilder(this)
                        .builder()
                        .setMessage(getResources().getString(R.string.str_network_success))
                        .setCancelable(true)
                        .setNegativeButton(getResources().getString(R.string.str_goon_set),
                                new NetworkWebViewDismissClick(this))
                        .setPositiveButton(getResources().getString(R.string.str_back_login),
                                new NetworkWebViewBackClick(this));
            }
        }
        resultDialog.show();
    }
    @Override
    public void onSuccess(SimpleResult result) {
        DialogManager.getInstance().dismiss();
        // Only errcode "0" counts as success. Any other code only dismisses the progress dialog
        // and leaves the task running.
        if (result.getErrcode().equals("0")) {
            // The task is stopped before the dialog opens, so it does not keep firing behind the
            // dialog.
            timeoutHelper.stop();
            showResultDialog();
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failure leaves the timer running, so the next tick tries again.
        DialogManager.getInstance().dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_webview);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getString(R.string.str_access_net_setting));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        // The toolbar's navigation icon is handled by NetworkWebViewCloseListener, which is
        // separate from the back key handling below.
        binding.toolbar.toolbar.setNavigationOnClickListener(new NetworkWebViewCloseListener(this));
        presenter = new FetchPresenter(this);
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        // Defaults to true, so a caller that sends no extra gets the periodic task.
        checkNetwork = getIntent().getBooleanExtra("ischeckNetWork", true);
        if (checkNetwork) {
            timeoutHelper = new NetworkWebViewTask(this);
            // The interval is set before the start call, so the 5000 ms period applies from the
            // first run.
            timeoutHelper.setInterval(5000);
            timeoutHelper.startImmediately();
        }
        // The page is loaded only after the presenter and the task exist.
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when checkNetwork was false. It is set to null after stopping so it cannot be
        // stopped twice.
        if (timeoutHelper != null) {
            timeoutHelper.stop();
            timeoutHelper = null;
        }
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the WebView history. For example, after two page
        // navigations, two presses go back and a third finishes the activity. When there is no
        // history, finish() is called and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
