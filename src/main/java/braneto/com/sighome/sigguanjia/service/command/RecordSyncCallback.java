/*
 * Turns the server reply to a record upload into a broadcast on the owning RecordSyncCommand: a
 * transport failure or any errcode other than "0" becomes -999, and errcode "0" becomes 0.
 */
package braneto.com.sighome.sigguanjia.service.command;

import braneto.com.sighome.sigguanjia.callback2.SynRecordCallback;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

class RecordSyncCallback implements SynRecordCallback {
    final RecordSyncCommand owner;

    RecordSyncCallback(RecordSyncCommand recordSyncCommand) {
        this.owner = recordSyncCommand;
    }

    @Override
    public void onFailure(String errorMessage) {
        owner.broadcastStatus(-999);
    }

    @Override
    public void onSuccess(SimpleResult result) {
        if (!result.getErrcode().equals("0")) {
            owner.broadcastStatus(-999);
        } else {
            owner.broadcastStatus(0);
        }
    }
}
