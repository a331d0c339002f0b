/*
 * Handles the outcome of an open-record upload for an UpOpenRecordPresenter. A success needs no
 * action here. A failure turns the presenter's last request into JSON with Gson and saves it as a
 * FailedMessage through FailedMessageRepository.
 */
package braneto.com.sighome.sigguanjia.presenter.impl;

import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.error.ResultSubscriber;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class UpOpenRecordCallback extends ResultSubscriber<SimpleResult> {

    final UpOpenRecordPresenter owner;
    UpOpenRecordCallback(UpOpenRecordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SimpleResult result) {

    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        // Keep the record that failed to upload as a stored message
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // owner.request holds whatever onResult stored last. If one presenter starts a second
        // upload before the first one fails, the saved JSON is the later request.
        String request = gson.toJson(owner.request);
        FailedMessage failedMessage = new FailedMessage();
        failedMessage.setExtra(request);
        failedMessage.setMessageBody("5362");
        FailedMessageRepository.getInstance().save(failedMessage);
    }
}
