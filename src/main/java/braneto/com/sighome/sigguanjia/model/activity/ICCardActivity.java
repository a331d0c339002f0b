/*
 * Adds an IC card to a lock in three steps: a user id from the server, a card id from the server,
 * then BluetoothService command 22 writing that card id to the device. The confirm button calls
 * requestUserId, onSuccess(GetUseridResult) leads to requestCardAdd, and
 * onSuccess(ICCardAddResult) leads to startCardAddService, which arms a 10-second timeout on the
 * handler. The isSetting flag is shared across these steps and refuses back while true. A
 * timed-out write goes through requestDeleteCard, which tells the server to drop the card id, and
 * the handler then sends command 13 to the device.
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
import braneto.com.sighome.sigguanjia.callback2.ICCardAddCallback;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.FragmentIccardBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetUseridRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardAddRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardAddResult;
import braneto.com.sighome.sigguanjia.presenter.GetUseridCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardAddPresenter;
import braneto.com.sighome.sigguanjia.presenter.ICCardDeleteCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardAddPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.UseridPresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothLockConfig;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.CardCommand;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class ICCardActivity extends BaseActivity implements ContractCallback, ICCardAddCallback {
    /**
     * The server's card id, saved by startCardAddService before the write starts so
     * requestDeleteCard can send it back if the write fails.
     */
    private String cardId;
    //开锁码Key
    private byte[] codeKeyBytes;
    //是否主卡
    private boolean isMainCard;
    //绑定的设备(网关或者门锁）
    private DevicesListResult.DevicesBean device;
    /**
     * Phone, card name and the validity window come from the launching intent in onCreate; both
     * times default to 0.
     */
    private String phone;
    private String cardName;
    /**
     * Replaced on each successful user id reply; every retry on this screen asks for a new one.
     */
    private String userId;
    private long startTime;
    private long endTime;
    private ICCardAddPresenter cardAddPresenter;
    private ICCardDeleteCallback cardDeletePresenter;
    AnimationDrawable cardAnimation;
    private FragmentIccardBinding binding;

    /**
     * What BluetoothService broadcasts on the IC card action: the write, then the lock's answer.
     */
    private BroadcastReceiver receiver = new ICCardWriteReceiver(this);

    private GetUseridCallback userIdPresenter;

    /**
     * 通知后台设置没成功并显示失败界面
     */
    final void requestDeleteCard(String err) {
        // Sends the cardId and userId of the last attempt with set_failed "1"; a null or empty err
        // falls back to the not-found text.
        ICCardDeleteRequest iCardDeleteRequest = new ICCardDeleteRequest();
        iCardDeleteRequest.setDeviceid(device.getDeviceid());
        iCardDeleteRequest.setCardid(cardId);
        iCardDeleteRequest.setUserid(userId);
        iCardDeleteRequest.setSet_failed("1");
        cardDeletePresenter.onResult(iCardDeleteRequest);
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
                // Unlike the fingerprint screen, retry here always fetches a new user id before
                // adding the card again.
                showSettingProgress();
                requestUserId();
            }
        });
        //常见问题
        binding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigate.navigateToCommonProblemActivity(ICCardActivity.this);
                finish();
            }
        });
    }

    private void startCardAddService(String cardId) {
        // Storing cardId first matters, because the timeout armed below ends in requestDeleteCard,
        // which reads it. The id must parse as a decimal int, so "7" becomes 7, or Integer.valueOf
        // throws NumberFormatException.
        this.cardId = cardId;
        codeKeyBytes = ByteUtils.intToBytes(Integer.valueOf(cardId));
        Intent intent = new Intent();
        intent.setClass(ICCardActivity.this, BluetoothService.class);
        intent.putExtra("cmdid", 22);//IC卡service指令
        intent.putExtra("extra_codekey_index", codeKeyBytes);//开锁码Key
        intent.putExtra("extra_userid", userId);
        // A main card sends key type 1, any other card 2.
        if (isMainCard) {
            intent.putExtra("extra_codekey_type", 1);//发送主开锁码还是从
        } else {
            intent.putExtra("extra_codekey_type", 2);//发送主开锁码还是从
        }
        intent.putExtra("sn", device.getDeviceid());//发送SN到蓝牙service
        intent.putExtra("mac", device.getMac());
        // Casting the long times to int keeps only their low 32 bits.
        intent.putExtra("extra_start_time", (int) startTime);
        intent.putExtra("extra_end_time", (int) endTime);
        // A static field, so the value is shared across the process; it is set before startService
        // queues the intent.
        CardCommand.cardMode = 31;
        ICCardActivity.this.startService(intent);
        // Removing any pending message 0 first keeps a retry to a single 10-second timeout; when
        // it fires, the handler treats the write as failed.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 10000);
    }

    final void showSettingProgress() {
        // isSetting goes true before the first request, so back is refused from the click onward.
        isSetting = true;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.GONE);
        binding.layUpdating.setVisibility(View.VISIBLE);
        binding.imageUpdating.setImageResource(R.mipmap.icon_lock);
        startRotateAnimation();
    }

    private void startRotateAnimation() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A linear interpolator makes the spinner turn at a steady speed instead of easing in and
        // out.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        binding.updateLoading.startAnimation(operatingAnim);
    }

    /**
     * Registers the card on the server under userId with its name and validity window; times go as
     * decimal strings, so 1700 is sent as "1700". onSuccess(ICCardAddResult) handles the reply.
     */
    private void requestCardAdd() {
        ICCardAddRequest iCardAddRequest = new ICCardAddRequest();
        iCardAddRequest.setDeviceid(device.getDeviceid());
        ICCardAddRequest.CardSettingBean cardSettingBean = new ICCardAddRequest.CardSettingBean();
        cardSettingBean.setUserid(userId);
        cardSettingBean.setCard_name(cardName);
        ICCardAddRequest.CardSettingBean.ValidTimeBean validTime = new ICCardAddRequest.CardSettingBean.ValidTimeBean();
        validTime.setBegin_time(startTime + "");
        validTime.setEnd_time(endTime + "");
        cardSettingBean.setValid_time(validTime);
        iCardAddRequest.setCard_setting(cardSettingBean);
        cardAddPresenter.onResult(iCardAddRequest);
    }

    /**
     * Reuses the error panel for success; isSetting stays true, so back stays refused until
     * message 2 closes the screen 1000 ms later.
     */
    final void showSuccess() {
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_sucess);
        binding.tvErrResult.setText(R.string.str_ic_set_success);
        binding.tvErrResult.setTextColor(getResources().getColor(R.color.black));
        binding.tvErrMsg.setVisibility(View.GONE);
        binding.tvProblem.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(2, 1000);
    }

    /**
     * Sends command 13 with only the device MAC; the handler calls this after the failure screen
     * is up.
     */
    final void sendCancelCommand() {
        //发送取消指令到网关
        Intent intent = new Intent();
        intent.putExtra("cmdid", 13);
        intent.putExtra("mac", device.getMac());
        intent.setClass(ICCardActivity.this, BluetoothService.class);
        startService(intent);
    }

    /**
     * Every attempt, including each retry, starts here; share is fixed at "0".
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

    @Override
    public void onSuccess(GetUseridResult getUseridResult) {
        // On errcode "0" the user id is kept and the card request follows; otherwise isSetting is
        // cleared and the server message, or the generic error when it is null, is shown.
        if (!getUseridResult.getErrcode().equals("0")) {
            isSetting = false;
            onRequestFailed(getUseridResult.getErrmsg() != null ? getUseridResult.getErrmsg() : getString(R.string.str_normal_error));
        } else {
            userId = getUseridResult.getUserid();
            requestCardAdd();
        }
    }

    @Override
    public void onSuccess(ICCardAddResult iCardAddResult) {
        dismissLoading();
        // A non-zero errcode shows the failure with no delete request, since no write has started;
        // errcode "0" passes the card id straight to the Bluetooth write.
        if (!iCardAddResult.getErrcode().equals("0")) {
            onRequestFailed(iCardAddResult.getErrmsg() != null ? iCardAddResult.getErrmsg() : getString(R.string.str_normal_error));
            isSetting = false;
        } else {
            startCardAddService(iCardAddResult.getCardid());
        }
    }

    /**
     * Shows the failure screen without telling the server to delete anything.
     */
    @Override
    public void onRequestFailed(String msg) {
        // Dismisses loading and clears isSetting itself, so it works as a complete failure exit
        // for any caller.
        dismissLoading();
        isSetting = false;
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
                // Retry always restarts from requestUserId, whichever step failed.
                showSettingProgress();
                requestUserId();
            }
        });
        //常见问题
        binding.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigate.navigateToCommonProblemActivity(ICCardActivity.this);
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
        cardName = getIntent().getStringExtra("name");
        startTime = getIntent().getLongExtra("starttime", 0);
        endTime = getIntent().getLongExtra("endtime", 0);
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_add_ic));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cardAddPresenter = new ICCardAddPresenter(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sigguanjiagatelock_set_personol_iccard_action");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // Android reports a leaked receiver.
        registerReceiver(receiver, intentFilter);
        cardDeletePresenter = new ICCardDeletePresenter();
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingProgress();
                requestUserId();
            }
        });
        //动画
        binding.ivContent.setImageResource(R.drawable.anim_new_iccard);
        // The cast holds only while anim_new_iccard inflates to an AnimationDrawable; any other
        // drawable type throws ClassCastException.
        cardAnimation = (AnimationDrawable) binding.ivContent.getDrawable();
        cardAnimation.start();
        userIdPresenter = new UseridPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Dropping pending messages 0 and 1 keeps them from showing a failure or sending a delete
        // request after the screen is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * True from showSettingProgress until a failure path or the handler clears it; it refuses back
     * and gates message 1.
     */
    boolean isSetting = false;

    /**
     * Message 0 is the write timeout and always fails the write; message 1 fails it only while
     * isSetting is still true, so one arriving after success or an earlier failure is ignored;
     * message 2 closes the screen after showSuccess. In both failure branches the delete request
     * and failure screen come before the cancel command.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                isSetting = false;
                requestDeleteCard(null);
                sendCancelCommand();
            } else if (msg.what == 1) {
                if (isSetting) {
                    isSetting = false;
                    requestDeleteCard(getString(R.string.str_fingerset_timeout));
                    sendCancelCommand();
                }
            } else if (msg.what == 2) {
                finish();
            }
        }
    };
}
