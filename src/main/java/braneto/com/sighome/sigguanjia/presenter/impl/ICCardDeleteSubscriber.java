/*
 * Handles the reply to one IC card delete request. A success reaches the presenter's view only if
 * one is set. A failure goes to the view's onFailure with the localized network-error text, or,
 * when no view is set, is saved through FailedMessageRepository as a FailedMessage that carries
 * the request as JSON.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import com.google.gson.Gson;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class ICCardDeleteSubscriber extends ResultSubscriber<SimpleResult> {

    final ICCardDeletePresenter presenter;

    private final ICCardDeleteRequest request;

    ICCardDeleteSubscriber(ICCardDeletePresenter presenter) {
        this.presenter = presenter;
        this.request = presenter.request;
    }

    @Override
    public void onResult(SimpleResult result) {
        // With no view, a successful result is simply discarded; only failures are persisted.
        if (presenter.view != null) {
            presenter.view.onSuccess(result);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view
                    .onFailure(BaseApplication.getInstance().getResources().getString(R.string.str_net_exception));
        } else {
            // No view attached: store the request so it can be resent later
            Gson gson = new Gson();
            // Serialises the request this subscriber was created for, so overlapping deletes each
            // save their own body.
            String extra = gson.toJson(request);
            // The saved record pairs the JSON copy of the request, as extra, with the same fixed
            // message-body code for every stored delete.
            FailedMessage failedMessage = new FailedMessage();
            failedMessage.setExtra(extra);
            failedMessage.setMessageBody("3024");
            FailedMessageRepository.getInstance().save(failedMessage);
        }
    }
}
