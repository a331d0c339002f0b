/*
 * Rewinds a media player to its start whenever playback completes, so the next play begins from
 * the beginning.
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.media.MediaPlayer;

class RewindOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final CameraFragment fragment;

    RewindOnCompletionListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
