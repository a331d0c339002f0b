/*
 * Pulls the lock's open records over BLE and uploads them, keeping unsent ones in
 * FailedMessageRepository under deviceKey. onSessionReady writes a one-byte request, and each
 * status-0 result from onResult reads the characteristic again. onData decodes each returned
 * record into records until a head byte of 0x30 or 0x00 ends the read. Stored requests are then
 * merged with the new records and submitted through SynRecordPresenter, whose RecordSyncCallback
 * broadcasts the outcome. A non-zero status before the end instead saves the records as a failed
 * message for a later run.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.callback2.SynRecordCallback;
import braneto.com.sighome.sigguanjia.greendao.FailedMessage;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SynRecordRequest;
import braneto.com.sighome.sigguanjia.presenter.SynRecordPresenter;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.FailedMessageRepository;
import braneto.com.sighome.sigguanjia.utils.JsonUtils;

public class RecordSyncCommand implements LockCommandCallback {

    private GattClient connection;
    private BluetoothGattCharacteristic characteristic;
    private boolean finished = false;
    private SynRecordRequest.OpenRecordsBean record;
    private String deviceKey;
    private String deviceId;
    /**
     * Filled by onData; attached to the outgoing request at the end of reading or on the failure
     * path.
     */
    private List<SynRecordRequest.OpenRecordsBean> records = new ArrayList<>();
    private long startTime = 0;
    private long lastTime = -1;
    private SynRecordRequest request;
    /**
     * Cleared through setBroadcastEnabled to silence every status broadcast, including those from
     * RecordSyncCallback.
     */
    private boolean broadcastEnabled = true;
    public static boolean syncing = false;
    /**
     * -1 until onSessionReady has broadcast the start status once, 0 afterwards.
     */
    int state = -1;
    /**
     * Set by the first onResult; isUnfinished returns its negation.
     */
    private boolean started = false;
    public RecordSyncCommand(String deviceKey, String deviceId) {
        this.deviceKey = deviceKey;
        this.deviceId = deviceId;
        startTime = System.currentTimeMillis();
    }

    void broadcastStatus(int state) {
        if (broadcastEnabled) {
            Intent intent = new Intent();
            intent.setAction("sigguanjiasyn_record_status_action");
            intent.putExtra("result", state);
            BaseApplication.getInstance().sendBroadcast(intent);
        }
    }

    @Override
    public void onResult(int status, String message, String data) {
        this.started = true;
        if (status == 0) {
            if (!this.finished) {
                // Each success asks for the next chunk. onData receives it, and the next result
                // repeats the read until finished is set.
                this.connection.readCharacteristic(this.characteristic);
                Log.e("test", "继续读取数据");
            }
        } else if (!this.finished) {
            this.finished = true;
            List<FailedMessage> failedMessageList = FailedMessageRepository.getInstance().queryByKey(deviceKey);
            if (failedMessageList != null && failedMessageList.size() > 0) {
                // Only the first stored message is restored here, by parsing its JSON extra back
                // into a request.
                request = JsonUtils.fromJson(failedMessageList.get(0).getExtra(), SynRecordRequest.class);
            }
            if (request == null) {
                request = new SynRecordRequest();
                request.setDeviceid(deviceId);
                request.setOpen_records(records);
            } else {
                if (request.getOpen_records() == null) {
                    request.setOpen_records(records);
                } else {
                    request.getOpen_records().addAll(records);
                }
                request.setDeviceid(deviceId);
                request.setSessionid(BaseApplication.getInstance().getSessionId());
            }
            FailedMessage failedMessage = new FailedMessage();
            // Copies the first stored message's id into the new entry; with nothing stored, the
            // entry is saved without an id.
            if (failedMessageList != null && failedMessageList.size() > 0) {
                failedMessage.setMessageId(failedMessageList.get(0).getMessageId());
            }

            failedMessage.setMessageBody(deviceKey);
            // If JSON conversion throws, the message is still saved, only without its extra.
            try {
                String result = JsonUtils.toJson(request);
                failedMessage.setExtra(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FailedMessageRepository.getInstance().save(failedMessage);
            broadcastStatus(status);
        }
    }

    @Override
    public void onSessionReady(GattClient gatt, BluetoothGattCharacteristic characteristic) {
        this.connection = gatt;
        this.characteristic = characteristic;
        byte[] recCmdBuff = new byte[1];
        // 0x31 is written when reading has already ended, 0x30 otherwise.
        if (isFinished()) {
            recCmdBuff[0] = (byte) 0x31;
            state = 0;
        } else {
            recCmdBuff[0] = (byte) 0x30;
        }
        this.characteristic.setValue(recCmdBuff);
        this.connection.writeCharacteristic(this.characteristic);
        // -1 is broadcast only on the first session, announcing that sync started.
        if (state == -1) {
            broadcastStatus(-1);
            state = 0;
        }
    }

    public void setBroadcastEnabled(boolean broadcastEnabled) {
        this.broadcastEnabled = broadcastEnabled;
    }

    @Override
    public void onData(byte[] value) {
        // value needs at least one byte. The head byte picks between end of data, disconnect and a
        // record.
        byte head = value[0];
        if (head == 0x30 || head == 0x00) {
            this.finished = true;
            Log.e("test", "读取完毕");
            List<FailedMessage> failedMessageList = FailedMessageRepository.getInstance().queryByKey(deviceKey);
            if (failedMessageList != null && failedMessageList.size() > 0) {
                request = JsonUtils.fromJson(failedMessageList.get(0).getExtra(), SynRecordRequest.class);
                if (request.getOpen_records() == null) {
                    request.setOpen_records(new ArrayList<SynRecordRequest.OpenRecordsBean>());
                }
                try {
                    //如果有多条请求累积在这里，合并后发送
                    if (failedMessageList.size() > 1) {
                        for (int i = 1; i < failedMessageList.size(); i++) {
                            SynRecordRequest innerRq = JsonUtils.fromJson(failedMessageList.get(i).getExtra(), SynRecordRequest.class);
                            if (innerRq.getOpen_records() != null) {
                                request.getOpen_records().addAll(innerRq.getOpen_records());
                                FailedMessageRepository.getInstance().deleteById(failedMessageList.get(i).getMessageId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // With nothing stored, a fresh request gets only this session's records. Otherwise the
            // stored request takes them and the first stored entry is deleted, since its content
            // now travels in this request.
            if (request == null) {
                request = new SynRecordRequest();
                request.setDeviceid(deviceId);
                request.setOpen_records(records);
            } else {
                if (request.getOpen_records() == null) {
                    request.setOpen_records(records);
                } else {
                    request.getOpen_records().addAll(records);
                }
                request.setDeviceid(deviceId);
                request.setSessionid(BaseApplication.getInstance().getSessionId());

                if (failedMessageList != null && failedMessageList.size() > 0) {
                    FailedMessageRepository.getInstance().deleteById(failedMessageList.get(0).getMessageId());
                }
            }

            // With nothing to upload, 0x30 is broadcast at once; otherwise the outcome arrives
            // through RecordSyncCallback as 0 or -999.
            if (request.getOpen_records().size() > 0) {
                SynRecordCallback synRecordCallback = new RecordSyncCallback(this);
                SynRecordPresenter presenter = new SynRecordPresenter(synRecordCallback);
                presenter.submit(request);
            } else {
                this.broadcastStatus(0x30);
            }

        } else {
            // Head 0x07 or 0x06 disconnects without recording anything.
            if (head == 0x07 || head == 0x06) {
                this.connection.disconnect();
                return;
            }
            this.record = SynRecordRequest.OpenRecordsBean.bytesToSynRecordRequest(value);
            // Records that bytesToSynRecordRequest cannot decode come back null and are skipped.
            if (this.record != null) {
                this.records.add(this.record);
            }
        }
    }

    @Override
    public boolean isUnfinished() {
        // Pending only until the first result arrives, even while records are still being read.
        return !started;
    }

    public boolean isFinished() {
        return this.finished;
    }
}
