package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;

/**
 * Retries the operation in the current mode after clearing earlier card data; an add waits for
 * the card to be tapped again.
 */
class ReadNfcRetryListener implements View.OnClickListener {
    final ReadNfcActivity activity;

    ReadNfcRetryListener(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nfcId = null;
        if (SetNfcTask.mode == 1) {
            activity.showSearching();
        } else{
            // Delete mode retries with the card kept on the activity.
            activity.deleteCard(activity.position);
        }
    }
}
