/*
 * Runs a firmware update as a step machine advanced only by onResult. onSessionReady sends a 0x01
 * request on the write characteristic, and each zero status then moves on: firmware info (0x02
 * with padded length and byte sum), the 1024-byte chunks one at a time as a header plus 64 data
 * frames, a verify command (0x04) after the last chunk, a jump command (0x05), and finally result
 * 0. Statuses 0x8f and 0x21 resend the current chunk, 0x90 restarts from the request, and any
 * other status ends with that status as the result. Progress and the result are broadcast, and
 * finished flips isUnfinished to false.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.quintic.libota.otaManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.utils.BleFrameUtils;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.FileUtils;

public class OtaUpdateCommand implements LockCommandCallback {

    public String deviceName;

    private final int checksumError = 0;//校验和不正确
    private final int sizeChecksumError = 1;//接下来的发送的固件大小校验和错误
    private final int chunkIndexTooLarge = 2;//片号太大
    private final int firmwareMismatch = 3;//接下来的发送的固件和期望的不匹配
    private final int unverifiedProgram = 4;//未经验证的程序
    private final String actionName = "OTAUpdateAction";
    private boolean flag = false;
    private otaManager manager = new otaManager();
    private boolean failed = false;

    String fileName; //固件名
    String dir;
    private byte[] firmware;
    private int step = 0;
    /** 发送的第几个片 */
    private int chunkIndex = 0;
    /** 发送的总片数 */
    private int chunkCount;
    private int progress = 0;
    /**
     * Resend counts per chunk index, with key -1 counting restarts after status 0x90.
     */
    private Map<Integer, Integer> retryCounts = new HashMap<>();
    /**
     * Set by onResult; while false, sendFirmwareChunk keeps writing frames, so a status that
     * arrives mid-chunk ends that loop early.
     */
    private boolean ackReceived = false;
    private boolean finished = false;
    private int unused = 1;
    private BluetoothGattCharacteristic dataCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private GattClient connection;

    public OtaUpdateCommand(String deviceName, String fileName, String dir) {
        this.deviceName = deviceName;
        this.fileName = fileName;
        this.dir = dir;
    }

    /**
     * 发送跳转信息
     */
    private void sendJumpCommand(){
        // Sent from step 3, once the verify command is acknowledged; the next zero status ends the
        // update with result 0.
        byte[] data = new byte[16];
        data[0] = 0x05;

        byte[] packet = new byte[4 + data.length];
        packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
        packet[1] = BleFrameUtils.makeAckByte(0x12);
        packet[2] = (byte) BleFrameUtils.nextSequence();
        packet[3] = 0x00;
        System.arraycopy(data, 0, packet, 4, data.length);

        Log.e("OTA","发送跳转信息");
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        writeCharacteristic.setValue(packet);
        connection.writeCharacteristic(writeCharacteristic);
    }

    /**
     * 发送校验信息
     */
    private void sendVerifyCommand() {
        try {
            // Pauses the calling thread for one second before the verify command, which runs right
            // after the last chunk's acknowledgement.
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        byte[] data = new byte[16];
        data[0] = 0x04;

        byte[] packet = new byte[4 + data.length];
        packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
        packet[1] = BleFrameUtils.makeAckByte(0x12);
        packet[2] = (byte) BleFrameUtils.nextSequence();
        packet[3] = 0x00;
        System.arraycopy(data, 0, packet, 4, data.length);

        Log.e("OTA","发送校验信息");
        // 通过反射清除 BluetoothGatt 的忙碌标志
        try {
            // Sets BluetoothGatt's private mDeviceBusy field to false through reflection so the
            // following write is not turned away by that flag while an earlier write is pending;
            // any failure of the lookup or assignment is ignored.
            Field[] fieldslist = connection.getGatt().getClass().getDeclaredFields();
            Field field = connection.getGatt().getClass().getDeclaredField("mDeviceBusy");
            field.setAccessible(true);
            field.set(connection.getGatt(),false);
        } catch (Exception e) {
        }
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        writeCharacteristic.setValue(packet);
        connection.writeCharacteristic(writeCharacteristic);
    }
    byte[] fileChunk;
    /**
     * 发送文件数据
     */
    final void sendFirmwareChunk() {
        //首次发送1024数据 停止发送（接收到状态后进行下一次发送1024）
        ackReceived = false;
        // The copy needs firmware to hold at least (chunkIndex + 1) * 1024 bytes, which the
        // 1024-byte padding in sendFirmwareInfo provides for every index below chunkCount.
        fileChunk = new byte[1024];
        System.arraycopy(firmware, chunkIndex * 1024, fileChunk, 0, 1024);
        byte[] data = new byte[16];
        data[0] = (byte) chunkIndex;
        // The checksum is the sum of the chunk's bytes read as unsigned; for example, a chunk of
        // all 0xFF sums to 1024 × 255 = 261120. Its bytes go into data[5..8] in the reverse of
        // intToBytes order.
        int sum = 0;
        for (int i = 0; i < fileChunk.length; i++) {
            sum += fileChunk[i] & 0xff;
        }
        byte[] buff = ByteUtils.intToBytes(sum);
        data[5] = buff[3];
        data[6] = buff[2];
        data[7] = buff[1];
        data[8] = buff[0];

        byte[] packet = new byte[4 + data.length];
        packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
        packet[1] = BleFrameUtils.makeAckByte(0x13);
        packet[2] = (byte) BleFrameUtils.nextSequence();
        // The header frame carries 0x80 in the frame-index byte, while the data frames that follow
        // carry 1 to 64.
        packet[3] = (byte) 0x80;
        System.arraycopy(data, 0, packet, 4, data.length);
        Log.e("OTA","分片文件信息"+ByteUtils.bytesToHexString(packet));

        // 通过反射清除 BluetoothGatt 的忙碌标志
        try {
            Field[] fieldslist = connection.getGatt().getClass().getDeclaredFields();
            Field field = connection.getGatt().getClass().getDeclaredField("mDeviceBusy");
            field.setAccessible(true);
            field.set(connection.getGatt(),false);
        } catch (Exception e) {
        }
        // Requires setDataCharacteristic to have been called first; the header and data frames
        // 1–63 go out without response on this characteristic.
        dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        dataCharacteristic.setValue(packet);
        connection.writeCharacteristic(dataCharacteristic);
        // 64 frames of 16 bytes cover the full 1024-byte chunk, paced 10 ms apart; the loop stops
        // early if ackReceived turns true.
        for (int i = 1; i < (65) && !ackReceived; i++) {
            try {
                Thread.sleep(10);
            } catch (Exception e) {
            }
            byte[] sub = new byte[16];
            System.arraycopy(fileChunk, (i - 1) * 16, sub, 0, sub.length);
            byte[] packet1 = new byte[sub.length + 4];
            //控制字节
            packet1[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, true);
            //类型字节
            packet1[1] = BleFrameUtils.makeAckByte(0x13);
            //包序列号
            packet1[2] = (byte) BleFrameUtils.nextSequence();
            //帧序列号
            packet1[3] = (byte) i;
            //添加数据
            System.arraycopy(sub, 0, packet1, 4, sub.length);
            Log.e("OTA","第"+chunkIndex+"片数据"+i+"组"+ByteUtils.bytesToHexString(packet1));
            // 通过反射清除 BluetoothGatt 的忙碌标志
            try {
                Field[] fieldslist = connection.getGatt().getClass().getDeclaredFields();
                Field field = connection.getGatt().getClass().getDeclaredField("mDeviceBusy");
                field.setAccessible(true);
                field.set(connection.getGatt(),false);
            } catch (Exception e) {
            }


            // Only the final frame goes on the write characteristic with a default write, and it
            // arms timeout message 0 for 500 ms, which onResult cancels when a status arrives.
            if (i == 64) {
                writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                writeCharacteristic.setValue(packet1);
                connection.writeCharacteristic(writeCharacteristic);
                //检测接收指令的状态
                timeoutHandler.sendEmptyMessageDelayed(0,500);
            }else{
                dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                dataCharacteristic.setValue(packet1);
                connection.writeCharacteristic(dataCharacteristic);
            }
        }

    }

    /**
     * 发送固件信息，发送初次数据前
     */
    private void sendFirmwareInfo() {

        try {
            //获取文件 并且以byte字节存储
            byte[] firmware1 = FileUtils.readFileBytes(dir + File.separator + fileName);
            // Pads the image up to the next multiple of 1024: a 2500-byte file gives
            // floor(2500/1024) = 2, so 2 × 1024 + 1024 = 3072 bytes and chunkCount 3.
            if (firmware1.length % 1024 != 0) {//文件长度不整除 1024 扩大到最大片数*1024
                firmware = new byte[(int) Math.floor(firmware1.length / 1024) * 1024 + 1024];
            } else {//已经整除则为文件长度
                firmware = new byte[1024 * firmware1.length / 1024];
            }
            //将firmware1复制到firmware 首字节开始 文件长度的 位数
            System.arraycopy(firmware1, 0, firmware, 0, firmware1.length);
            int sum = 0;
            // Bytes past the file's end are set to 0xFF and the sum runs over the padded length,
            // so it covers the fill too: in the 3072-byte example, 572 padding bytes add 572 ×
            // 255.
            for (int i = 0; i < firmware.length; i++) {
                if (i >= firmware1.length) {
                    firmware[i] = (byte) 0xFF;
                }
                sum += firmware[i] & 0xff;
            }
            //固件基本信息长度为16字节
            byte data[] = new byte[16];
            //固件基本信息为2
            data[0] = 0x02;

            // chunkCount is exact because the length is now a multiple of 1024; the length and sum
            // below are stored in the reverse of intToBytes order, like the chunk checksum.
            chunkCount = firmware.length / 1024;
            //将文件长度转码
            byte[] buff = ByteUtils.intToBytes(firmware.length);
            //将长度 存到 data[1]-data[4]
            data[1] = buff[3];
            data[2] = buff[2];
            data[3] = buff[1];
            data[4] = buff[0];
            //将sum转码
            buff = ByteUtils.intToBytes(sum);
            //将sum码 存到 data[5]-data[8]
            data[5] = buff[3];
            data[6] = buff[2];
            data[7] = buff[1];
            data[8] = buff[0];
            //固件信息应该为20字节
            byte[] packet = new byte[4 + data.length];
            //控制字节
            packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
            //应答通道字节
            packet[1] = BleFrameUtils.makeAckByte(0x12);
            //包序号
            packet[2] = (byte) BleFrameUtils.nextSequence();
            packet[3] = 0x00;
            //将data字节复制到 packet
            System.arraycopy(data, 0, packet, 4, data.length);
            Log.e("OTA", "发送固件");
            //传送字节
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            writeCharacteristic.setValue(packet);
            connection.writeCharacteristic(writeCharacteristic);

            Log.e("MasterOTAAction", "sum====" + sum + "=====size====" + firmware.length);
        } catch (Exception e) {
            // Any failure, such as the file not being read, leaves firmware null, so onResult
            // keeps step at 0 and a later zero status calls this method again.
            Log.e("OTA", "发送固件信息失败", e);
            firmware = null;
        }
    }

    public void broadcastResult(int status){
        // Marking finished makes isUnfinished return false; this runs for success and for every
        // failure path alike.
        finished = true;
        final Intent statusIntent = new Intent();
        statusIntent.setAction("sigguanjiamaster_update_status_action");
        statusIntent.putExtra("result", status);
        BaseApplication.getInstance().sendBroadcast(statusIntent);
    }

    @Override
    public void onResult(int status, String rawHex, String decode) {
        Log.e("OTA","收到状态"+status);
        // Any status stops a chunk frame loop that is still running and cancels the pending 500 ms
        // timeout message.
        ackReceived = true;
        timeoutHandler.removeMessages(0);
        if(status == 0){
            // Step order: at 0 the request is acknowledged and the info is sent; 1 sends the first
            // chunk; 2 sends the next chunk or the verify command; 3 sends the jump command; 4
            // reports success.
            switch (step) {
                case 0:
                    sendFirmwareInfo();
                    if (firmware != null) {
                        step ++;
                    }
                    break;
                case 1:
                    sendFirmwareChunk();
                    step ++;
                    break;
                case 2:
                    // Progress counts the chunk just acknowledged, in integer percent: with
                    // chunkCount 3 it reads 33, 66, then 100.
                    progress = (chunkIndex + 1) * 100 / chunkCount;
                    broadcastProgress();
                    chunkIndex++;
                    if(chunkIndex < chunkCount){
                        try{Thread.sleep(20);}catch (Exception e){};
                        sendFirmwareChunk();
                    } else {
                        sendVerifyCommand();
                        step ++;
                    }
                    break;
                case 3:
                    sendJumpCommand();
                    step ++;
                    break;
                case 4:
                    broadcastResult(0);
                    break;

            }

        }else if(status == 0x8f || status == 0x21){
            // Resends the current chunk up to nine times: the first failure stores 1, each later
            // one adds 1, and a failure that finds 9 already stored gives up with 0x8f.
            if (retryCounts.containsKey(chunkIndex)) {
                int retryElapsed = this.retryCounts.get(chunkIndex);
                if (retryElapsed == 9) {
                    failed = true;
                    broadcastResult(0x8f);
                    return;
                }

                retryCounts.put(chunkIndex, retryElapsed + 1);
            } else {
                retryCounts.put(chunkIndex, 1);
            }
            try{Thread.sleep(20);}catch (Exception e){};
            sendFirmwareChunk();
        }else if(status == 0x90){
            Log.e("OTA", "144");

            // The same nine-resend limit applies, counted under key -1, but this path restarts the
            // whole exchange from the upgrade request with the chunk counters cleared and step
            // back at 0.
            if (retryCounts.containsKey(-1)) {
                int retryElapsed = this.retryCounts.get(-1);
                if (retryElapsed == 9) {
                    failed = true;
                    broadcastResult(0x90);
                    return;
                }

                retryCounts.put(-1, retryElapsed + 1);
            } else {
                retryCounts.put(-1, 1);
            }
            try{Thread.sleep(20);}catch (Exception e){};

                    chunkIndex = 0;
                    chunkCount = 0;
                    onSessionReady(connection, writeCharacteristic);
                    step = 0;


        } else {
            // Any other non-zero status ends the update and broadcasts that status as the result.
            String errText = "Gatt write fail,errCode:" + String.valueOf(status);
            broadcastResult(status);
            failed = true;
        }
    }

    /**
     * Must be set before the first chunk is sent, since sendFirmwareChunk writes its
     * unacknowledged frames here.
     */
    public void setDataCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.dataCharacteristic = characteristic;
    }

    @Override
    public void onSessionReady(GattClient connection, BluetoothGattCharacteristic characteristic) {
        // Stores the connection and write characteristic that every later command uses; the 0x90
        // path calls this again to start over.
        this.connection = connection;
        this.writeCharacteristic = characteristic;
        // 第一条命令为主控升级请求
        byte[] data = new byte[16];
        data[0] = 0x01;
        byte[] packet = new byte[4 + data.length];
        packet[0] = BleFrameUtils.makeControlByte(0x00, data.length - 1, false);
        packet[1] = BleFrameUtils.makeAckByte(0x12);
        packet[2] = (byte) BleFrameUtils.nextSequence();
        packet[3] = 0x00;
        System.arraycopy(data, 0, packet, 4, data.length);

        Log.e("OTA", "发送主控升级请求");
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        writeCharacteristic.setValue(packet);
        connection.writeCharacteristic(writeCharacteristic);
    }
    /**
     * Receives message 0, posted 500 ms after each chunk's final frame.
     */
    private Handler timeoutHandler = new OtaChunkHandler(this);
    @Override
    public void onData(byte[] data) {}

    @Override
    public boolean isUnfinished() {
        return !finished;
    }

    /**
     * 发送广播信息
     */
    public void broadcastProgress() {
        //当前进度为估值
        final Intent intent = new Intent();
        // Progress goes out under the same action as the final result; the extra key tells them
        // apart.
        intent.setAction("sigguanjiamaster_update_status_action");
        intent.putExtra("extra_ota_progress", progress);
        BaseApplication.getInstance().sendBroadcast(intent);
    }
}
