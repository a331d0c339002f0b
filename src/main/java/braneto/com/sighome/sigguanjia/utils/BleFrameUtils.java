/*
 * Packs bit fields into BLE frame header bytes and hands out a wrapping frame sequence number.
 */
package braneto.com.sighome.sigguanjia.utils;

/**
 * 蓝牙帧头字节：[控制][类型][序号][分片]。
 * 控制字节：bit7-6 版本，bit5 后面还有分片，bit4-0 负载长度减1；
 * 类型字节：bit6-0 类型，bit7 标志（另一帧跟随 / 需要应答）。
 */
public class BleFrameUtils {

    /**
     * One counter shared by all callers in the process, guarded by the synchronized nextSequence.
     */
    private static int sequence = 0;

    public static byte makeControlByte(int version, int lengthMinusOne, boolean fragmented) {
        // Each field is masked before shifting so an oversized input cannot spill into its
        // neighbours, e.g. version 1, length-1 of 3 and fragmented give 0x40|0x20|0x03 = 0x63.
        return (byte) (((version & 0x03) << 6) | (fragmented ? 0x20 : 0) | (lengthMinusOne & 0x1F));
    }

    public static byte makeTypeByte(int type) {
        return (byte) (type & 0x7F);
    }

    public static byte makeTypeFlagByte(int type, boolean flag) {
        return (byte) ((type & 0x7F) | (flag ? 0x80 : 0));
    }

    /**
     * 需要应答的类型字节
     */
    public static byte makeAckByte(int type) {
        return makeTypeFlagByte(type, true);
    }

    public static byte makeBoolByte(boolean value) {
        return (byte) (value ? 1 : 0);
    }

    /**
     * 帧序号，0到255循环
     */
    public static synchronized int nextSequence() {
        // Starts from 0, so the first call returns 1 and the call after 255 returns 0.
        sequence = (sequence + 1) & 0xFF;
        return sequence;
    }
}
