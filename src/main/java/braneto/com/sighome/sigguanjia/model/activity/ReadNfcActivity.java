/*
 * Writes a tapped NFC card to a lock, or removes a listed card from it, by starting
 * BluetoothService with command 15. onCreate reads the lock from the "extra_gateban" extra, starts
 * the searching animation and registers a receiver for "sigguanjia_gateban_set_nfc_action". The
 * first tag in onNewIntent is stored in nfcId and sent with SetNfcTask.mode 1. deleteCard sends
 * the hex id at a list position with mode 2 and keeps that position for removeNfcId. Each command
 * queues a ten-second message 0 on handler, and showConfirmDialog offers a retry labelled by the
 * current mode.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.common.ToolbarHelper;
import braneto.com.sighome.sigguanjia.databinding.ReadTextActivityBinding;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class ReadNfcActivity extends BaseActivity {

    private DevicesListResult.DevicesBean device;

    /**
     * Raw id of the card being set up, sent as the "nfcid" extra by sendSetCommand.
     */
    byte[] nfcId;

    private String nfcIdText;

    /**
     * Hex card ids; deleteCard converts the entry at a position back to bytes.
     */
    private List<String> nfcIds;

    ReadTextActivityBinding binding;

    private AlertDialogBuilder dialog;

    /**
     * Index chosen by the last deleteCard call. removeNfcId removes that entry, so it must run
     * after the matching delete.
     */
    int position;

    /**
     * The positive label reads the static SetNfcTask.mode, which was set by the last command
     * started. It offers to redo setup when the mode is 1 and to redo removal for any other value.
     */
    final void showConfirmDialog(String msg){
        dialog =   new AlertDialogBuilder(this).builder()
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消", new ReadNfcCloseListener(this))
                .setPositiveButton(SetNfcTask.mode==1?"重新配置":"重新删除", new ReadNfcRetryListener(this));
        dialog.show();
    }

    final void removeNfcId(){
        nfcIds.remove(position);
    }


    final void sendCancelCommand(){
        Intent intent = new Intent();
        intent.putExtra("cmdid",13);
        intent.putExtra("mac",device.getMac());
        intent.setClass(this, BluetoothService.class);
        startService(intent);
    }

    /**
     * Returns to the searching state. The stop is wrapped because after showFoundAnimation the
     * image holds a static bitmap, and casting that to AnimationDrawable throws
     * ClassCastException.
     */
    final void showSearching(){
        try{
            ((AnimationDrawable) binding.image.getDrawable()).stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Clears the rotation left by showFoundAnimation before the frame animation restarts.
        binding.image.clearAnimation();
        binding.image.setImageResource(R.drawable.portkey_update_animlist);
        binding.backgroundImage.setImageResource(R.mipmap.portkey_find_bg);
        ((AnimationDrawable)binding.image.getDrawable()).start();
        binding.textView.setText("请将卡片靠近手机背面");
    }

    /**
     * Unlike NfcSetIccardActivity, this sends the device id as "sn" and no validity times.
     */
    private void sendSetCommand(){
        Intent intent = new Intent();
        intent.setClass(this, BluetoothService.class);
        intent.putExtra("cmdid",15);
        intent.putExtra("sn",device.getDeviceid());
        intent.putExtra("mac",device.getMac());
        intent.putExtra("extra_gateban",device);
        intent.putExtra("nfcid",nfcId);
        //1 配置卡片，2 删除卡片
        SetNfcTask.mode = 1;
        startService(intent);
        // Only one timeout message stays pending: the old one is removed and a new one is set for
        // 10 * 1000 = 10000 ms.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,10*1000);
    }

    /**
     * On the first call this stops the searching frame animation. On a later call the drawable is
     * already the static image, so the failing cast is caught.
     */
    private void showFoundAnimation(){
        try{
            ((AnimationDrawable) binding.image.getDrawable()).stop();
        }catch (Exception e){
            e.printStackTrace();
        }
        binding.image.setImageResource(R.mipmap.portkey_find_image);
        binding.backgroundImage.setImageResource(R.mipmap.portkey_find_bg);
        binding.backgroundImage.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        binding.image.setVisibility(View.VISIBLE);
        binding.image.startAnimation(rotateAnimation);
    }

    /**
     * position must be a valid index into nfcIds, and its hex string becomes the byte id of the
     * card to remove.
     */
    public void deleteCard(int position){
        this.position = position;
        binding.textView.setText("");
        showLoading("正在删除卡片中....", true);
        Intent intent = new Intent();
        intent.setClass(this, BluetoothService.class);
        intent.putExtra("cmdid",15);
        intent.putExtra("sn",device.getDeviceid());
        intent.putExtra("mac",device.getMac());
        intent.putExtra("extra_gateban",device);
        intent.putExtra("nfcid",ByteUtils.hexStringToBytes(nfcIds.get(position)));
        // Mode 2 is later read by showConfirmDialog to label the retry as a removal.
        SetNfcTask.mode = 2;
        startService(intent);
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0,10*1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = (DevicesListResult.DevicesBean) getIntent().getSerializableExtra("extra_gateban");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_read_text);
        binding.setCommand("配置卡片钥匙");
        setSupportActionBar(binding.toolbar.toolbar);
        ToolbarHelper.setup(this);
        binding.toolbar.toolbar.setNavigationOnClickListener(new ReadNfcCancelListener(this));
        IntentFilter filter = new IntentFilter();
        filter.addAction("sigguanjia_gateban_set_nfc_action");
        registerReceiver(receiver, filter);
        binding.image.setImageResource(R.drawable.portkey_update_animlist);
        ((AnimationDrawable)binding.image.getDrawable()).start();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // A tag is taken only while no card is held; a failed add clears nfcId for the next tap.
        if (nfcId == null) {
            nfcId = tag.getId();
            nfcIdText = ByteUtils.bytesToHexString(tag.getId());
            binding.textView.setText("卡片(" + nfcIdText + ")与门锁配置中....");
            sendSetCommand();
            showFoundAnimation();
            // A retry dialog left on screen from an earlier attempt is closed once a new card is
            // taken.
            if(dialog != null){
                if(dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    BroadcastReceiver receiver = new ReadNfcResultReceiver(this);

    /**
     * Receives the ten-second message 0 queued by sendSetCommand and deleteCard.
     */
    Handler handler = new ReadNfcTimeoutHandler(this);

}
