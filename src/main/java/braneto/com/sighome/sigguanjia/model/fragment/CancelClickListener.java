/*
 * Closes the owner fragment's confirmation dialog when its cancel button is tapped, without
 * sharing anything.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener{
    final TimeLimitFragment2 owner;
    CancelClickListener(TimeLimitFragment2 owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
