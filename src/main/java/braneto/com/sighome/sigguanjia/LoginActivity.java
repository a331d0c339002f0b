/*
 * Runs the login screen. On create it clears the session token, user id and apartment id held by
 * the application, fills in the saved phone number and any saved password from preferences, and
 * empties ChooseRoomActivity's room requests. The login button validates the fields, then hands a
 * request carrying the password passed through HashUtils.md5Request and the device brand to a
 * LoginPresenterImpl, which answers through onSuccess or onFailure. An errcode of "0" saves or
 * clears the stored password according to the checkbox and opens ApartmentActivity. Tapping the
 * server label toggles ServerListPopup; when it closes, PopupDismissListener rebuilds the
 * presenter and refreshes the label, and Back must be pressed twice within two seconds to leave.
 */
package braneto.com.sighome.sigguanjia;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import braneto.com.sighome.sigguanjia.callback.AppVersionCheckCallback;
import braneto.com.sighome.sigguanjia.callback2.LoginView;
import braneto.com.sighome.sigguanjia.databinding.ActivityLoginBinding;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.presenter.LoginCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.LoginPresenterImpl;
import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.LoginResult;
import braneto.com.sighome.sigguanjia.model.activity.ApartmentActivity;
import braneto.com.sighome.sigguanjia.model.activity.ChooseRoomActivity;
import braneto.com.sighome.sigguanjia.model.popup.ServerListPopup;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.HashUtils;

