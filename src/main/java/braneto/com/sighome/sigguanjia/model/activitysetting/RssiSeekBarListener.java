/*
 * Applies each seek bar change at once. It updates the signal bars, saves the value under "rssi"
 * in preferences, updates the bar text and sets BluetoothService.rssiThreshold.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.widget.SeekBar;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

class RssiSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final RssiActivity activity;

    RssiSeekBarListener(RssiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        RssiActivity.setSignalBars(activity,i);
        BaseApplication.getInstance().getPreferenceStore().putInt("rssi", i);
        activity.binding.sbRssi.setSeekBarText(i + "");
        // The threshold is stored inverted: progress 30 gives 70, and progress 100 gives 0.
        BluetoothService.rssiThreshold = 100 - i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
