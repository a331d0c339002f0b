/*
 * Handles the reply to one fingerprint delete, and a success goes to the view. An error is shown
 * as a network-exception message when a view is attached. Otherwise the error is saved through
 * FailedMessageRepository, with the request serialized as JSON.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class FingerDeleteSubscriber extends ResultSubscriber<SimpleResult> {
    final FingerDeletePresenter presenter;

    /**
     * Copied from the presenter at construction, so a later requestFingerDelete cannot change
     * which request this subscriber saves.
     */
    private final FingerDeleteRequest request;

    FingerDeleteSubscriber(FingerDeletePresenter presenter) {
        this.presenter = presenter;
        this.request = presenter.request;
    }


    @Override
    public void onResult(SimpleResult data) {
        // Without a view a success is simply dropped; only failures are kept.
        if (presenter.view != null) presenter.view.onSuccess(data);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        else {
            // No view attached: persist the request as a failed message
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Serializes the request this subscriber was created for, so overlapping deletes each
            // save their own body.
            String server_json = gson.toJson(request);
            FailedMessage failedMessage = new FailedMessage();
            failedMessage.setExtra(server_json);
            // The same fixed message body is stored with every failed delete, while the request
            // itself travels in extra.
            failedMessage.setMessageBody("3026");
            FailedMessageRepository.getInstance().insert(failedMessage);
        }
    }
}
