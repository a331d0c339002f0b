/*
 * Delivers an IC card modification reply to the view. On failure it both tells the view with a
 * generic network-exception string and keeps the request as a FailedMessage.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class ModifyICCardSubscriber extends ResultSubscriber<SimpleResult> {

    final ModifyICCardPresenterImpl presenter;

    ModifyICCardSubscriber(ModifyICCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SimpleResult result) {
        if (presenter.view != null) presenter.view.onSuccess(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null)
            presenter.view.onRequestFailed(BaseApplication.getInstance().getString(R.string.str_net_exception));
        // keep the failed request in the local database
        String body = new com.google.gson.Gson().toJson(presenter.request);
        FailedMessage failedMessage = new FailedMessage();
        failedMessage.setExtra(body);
        failedMessage.setMessageBody(presenter.request.getCmdid());
        // The insert happens whether or not a view is still attached.
        FailedMessageRepository.getInstance().insert(failedMessage);
    }
}
