/*
 * Releases the MediaPlayer that GatebanOpener.playOpenSound creates, once the open sound has
 * finished playing.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final GatebanOpener opener;

    SoundCompletionListener(GatebanOpener opener) {
        this.opener = opener;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
