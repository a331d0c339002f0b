/*
 * Splash screen that shows a cached start image, checks runtime permissions, runs an update check,
 * fetches a fresh start image and then moves to the login screen. onCreate loads the last
 * start-page result from the "startPic" preferences and arms a six-second fallback on jumpHandler;
 * onResume checks permissions, and the first pass with everything granted starts the update check.
 * The update-check callbacks request the next start image and go to login only when autoJump is
 * set, which a cached local image clears. jumpToLogin and onDestroy remove pending message-0
 * entries from three of the four handlers built on this activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.LoginActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.LoginResult;
import braneto.com.sighome.sigguanjia.update.ImageLoader;
import braneto.com.sighome.sigguanjia.update.UpdateChecker;
import braneto.com.sighome.sigguanjia.callback.AppVersionCheckCallback;
import braneto.com.sighome.sigguanjia.presenter.GetStartPageCallback;
import braneto.com.sighome.sigguanjia.presenter.LoginCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.LoginPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.StartPagePresenter;
import braneto.com.sighome.sigguanjia.utils.JsonUtils;
import braneto.com.sighome.sigguanjia.utils.StorageUtils;
import braneto.com.sighome.sigguanjia.utils.ToastHelper;
import braneto.com.sighome.sigguanjia.callback2.LoginView;
import braneto.com.sighome.sigguanjia.view.StartPageView;

public class WelcomeActivity extends BaseActivity implements AppVersionCheckCallback, StartPageView, LoginView {
    private ImageView splashImage;//用来显示静态闪屏图片
    private ImageView adImage;//用来显示通过网络请求回来的图片
    private int screenHeight;//屏幕高度
    private int screenWidth;//屏幕宽度
    /**
     * True until the first download setup; guards the update check so it runs once per activity
     * instance, even though onResume repeats the permission check.
     */
    private boolean firstLaunch = true;
    private final String defaultValue = "0";
    int countdownTime = 3;
    /**
     * Cleared when a cached local start image is shown; while false, the version-check callbacks
     * do not go to login themselves.
     */
    boolean autoJump = true;

    /**
     * Only read in onCheckFinished: when both are non-empty, handleCredentials is called instead
     * of jumping to login.
     */
    private String account, password;
    private GetStartPageCallback startPageLoader;
    private LoginCallback presenter;
    UpdateChecker updateChecker;
    GetStartPageResult startPageResult;
    TextView skipText;

    private String picUrl;
    /**
     * When set, onResume cancels any pending jump and posts an immediate one on jumpHandler.
     */
    boolean resumePending = false;

    /**
     * Receives the six-second fallback message posted in onCreate; the version-check callbacks
     * remove it once they take over.
     */
    Handler jumpHandler = new WelcomeToLoginHandler(this);

    Handler errorHandler = new WelcomeLoginHandler(this);

    Handler countdownHandler = new WelcomeCountdownHandler(this);

    Handler permissionHandler = new WelcomeStopTimersHandler(this);

    /**
     * Sends the screen width and height read in onCreate as decimal strings, so a width of 1080
     * becomes "1080"; the loader was built with this activity as its view.
     */
    private void requestStartPage() {//请求闪屏页
        GetStartPageRequest getStartPageRequest = new GetStartPageRequest();
        getStartPageRequest.setScreen_width("" + screenWidth);
        getStartPageRequest.setScreen_height("" + screenHeight);
        startPageLoader.onResult(getStartPageRequest);
    }

    /**
     * Pending messages on the error, countdown and permission handlers are cancelled before
     * leaving; the version-check callbacks clear jumpHandler themselves before calling here.
     */
    private void jumpToLogin() {
        errorHandler.removeMessages(0);
        countdownHandler.removeMessages(0);
        permissionHandler.removeMessages(0);
        startActivity(this, LoginActivity.class);
        finish();
    }

    public void handleCredentials(String account, String password) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Each missing permission group triggers its own request with its own code: 3 for coarse
     * location, 1 for both storage permissions together, 2 for phone state. Download setup runs
     * only when nothing had to be requested; below API 23 permissions are granted at install, so
     * it runs directly.
     */
    private void checkPermissions() {
        boolean writeStorage = true;
        boolean coarseLocation = true;
        boolean readStorage = true;
        boolean deviceID = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //如果 SDK 版本大于等于23

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 3);//定位权限
                coarseLocation = false;
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);//存储权限
                writeStorage = false;
                readStorage = false;
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);//手机状态权限
                deviceID = false;
            }

            if (writeStorage && coarseLocation && readStorage && deviceID) {//如果成功获取所有权限
                initDownloadDir();
            }

        } else {//如果是6.0以前的版本，直接获取所有权限
            initDownloadDir();
        }
    }

    /**
     * Runs the version check only on the first call, creating the checker lazily, then on every
     * call prepares the data directory and a DOWNLOAD folder inside it.
     */
    private void initDownloadDir() {
        if (firstLaunch) {
            if (updateChecker == null) {
                updateChecker = new UpdateChecker(true);
            }
            updateChecker.checkUpdate(this, this);//检查版本更新
            firstLaunch = false;
        }
        StorageUtils.initDataDir();
        // externalPath is a static field, so the path is visible to other code; a data directory
        // of /x/ gives /x/DOWNLOAD/. mkdir creates only the last level, so the data directory must
        // already exist.
        StorageUtils.externalPath = StorageUtils.getDataDir() + "DOWNLOAD" + "/";
        File f = new File(StorageUtils.externalPath);
        if (!f.exists() && !f.isDirectory()) {
            f.mkdir();
        }
    }

    /**
     * A non-empty URL is displayed in the ad view and the whole result is cached as JSON for the
     * next launch; an empty URL clears both cached keys, so the next launch shows no stored image.
     */
    @Override
    public void onSuccess(GetStartPageResult responseResult) {//请求广告页面成功
        if (!TextUtils.isEmpty(responseResult.getUrl())) {
            ImageLoader.getInstance().display(responseResult.getUrl(), adImage, false);
            SharedPreferences picGetAddress = getSharedPreferences("startPic", MODE_PRIVATE);
            // If serialization throws, the error is dropped and the previously cached value stays
            // in place.
            try {
                picGetAddress.edit().putString("startPic", JsonUtils.toJson(responseResult)).commit();
            } catch (Exception e1) {
            }
        } else {
            SharedPreferences picGetAddress = getSharedPreferences("startPic", MODE_PRIVATE);
            picGetAddress.edit().putString("startPic", "").commit();
            picGetAddress.edit().putString("picContenturl", "").commit();
        }
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

    }

    /**
     * Whatever the update outcome, the next start image is requested and the fallback jump
     * cancelled; going to login is left to others when autoJump is false.
     */
    @Override
    public void onVersionChecked(boolean hasUpdate, AppVersionResult info) {
        requestStartPage();
        jumpHandler.removeMessages(0);
        if (autoJump) {
            jumpToLogin();
        }
    }

    /**
     * Shows the failure message, creating the toast helper on first use; with autoJump set it
     * posts an immediate message to permissionHandler.
     */
    @Override
    public void onFailure(String msg) {
        if (toastHelper == null) {
            toastHelper = new ToastHelper(this);
        }
        toastHelper.setMessage(msg);
        toastHelper.showToast();
        if (autoJump) {
            permissionHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Also cancels the fallback jump; stored credentials take priority over the plain jump to
     * login.
     */
    @Override
    public void onCheckFinished() {
        requestStartPage();
        jumpHandler.removeMessages(0);
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            handleCredentials(account, password);
        } else if (autoJump) {
            jumpToLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏标题栏和状态栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        splashImage = (ImageView) findViewById(R.id.image);//静态图片
        adImage = (ImageView) findViewById(R.id.image1);//广告图片
        skipText = (TextView) findViewById(R.id.tv_jump);
        startPageLoader = new StartPagePresenter(this);
        presenter = new LoginPresenterImpl(this);
        // The default display's pixel height and width are kept for the start page request.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        Log.e("test", "开始读取照片");
        // Fallback: after 6000 ms jumpHandler receives message 0 unless a version-check callback
        // removes it first.
        jumpHandler.sendEmptyMessageDelayed(0, 6000);
        SharedPreferences picGetAddress = getSharedPreferences("startPic", MODE_PRIVATE);
        if (picGetAddress != null && !picGetAddress.getString("startPic", "").equals("")) {
            // If the stored text does not parse into a result, it is wrapped as a result whose url
            // is the raw stored text.
            startPageResult = JsonUtils.fromJson(picGetAddress.getString("startPic", ""), GetStartPageResult.class);
            if (startPageResult == null) {
                startPageResult = new GetStartPageResult();
                startPageResult.setUrl(picGetAddress.getString("startPic", ""));
            }
            picUrl = startPageResult.getUrl();
            // picContenturl holds a local file path; when present, Glide loads that file into the
            // splash and autoJump is turned off so the version-check callbacks do not leave the
            // screen early.
            String v = picGetAddress.getString("picContenturl", null);
            if (!TextUtils.isEmpty(v)) {
                autoJump = false;
                Log.e("test", "开始显示");
                Glide.with(this)
                        .load(new File(v))
                        .centerCrop()
                        .into(new WelcomeImageTarget(this, splashImage));
                // The splash image becomes tappable only when the cached result carries a redirect
                // URL.
                if (!TextUtils.isEmpty(startPageResult.getRedirect_url())) {
                    splashImage.setOnClickListener(new WelcomeSkipClickListener(this));
                }
            }
        }
        // The skip text gets its listener whether or not a cached image is shown.
        skipText.setOnClickListener(new WelcomeCountdownStopClickListener(this));
        Log.e("test", "onCreate()====" + System.currentTimeMillis());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages on these three handlers are removed so none runs against the destroyed
        // activity.
        errorHandler.removeMessages(0);
        countdownHandler.removeMessages(0);
        permissionHandler.removeMessages(0);
        presenter.onFinish();
        Log.e("WelcomeActivity", "onDestory()====" + System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system permission dialog pauses this activity, so checking on every resume re-runs
        // the download setup once everything is granted.
        checkPermissions();
        // resumePending turns this resume into an immediate jump, replacing any delayed one on
        // jumpHandler.
        if (resumePending) {
            jumpHandler.removeMessages(0);
            jumpHandler.sendEmptyMessage(0);
        } else {
            checkPermissions();
        }
    }
}
