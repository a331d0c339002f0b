/*
 * Reports every message delivered to this Android Handler to its owning command as result 0x8f
 * with null arguments.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.os.Handler;
import android.os.Message;

class OtaChunkHandler extends Handler {
    final OtaUpdateCommand owner;
    OtaChunkHandler(OtaUpdateCommand owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The message's what code and contents are ignored, so any message sent here triggers the
        // same call.
        owner.onResult(0x8f, null, null);//未收到应答，按分片出错重发当前分片
    }
}
