/*
 * Click listener that finishes the band-dial activity it holds, closing that screen on tap.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.view.View;

class BandDialCloseClick implements View.OnClickListener {

    final BandDialActivity activity;

    BandDialCloseClick(BandDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
