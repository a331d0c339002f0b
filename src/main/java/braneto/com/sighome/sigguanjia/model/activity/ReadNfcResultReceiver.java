/*
 * Receives the outcome of an NFC card add or delete and updates ReadNfcActivity to match. It first
 * cancels the pending timeout and hides the loading indicator. It then branches on the result code
 * and on SetNfcTask.mode, where mode 1 gets the add texts and any other value gets the delete
 * texts.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;

class ReadNfcResultReceiver extends BroadcastReceiver {
    final ReadNfcActivity activity;

    ReadNfcResultReceiver(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handler.removeMessages(0);
        activity.dismissLoading();

        // A missing result extra defaults to -1, so it counts as a failure; only 0 counts as
        // success.
        int result = intent.getIntExtra("result", -1);
        if (result == 0) {
            activity.showToast("设置成功");
            if (SetNfcTask.mode == 1) {
                activity.binding.textView.setText("配置成功，您可以使用该门卡开门了");
                AnimationDrawable animationDrawable;
                try {
                    // The cast and stop sit in a try block because a drawable that is not an
                    // AnimationDrawable, or is null, would throw; the error is only logged, and
                    // hiding the image still runs.
                    animationDrawable = (AnimationDrawable) activity.binding.image.getDrawable();
                    animationDrawable.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.binding.image.clearAnimation();
                activity.binding.image.setVisibility(View.GONE);
                activity.binding.backgroundImage.setImageResource(R.mipmap.image_nfc_success);
            } else {
                // In delete mode, a success hands over to removeNfcId.
                activity.removeNfcId();
            }
        } else {
            // A failure clears the card id held for this attempt.
            activity.nfcId = null;
            if (SetNfcTask.mode == 1){
                activity.binding.image.clearAnimation();
                activity.binding.image.setVisibility(View.GONE);
                activity.binding.backgroundImage.setImageResource(R.mipmap.image_nfc_failed);
            }
            activity.showConfirmDialog(SetNfcTask.mode == 1 ? "添加失败，未找到门锁，请确保在门锁周围" : "删除失败，未找到门锁，请确保在门锁周围");
        }
    }
}
