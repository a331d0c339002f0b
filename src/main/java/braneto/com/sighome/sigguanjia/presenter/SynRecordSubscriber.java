/*
 * Handles the synRecord response for a SynRecordPresenter. A network error or an errcode other
 * than "0" makes it serialize the presenter's request to JSON with Gson and insert it as a
 * FailedMessage through FailedMessageRepository. When the presenter has a callback, it gets
 * onFailure with a localized message on error, or onSuccess with the parsed result.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class SynRecordSubscriber extends ResultSubscriber<SimpleResult> {
    final SynRecordPresenter presenter;

    SynRecordSubscriber(SynRecordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty, so completion of the stream triggers no action.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The request is still saved when no callback is set, as with the no-argument constructor.
        if (presenter.callback != null) {
            presenter.callback.onFailure(BaseApplication.getInstance().getString(R.string.str_net_exception));
        }
        // 请求失败，保存该同步请求
        com.google.gson.Gson serializer = new com.google.gson.Gson();
        // The whole request is stored as Gson JSON in extra, alongside its cmdid.
        String body = serializer.toJson(presenter.request);
        FailedMessage failedMessage = new FailedMessage();
        failedMessage.setExtra(body);
        // cmdid tags the stored message, as the replay of failed messages reads it.
        failedMessage.setMessageBody(presenter.request.getCmdid());
        FailedMessageRepository.getInstance().insert(failedMessage);
    }

    @Override
    public void onResult(SimpleResult result) {
        // Any errcode other than the string "0", for example "1", counts as failure and the
        // request is stored.
        if (!result.getErrcode().equals("0")) {
            // 同步失败，保存该同步请求
            com.google.gson.Gson serializer = new com.google.gson.Gson();
            String body = serializer.toJson(presenter.request);
            FailedMessage failedMessage = new FailedMessage();
            failedMessage.setExtra(body);
            failedMessage.setMessageBody(presenter.request.getCmdid());

            FailedMessageRepository.getInstance().insert(failedMessage);
        }
        // onSuccess runs even after a non-"0" errcode was stored, so callers must check errcode
        // themselves.
        if (presenter.callback != null) {
            presenter.callback.onSuccess(result);
        }
    }
}
