/*
 * Handles the confirm button of the dialog TimeLimitFragment2 shows when no code is entered. It
 * passes the three constructor strings in their given order, plus the owner's beginTime and
 * endTime, to the host ShareTemporaryKeyActivity's share method, then closes the dialog.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import android.view.View;

import braneto.com.sighome.sigguanjia.model.activitysetting.ShareTemporaryKeyActivity;

class ConfirmClickListener implements View.OnClickListener{
    final TimeLimitFragment2 owner;
    final String name;
    final String phone;
    final String codeKey;

    ConfirmClickListener(TimeLimitFragment2 owner,  String name, String phone, String codeKey){
        this.owner=owner;
        this.name = name;
        this.phone = phone;
        this.codeKey = codeKey;
    }

    @Override
    public void onClick(View v) {
        ((ShareTemporaryKeyActivity) owner.getActivity()).share(name, phone,
                codeKey, owner.beginTime, owner.endTime, "0");
        owner.dialog.dismiss();
    }
}
