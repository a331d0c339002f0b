/*
 * Stand-in for a Bluetooth LE door lock (a device, so no package can serve it), on Robolectric's
 * Bluetooth shadows: it advertises its serial number as its BLE name to the phone's LE scans
 * (ShadowBluetoothAdapter), takes the app's GATT connection (ShadowBluetoothDevice's connection
 * interceptor, ShadowBluetoothGatt's discoverable services and callback) and plays the lock's side
 * of the protocol: it reassembles the frames the app writes, decrypts them with the lock's keys,
 * applies them to its state (keys, clock, saving interval, stored open records ...) and answers
 * with the write status, as the real lock's ATT response does (0 done, 0x4B a key it does not
 * hold, 0xFF not supported), and with the values the app reads (version, battery, session key,
 * records). Callbacks reach the app on the main looper, as a phone's Bluetooth stack delivers them.
 */
package lockstub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import braneto.com.sighome.sigguanjia.common.AppConstants;
import com.quintic.libota.bleGlobalVariables;

import static org.robolectric.Shadows.shadowOf;

/**
 * One lock. Tests read and change its public state; install() puts it within the phone's reach.
 */
public class LockStub {

    public static final UUID SERVICE = UUID.fromString("00005a2d-0000-1000-8000-00805f9b34fb");
    static final String CHAR = "d44bc439-abfd-45a2-b575-9254161299";
    /** Write statuses the lock answers with. */
    public static final int OK = 0, NOT_HELD = 0x4B, UNSUPPORTED = 0xFF, LINK_ERROR = 133;

    public final String serial, mac;
    /** The AES key (hex) the session key is sent under, and the BLE keys (as the app sends them) that open the door. */
    public String aesKey;
    public final Set<String> bleKeys = new LinkedHashSet<>();
    public String version;
    public int battery = 80;
    /** The lock's clock in seconds, as last set (0: never set). */
    public long clock;
    /** The sleep interval in milliseconds that saving mode set (0: never set). */
    public int savingInterval;
    /** Until when (seconds) push-door mode keeps the door open without a key (0: off). */
    public long pushOpenUntil;
    public int opens;
    /** A code, fingerprint or card the lock holds: its kind, index, user and value, valid from begin to end (seconds). */
    public static class Entry {
        public String kind, value;
        public int index, user;
        public long begin, end;
    }

    /** What opens the door besides the BLE keys: codes, fingerprints, cards. */
    public final List<Entry> entries = new ArrayList<>();
    /** Open records kept while no phone collected them, in the lock's byte layout, oldest first. */
    public final List<byte[]> records = new ArrayList<>();
    /** Every command applied, as "type:detail", for tests to read. */
    public final List<String> log = new ArrayList<>();
    /** A status the lock answers to its next record-transfer write instead (a transient fault of its record memory). */
    public int recordFault;
    /** A status the lock answers when asked to verify the next main-chip image it received (a damaged image). */
    public int otaFault;
    /** The main-chip chunks the lock takes before its firmware hangs: it keeps the link but answers nothing more. -1: never. */
    public int chunksBeforeHang = -1;
    /** Connections the lock drops with dropStatus before it takes one. */
    public int dropConnections;
    /** The status a dropped connection reports: 133, or 257 when the phone's Bluetooth stack has gone to sleep. */
    public int dropStatus = LINK_ERROR;
    /** The card held to the lock's reader and the finger on its sensor when the lock is told to enrol one. */
    public String reader = "C0FFEE01", sensor = "finger-1";
    /** How many cards the lock's memory holds. */
    public int cardCapacity = 100;
    /** False: the lock is out of reach (asleep or away), it neither advertises nor takes connections. */
    public boolean inRange = true;

    private final BluetoothDevice device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private int messageType = -1;
    private byte[] sessionKey;
    private int recordCursor;
    private BluetoothGatt gatt;
    /** Firmware being received: the Bluetooth chip's (through the OTA service) and the main chip's (in 1 KB chunks). */
    private final ByteArrayOutputStream bleImage = new ByteArrayOutputStream(), chunk = new ByteArrayOutputStream();
    private byte[] masterImage;
    /** The entry added last, whose validity the next frame may set. */
    private Entry pending;
    private int masterSum, chunkIndex, chunkSum;
    /** The lock ends a connection it has nothing more to do on, as a battery-powered lock does. */
    private final Runnable drop = this::hangUp;

