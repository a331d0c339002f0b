package braneto.com.sighome.sigguanjia.service;

/**
 * Progress codes of the finger and IC-card set-up on a lock ("extra_gate_fp_mode", "extra_gate_ic_mode") and the
 * command ids that mark a failure to reach the lock.
 */
public class BluetoothLockConfig {

    /**
     * Finger and card codes share the values 1 to 3 but come in separate extras, so they are never
     * compared with each other.
     */
    public static final int FINGER_MODE_END = 1;
    public static final int FINGER_MODE_FAILD = 2;
    public static final int FINGER_MODE_HAS_SAME = 3;

    public static final int CARD_MODE_END = 1;
    public static final int CARD_MODE_FAILED = 2;
    public static final int CARD_MODE_EXIST = 3;

    public static final int COMMAND_ID_21_FINGER_WRITE_GATE_ERROR = 21;
    public static final int COMMAND_ID_22_INITIALIZATION_ICCARD_GATE_ERROR = 22;
}
