/*
 * Drives one card-programming session with a lock over GATT. After onSessionReady supplies the
 * client and write characteristic, it sends a clear command to 2X and new 3X locks, or an init
 * command to others. Each successful onResult then sends the next step: the head card of icList,
 * an optional time window for it, and for other locks a final reset. Every message is a 16-byte
 * block, AES-encrypted with a key built from the lock's MAC, then split into 16-byte chunks with a
 * 4-byte header. Progress goes out as app-wide broadcasts, and any non-zero result ends the
 * sequence.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult.DevicesBean;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult.IcListBean;
import braneto.com.sighome.sigguanjia.service.AesUtil;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class LockCommandSender implements LockCommandCallback {
    private GattClient gattClient;
    private BluetoothGattCharacteristic characteristic;
    /**
     * Static, so one opcode is shared by every sender; sendCardByType uses it as the command byte
     * for locks that are neither 2X nor new 3X.
     */
    public static int commandType;
    /**
     * Set once a card frame is sent; from then on a success result counts as the acknowledgement
     * of the head card.
     */
    private boolean writingCard = false;
    /**
     * Queue of cards still to write, head first. The head is removed only after its
     * acknowledgement, and the list is nulled once it runs empty.
     */
    private List<IcListBean> icList;
    private String lockAddress;
    /**
     * Set by the first onResult and never cleared, so isUnfinished turns false after any result,
     * success or failure.
     */
    private boolean finished = false;
    public DevicesBean device;

    public LockCommandSender(DevicesBean device, List<IcListBean> ic, String lockAddress) {
        this.icList = ic;
        // A null list becomes empty, so a session with no cards reaches its completion broadcast,
        // or reset, right after the first command.
        if (this.icList == null) {
            this.icList = new ArrayList<>();
        }
        this.lockAddress = lockAddress;
        this.device = device;
    }

    /**
     * The result extra carries the queue size before the head is removed, so three cards report 3,
     * 2, then 1.
     */
    private void broadcastResult(int code) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_one_success_action");
        intent.putExtra("result", code);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Carries 0 when the whole sequence finished, or the failing result code.
     */
    private void broadcastNfcResult(int code) {
        Intent intent = new Intent();
        intent.setAction("sigguanjia_gateban_set_nfc_action");
        intent.putExtra("result", code);
        BaseApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Opening command 0x04 for 2X and new 3X locks; its type byte is built with the flag set.
     */
    private void sendClearCommand() {
        byte[] msgData = new byte[16];
        msgData[0] = (byte) 0x04;
        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        // The key is AES_KEY_PREFIX plus the connected device's MAC without colons, so each lock
        // gets its own key; the gatt must still be open.
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            // The last chunk takes whatever remains, so it may be shorter than 16 bytes.
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            // Header: a control byte from chunk length minus one and a multi-chunk flag, type
            // 0x0a, a running sequence number, and the chunk index. A 16-byte chunk makes a
            // 20-byte frame.
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            data[1] = BleFrameUtils.makeTypeFlagByte(0x0a,
                    true);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
            Log.e("blue", "发送清楚数据命令");
        }
    }

    /**
     * Opening command 0x05 for other locks; framing matches the clear command except that the type
     * byte carries no flag.
     */
    private void sendInitCommand() {
        byte[] msgData = new byte[16];
        msgData[0] = (byte) 0x05;
        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            data[1] = BleFrameUtils.makeTypeByte(0x0a);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
        }
    }

    /**
     * Final command 0x08 for other locks, sent once the last card is acknowledged.
     */
    private void sendResetCommand() {
        byte[] msgData = new byte[16];
        msgData[0] = (byte) 0x08;
        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            data[1] = BleFrameUtils.makeTypeByte(0x0a);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
        }
    }

    /**
     * Sends opcode 0x09 with the head card's validity window: start from byte 1, end from byte 5,
     * and byte 9 zero.
     */
    private void sendTimeWindow() {
        Log.e("blue", "发送时间");
        byte[] msgData = new byte[16];
        msgData[0] = (byte) 0x09;

        byte[] start;
        byte[] end;
        // A start or end of "0" means no limit: start becomes four zero bytes and end becomes
        // 0xFFFFFFFF. Otherwise both are parsed as longs, and text that is not a number throws
        // NumberFormatException.
        if (icList.get(0).getStartTime().equals("0") || icList.get(0).getEndTime().equals("0")) {
            start = new byte[4];
            end = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
        } else {
            start = ByteUtils.longToBytes(Long.valueOf(icList.get(0).getStartTime()));
            end = ByteUtils.longToBytes(Long.valueOf(icList.get(0).getEndTime()));
            Log.e("blue", "发送时间数据+" + icList.get(0).getCardNum() + "---" + Long.valueOf(icList.get(0).getStartTime()) + "---" + Long.valueOf(icList.get(0).getEndTime()));
        }
        System.arraycopy(start, 0, msgData, 1, start.length);
        System.arraycopy(end, 0, msgData, 5, end.length);
        msgData[9] = 0;

        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            // The flag is false only when this card is the last one in the queue.
            data[1] = BleFrameUtils.makeTypeFlagByte(0x0a, icList.size() != 1);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
            // Clearing this makes the next success result acknowledge the card instead of sending
            // the window again.
            icList.get(0).isNeedWriteTime = false;
            Log.e("blue", "发送时间数据");
        }
    }

    /**
     * Opcode 0x01 for the head card on 2X and new 3X locks: byte 1 holds the card length, and the
     * card bytes start at byte 2. For example, "A1B2C3D4" stores 4, then bytes 2 to 5; a card over
     * 14 bytes overflows the block, and the copy throws.
     */
    private void sendCardAdd() {
        writingCard = true;

        byte[] msgData = new byte[16];
        msgData[0] = (byte) 0x01;

        byte[] cardBytes = ByteUtils.hexStringToBytes(icList.get(0).getCardNum());
        msgData[1] = (byte) cardBytes.length;
        System.arraycopy(cardBytes, 0, msgData, 2, cardBytes.length);
        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            data[1] = BleFrameUtils.makeTypeFlagByte(0x0a,
                    true);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
            Log.e("blue", "发送卡数据" + icList.get(0).getCardNum());
        }
    }

    /**
     * Same layout as sendCardAdd, but the opcode is the shared commandType and the type byte has
     * no flag.
     */
    private void sendCardByType() {
        writingCard = true;

        byte[] msgData = new byte[16];
        msgData[0] = (byte) commandType;

        byte[] cardBytes = ByteUtils.hexStringToBytes(icList.get(0).getCardNum());
        msgData[1] = (byte) cardBytes.length;
        System.arraycopy(cardBytes, 0, msgData, 2, cardBytes.length);
        String macAddress = gattClient.getGatt().getDevice().getAddress().replace(":", "")
                .toString();
        msgData = AesUtil.encryptBytes(msgData, AppConstants.AES_KEY_PREFIX + macAddress);
        int length = 0;
        // 数据包长度不够
        if (msgData.length % 16 == 0) {
            length = msgData.length / 16;
        } else {
            length = msgData.length / 16 + 1;
        }
        int dataTurnLength = length;
        for (int i = 0; i < length; i++) {
            byte[] byData = null;
            if (i == length - 1) {
                byData = Arrays.copyOfRange(msgData, i * 16, msgData.length);
            } else {
                byData = Arrays.copyOfRange(msgData, i * 16, i * 16 + 16);
            }
            byte[] data = new byte[byData.length + 4];
            data[0] = BleFrameUtils.makeControlByte(0, byData.length - 1,
                    dataTurnLength > 1);
            data[1] = BleFrameUtils.makeTypeByte(0x0a);
            data[2] = (byte) (BleFrameUtils.nextSequence());
            data[3] = (byte) i;
            System.arraycopy(byData, 0, data, 4, byData.length);
            characteristic.setValue(data);
            gattClient.writeCharacteristic(characteristic);
        }
    }

    /**
     * Incoming data is ignored; the sequence advances only through onResult.
     */
    @Override
    public void onData(byte[] data) {

    }

    @Override
    public void onResult(int resultCode, String resultMessage, String extraData) {
        finished = true;
        // Trace for a 2X lock with one card needing a time window: clear ok, add card, ok, send
        // window, ok, broadcast 1, queue empty, completion broadcast 0.
        if (resultCode == 0) {
            if (device != null && (device.is2XLock() || device.isNew3XLock())) {
                // A card is in flight; if it still needs its window, that is sent and the card is
                // counted only on the following result.
                if (writingCard && icList.size() > 0) {
                    if (icList.get(0).isNeedWriteTime)
                    {
                        sendTimeWindow();
                        return;
                    }
                    broadcastResult(icList.size());
                    icList.remove(0);
                }
                // Reached after the clear command or an acknowledged card; an empty queue ends the
                // session with completion code 0.
                if (icList == null) {
                    broadcastNfcResult(resultCode);
                } else {
                    if (icList.size() == 0) {
                        broadcastNfcResult(resultCode);
                        writingCard = false;
                        icList = null;
                    } else {
                        sendCardAdd();
                    }
                }
            } else {
                // Other locks acknowledge the card directly, with no time-window step.
                if (writingCard && icList.size() > 0) {
                    broadcastResult(icList.size());
                    icList.remove(0);
                }

                if (icList == null) {
                    broadcastNfcResult(resultCode);
                } else {
                    // When the queue empties, a reset is sent and the queue nulled, so the reset's
                    // own success lands in the null branch and broadcasts completion.
                    if (icList.size() == 0) {
                        writingCard = false;
                        sendResetCommand();
                        icList = null;
                    } else {
                        sendCardByType();
                    }
                }
            }
        } else {
            broadcastNfcResult(resultCode);
        }
    }

    @Override
    public void onSessionReady(GattClient gattClient, BluetoothGattCharacteristic writeCharacteristic) {
        this.gattClient = gattClient;
        this.characteristic = writeCharacteristic;
        if (device != null && (device.is2XLock() || device.isNew3XLock())) {
            sendClearCommand();
        } else {
            sendInitCommand();
        }
    }

    @Override
    public boolean isUnfinished() {
        return !finished;
    }
}
