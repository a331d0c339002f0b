/*
 * Runs as a long-lived Android service that scans for Bluetooth LE locks, connects to one over
 * GATT and hands the connection to a single command object. Requests arrive as intents in
 * onStartCommand, keyed by the integer extra cmdid. Each request builds a command into
 * currentTask, or into pendingTask when a command is already running. It then either connects
 * straight to a given MAC or leaves a target in targetMac for the scan callback to match. With no
 * target set, onDeviceFound matches scan results against the application's device and key maps to
 * open doors automatically. For a connected BluetoothGatt, initCharacteristics picks the service
 * and characteristics, and sendCommand and dispatchTask pass the connection to the current
 * command, while handlers time the scan window and a 10-second connect wait.
 */
package braneto.com.sighome.sigguanjia.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.model.activity.ApartmentActivity;
import braneto.com.sighome.sigguanjia.service.command.GetMacCommand;
import braneto.com.sighome.sigguanjia.service.command.GatebanBindTask;
import braneto.com.sighome.sigguanjia.service.command.GatebanOpener;
import braneto.com.sighome.sigguanjia.service.command.LockCommandCallback;
import braneto.com.sighome.sigguanjia.service.command.LockCommandSender;
import braneto.com.sighome.sigguanjia.service.command.LockVerifyCommand;
import braneto.com.sighome.sigguanjia.service.command.ModifyTimeCommand;
import braneto.com.sighome.sigguanjia.service.command.OtaUpdateCommand;
import braneto.com.sighome.sigguanjia.service.command.OtaUpdater;
import braneto.com.sighome.sigguanjia.service.command.PeripheralKeyTask;
import braneto.com.sighome.sigguanjia.service.command.PersonalCodeDeleter;
import braneto.com.sighome.sigguanjia.service.command.PersonalCodeSetter;
import braneto.com.sighome.sigguanjia.service.command.RecordSyncCommand;
import braneto.com.sighome.sigguanjia.service.command.SavingModeTask;
import braneto.com.sighome.sigguanjia.service.command.SetCodeKeyCommand;
import braneto.com.sighome.sigguanjia.service.command.SetCodekeyTask;
import braneto.com.sighome.sigguanjia.service.command.SetNfcTask;
import braneto.com.sighome.sigguanjia.service.command.SetOpenTimeCommand;
import braneto.com.sighome.sigguanjia.service.command.SetTimeCommand;
import braneto.com.sighome.sigguanjia.service.command.VersionCommand;
import braneto.com.sighome.sigguanjia.service.command.CardCommand;
import braneto.com.sighome.sigguanjia.service.command.FingerCommand;
import braneto.com.sighome.sigguanjia.service.gatt.GattClient;
import braneto.com.sighome.sigguanjia.service.gatt.GattCharacteristicListener;
import braneto.com.sighome.sigguanjia.service.gatt.GattServicesListener;

public class BluetoothService extends Service {

    /**
     * Null on hardware without Bluetooth; onCreate then returns before building the GATT client,
     * and setScanning does nothing.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Built in onCreate only after the adapter check passes, so the methods below rely on onCreate
     * having got that far before they use it.
     */
    GattClient gattClient;
    /**
     * Cleared to empty, together with pendingName, at the start of every dispatchTask call.
     */
    String pendingAddress;
    String pendingName;
    /**
     * Filled by initCharacteristics from the chosen GATT service; each stays null when the
     * peripheral lacks it. A null commandCharacteristic makes sendCommand disconnect instead of
     * dispatching.
     */
    BluetoothGattCharacteristic commandCharacteristic;
    BluetoothGattCharacteristic writeCharacteristic;
    BluetoothGattCharacteristic readCharacteristic;
    BluetoothGattCharacteristic nfcCharacteristic;

    /**
     * Set from the primary service UUID, or from the fallback UUID when the primary is absent.
     */
    private BluetoothGattService gattService;

    private PowerManager powerManager;
    /**
     * Acquired once in onCreate and released in onDestroy only while still held.
     */
    private PowerManager.WakeLock wakeLock;


    /**
     * The command the current or upcoming connection serves; null means idle. Auto-open in
     * onDeviceFound is skipped while it is set, and dispatchTask disconnects when it is null.
     */
    LockCommandCallback currentTask;

    /**
     * Holds at most one waiting command. Each request that arrives while currentTask is set is
     * stored here and replaces any command already waiting.
     */
    LockCommandCallback pendingTask;
    /**
     * Created on first need in startForegroundOrBind and reused by later calls.
     */
    ForegroundServiceConnection assistConnection;

    /**
     * Filled from the request extras by cmdid 12 and 27 before the OTA command is built.
     */
    private String filePath;
    private String fileName;

    private String defaultName = "";

    String testDeviceName;

    /**
     * Used as the notification id when the service goes to the foreground directly on older API
     * levels.
     */
    final int pid = Process.myPid();

    /**
     * Checked only when starting a scan; stopping a scan ignores it.
     */
    public static boolean scanEnabled = true;

