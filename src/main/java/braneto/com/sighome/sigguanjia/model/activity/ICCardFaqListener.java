/*
 * Click listener that opens FaqActivity from the owning ICCardActivity through an explicit intent
 * with the activity as context.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

class ICCardFaqListener implements View.OnClickListener {
    final ICCardActivity activity;

    ICCardFaqListener(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity,FaqActivity.class);
        activity.startActivity(i);
    }
}
