/*
 * Finishes the activity hosting the given once-key fragment whenever the dialog this listener is
 * attached to is dismissed.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.content.DialogInterface;

class DismissFinishListener implements DialogInterface.OnDismissListener {

    final OnceKeyFragment fragment;
    DismissFinishListener(OnceKeyFragment f){
        this.fragment=f;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finish();
    }
}
