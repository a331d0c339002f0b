/*
 * When the contacts button is tapped, this listener starts contact picking through the owner
 * fragment's pickContact method.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

class ContactsClickListener implements View.OnClickListener{
    final TimeLimitFragment2 owner;
    ContactsClickListener(TimeLimitFragment2 owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View view) {
        owner.pickContact();
    }
}
