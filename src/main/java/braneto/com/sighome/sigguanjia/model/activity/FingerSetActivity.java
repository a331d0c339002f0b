/*
 * Adds a fingerprint to a lock in three steps: it gets a user id from the server, registers the
 * fingerprint to get a finger id, then starts BluetoothService with command 21 to write that id to
 * the device. The confirm button starts the chain, onSuccess(GetUseridResult) leads to
 * requestFingerAdd, and onSuccess(FingerAddResult) leads to startFingerAddService, which arms a
 * 10-second timeout on the handler. The isSetting flag is shared by these steps:
 * showSettingProgress sets it, the failure paths and the handler clear it, and back is refused
 * while it is true. A timed-out write tells the server to drop the finger id and sends command 13
 * to the device.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import braneto.com.sighome.sigguanjia.AppNavigate;
import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ContractCallback;
import braneto.com.sighome.sigguanjia.callback2.FingerAddListener;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.FragmentIccardBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerAddRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetUseridRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerAddResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;
import braneto.com.sighome.sigguanjia.presenter.FingerAddPresenter;
import braneto.com.sighome.sigguanjia.presenter.FingerDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.GetUseridCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.UseridPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothLockConfig;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.FingerCommand;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class FingerSetActivity extends BaseActivity implements ContractCallback, FingerAddListener {
    /**
     * Selects the emergency variant: the add request sends finger_type "1" with a notify phone
     * instead of "0", the title uses the emergency text, and the Bluetooth key type moves from 3
     * to 4, or from 1 to 2 for a password key.
     */
    private boolean inCase;
    //开锁码Key
    private String codeKeyIndex;
    /**
     * The server's finger id after ByteUtils.intToBytes, sent to the service as
     * extra_codekey_index.
     */
    private byte[] codeKeyBytes;
    /**
     * Read in onCreate and put into the add request only when inCase is true.
     */
    private String notifyPhone;
    //判断是否是密码还是指纹
    private boolean isPasswordKey;
    //绑定的设备(网关或者门锁）
    private DevicesListResult.DevicesBean device;
    private String phone;
    private String fingerName;
    /**
     * Validity window from the launching intent, defaulting to 0; the server gets the values as
     * decimal strings and the service gets them cast to int.
     */
    private long startTime;
    private long endTime;
    /**
     * Null until the first successful user id reply; the retry handlers in onFail and
     * onRequestFailed test this null to choose between restarting at requestUserId and going
     * straight to requestFingerAdd.
     */
    private String userId;
    private FingerAddPresenter fingerAddPresenter;
    /**
     * Stored only on a successful add reply, before the Bluetooth write starts; showSetFailed
     * reads its finger id for the delete request.
     */
    private FingerAddResult fingerAddResult;
    private FingerDeletePresenter fingerDeletePresenter;
    AnimationDrawable fingerAnimation;
    private FragmentIccardBinding binding;

    /**
     * What BluetoothService broadcasts on the finger action: the write, then the lock's answer.
     */
    private BroadcastReceiver receiver = new FingerSetReceiver(this);
    /**
     * Created last in onCreate; the confirm button click that calls requestUserId can only arrive
     * after onCreate returns.
     */
    private GetUseridCallback userIdPresenter;

    /**
     * Asks the server for a user id tied to the phone and validity window, with share fixed at
     * "0"; onSuccess(GetUseridResult) handles the reply. Times go out as decimal text, so a
     * startTime of 1700 is sent as "1700".
     */
    final void requestUserId() {
        GetUseridRequest getUseridRequest = new GetUseridRequest();
        getUseridRequest.setDeviceid(device.getDeviceid());
        GetUseridRequest.SendSettingBean sendSettingBean = new GetUseridRequest.SendSettingBean();
        sendSettingBean.setPhone(phone);//手机号码
        sendSettingBean.setShare("0");
        GetUseridRequest.SendSettingBean.ValidTimeBean validTime = new GetUseridRequest.SendSettingBean.ValidTimeBean();
        validTime.setBegin_time(startTime + "");
        validTime.setEnd_time(endTime + "");
        sendSettingBean.setValid_time(validTime);//有效期
        getUseridRequest.setSend_setting(sendSettingBean);
        userIdPresenter.onResult(getUseridRequest);
    }

    final void showSetFailed(String err) {
        // Reports a failed Bluetooth write: a delete request with set_failed "1" tells the server
        // the finger id it issued was not stored, then isSetting is cleared and the error panel
        // shown. A null or empty err shows the generic not-found text; the handler passes null for
        // the 10-second timeout and a timeout string for message 1.
        FingerDeleteRequest fingerDeleteRequest = new FingerDeleteRequest();
        fingerDeleteRequest.setDeviceid(device.getDeviceid());
        fingerDeleteRequest.setFingerid(fingerAddResult.getFingerid());
        fingerDeleteRequest.setSet_failed("1");
        fingerDeletePresenter.requestFingerDelete(fingerDeleteRequest);//通知后台设置没成功
        isSetting = false;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_failed);
        binding.tvErrResult.setText(R.string.str_set_failed);
        if (!TextUtils.isEmpty(err)) {
            binding.tvErrMsg.setText(err);
        } else {
            binding.tvErrMsg.setText(R.string.str_set_failed_nofound);
        }
        binding.tvProblem.setVisibility(View.VISIBLE);
        // Listeners are set again on every failure screen: the image closes the activity, the
        // result text retries, and the problem link opens help and closes this screen.
        binding.imageErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //再试一次
        binding.tvErrResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts again from the add step, reusing the userId already fetched.
                showSettingProgress();
                requestFingerAdd();
            }
        });
        //常见问题
        binding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigate.navigateToCommonProblemActivity(FingerSetActivity.this);
                finish();
            }
        });
    }

    /**
     * Sets isSetting before any request goes out, so back is refused from the first click, then
     * swaps the form and error panels for the spinning loading view.
     */
    final void showSettingProgress() {
        isSetting = true;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.GONE);
        binding.layUpdating.setVisibility(View.VISIBLE);
        binding.imageUpdating.setImageResource(R.mipmap.icon_lock);
        startRotateAnimation();
    }

    private void startRotateAnimation() {
        // A linear interpolator makes the spinner turn at a steady speed instead of easing in and
        // out.
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.updateLoading.startAnimation(operatingAnim);
    }

    /**
     * Registers the fingerprint on the server under userId, which must already be set;
     * onSuccess(GetUseridResult) and the retry paths only call this with a user id in hand.
     * onSuccess(FingerAddResult) handles the reply.
     */
    final void requestFingerAdd() {
        FingerAddRequest fingerAddRequest = new FingerAddRequest();
        fingerAddRequest.setDeviceid(device.getDeviceid());
        FingerAddRequest.FpSettingBean fpSettingBean = new FingerAddRequest.FpSettingBean();
        fpSettingBean.setUserid(userId);
        fpSettingBean.setFinger_name(fingerName);
        // Emergency fingers are type "1" and carry the notify phone; ordinary ones are type "0"
        // and omit it.
        fpSettingBean.setFinger_type(inCase ? "1" : "0");
        if (inCase) {
            fpSettingBean.setNotify_phone(notifyPhone);
        }
        FingerAddRequest.FpSettingBean.ValidTimeBean validTime = new FingerAddRequest.FpSettingBean.ValidTimeBean();
        validTime.setBegin_time(startTime + "");
        validTime.setEnd_time(endTime + "");
        fpSettingBean.setValid_time(validTime);
        fingerAddRequest.setFp_setting(fpSettingBean);
        fingerAddPresenter.requestFingerAdd(fingerAddRequest);
    }

    /**
     * Reuses the error panel with the success image and black text, hides the message and help
     * link, then posts message 2 so the handler closes the screen after 1000 ms. isSetting stays
     * true, so back stays refused during that second.
     */
    final void showSuccess() {
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_sucess);
        binding.tvErrResult.setText(R.string.str_finger_result_success);
        binding.tvErrResult.setTextColor(getResources().getColor(R.color.black));
        binding.tvErrMsg.setVisibility(View.GONE);
        binding.tvProblem.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    /**
     * Sends command 13 with only the device MAC; the handler calls this in both timeout branches,
     * after the failure screen is up.
     */
    final void sendCancelCommand() {
        //发送取消指令到网关
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(FingerSetActivity.this, BluetoothService.class);
        startService(intent);
    }

    @Override
    public void onSuccess(FingerAddResult fingerAddResult) {
        // An errcode other than "0" shows the server message, or the generic error when it is
        // null, and clears isSetting; no write has started, so no delete request goes out. On "0"
        // the result is kept for showSetFailed and the Bluetooth write begins.
        dismissLoading();
        if (!fingerAddResult.getErrcode().equals("0")) {
            onRequestFailed(fingerAddResult.getErrmsg() != null ? fingerAddResult.getErrmsg() : getString(R.string.str_normal_error));
            isSetting = false;
        } else {
            this.fingerAddResult = fingerAddResult;
            startFingerAddService(fingerAddResult.getFingerid());
        }
    }

    /**
     * 开启指纹服务
     */
    private void startFingerAddService(String codeKeyIndex) {
        // The finger id must be decimal integer text or Integer.valueOf throws
        // NumberFormatException; for example "12" becomes 12 before ByteUtils.intToBytes turns it
        // into the key bytes.
        this.codeKeyIndex = codeKeyIndex;
        codeKeyBytes = ByteUtils.intToBytes(Integer.valueOf(codeKeyIndex));
        Intent intent = new Intent();
        intent.setClass(FingerSetActivity.this, BluetoothService.class);
        intent.putExtra("cmdid", 21);//指纹service指令
        intent.putExtra("extra_codekey_index", codeKeyBytes);//开锁码Key
        intent.putExtra("extra_userid", userId);
        // Key type: password key 1, or 2 in emergency; fingerprint 3, or 4 in emergency.
        if (isPasswordKey) {
            intent.putExtra("extra_codekey_type", inCase ? 2 : 1);
        } else {
            intent.putExtra("extra_codekey_type", inCase ? 4 : 3);
        }
        intent.putExtra("sn", device.getDeviceid());//发送SN到蓝牙service
        intent.putExtra("mac", device.getMac());
        // Casting the long times to int keeps only their low 32 bits.
        intent.putExtra("extra_start_time", (int) startTime);
        intent.putExtra("extra_end_time", (int) endTime);
        // A static field, so the value is shared across the process; it is set before startService
        // queues the intent.
        FingerCommand.mode = 1;
        FingerSetActivity.this.startService(intent);
        // Removing any pending message 0 first keeps a retry to a single 10-second timeout; when
        // it fires, the handler treats the write as failed.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000);
    }

    @Override
    public void onSuccess(GetUseridResult getUseridResult) {
        // On errcode "0" the user id is kept, so a later retry can skip this step, and the add
        // request follows; otherwise isSetting is cleared before onRequestFailed shows the error.
        if (!getUseridResult.getErrcode().equals("0")) {
            isSetting = false;
            onRequestFailed(getUseridResult.getErrmsg() != null ? getUseridResult.getErrmsg() : getString(R.string.str_normal_error));
        } else {
            userId = getUseridResult.getUserid();
            requestFingerAdd();
        }
    }

    @Override
    public void onFail(String err) {
        // Clears the loading dialog and isSetting and shows err exactly as given; unlike
        // showSetFailed it has no fallback text for empty input and sends no delete request.
        dismissLoading();
        isSetting = false;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_failed);
        binding.tvErrResult.setText(R.string.str_set_failed);
        binding.tvErrMsg.setText(err);
        binding.tvProblem.setVisibility(View.VISIBLE);
        binding.imageErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //再试一次
        binding.tvErrResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resumes at the first step not yet done: with no userId it starts from
                // requestUserId, otherwise it goes straight to requestFingerAdd.
                showSettingProgress();
                if (userId == null) {
                    requestUserId();
                } else {
                    requestFingerAdd();
                }
            }
        });
        //常见问题
        binding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigate.navigateToCommonProblemActivity(FingerSetActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onRequestFailed(String msg) {
        // Shows a server-side error; unlike onFail it neither dismisses loading nor clears
        // isSetting, so both onSuccess handlers clear isSetting themselves.
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_failed);
        binding.tvErrResult.setText(R.string.str_set_failed);
        binding.tvErrMsg.setText(msg);
        binding.tvProblem.setVisibility(View.VISIBLE);
        binding.imageErr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //再试一次
        binding.tvErrResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same resume rule as in onFail: a missing userId means starting again from the
                // user id request.
                showSettingProgress();
                if (userId == null) {
                    requestUserId();
                } else {
                    requestFingerAdd();
                }
            }
        });
        //常见问题
        binding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigate.navigateToCommonProblemActivity(FingerSetActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While a write is in progress back only shows a toast; the toolbar's up arrow is routed
        // here too, so both are refused.
        if (isSetting) {
            showToast(getString(R.string.str_confinging));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_iccard);
        // The launching intent must carry a device under extra_gateban; every request and
        // Bluetooth command below reads its id or MAC.
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        phone = getIntent().getStringExtra("phone");
        fingerName = getIntent().getStringExtra("name");
        startTime = getIntent().getLongExtra("starttime", 0);
        endTime = getIntent().getLongExtra("endtime", 0);
        if (inCase) {
            notifyPhone = getIntent().getStringExtra("phone");//在紧急情况下，需要通知的手机号
        }
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(
                inCase ? R.string.str_add_finger_incase : R.string.str_add_finger));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //浏览并设置指纹状态设置
        binding.ivContent.setImageResource(R.mipmap.image_finger_hint);
        binding.tvFirst.setText(getString(R.string.str_finger_hint_first));
        // Picks one of two texts for the second hint according to the device's isNeedChangeVersion
        // flag.
        if (device.isNeedChangeVersion()) {
            binding.tvSecond.setText(getString(R.string.str_finger_hint_second));
        } else {
            binding.tvSecond.setText(getString(R.string.str_finger_hint_second_7x));
        }
        // Fully qualified because the imported presenter interfaces share the simple names
        // FingerAddPresenter and FingerDeletePresenter.
        fingerAddPresenter = new braneto.com.sighome.sigguanjia.presenter.impl.FingerAddPresenter(this);
        fingerDeletePresenter = new braneto.com.sighome.sigguanjia.presenter.impl.FingerDeletePresenter();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sigguanjiagatelock_set_personol_finger_action");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // Android reports a leaked receiver.
        registerReceiver(receiver, intentFilter);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button starts the whole chain: progress view first, then the user id
                // request.
                showSettingProgress();
                requestUserId();
            }
        });
        //动画
        binding.ivContent.setImageResource(R.drawable.anim_new_finger);
        // The cast holds only while anim_new_finger inflates to an AnimationDrawable; any other
        // drawable type throws ClassCastException.
        fingerAnimation = (AnimationDrawable) binding.ivContent.getDrawable();
        fingerAnimation.start();
        userIdPresenter = new UseridPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        fingerDeletePresenter.detach();
        fingerAddPresenter.detach();
    }

    /**
     * True from showSettingProgress until a failure path or the handler clears it; it refuses back
     * and gates message 1.
     */
    boolean isSetting = false;

    /**
     * Created on the main thread, so messages run there and may touch views. Message 0 is the
     * write timeout and always fails the write; message 1 fails it only while isSetting is still
     * true, so one arriving after success or an earlier failure is ignored; message 2 closes the
     * screen after showSuccess.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isSetting = false;
                    showSetFailed(null);
                    sendCancelCommand();
                    break;
                case 1:
                    if (isSetting) {
                        isSetting = false;
                        showSetFailed(getString(R.string.str_fingerset_timeout));
                        sendCancelCommand();
                    }
                    break;
                case 2:
                    finish();
                    break;
            }
        }
    };
}
