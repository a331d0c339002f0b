package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

/**
 * Forwards a click to the fragment's submitOnceKey, so the submit logic stays in one place.
 */
class ShareClickListener implements View.OnClickListener {

    final OnceKeyFragment fragment;
    ShareClickListener(OnceKeyFragment f){
        this.fragment=f;
    }

    @Override
    public void onClick(View v) {
        fragment.submitOnceKey();
    }

}
