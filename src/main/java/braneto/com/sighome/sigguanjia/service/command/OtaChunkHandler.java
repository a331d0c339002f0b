package braneto.com.sighome.sigguanjia.service.command;

import android.os.Handler;
import android.os.Message;

/**
 * Any message, whatever its what value, resends the owner's current chunk on this handler's
 * Looper.
 */
class OtaChunkHandler extends Handler {
    final OtaUpdateCommand owner;
    OtaChunkHandler(OtaUpdateCommand owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        owner.sendFirmwareChunk();//未收到应答，重发当前分片
    }
}
