package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

/**
 * The contacts button: asks for the contacts permission, then opens the contact picker.
 */
class ShareClickListener implements View.OnClickListener {

    final OnceKeyFragment fragment;
    ShareClickListener(OnceKeyFragment f){
        this.fragment=f;
    }

    @Override
    public void onClick(View v) {
        fragment.requestContacts();
    }

}