/**
 * des: 登录页
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, AppVersionCheckCallback, LoginView  {
    /**
     * Static so ExitFlagResetHandler can clear it; it is true during the two seconds after the
     * first Back press.
     */
    static boolean exitPending = false;
    ActivityLoginBinding binding;
    private String userName;
    private String password;
    /**
     * Password text read from the preference key "originPass"; it is empty when none was saved.
     */
    private String originPass;
    private String phone;
    private String model;    //手机品牌
    LoginRequest request;
    /**
     * PopupDismissListener replaces it with a new presenter each time the server popup closes.
     */
    LoginCallback presenter;
    /**
     * Built in onCreate and reused by showServerPopup.
     */
    private ServerListPopup serverPopup;

    /**
     * 退出
     */
    private void onBackKey() {
        // The first press arms the flag and schedules its reset; a second press within 2000 ms
        // finishes the screen and marks the app logged out. Example: presses at 0 s and 1.5 s
        // exit, while presses at 0 s and 2.5 s only show the toast twice.
        if (!exitPending) {
            exitPending = true;
            showToast("再按一次退出程序");
            // Any message works here, because ExitFlagResetHandler ignores the message and only
            // clears the flag.
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            LoginActivity.this.finish();
            markLoggedOut();
        }
    }

    //显示选择换服务器的弹窗
    final void showServerPopup() {
        // onCreate already builds the popup, so this branch matters only if that instance is
        // missing.
        if (serverPopup == null) {
            serverPopup = new ServerListPopup(this);
        }
        serverPopup.setAnimationStyle(R.style.anim_pop_bottombar);
        serverPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // The dimming below is applied only if the popup is showing after the toggle.
        serverPopup.toggle(binding.rootView);
        //关闭popupwindow背景透明
        serverPopup.setOnDismissListener(new PopupDismissListener(this));
        if (serverPopup.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Alpha 0.4 together with FLAG_DIM_BEHIND darkens the screen behind the popup;
            // restoreWindowAlpha sets the alpha back to 1.
            lp.alpha = 0.4f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    //恢复不透明
    final void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        // Called from PopupDismissListener; the alpha returns to 1 while FLAG_DIM_BEHIND stays
        // added to the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Created on the thread that constructs the activity, and the delayed reset message is handled
     * on that thread's looper.
     */
    Handler handler = new ExitFlagResetHandler(this);

    /**
     * 登录请求
     */
    private void doLogin() {
        // Shown as cancelable, so Back can dismiss the spinner while the request is still pending.
        showLoading("", true);
        request = new LoginRequest();
        request.setPhone(binding.wetUser.getText());
        // The password is sent through HashUtils.md5Request rather than as typed.
        request.setPasswd(HashUtils.md5Request(binding.wetPass.getText()));
        request.setModel(model);
        // The presenter answers through onSuccess or onFailure, and both of them dismiss the
        // loading dialog.
        presenter.onResult(request);
    }

    /**
     * 手机号保存过的密码恢复
     */
    private void restoreCredentials() {
        // A non-empty saved password fills the field and ticks the remember box; otherwise both
        // are cleared.
        originPass = BaseApplication.getInstance().getPreferenceStore().getString("originPass", "");
        if (!TextUtils.isEmpty(originPass)) {
            binding.wetPass.setText(originPass);
            binding.check.setChecked(true);
        } else {
            binding.wetPass.setText("");
            binding.check.setChecked(false);
        }
        // The login button gets its listener here, so this must run after binding has been set.
        binding.btnLogin.setOnClickListener(this);
    }

    /**
     * 验证输入
     *
     * @return
     */
    private boolean validateInput() {
        // The checks run in the order phone format, empty user name, empty password; the first one
        // that fails shows its message and returns false.
        userName = binding.wetUser.getText();
        password = binding.wetPass.getText();
        if (!ByteUtils.isPhoneNumber(userName)) {
            showToast(getResources().getString(R.string.str_user_name_valid));
            return false;
        } else if (TextUtils.isEmpty(userName)) {
            showToast(getResources().getString(R.string.str_user_name_empty));
            return false;
        } else if (TextUtils.isEmpty(password)) {
            showToast(getResources().getString(R.string.str_user_pass_empty));
            return false;
        }
        return true;
    }

    /**
     * 检查最新版本回调
     *
     * @param isLast
     * @param result
     */
    @Override
    public void onVersionChecked(boolean isLast, AppVersionResult result) {

    }

    /**
     * 检查完毕
     */
    @Override
    public void onCheckFinished() {

    }

    /**
     * 点击监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only the login button is handled; any other view id returns without doing anything.
        switch (view.getId()) {
            case R.id.btn_login:
                if (validateInput()) {
                    doLogin();
                }
                break;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the session token, user id and apartment id held by the application, so this
        // screen starts with none of them set.
        BaseApplication.getInstance().setSessionToken("");
        BaseApplication.getInstance().setUserId("");
        BaseApplication.getInstance().setApartmentId("");
        // DataBindingUtil.setContentView goes through setContentView(int), so BaseActivity's
        // content hooks also run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        ToolbarHelper.setup(this);
        // The phone number is read from the preference key "phoneNum", and the field is filled
        // only when it is non-empty.
        phone = BaseApplication.getInstance().getPreferenceStore().getString("phoneNum", "");
        if (!TextUtils.isEmpty(phone)) {
            binding.wetUser.setText(phone);
        }
        // The presenter is created before restoreCredentials attaches the button's listener, so it
        // already exists by the time a tap can reach doLogin.
        presenter = new LoginPresenterImpl(this);
        restoreCredentials();
        model = Build.BRAND; //手机品牌
        // Empties ChooseRoomActivity's static room request list whenever this screen is created.
        ChooseRoomActivity.roomRequests.clear();
        binding.tvServerChoose.setOnClickListener(new ServerClickListener(this));
        // Built here so showServerPopup normally reuses this instance.
        serverPopup = new ServerListPopup(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the double-press logic replaces the default Back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackKey();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the push library's onResume call below.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // An empty "server_name" leaves the label as it is; a saved name replaces the text and
        // removes the label's drawables.
        String name = BaseApplication.getInstance().getPreferenceStore().getString("server_name", "");
        if (!TextUtils.isEmpty(name)) {
            binding.tvServerChoose.setText(name);
            binding.tvServerChoose.setCompoundDrawables(null, null, null, null);
        }
    }



    /**
     * 登录结果
     *
     * @param result
     */
    @Override
    public void onSuccess(LoginResult result) {
        dismissLoading();
        // Any errcode other than "0" goes to onFailure with the server's errmsg.
        if (!result.getErrcode().equals("0")) {
            onFailure(result.getErrmsg());
        }else {
            if (binding.check.isChecked()) {
                // Stores the field's text as typed when the box is ticked, and an empty string
                // otherwise, which restoreCredentials treats as no saved password.
                BaseApplication.getInstance().getPreferenceStore().putString("originPass", binding.wetPass.getText());
            }else {
                BaseApplication.getInstance().getPreferenceStore().putString("originPass", "");
            }
            startActivity(this, ApartmentActivity.class);
            // Finishing through BaseActivity.finish also removes this screen from the
            // application's manager.
            LoginActivity.this.finish();
        }
    }

    /**
     * 登录失败
     *
     * @param msg
     */
    @Override
    public void onFailure(String msg) {
        // Also reached from onSuccess when errcode is not "0", so the dialog is dismissed on both
        // paths.
        dismissLoading();
        showToast(msg);
    }
}