    /**
     * One core and one maximum thread over an unbounded queue, so ConnectTask jobs run one at a
     * time in the order they were submitted and submission is never rejected.
     */
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS, new LinkedBlockingQueue());

    private ConcurrentHashMap<String, BluetoothGatt> gattConnections = new ConcurrentHashMap<>();
    public static long lastConnectTime = 0;
    public static long lastScanTime = 0;
    public static long lastSendTime = 0;
    public static long lastBindTime = 0;
    public static long lastCheckTime = 0;
    public static long lastResetTime = 0;
    private static int counter = 0;
    public static boolean enabledFlag = true;
    /**
     * Set when an auto-open connection starts. It blocks further auto-open matches until
     * setScanning(true) clears it or a later match finds no usable key.
     */
    boolean autoOpenBusy = false;

    /**
     * Keyed by the address exactly as the scan reports it, with no change of case; values are
     * epoch seconds.
     */
    ConcurrentHashMap<String, Long> lastOpenTimes = new ConcurrentHashMap<>(); // 上次开门时间
    /**
     * Read by cmdid 13 to decide whether a cancel should also disconnect the live link.
     */
    boolean connected = false;
    /**
     * Set by isKeyValid: false for gateban devices, true for others, and only when the key is
     * found valid.
     */
    boolean gatebanActive = false;
    /**
     * Held as a positive magnitude; onDeviceFound ignores auto-open candidates whose rssi is at or
     * below its negative. onCreate sets it to 100 minus the stored "rssi" preference, so a stored
     * 55 gives 45, and only signals stronger than -45 dBm pass.
     */
    public static int rssiThreshold = 45;

    /**
     * Wall-clock milliseconds of the latest onStartCommand call.
     */
    long lastCommandTime = 0;

    /**
     * True after a scan result matches targetMac and false when auto-open starts;
     * broadcastBindStatus sends nothing while it is false.
     */
    private boolean bindMode = false;

    /**
     * Empty or null puts onDeviceFound in auto-open mode. Otherwise a result matches when its
     * address or advertised name equals this value, ignoring case, and the field is then set to
     * null.
     */
    String targetMac = "";
    /**
     * Compared in setScanning to choose between classic discovery and an LE scan.
     */
    String brand = Build.BRAND;
    /**
     * Set by cmdid 2: true when the request carries an sn, false when it falls back to a MAC.
     */
    boolean hasSerial = false;
    long lastEventTime;

    int retryCount;

    int attemptCount;

    /**
     * Registered in onCreate for time changes and classic-discovery found events, and unregistered
     * in onDestroy.
     */
    private final BroadcastReceiver timeReceiver = new SystemEventReceiver(this);

    /**
     * Sent message 0 at the end of setup in onCreate; onDestroy removes any message 0 still
     * queued.
     */
    Handler stateHandler = new PeriodicCheckHandler(this);

    /**
     * The same instance is passed to startLeScan and stopLeScan, because stopLeScan identifies the
     * scan to end by its callback.
     */
    BluetoothAdapter.LeScanCallback scanCallback = new LeScanCallbackImpl(this);

    /**
     * Installed on the GATT client in onCreate as its characteristic listener.
     */
    private GattCharacteristicListener connectionCallback = new GattEventCallback(this);
    private BluetoothGattCharacteristic indexCharacteristic;
    private BluetoothGattCharacteristic statusCharacteristic;


    /**
     * Stops the LE scan and any pending scan restart before connecting. It then replaces any
     * earlier connect timeout with a fresh 10-second message 0 on gattHandler, so only one timeout
     * is queued per attempt.
     */
    void connectDevice(BluetoothDevice device) {
        bluetoothAdapter.stopLeScan(scanCallback);
        scanHandler.removeCallbacks(scanTimeout);
        gattClient.connect(device.getAddress());
        gattHandler.removeMessages(0);
        gattHandler.sendEmptyMessageDelayed(0, 10000);
        Log.e("BluetoothService", "开始连接");

    }

    /**
     * Bound to the looper of the thread that constructs the service.
     */
    Handler scanHandler = new Handler();

    /**
     * Posted 10 seconds after classic discovery starts; stopping the scan or connecting removes
     * it.
     */
    Runnable scanTimeout = new ScanRestartTask(this);

    /**
     * Handles one scan result in one of two modes. With no targetMac it tries auto-open for a
     * known device that is near enough. With a targetMac it looks for the requested device, then
     * reports its address, checks it, or connects, depending on the current command.
     */
    final void onDeviceFound(BluetoothDevice device, int rssi) {
        // Any scan result cancels the pending 7-second LE scan message.
        timeoutHandler.removeMessages(1);
        // Readings above zero are logged and discarded before any matching.
        if (rssi > 0) {
            Log.e("BluetoothService", "扫描异常出现大于0的数" + rssi);
            return;
        }

        if (device.getName() != null) {
            device.getName();
        }

        if (TextUtils.isEmpty(targetMac)) {
            // 目标mac为空时
            if (rssi <= -rssiThreshold || autoOpenBusy || currentTask != null) {
                return;
            }

            // Device-map keys may be stored in either case, so both forms of the address are
            // probed, lower case first.
            if (BaseApplication.deviceMap.containsKey(device.getAddress().toLowerCase())
                    || BaseApplication.deviceMap.containsKey(device.getAddress().toUpperCase())) {

                Log.e("BluetoothService", "搜索到设备");
                DevicesListResult.DevicesBean devicesBean = BaseApplication.deviceMap.get(device.getAddress().toLowerCase());
                if (devicesBean == null) {
                    devicesBean = BaseApplication.deviceMap.get(device.getAddress().toUpperCase());
                }

                // Cooldown in whole seconds: 2 for gateban devices and 10 for others. For a
                // gateban last opened at 1000, a result at 1002 is skipped (1002 - 1000 <= 2) and
                // one at 1003 proceeds.
                if (lastOpenTimes.containsKey(device.getAddress())) {
                    long curTime = (System.currentTimeMillis() / 1000);
                    long lastOpenTime = lastOpenTimes.get(device.getAddress());
                    if (devicesBean.isGateban()) {
                        if (curTime - lastOpenTime <= 2) {
                            return;
                        }
                    } else {
                        if (curTime - lastOpenTime <= 10) {
                            return;
                        }
                    }
                }

                // Auto-open needs the device flag "1" and a non-null key entry under the device
                // id; otherwise the busy flag is cleared so later results are considered again.
                if (devicesBean != null && devicesBean.getIs_auto_open().equals("1")) {
                    if (!BaseApplication.keyMap.containsKey(devicesBean.getDeviceid())) {
                        autoOpenBusy = false;
                    } else if (BaseApplication.keyMap.get(devicesBean.getDeviceid()) != null) {
                        bindMode = false;
                        Log.e("BluetoothService", "启动自动开锁 mac===" + devicesBean.getMac() + "   deviceid==" + devicesBean.getDeviceid());
                        DownBluetoothKeysResult.KeyListBean.KeysBean keys = BaseApplication.keyMap.get(devicesBean.getDeviceid()).getKeys();
                        // Marked busy and given its opener before the connect job is queued, so
                        // scan results arriving during the connection take the early return above.
                        autoOpenBusy = true;
                        currentTask = new GatebanOpener(devicesBean.getMac(), keys.getBle_key(), devicesBean.getName(), devicesBean.getDeviceid(), keys.getBle_key_id(), keys.getAes_key());
                        executor.execute(new ConnectTask(this, device));
                        // Records the open time against the scanned address, which starts the
                        // cooldown checked above.
                        lastOpenTimes.put(device.getAddress(), System.currentTimeMillis() / 1000);
                    } else {
                        autoOpenBusy = false;
                    }
                } else {
                    autoOpenBusy = false;
                }
            }

        } else if (device.getAddress().equalsIgnoreCase(targetMac)
                || (!TextUtils.isEmpty(device.getName()) && device.getName().equalsIgnoreCase(targetMac))) {

            Log.e("BluetoothService", "发现设备");
            // A targeted match stops the scan, broadcasts bind status 0 and sets targetMac to
            // null, so later scan results cannot match the same request again.
            bindMode = true;
            setScanning(false);
            broadcastBindStatus(0);

            targetMac = null;
            // A MAC lookup only needs the address: it is reported and the slot freed without
            // connecting.
            if (currentTask instanceof GetMacCommand) {
                ((GetMacCommand) currentTask).broadcastMac(device.getAddress());
                currentTask = null;
            } else if (currentTask instanceof PeripheralKeyTask) {
                ((PeripheralKeyTask) currentTask).checkPortkeyBlack(device.getAddress(), new ConnectResultListener(this, device));
            } else {
                // Other commands connect on the executor; an opener also stamps lastOpenTimes, so
                // the auto-open cooldown covers manual opens too.
                executor.execute(new ConnectTask(this, device));
                if (currentTask instanceof GatebanOpener) {
                    lastOpenTimes.put(device.getAddress(), System.currentTimeMillis() / 1000);
                }
            }
        }
    }

    /**
     * 查找服务并获取各特征值
     */
    void initCharacteristics(BluetoothGatt gatt) {
        // Tries the primary service UUID and then the fallback; with neither present the link is
        // dropped and no characteristic fields are updated.
        gattService = gatt.getService(UUID.fromString("00005a2d-0000-1000-8000-00805f9b34fb"));

        gatt.getServices();

        if (gattService == null) {
            gattService = gatt.getService(UUID.fromString("d44bc439-abfd-45a2-b575-925416129900"));
            if (gattService == null) {
                gattClient.disconnect();
                return;
            }
        }

        // The characteristics share the fallback service's UUID base, differing in the final
        // digit; any may be null on a given device.
        commandCharacteristic = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129901"));
        writeCharacteristic = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129902"));
        readCharacteristic = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129903"));
        statusCharacteristic = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129904"));

        nfcCharacteristic = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129905"));
        BluetoothGattCharacteristic index = gattService.getCharacteristic(UUID.fromString("d44bc439-abfd-45a2-b575-925416129906"));

        indexCharacteristic = index;

        // An OTA command receives the sixth characteristic for its data.
        if (indexCharacteristic != null && (currentTask instanceof OtaUpdateCommand)) {
            ((OtaUpdateCommand) currentTask).setDataCharacteristic(indexCharacteristic);
        }

        // Chooses the first step after discovery. An opener reads the status characteristic before
        // any command is sent. A record sync reads the nfc characteristic, or gets result 255 when
        // it is missing. Every other case, including an opener without a status characteristic,
        // goes straight to sendCommand.
        if (statusCharacteristic != null && (currentTask instanceof GatebanOpener)) {
            gattClient.readCharacteristic(statusCharacteristic);

        } else if (currentTask instanceof RecordSyncCommand) {
            if (nfcCharacteristic != null) {
                gattClient.readCharacteristic(nfcCharacteristic);
            } else {
                currentTask.onResult(255, "", "");
            }
        } else {
            sendCommand();
        }

    }


    private GattServicesListener gattCallback = new ServicesDiscoveredListener(this);

    /**
     * 连接指定mac的设备
     */
    private void connectMac(String mac) {
        Log.e("BluetoothService", "开始连接");
        gattClient.connect(mac.toUpperCase());
        gattHandler.removeMessages(0);
        gattHandler.sendEmptyMessageDelayed(0, 10000);
    }

    /**
     * Message 0 is the connect timeout armed by connectDevice and connectMac.
     */
    Handler gattHandler = new ServiceHandler(this);

    /**
     * Message 1 is armed 7 seconds after an LE scan starts; setScanning(false) and every scan
     * result remove it.
     */
    Handler timeoutHandler = new BluetoothEventHandler(this);

    /**
     * 打开或 关闭扫描
     */
    void setScanning(boolean scaning) {
        // Without an adapter both starting and stopping are no-ops.
        if (bluetoothAdapter == null) {
            return;
        }

        if (scaning) {
            // Starting clears any queued restart and the auto-open busy flag, but only begins a
            // scan when the adapter is on and scanEnabled is true.
            scanHandler.removeCallbacks(scanTimeout);
            autoOpenBusy = false;
            Log.e("BluetoothService", "启动扫描");
            if (bluetoothAdapter.isEnabled() && scanEnabled) {
                // On the matching brand, classic discovery is restarted with a 10-second
                // scanTimeout; elsewhere the LE scan is stopped and started again with the same
                // callback, and the 7-second message 1 is re-armed.
                if (this.brand.contains("samsung") || this.brand.contains("SAMSUNG")) {
                    bluetoothAdapter.cancelDiscovery();
                    bluetoothAdapter.startDiscovery();
                    scanHandler.postDelayed(scanTimeout, 10000);
                } else {
                    bluetoothAdapter.stopLeScan(scanCallback);
                    bluetoothAdapter.startLeScan(scanCallback);
                    timeoutHandler.removeMessages(1);
                    timeoutHandler.sendEmptyMessageDelayed(1, 7000);
                }
            }

        } else {
            // Stopping clears both timers before ending whichever scan type this brand uses.
            scanHandler.removeCallbacks(scanTimeout);
            timeoutHandler.removeMessages(1);
            if (this.brand.contains("samsung") || this.brand.contains("SAMSUNG")) {
                bluetoothAdapter.cancelDiscovery();
            } else {
                bluetoothAdapter.stopLeScan(scanCallback);
            }
        }
    }


    /**
     * Each call starts a new thread; nothing here keeps a reference to it or stops it.
     */
    final void startWorkerThread() {
        new PendingRecordUploadThread(this).start();
    }


    /**
     * 判断开锁秘钥是否有效
     */
    final boolean isKeyValid(String mac) {
        // Checks the key against server-adjusted time: epoch seconds plus the stored "timeDiff"
        // offset, 0 when unset.
        long timeDiff = BaseApplication.getInstance().getPreferenceStore().getLong("timeDiff", Long.valueOf(0));
        long curTime = (System.currentTimeMillis() / 1000) + timeDiff;
        DevicesListResult.DevicesBean devicesBean = null;
        DownBluetoothKeysResult.KeyListBean keyListBean = null;
        // Looks the device up by the lower-case MAC only; an unknown device or a device with no
        // key entry gives false.
        if (BaseApplication.deviceMap.containsKey(mac.toLowerCase())) {
            devicesBean = BaseApplication.deviceMap.get(mac.toLowerCase());
            if (devicesBean != null) {
                if (BaseApplication.keyMap.containsKey(devicesBean.getDeviceid())) {
                    keyListBean = BaseApplication.keyMap.get(devicesBean.getDeviceid());
                }
            }
        }

        if (devicesBean != null) {
            // Locks on the device bean, so concurrent checks of the same device run one after
            // another.
            synchronized (devicesBean) {
                if (keyListBean == null) {
                    return false;
                }

                // Begin and end both "0" mean no time limit. Otherwise the adjusted time must lie
                // within [begin, end] inclusive, parsed with Long.valueOf, which throws
                // NumberFormatException for non-numeric text. For example, begin 1000, end 2000,
                // local 990 and timeDiff 20 give 1010, so the key is valid.
                if (keyListBean.getKeys().getValid_time().getBegin_time().equals("0")
                        && keyListBean.getKeys().getValid_time().getEnd_time().equals("0")) {

                    if (devicesBean.isGateban()) {
                        gatebanActive = false;
                    } else {
                        gatebanActive = true;
                    }

                } else if (curTime >= Long.valueOf(keyListBean.getKeys().getValid_time().getBegin_time())
                        && curTime <= Long.valueOf(keyListBean.getKeys().getValid_time().getEnd_time())) {

                    if (devicesBean.isGateban()) {
                        gatebanActive = false;
                    } else {
                        gatebanActive = true;
                    }

                } else {

                    return false;
                }
            }
            return true;
        }

        return false;
    }


    private void dispatchTask() {
        // With nothing to do the link is dropped rather than left idle.
        if (currentTask == null) {
            gattClient.disconnect();
            return;
        }

        pendingName = "";
        pendingAddress = "";

        // An opener with a write characteristic reads it first. A PeripheralKeyTask reads it only
        // once its keys are written, and otherwise returns with the link still open. Every other
        // command, including an opener lacking that characteristic, receives the client and
        // command characteristic through onSessionReady.
        if ((currentTask instanceof GatebanOpener) && writeCharacteristic != null) {
            gattClient.readCharacteristic(writeCharacteristic);
        } else if (currentTask instanceof PeripheralKeyTask) {
            if (((PeripheralKeyTask) currentTask).keysWritten() && writeCharacteristic != null) {
                gattClient.readCharacteristic(writeCharacteristic);
            } else {
                return;
            }
        } else {
            currentTask.onSessionReady(gattClient, commandCharacteristic);
        }
    }


    final void sendCommand() {
        // Notifications on the command characteristic are enabled before dispatch so that replies
        // to the first command can arrive; without that characteristic the link is dropped.
        if (commandCharacteristic != null) {
            gattClient.setCharacteristicNotification(commandCharacteristic, true);
            dispatchTask();
        } else {
            gattClient.disconnect();
        }
    }

    /**
     * 构建前台服务通知
     */
    final Notification buildNotification() {
        // Tapping the notification opens the apartment screen; the PendingIntent is created with
        // flags 0.
        Intent notificationIntent = new Intent(this, ApartmentActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        return new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("DoorKeeper")
                .setContentText("DoorKeeper IS RUNNING")
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * Below API 18 the service goes to the foreground itself with pid as the notification id.
     * Otherwise it binds to AssistService with flag 1, Context.BIND_AUTO_CREATE, reusing one
     * connection object across calls.
     */
    public void startForegroundOrBind() {
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(this.pid, buildNotification());
        } else {
            if (assistConnection == null) {
                assistConnection = new ForegroundServiceConnection(this);
            }
            bindService(new Intent(this, AssistService.class), assistConnection, 1);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground status is requested before anything else, including on hardware without an
        // adapter.
        startForegroundOrBind();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return;
        }

        // Switches the adapter on if it is off, so later scans can start.
        bluetoothAdapter.enable();


        gattClient = new GattClient(BluetoothService.this);
        // A failed initialize is only logged; the listeners are still installed and setup
        // continues.
        if (!gattClient.initialize()) {
            Log.e("BluetoothService", "Unable to initialize Bluetooth");
        }
        gattClient.setConnectListener(new GattConnectedListener(this));

        gattClient.setServicesListener(gattCallback);
        gattClient.setCharacteristicListener(connectionCallback);
        gattClient.setDisconnectListener(new GattDisconnectListener(this, bluetoothManager));

        stateHandler.sendEmptyMessage(0);

        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction("android.bluetooth.device.action.FOUND");
        // The receiver is registered only when an adapter exists, since the early return above
        // skips it.
        registerReceiver(timeReceiver, timeFilter);

        powerManager = (PowerManager) getSystemService("power");
        wakeLock = powerManager.newWakeLock(0x20000001, getClass().getCanonicalName());
        // Held for the life of the service and released in onDestroy.
        wakeLock.acquire();


        // Converts the stored preference into the positive threshold magnitude; with no stored
        // value the default becomes 100 - 45 = 55.
        rssiThreshold = 100 - BaseApplication.getInstance().getPreferenceStore().getInt("rssi", rssiThreshold);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops scanning and the periodic message before releasing resources.
        setScanning(false);
        stateHandler.removeMessages(0);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        Log.e("BluetoothService", "MyService: onDestroy()");
        // Any exception is ignored; unregistering throws when onCreate returned before
        // registering, as it does without an adapter.
        try {
            unregisterReceiver(timeReceiver);
        } catch (Exception ex) {

        }
        // Asks the system to start this service again as it is being destroyed.
        startService(new Intent(this, BluetoothService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 1 is Service.START_STICKY, so the system may recreate the service after a kill and call
        // this method with a null intent, which the check below handles.
        int result = 1;
        Log.e("BluetoothService", "MyService: onStartCommand()");
        lastCommandTime = new Date().getTime();
        if (intent == null) {
            return result;
        }

        // Every request restarts scanning first; the cases that have a MAC stop it again before
        // connecting directly.
        setScanning(true);

        // Unknown ids, including the default -1 when cmdid is missing, only restart the scan.
        switch (intent.getIntExtra("cmdid", -1)) {
            case 2:
                String userId = intent.getStringExtra("key");
                String aeskey = intent.getStringExtra("aeskey");
                // This pattern repeats in most cases below: the new command goes to currentTask
                // when idle, otherwise to pendingTask.
                if (currentTask != null) {
                    pendingTask = new GatebanBindTask(aeskey, userId);
                } else {
                    currentTask = new GatebanBindTask(aeskey, userId);
                }

                // With an sn the scan keeps running and onDeviceFound matches it against the
                // scanned address or name.
                targetMac = intent.getStringExtra("sn");
                this.hasSerial = true;

                if (TextUtils.isEmpty(targetMac)) {
                    this.hasSerial = false;
                    if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                        setScanning(false);
                        targetMac = intent.getStringExtra("mac");
                        connectMac(targetMac);
                        targetMac = null;
                        break;
                    } else {
                        // With neither sn nor mac the request is dropped: pendingTask is cleared
                        // if set, otherwise currentTask. Most cases below end the same way when
                        // mac is empty.
                        synchronized (this) {
                            if (pendingTask != null) {
                                pendingTask = null;
                                break;
                            } else if (currentTask != null) {
                                currentTask = null;
                                break;
                            }
                        }
                    }
                }
                break;

            // 开锁
            case 3:
                String aesKey = intent.getStringExtra("key");
                String keyId = intent.getStringExtra("keyid");
                String deviceid = intent.getStringExtra("deviceid");
                String deviceName = intent.getStringExtra("name");
                String keyAes = intent.getStringExtra("aeskey");
                if (currentTask != null) {
                    pendingTask = new GatebanOpener(intent.getStringExtra("mac"), aesKey, deviceName, deviceid, keyId, keyAes);
                } else {
                    currentTask = new GatebanOpener(intent.getStringExtra("mac"), aesKey, deviceName, deviceid, keyId, keyAes);
                }


                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac"); // 目标mac地址
                    // A direct open connects only when isKeyValid accepts the key; otherwise the
                    // opener stays in its slot and no connection starts.
                    if (isKeyValid(targetMac)) {
                        connectMac(targetMac);
                    }
                    targetMac = null;

                } else {
                    // Without a mac the opener waits for a scan result matching sn; a null or
                    // empty sn leaves the scan in auto-open mode.
                    targetMac = intent.getStringExtra("sn");
                }
                break;

            // 按键写开锁秘钥
            case 4:
                String opencode = intent.getStringExtra("extra_codekey_value"); // 开锁码
                byte[] keyIndex = intent.getByteArrayExtra("extra_codekey_index"); // 开锁码对应index
                int type = intent.getIntExtra("extra_codekey_type", -1);

                // A negative type, including the default -1 when the extra is missing, creates no
                // command.
                if (type >= 0) {
                    if (currentTask != null) {
                        pendingTask = new SetCodekeyTask(opencode, keyIndex, intent.getStringExtra("sn"), type);
                    } else {
                        currentTask = new SetCodekeyTask(opencode, keyIndex, intent.getStringExtra("sn"), type);
                    }

                    if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                        setScanning(false);
                        targetMac = intent.getStringExtra("mac");
                        connectMac(targetMac);
                        targetMac = null;
                        break;
                    } else {
                        synchronized (this) {
                            if (pendingTask != null) {
                                pendingTask = null;
                                break;
                            } else if (currentTask != null) {
                                currentTask = null;
                                break;
                            }
                        }
                    }
                }
                break;


            // 设置设备超时休眠时间
            case 9:
                if (currentTask != null) {
                    // The sleep time defaults to 150 when the extra is missing.
                    pendingTask = new SavingModeTask(intent.getLongExtra("time", 150));
                } else {
                    currentTask = new SavingModeTask(intent.getLongExtra("time", 150));
                }
                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;

                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;

                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;


            // 获取锁MAC
            case 10:
                if (currentTask != null) {
                    pendingTask = new GetMacCommand(intent.getStringExtra("sn"));
                } else {
                    currentTask = new GetMacCommand(intent.getStringExtra("sn"));
                }
                // Always found by scanning: onDeviceFound reports the matching address without
                // connecting. An empty sn sets currentTask to null.
                this.targetMac = intent.getStringExtra("sn");
                if (TextUtils.isEmpty(this.targetMac)) {
                    currentTask = null;
                }
                break;


            case 11:
                if (currentTask != null) {
                    pendingTask = new PeripheralKeyTask(
                            intent.getStringExtra("extra_lock_mac"),
                            intent.getStringExtra("extra_lock_sn"));
                } else {
                    currentTask = new PeripheralKeyTask(
                            intent.getStringExtra("extra_lock_mac"),
                            intent.getStringExtra("extra_lock_sn"));
                }


                // Scans for the given mac, falling back to matching the advertised name
                // SIGEasyKey.
                targetMac = intent.getStringExtra("mac");
                if (TextUtils.isEmpty(targetMac)) {
                    targetMac = "SIGEasyKey";
                }
                break;


            case 12:
                this.filePath = intent.getStringExtra("filepath");
                this.fileName = intent.getStringExtra("filename");
                if (currentTask != null) {
                    pendingTask = new OtaUpdater(intent.getStringExtra("mac"), filePath, fileName);
                } else {
                    currentTask = new OtaUpdater(intent.getStringExtra("mac"), filePath, fileName);
                }


                // The firmware file extras read above go into this command; the mac decides
                // between a direct connect and dropping the request.
                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 13:
                // Cancels work only when a command is set. If the live connection's address or
                // name matches the given mac, a running record sync gets result -2 and the link is
                // dropped; in every case all three fields are then cleared.
                if (currentTask != null) {
                    if (gattClient != null && gattClient.getGatt() != null
                            && gattClient.getGatt().getDevice() != null
                            && intent.getStringExtra("mac") != null
                            && connected
                            && !TextUtils.isEmpty(gattClient.getGatt().getDevice().getName())
                            && !TextUtils.isEmpty(gattClient.getGatt().getDevice().getAddress())
                            && (intent.getStringExtra("mac").equalsIgnoreCase(gattClient.getGatt().getDevice().getAddress())
                            || intent.getStringExtra("mac").equalsIgnoreCase(gattClient.getGatt().getDevice().getName()))) {

                        if (currentTask instanceof RecordSyncCommand) {
                            this.currentTask.onResult(-2, "", "");
                        }
                        this.gattClient.disconnect();
                        pendingTask = null;
                        currentTask = null;
                        targetMac = null;
                        break;
                    }
                    pendingTask = null;
                    currentTask = null;
                    targetMac = null;
                }
                break;

            case 14:
                // Carries a serialized NFC list and gateban bean; the mac decides between a direct
                // connect and dropping the request.
                List nfcList = (List) intent.getSerializableExtra("nfcs");
                DevicesListResult.DevicesBean bean = (DevicesListResult.DevicesBean) intent.getSerializableExtra("extra_gateban");
                if (currentTask != null) {
                    pendingTask = new LockCommandSender(bean, nfcList, intent.getStringExtra("sn"));
                } else {
                    currentTask = new LockCommandSender(bean, nfcList, intent.getStringExtra("sn"));
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 15:
                // One NFC id with a start and end time, each defaulting to 0.
                byte[] nfcId = intent.getByteArrayExtra("nfcid");
                int nstart = intent.getIntExtra("extra_start_time", 0);
                int nend = intent.getIntExtra("extra_end_time", 0);
                DevicesListResult.DevicesBean bean1 = (DevicesListResult.DevicesBean) intent.getSerializableExtra("extra_gateban");
                if (currentTask != null) {
                    pendingTask = new SetNfcTask(nfcId, intent.getStringExtra("mac"), bean1, nstart, nend);
                } else {
                    currentTask = new SetNfcTask(nfcId, intent.getStringExtra("mac"), bean1, nstart, nend);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 20:
                String pcode = intent.getStringExtra("extra_codekey_value");    // 开锁码
                byte[] nindex = intent.getByteArrayExtra("extra_codekey_index");
                // The type defaults to 0 here and is not checked, unlike cases 4, 30 and 32.
                int nntype = intent.getIntExtra("extra_codekey_type", 0);
                String userid = intent.getStringExtra("extra_userid");
                int intent_start_time = intent.getIntExtra("extra_start_time", 0);
                int intent_end_time = intent.getIntExtra("extra_end_time", 0);

                if (currentTask != null) {
                    pendingTask = new PersonalCodeSetter(pcode, nindex, intent.getStringExtra("sn"), nntype, userid, intent_start_time, intent_end_time);
                } else {
                    currentTask = new PersonalCodeSetter(pcode, nindex, intent.getStringExtra("sn"), nntype, userid, intent_start_time, intent_end_time);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;

                        } else if (currentTask != null) {
                            currentTask = null;

                        }
                    }
                }
                break;

            case 21:
                byte[] fingerIndex = intent.getByteArrayExtra("extra_codekey_index");
                // Same flow as case 20, without a code value; the type defaults to -1 but is not
                // checked.
                int fingerType = intent.getIntExtra("extra_codekey_type", -1);
                String fUserid = intent.getStringExtra("extra_userid");
                int fingerStartTime = intent.getIntExtra("extra_start_time", 0);
                int fingerEndTime = intent.getIntExtra("extra_end_time", 0);
                if (currentTask != null) {
                    pendingTask = new FingerCommand(fingerIndex, intent.getStringExtra("sn"), fingerType, fUserid, fingerStartTime, fingerEndTime);
                } else {
                    currentTask = new FingerCommand(fingerIndex, intent.getStringExtra("sn"), fingerType, fUserid, fingerStartTime, fingerEndTime);
                }
                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 22:
                // Same extras and flow as case 21, building a CardCommand.
                byte[] cardIndex = intent.getByteArrayExtra("extra_codekey_index");
                int cardType = intent.getIntExtra("extra_codekey_type", -1);
                String cardUserId = intent.getStringExtra("extra_userid");
                int cardStartTime = intent.getIntExtra("extra_start_time", 0);
                int cardEndTime = intent.getIntExtra("extra_end_time", 0);
                if (currentTask != null) {
                    pendingTask = new CardCommand(cardIndex, intent.getStringExtra("sn"), cardType, cardUserId, cardStartTime, cardEndTime);
                } else {
                    currentTask = new CardCommand(cardIndex, intent.getStringExtra("sn"), cardType, cardUserId, cardStartTime, cardEndTime);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 23:
                // The index to delete is read from the extra_userid extra.
                String delIndex = intent.getStringExtra("extra_userid");
                if (currentTask != null) {
                    pendingTask = new PersonalCodeDeleter(intent.getStringExtra("sn"), delIndex);
                } else {
                    currentTask = new PersonalCodeDeleter(intent.getStringExtra("sn"), delIndex);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 25:
                // The mute flag defaults to false.
                boolean mute = intent.getBooleanExtra("mute", false);

                if (currentTask != null) {
                    pendingTask = new SetTimeCommand(intent.getStringExtra("sn"), mute);
                } else {
                    currentTask = new SetTimeCommand(intent.getStringExtra("sn"), mute);
                }
                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;

                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 26:
                // After connecting, initCharacteristics starts this command by reading the nfc
                // characteristic.
                if (currentTask != null) {
                    pendingTask = new RecordSyncCommand(intent.getStringExtra("mac"), intent.getStringExtra("sn"));
                } else {
                    currentTask = new RecordSyncCommand(intent.getStringExtra("mac"), intent.getStringExtra("sn"));
                }
                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 27:
                this.filePath = intent.getStringExtra("filepath");
                this.fileName = intent.getStringExtra("filename");
                // After connecting, initCharacteristics hands this command the sixth
                // characteristic.
                if (currentTask != null) {
                    pendingTask = new OtaUpdateCommand(intent.getStringExtra("mac"), fileName, filePath);
                } else {
                    currentTask = new OtaUpdateCommand(intent.getStringExtra("mac"), fileName, filePath);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 28:
                // Connects without checking the extra, so a missing mac makes connectMac throw.
                if (currentTask != null) {
                    pendingTask = new LockVerifyCommand();
                } else {
                    currentTask = new LockVerifyCommand();
                }
                setScanning(false);
                targetMac = intent.getStringExtra("mac");
                connectMac(targetMac);
                targetMac = null;
                break;

            case 30:
                String scode = intent.getStringExtra("extra_codekey_value");    // 开锁码
                byte[] sindex = intent.getByteArrayExtra("extra_codekey_index");
                int stype = intent.getIntExtra("extra_codekey_type", -1);
                int sintent_start_time = intent.getIntExtra("extra_start_time", 0);
                int sintent_end_time = intent.getIntExtra("extra_end_time", 0);
                String isAmdin = intent.getStringExtra("extra_is_admin");


                // Only a non-negative type creates the command; the admin flag is passed on as a
                // string.
                if (stype >= 0) {
                    if (currentTask != null) {
                        pendingTask = new SetCodeKeyCommand(scode, sindex, intent.getStringExtra("sn"), stype, sintent_start_time, sintent_end_time, isAmdin);
                    } else {
                        currentTask = new SetCodeKeyCommand(scode, sindex, intent.getStringExtra("sn"), stype, sintent_start_time, sintent_end_time, isAmdin);
                    }

                    if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                        setScanning(false);
                        targetMac = intent.getStringExtra("mac");
                        connectMac(targetMac);
                        targetMac = null;
                        break;
                    } else {
                        synchronized (this) {
                            if (pendingTask != null) {
                                pendingTask = null;
                            } else if (currentTask != null) {
                                currentTask = null;
                            }
                        }
                    }
                }
                break;

            case 31:
                if (currentTask != null) {
                    // Like case 28, it connects without checking the mac extra.
                    pendingTask = new SetOpenTimeCommand(intent.getIntExtra("extra_codekey_type", 0), intent.getIntExtra("extra_due_time", 0));
                } else {
                    currentTask = new SetOpenTimeCommand(intent.getIntExtra("extra_codekey_type", 0), intent.getIntExtra("extra_due_time", 0));
                }
                setScanning(false);
                targetMac = intent.getStringExtra("mac");
                connectMac(targetMac);
                targetMac = null;
                break;

            case 32:
                // Here the index is a single int, not a byte array.
                int mIndex = intent.getIntExtra("extra_codekey_index", 0);
                int mType = intent.getIntExtra("extra_codekey_type", -1);
                int mStart = intent.getIntExtra("extra_start_time", 0);
                int mEnd = intent.getIntExtra("extra_end_time", 0);
                if (currentTask != null) {
                    pendingTask = new ModifyTimeCommand(mType, mIndex, mStart, mEnd);
                } else {
                    currentTask = new ModifyTimeCommand(mType, mIndex, mStart, mEnd);
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;
                        } else if (currentTask != null) {
                            currentTask = null;
                        }
                    }
                }
                break;

            case 33:
                // Reads the sn for the command; the mac decides between a direct connect and
                // dropping the request.
                if (currentTask != null) {
                    pendingTask = new VersionCommand(intent.getStringExtra("sn"));
                } else {
                    currentTask = new VersionCommand(intent.getStringExtra("sn"));
                }

                if (!TextUtils.isEmpty(intent.getStringExtra("mac"))) {
                    setScanning(false);
                    targetMac = intent.getStringExtra("mac");
                    connectMac(targetMac);
                    targetMac = null;
                    break;
                } else {
                    synchronized (this) {
                        if (pendingTask != null) {
                            pendingTask = null;

                        } else if (currentTask != null) {
                            currentTask = null;

                        }
                    }
                }
                break;
        }

        return result;
    }

    void broadcastBindStatus(int status) {
        // Sends nothing unless the last scan match was a targeted one. When a GATT device exists,
        // its name, not its address, is put under the "mac" extra.
        if (bindMode) {
            Intent intent = new Intent();
            intent.setAction("sigguanjia_gateban_bind_status_action");
            intent.putExtra("extra_gateban_status", status);
            if (!(gattClient == null || gattClient.getGatt() == null || gattClient.getGatt().getDevice() == null)) {
                intent.putExtra("mac", gattClient.getGatt().getDevice().getName());
            }
            sendBroadcast(intent);
        }
    }


}
