/*
 * Replays requests that were stored as failed messages, sending each one back to the server
 * through its matching presenter. On run, the thread reads every stored record, clears the store,
 * and then walks the in-memory list. For each record it picks a request type from the message body
 * code, turns the JSON in the extra field back into that request object, and stamps it with the
 * current session id before handing it to a presenter. The BluetoothService passed to the
 * constructor is kept in a field. run does not read that field.
 */
package braneto.com.sighome.sigguanjia.service;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyCodeTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyICCardRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.PortkeyBlackUploadRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SynRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest;
import braneto.com.sighome.sigguanjia.presenter.SynRecordPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.DeleteCodeKeyPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.FingerDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ICCardDeletePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyCodeTimePresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyFingerPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.ModifyICCardPresenterImpl;
import braneto.com.sighome.sigguanjia.presenter.impl.OtaUpgradePresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.PortkeyBlackUploadPresenter;
import braneto.com.sighome.sigguanjia.presenter.impl.UpOpenRecordPresenter;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;

class PendingRecordUploadThread extends Thread {
    final BluetoothService service;

    /**
     * Only stores the service. The replay work happens when start() runs run() on the new thread.
     */
    PendingRecordUploadThread(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The thread was built without a Runnable, so Thread.run does nothing here. All the work
        // is in the lines below.
        super.run();
        // The records are copied into a list before the store is cleared, so the replay reads from
        // this snapshot. A second replay started while this one is running would not see these
        // records again.
        List<FailedMessage> failedMessages = FailedMessageRepository.getInstance().queryAll();
        FailedMessageRepository.getInstance().deleteAll();
        // One Gson instance is reused to parse the extra JSON of every record in the loop.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (FailedMessage failedMessage : failedMessages) {
            // The message body is matched as an exact string against the codes below. A record
            // with any other code matches no case and is skipped. It is not restored, because the
            // store was already cleared.
            switch (failedMessage.getMessageBody()) {
                case "5362":
                    // The extra field holds the request as JSON. After parsing, setSessionid
                    // overwrites any session id stored in that JSON with the value the application
                    // holds when this thread runs.
                    UpOpenRecordRequest upOpenRecordRequest = gson.fromJson(failedMessage.getExtra(), UpOpenRecordRequest.class);
                    upOpenRecordRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    // A new presenter is built for each record, so no presenter state carries over
                    // between replayed requests.
                    new UpOpenRecordPresenter().onResult(upOpenRecordRequest);
                    break;
                case "5422":
                    OTASuccessRequest otaSuccessRequest = gson.fromJson(failedMessage.getExtra(), OTASuccessRequest.class);
                    otaSuccessRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    new OtaUpgradePresenter().onResult(otaSuccessRequest);
                    break;
                case "5375":
                    DeleteCodeKeyRequest deleteCodeKeyRequest = gson.fromJson(failedMessage.getExtra(), DeleteCodeKeyRequest.class);
                    deleteCodeKeyRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    // Three codes go through a request method on the presenter:
                    // requestDeleteCodeKey here, uploadPortkeyBlack at 63 and requestFingerDelete
                    // at 73. The other cases call onResult, or submit at 78, with the request.
                    new DeleteCodeKeyPresenterImpl().requestDeleteCodeKey(deleteCodeKeyRequest);
                    break;
                case "5443":
                    PortkeyBlackUploadRequest portkeyBlackUploadRequest = gson.fromJson(failedMessage.getExtra(), PortkeyBlackUploadRequest.class);
                    portkeyBlackUploadRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    new PortkeyBlackUploadPresenter().uploadPortkeyBlack(portkeyBlackUploadRequest);
                    break;
                case "3024":
                    ICCardDeleteRequest icCardDeleteRequest = gson.fromJson(failedMessage.getExtra(), ICCardDeleteRequest.class);
                    icCardDeleteRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    new ICCardDeletePresenter().onResult(icCardDeleteRequest);
                    break;
                case "3026":
                    FingerDeleteRequest fingerDeleteRequest = gson.fromJson(failedMessage.getExtra(), FingerDeleteRequest.class);
                    fingerDeleteRequest.setSessionid(BaseApplication.getInstance().getUserSessionId());
                    new FingerDeletePresenter().requestFingerDelete(fingerDeleteRequest);
                    break;
                case "5458":
                    SynRecordRequest synRecordRequest = gson.fromJson(failedMessage.getExtra(), SynRecordRequest.class);
                    // From this case to the end of the switch, the session id comes from
                    // getSessionId. The earlier cases use getUserSessionId instead.
                    synRecordRequest.setSessionid(BaseApplication.getInstance().getSessionId());
                    new SynRecordPresenter().submit(synRecordRequest);
                    break;
                case "5475":
                    ModifyCodeTimeRequest modifyCodeTimeRequest = gson.fromJson(failedMessage.getExtra(), ModifyCodeTimeRequest.class);
                    modifyCodeTimeRequest.setSessionid(BaseApplication.getInstance().getSessionId());
                    new ModifyCodeTimePresenterImpl().onResult(modifyCodeTimeRequest);
                    break;
                case "5474":
                    ModifyFingerRequest modifyFingerRequest = gson.fromJson(failedMessage.getExtra(), ModifyFingerRequest.class);
                    modifyFingerRequest.setSessionid(BaseApplication.getInstance().getSessionId());
                    new ModifyFingerPresenterImpl().onResult(modifyFingerRequest);
                    break;
                case "5476":
                    ModifyICCardRequest modifyICCardRequest = gson.fromJson(failedMessage.getExtra(), ModifyICCardRequest.class);
                    modifyICCardRequest.setSessionid(BaseApplication.getInstance().getSessionId());
                    // Records are handed to presenters one at a time, in the order queryAll
                    // returned them.
                    new ModifyICCardPresenterImpl().onResult(modifyICCardRequest);
                    break;
            }
        }
    }
}