    private LockStub(String serial, String mac, String aesKey, Collection<String> keys, String version) {
        this.serial = serial;
        this.mac = mac.toUpperCase();
        this.aesKey = aesKey;
        this.bleKeys.addAll(keys);
        this.version = version;
        BluetoothAdapter adapter = adapter();
        device = adapter.getRemoteDevice(this.mac);
        shadowOf(device).setName(serial);
        shadowOf(device).setGattConnectionInterceptor(this::connected);
        main.post(this::advertise);
    }

    /** Puts a lock with this serial, MAC, AES key, BLE keys and version within the phone's reach. */
    public static LockStub install(String serial, String mac, String aesKey, Collection<String> keys, String version) {
        return new LockStub(serial, mac, aesKey, keys, version);
    }

    private static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** An advertisement every half second to each LE scan running. */
    private void advertise() {
        if (inRange) {
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter()).getLeScanCallbacks())) {
                scan.onLeScan(device, -55, new byte[0]);
            }
        }
        main.postDelayed(this::advertise, 500);
    }

    /** A record as the lock stores one: its type, the id of the code, fingerprint or card, and the time. */
    public void store(int type, int id, long time) {
        byte[] r = new byte[11];
        r[0] = (byte) type;
        System.arraycopy(int4((int) id), 0, r, 1, 4);
        System.arraycopy(int4((int) time), 0, r, 7, 4);
        records.add(r);
    }

    // ------------------------------------------------------------------ connection

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new Answering(app));
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 1; i <= 6; i++) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString(CHAR + String.format("%02d", i)),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.setValue(new byte[0]);
            service.addCharacteristic(c);
        }
        shadow.addDiscoverableService(service);
        BluetoothGattService ota = new BluetoothGattService(bleGlobalVariables.UUID_QUINTIC_OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID u : new UUID[]{bleGlobalVariables.UUID_OTA_DATA, bleGlobalVariables.UUID_OTA_RESULT}) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(u, BluetoothGattCharacteristic.PROPERTY_WRITE
                    | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.setValue(new byte[0]);
            ota.addCharacteristic(c);
        }
        shadow.addDiscoverableService(ota);
        main.post(() -> {
            if (!inRange) {
                return;
            }
            if (dropConnections > 0) {
                dropConnections--;
                app.onConnectionStateChange(gatt, dropStatus, BluetoothProfile.STATE_DISCONNECTED);
                return;
            }
            this.gatt = gatt;
            message.reset();
            recordCursor = 0;
            linger(3000);
            shadow.notifyConnection(mac);
        });
    }

    /** Sits between the phone's stack and the app: answers reads and writes as the lock, then reports them. */
    private class Answering extends BluetoothGattCallback {
        final BluetoothGattCallback app;

        Answering(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt == LockStub.this.gatt) {
                main.removeCallbacks(drop);
                LockStub.this.gatt = null;
            }
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            main.post(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            linger(3000);
            if (c.getService().getUuid().equals(bleGlobalVariables.UUID_QUINTIC_OTA_SERVICE)) {
                byte[] result = bleUpdate(c.getValue().clone());
                main.post(() -> app.onCharacteristicWrite(gatt, c, OK));
                if (result != null) { // the image is in: the answer is notified
                    BluetoothGattCharacteristic r = c.getService().getCharacteristic(bleGlobalVariables.UUID_OTA_RESULT);
                    main.post(() -> {
                        r.setValue(result);
                        app.onCharacteristicChanged(gatt, r);
                    });
                }
                return;
            }
            if (chunksBeforeHang == 0) {
                return;
            }
            int answer = written(index(c), c.getValue().clone());
            if (index(c) != 6) {
                main.post(() -> app.onCharacteristicWrite(gatt, c, answer));
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            linger(3000);
            byte[] answer = read(index(c));
            main.post(() -> {
                c.setValue(answer);
                app.onCharacteristicRead(gatt, c, answer, status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(gatt, c);
        }
    }

    private void hangUp() {
        if (gatt != null) {
            BluetoothGatt g = gatt;
            gatt = null;
            shadowOf(g).notifyDisconnection(mac);
        }
    }

    /** Keeps the connection for this long unless the phone reads or writes again. */
    private void linger(long millis) {
        main.removeCallbacks(drop);
        main.postDelayed(drop, millis);
    }

    private static int index(BluetoothGattCharacteristic c) {
        String u = c.getUuid().toString();
        return Integer.parseInt(u.substring(u.length() - 2));
    }

    // ------------------------------------------------------------------ the lock's side

    private byte[] read(int ch) {
        switch (ch) {
            case 2:
                return version.getBytes();
            case 3:
                return new byte[]{(byte) battery};
            case 4: // a fresh session key, sent under the AES key
                sessionKey = new byte[16];
                random.nextBytes(sessionKey);
                return aes(Cipher.ENCRYPT_MODE, hex(aesKey), sessionKey);
            case 5:
                return recordCursor < records.size() ? records.get(recordCursor) : new byte[]{0x30};
            default:
                return new byte[0];
        }
    }

    /** A frame of the Bluetooth chip's update: [1][length], [2][offset][count][data], [3][sum]; the last is answered [0x83][status]. */
    private byte[] bleUpdate(byte[] frame) {
        switch (frame[0]) {
            case 0x01:
                bleImage.reset();
                return null;
            case 0x02:
                bleImage.write(frame, 6, frame[5] & 0xFF);
                return null;
            default: {
                byte[] image = bleImage.toByteArray();
                long sum = 0;
                for (byte b : image) sum += b & 0xFF;
                boolean good = (int) sum == le(frame, 1);
                if (good) install(image);
                return new byte[]{(byte) 0x83, (byte) (good ? 0 : 1)};
            }
        }
    }

    /** A firmware image starts with "FW productid version": the lock now runs that version. */
    private void install(byte[] image) {
        String[] head = new String(image, 0, Math.min(64, image.length)).split("\n")[0].split(" ");
        if (head.length == 3 && head[0].equals("FW")) {
            version = head[2];
        }
        log.add("firmware:" + version);
    }

    /** A frame of a main-chip chunk: the header (frame 0x80: index, sum) and 64 data frames; the last is answered. */
    private int masterChunk(byte[] frame) {
        int index = frame[3] & 0xFF;
        if (index == 0x80) {
            chunk.reset();
            chunkIndex = frame[4] & 0xFF;
            chunkSum = le(frame, 9);
            return OK;
        }
        chunk.write(frame, 4, 16);
        if (index < 64) {
            return OK;
        }
        byte[] data = chunk.toByteArray();
        int sum = 0;
        for (byte b : data) sum += b & 0xFF;
        if (sum != chunkSum || masterImage == null || (chunkIndex + 1) * 1024 > masterImage.length) {
            return 0x8F;
        }
        System.arraycopy(data, 0, masterImage, chunkIndex * 1024, 1024);
        if (chunksBeforeHang > 0) {
            chunksBeforeHang--;
        }
        return OK;
    }

    /** The main chip's update commands: [1] start, [2][length][sum], [4] verify, [5] run the new image. */
    private int masterControl(byte[] p) {
        switch (p[0]) {
            case 0x01:
                masterImage = null;
                return OK;
            case 0x02:
                masterImage = new byte[le(p, 1)];
                masterSum = le(p, 5);
                return OK;
            case 0x04: { // with nothing received it asks whether the lock is ready for an update
                if (masterImage == null) {
                    log.add("verify");
                    return OK;
                }
                int sum = 0;
                for (byte b : masterImage) sum += b & 0xFF;
                int fault = otaFault;
                otaFault = 0;
                return fault != 0 ? fault : sum == masterSum ? OK : 0x8F;
            }
            case 0x05:
                install(masterImage);
                masterImage = null;
                return OK;
            default:
                return UNSUPPORTED;
        }
    }

    private static int le(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }

    private int written(int ch, byte[] frame) {
        if (ch == 5) { // record transfer: 0x30 takes the next one, 0x31 ends and forgets those taken
            if (recordFault != 0) {
                int fault = recordFault;
                recordFault = 0;
                return fault;
            }
            if (frame.length > 0 && frame[0] == 0x31) {
                records.subList(0, Math.min(recordCursor, records.size())).clear();
                log.add("records:" + recordCursor);
                recordCursor = 0;
                linger(100);
            } else if (recordCursor < records.size()) {
                recordCursor++;
            }
            return OK;
        }
        if (ch == 6 || (ch == 1 && frame.length > 4 && (frame[1] & 0x7F) == 0x13)) {
            return masterChunk(frame);
        }
        if (ch != 1 || frame.length < 5) {
            return OK;
        }
        int length = (frame[0] & 0x1F) + 1;
        boolean fragmented = (frame[0] & 0x20) != 0;
        int type = frame[1] & 0x7F;
        if (frame[3] == 0 || type != messageType) {
            message.reset();
            messageType = type;
        }
        message.write(frame, 4, Math.min(length, frame.length - 4));
        if (fragmented && message.size() < expected(type)) {
            return OK;
        }
        byte[] payload = message.toByteArray();
        message.reset();
        messageType = -1;
        linger(100); // a whole command done: the lock hangs up unless the phone goes on at once
        return apply(type, payload, frame[2]);
    }

    /** Bytes of payload a message of this type carries (a fragmented one is complete when it has them). */
    private static int expected(int type) {
        return type == 1 ? 32 : 16;
    }

    private int apply(int type, byte[] payload, byte authority) {
        switch (type) {
            case 1: // the AES key, under the key made of the prefix and the MAC
                aesKey = new String(aes(Cipher.DECRYPT_MODE, prefixKey(), payload)).trim();
                log.add("aeskey");
                return OK;
            case 2: // the BLE key that opens from now on
                bleKeys.clear();
                bleKeys.add(new String(aes(Cipher.DECRYPT_MODE, prefixKey(), payload)).trim());
                log.add("blekey");
                return OK;
            case 3: { // open: a BLE key under the session key
                String key = sessionKey == null ? "" : new String(aes(Cipher.DECRYPT_MODE, sessionKey, payload)).trim();
                if (!bleKeys.contains(key)) {
                    log.add("open:refused");
                    return NOT_HELD;
                }
                opens++;
                log.add("open");
                return OK;
            }
            case 9: { // saving mode: the sleep interval in units of 0.625 ms
                byte[] p = aes(Cipher.DECRYPT_MODE, prefixKey(), payload);
                savingInterval = (int) Math.round((((p[0] & 0xFF) << 8) | (p[1] & 0xFF)) * 0.625);
                log.add("saving:" + savingInterval);
                return OK;
            }
            case 4: // codes: [op][index][code or times]
                return code(aes(Cipher.DECRYPT_MODE, prefixKey(), payload));
            case 10: // IC cards, by the lock's reader or by their NFC id
                return card(aes(Cipher.DECRYPT_MODE, prefixKey(), payload));
            case 11: { // fingerprints: [1 enrol / 2 delete][user][index][type], then [3][begin][end] for the one enrolled
                byte[] p = aes(Cipher.DECRYPT_MODE, prefixKey(), payload);
                if (p[0] == 3) {
                    return validity(p);
                }
                return enrol("finger", p[0] == 1, int4(p, 5), int4(p, 1), sensor);
            }
            case 15: { // a user goes, with whatever of theirs the lock holds
                int user = int4(aes(Cipher.DECRYPT_MODE, prefixKey(), payload), 0);
                entries.removeIf(e -> e.user == user);
                log.add("deluser:" + user);
                return OK;
            }
            case 0x17: { // a new validity for the code, card or fingerprint of an index: [type][index][begin][end]
                byte[] p = aes(Cipher.DECRYPT_MODE, prefixKey(), payload);
                Entry e = null;
                for (Entry x : entries) if (x.index == int4(p, 1)) e = x;
                if (e == null) {
                    return NOT_HELD;
                }
                e.begin = int4(p, 5) & 0xFFFFFFFFL;
                e.end = int4(p, 9) & 0xFFFFFFFFL;
                log.add("time:" + e.kind + e.index);
                return OK;
            }
            case 0x16: { // push-door mode: on for the given seconds, or off
                byte[] p = aes(Cipher.DECRYPT_MODE, prefixKey(), payload);
                long due = ((p[1] & 0xFFL) << 24) | ((p[2] & 0xFF) << 16) | ((p[3] & 0xFF) << 8) | (p[4] & 0xFF);
                pushOpenUntil = p[0] == 1 ? System.currentTimeMillis() / 1000 + due : 0;
                log.add("opentime:" + pushOpenUntil);
                return OK;
            }
            case 0x12: // the main chip's update, not encrypted
                return masterControl(payload);
            case 14: { // the clock: seconds, high byte first
                byte[] p = aes(Cipher.DECRYPT_MODE, prefixKey(), payload);
                clock = ((p[0] & 0xFFL) << 24) | ((p[1] & 0xFF) << 16) | ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
                log.add("time:" + clock);
                return OK;
            }
            default:
                log.add("unsupported:" + type);
                return UNSUPPORTED;
        }
    }

    /**
     * The card operations: 31 / 32 enrol the card on the reader / delete one by index ([user][index][type]); 1 / 2 add /
     * delete a card by its NFC id ([length][id]); 9 / 0x21 the validity of the one just added; a batch is 5 (or 4,
     * which first clears every card) … 8, or ends with the last card's validity.
     */
    private int card(byte[] p) {
        int op = p[0] & 0xFF;
        switch (op) {
            case 31:
            case 32:
                return enrol("card", op == 31, int4(p, 5), int4(p, 1), reader);
            case 1:
            case 2: {
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < p[1]; i++) id.append(String.format("%02X", p[2 + i]));
                Entry held = null;
                for (Entry e : entries) if (e.kind.equals("card") && e.value.equals(id.toString())) held = e;
                if (op == 2) {
                    entries.remove(held);
                    log.add("delcard:" + id);
                    return OK;
                }
                entries.remove(held); // a card it holds is written again, with its new validity
                if (entries.stream().filter(e -> e.kind.equals("card")).count() >= cardCapacity) {
                    log.add("card:full");
                    return FULL;
                }
                pending = new Entry();
                pending.kind = "card";
                pending.value = id.toString();
                entries.add(pending);
                log.add("card:" + id);
                return OK;
            }
            case 4:
                entries.removeIf(e -> e.kind.equals("card"));
                return OK;
            case 5:
            case 8:
                log.add(op == 5 ? "batch" : "batch:end");
                return OK;
            default:
                return validity(p);
        }
    }

    /** Enrols what is on the reader or sensor as the entry of this index, or deletes it; what it already holds is refused. */
    private int enrol(String kind, boolean add, int index, int user, String presented) {
        Entry old = entry(kind, index);
        entries.remove(old);
        if (!add) {
            log.add("del" + kind + ":" + index);
            return OK;
        }
        for (Entry e : entries) {
            if (e.kind.equals(kind) && e.value.equals(presented)) {
                log.add(kind + ":taken");
                return CODE_TAKEN;
            }
        }
        pending = new Entry();
        pending.kind = kind;
        pending.index = index;
        pending.user = user;
        pending.value = presented;
        entries.add(pending);
        log.add(kind + ":" + index);
        return OK;
    }

    /** [op][begin][end]: the validity of the entry just added. */
    private int validity(byte[] p) {
        if (pending == null) {
            return CODE_TAKEN;
        }
        pending.begin = int4(p, 1) & 0xFFFFFFFFL;
        pending.end = int4(p, 5) & 0xFFFFFFFFL;
        return OK;
    }
    /** Status of a code, card or finger the lock will not take: another entry already opens with it. */
    public static final int CODE_TAKEN = 0x4C;
    /** Status of a card the lock has no room left for. */
    public static final int FULL = 0x4D;

    private Entry entry(String kind, int index) {
        for (Entry e : entries) if (e.kind.equals(kind) && e.index == index) return e;
        return null;
    }

    /** The code operations: 1 add [index][6 digits], 2 and 32 delete, 9 / 0x21 the validity of the one just added. */
    private int code(byte[] p) {
        int op = p[0] & 0xFF;
        if (op == 0x09 || op == 0x21) {
            return validity(p);
        }
        int index = int4(p, op == 31 || op == 32 ? 5 : 1);
        Entry old = entry("code", index);
        if (op == 2 || op == 32) {
            log.add("delcode:" + index);
            entries.remove(old);
            return OK;
        }
        if (op != 1 && op != 31) {
            return OK;
        }
        String digits = new String(p, op == 31 ? 10 : 5, 6).trim();
        pending = null;
        for (Entry e : entries) {
            if (e.kind.equals("code") && e.index != index && e.value.equals(digits)) {
                log.add("code:taken");
                return CODE_TAKEN;
            }
        }
        entries.remove(old);
        pending = new Entry();
        pending.kind = "code";
        pending.index = index;
        pending.value = digits;
        pending.user = op == 31 ? int4(p, 1) : 0;
        entries.add(pending);
        log.add("code:" + index);
        return OK;
    }

    static int int4(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }

    /** The code with this index, or null. */
    public Entry code(int index) {
        return entry("code", index);
    }

    // ------------------------------------------------------------------ keys

    private byte[] prefixKey() {
        return hex(AppConstants.AES_KEY_PREFIX + mac.replace(":", ""));
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data.length % 16 == 0 ? data : Arrays.copyOf(data, (data.length / 16 + 1) * 16));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
