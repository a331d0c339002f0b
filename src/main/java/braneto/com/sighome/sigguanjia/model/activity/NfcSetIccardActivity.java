/*
 * Adds an IC card to a lock in two stages: it registers the tapped NFC card with the server, then
 * writes it to the lock over Bluetooth. The first tag that reaches onNewIntent is kept in nfcId
 * and in hex form. The progress view is then shown, and sendAddRequest posts the card with the
 * name, phone and validity times from the launching intent. onSuccess either finishes at once for
 * a network lock with no card id, or passes the server's card id to startSetNfc. startSetNfc
 * starts BluetoothService and arms a ten-second message 0 on handler. Results of the Bluetooth
 * step arrive through a receiver for "sigguanjia_gateban_set_nfc_action", and showSuccess,
 * showDeleteFailure and onRequestFailed switch between the result layouts.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.NfcActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.ICCardAddCallback;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.FragmentNfcIccardBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardAddRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardAddResult;
import braneto.com.sighome.sigguanjia.presenter.ICCardDeleteCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardAddPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardDeletePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class NfcSetIccardActivity extends NfcActivity implements ICCardAddCallback {

    private FragmentNfcIccardBinding binding;

    /**
     * Used only by showDeleteFailure, to tell the server that writing the card failed.
     */
    private ICCardDeleteCallback deletePresenter;

    /**
     * Written with its full package because this class itself implements the callback2
     * ICCardAddCallback, which receives the add results.
     */
    private braneto.com.sighome.sigguanjia.presenter.ICCardAddCallback addPresenter;

    NfcManager nfcManager;

    /**
     * Looked up in onResume; it is null on a device without NFC.
     */
    NfcAdapter nfcAdapter;


    private AnimationDrawable frameAnimation;

    private DevicesListResult.DevicesBean device;

    /**
     * True when the card holder's phone equals the logged-in phone; set in onCreate.
     */
    private boolean isSelf;

    private long startTime;

    private long endTime;

    private String name;

    private String phone;

    private String cardId;

    /**
     * Hex string of the tag id, which the server receives as the card number.
     */
    private String nfcIdHex;

    /**
     * Stays null until the first tag arrives, and onNewIntent ignores later tags while it is set.
     */
    private byte[] nfcId ;

    /**
     * The server's card id converted by ByteUtils.intToBytes in startSetNfc.
     */
    private byte[] cardIdBytes;


    /**
     * True from showReading until a failure screen is shown; showSuccess does not reset it.
     */
    boolean busy = false;

    /**
     * Reports the failed write to the server as a delete request for the same card id, flagged
     * with set_failed "1", then shows the failure layout. A null or empty msg falls back to the
     * not-found text.
     */
    final void showDeleteFailure(String msg){
        ICCardDeleteRequest request = new ICCardDeleteRequest();
        request.setDeviceid(device.getDeviceid());
        request.setCardid(cardId);
        request.setSet_failed("1");
        deletePresenter.onResult(request);
        busy = false;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_failed);
        binding.tvErrResult.setText(R.string.str_set_failed);
        if(!TextUtils.isEmpty(msg)){
            binding.tvErrMsg.setText(msg);
        }else{
            binding.tvErrMsg.setText(R.string.str_set_failed_nofound);
        }
        binding.tvProblem.setVisibility(View.VISIBLE);
        binding.imageErr.setOnClickListener(new NfcSetIccardRetryClickListener(this));
        binding.tvErrResult.setOnClickListener(new NfcSetIccardRestartClickListener(this));
    }

    private void startSetNfc(String cardid){
        this.cardId = cardid;
        // cardid must be a decimal integer string, because Integer.valueOf parses it before it is
        // turned into bytes.
        cardIdBytes = ByteUtils.intToBytes(Integer.valueOf(cardid).intValue());
        Intent intent = new Intent();
        intent.setClass(this, BluetoothService.class);
        // Command 15 is the same id that ReadNfcActivity uses both to set up and to remove a card;
        // SetNfcTask.mode chooses between the two.
        intent.putExtra("cmdid", 15);
        intent.putExtra("mac",device.getMac());
        intent.putExtra("extra_gateban",device);
        intent.putExtra("nfcid",nfcId);
        // The times are narrowed from long to int, so only values that fit in 32 bits arrive
        // unchanged.
        intent.putExtra("extra_start_time",(int)(startTime));
        intent.putExtra("extra_end_time",(int)(endTime));
        //1 配置卡片，2 删除卡片
        SetNfcTask.mode = 1;
        // The static SetNfcTask.mode assigned above is shared with ReadNfcActivity, so it is
        // written right before each service start.
        startService(intent);
        // The old message 0 is removed first, so repeated calls leave only one pending ten-second
        // message and each call restarts the count.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,10*1000);
    }


    /**
     * The card name and the holder name both take the name extra. The validity times are sent as
     * decimal strings of the long extras, so 86400 becomes "86400".
     */
    final void sendAddRequest(){
        ICCardAddRequest request = new ICCardAddRequest();
        request.setDeviceid(device.getDeviceid());
        ICCardAddRequest.CardSettingBean bean = new ICCardAddRequest.CardSettingBean();
        bean.setCard_name(name);
        bean.setName(name);
        bean.setCard_num(nfcIdHex);
        bean.setPhone(phone);
        ICCardAddRequest.CardSettingBean.ValidTimeBean bean1 = new ICCardAddRequest.CardSettingBean.ValidTimeBean();
        bean1.setBegin_time(startTime+"");
        bean1.setEnd_time(endTime+"");
        bean.setValid_time(bean1);
        request.setCard_setting(bean);
        addPresenter.onResult(request);
    }

    /**
     * Gets message 0 ten seconds after each write command and message 2 one second after
     * showSuccess; onDestroy removes messages 0 and 1.
     */
    Handler handler = new NfcSetIccardMessageHandler(this);

    /**
     * Reuses the error layout as the result view, with the success image and a black title, and
     * hides the message and help text.
     */
    final void showSuccess(){
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_sucess);
        binding.tvErrResult.setText(R.string.str_ic_set_success);
        binding.tvErrResult.setTextColor(getResources().getColor(R.color.black));
        binding.tvErrMsg.setVisibility(View.GONE);
        binding.tvProblem.setVisibility(View.GONE);
        handler.sendEmptyMessageDelayed(2,1000);
    }

    /**
     * Command 13 carries only the lock's mac address.
     */
    final void sendCancelCommand(){
        Intent intent = new Intent();
        intent.putExtra("cmdid",13);
        intent.putExtra("mac",device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    /**
     * Sets busy before any request goes out, then swaps the setup layout for the updating layout
     * with a spinner.
     */
    final void showReading(){
        busy = true;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.GONE);
        binding.layUpdating.setVisibility(View.VISIBLE);
        binding.imageUpdating.setImageResource(R.mipmap.icon_lock);
        startRotateAnimation();
    }

    private void startRotateAnimation(){
        Animation rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        binding.updateLoading.startAnimation(rotateAnimation);
    }

    @Override
    public void onSuccess(ICCardAddResult result) {
        dismissLoading();
        if(result.getErrcode().equals("0")){
            // A network lock whose reply has no card id needs no Bluetooth write, so the add ends
            // here as a success.
            if(device.isNetLock() && TextUtils.isEmpty(result.getCardid())){
                showSuccess();
                return;
            }
            startSetNfc(result.getCardid());
        } else {
            // A null errmsg falls back to the generic error string.
            onRequestFailed(result.getErrmsg()!=null?result.getErrmsg():getString(R.string.str_normal_error));
            busy = false;
        }
    }

    /**
     * Shared failure view for server errors. Unlike showDeleteFailure, it sends nothing to the
     * server and attaches different click listeners.
     */
    @Override
    public void onRequestFailed(String errmsg) {
        dismissLoading();
        busy = false;
        binding.laySet.setVisibility(View.GONE);
        binding.layUpdateErr.setVisibility(View.VISIBLE);
        binding.layUpdating.setVisibility(View.GONE);
        binding.imageErr.setImageResource(R.mipmap.image_result_failed);
        binding.tvErrResult.setText(R.string.str_set_failed);
        binding.tvErrMsg.setText(errmsg);
        binding.tvProblem.setVisibility(View.VISIBLE);
        binding.imageErr.setOnClickListener(new NfcSetIccardReloadClickListener(this));
        binding.tvErrResult.setOnClickListener(new NfcSetIccardRefreshClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_nfc_iccard);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        // Missing times default to 0.
        startTime = getIntent().getLongExtra("starttime",0);
        endTime = getIntent().getLongExtra("endtime",0);
        // The phone extra must be present, because equals is called on it.
        isSelf = phone.equals(BaseApplication.getInstance().getPhone());
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.tvTitle.setText(getResources().getString(R.string.str_add_ic));
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new NfcSetIccardBackClickListener(this));
        addPresenter = new ICCardAddPresenter(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_set_nfc_action");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerReceiver(receiver, filter);
        deletePresenter = new ICCardDeletePresenter();
        binding.ivContent.setImageResource(R.drawable.anim_nfc_iccard);
        // The drawable set from R.drawable.anim_nfc_iccard is cast to AnimationDrawable and
        // started, which plays the tap hint.
        frameAnimation = (AnimationDrawable) binding.ivContent.getDrawable();
        frameAnimation.start();
    }


    private BroadcastReceiver receiver = new NfcSetIccardResultReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Only the first tag is used, so a later tap cannot start a second add request.
        if (nfcId == null) {
            nfcId = tag.getId();
            nfcIdHex = ByteUtils.bytesToHexString(tag.getId());
            showReading();
            sendAddRequest();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The NFC service and adapter are looked up once and reused on later resumes.
        if (nfcManager == null) {
            nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            nfcAdapter = nfcManager.getDefaultAdapter();
        }
        // A device without NFC has a null adapter and gets no prompt; a disabled adapter prompts
        // again on every resume until it is turned on.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            new AlertDialogBuilder(this).builder()
                    .setTitle(getString(R.string.str_kindly_reminder))
                    .setMessage("请打开NFC！")
                    .setPositiveButton("去打开",new NfcSetIccardOpenSettingsClickListener(this))
                    .show();
        }
    }

}
