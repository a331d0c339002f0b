package braneto.com.sighome.sigguanjia;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.okhttp.internal.tls.OkHostnameVerifier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program as its host would: starts the manifest's launcher activity, lets the main looper run,
 * starts each activity that the running ones ask for and takes the finished ones off the stack. As a test rule it
 * closes the screens still open when the test ends, as a person leaving the app would, so that what they keep in
 * static fields until their onDestroy does not reach the next test.
 */
public class AppRunner implements org.junit.rules.TestRule {
    /**
     * The activity on top: set by start, and by settle when the top one is destroyed.
     */
    public Activity current;
    /**
     * Bottom first; the last entry is the resumed screen, the ones below it are paused and
     * stopped.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /**
     * Keyed by class name. Bindable services are created up front, the others when first started;
     * a stopped one is removed.
     */
    private final java.util.Map<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    /** Intents for other apps (the contact picker, a browser ...), in the order the app sent them. */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Which screen sent each outside intent, so answer can hand it the result. Keys compare by
     * identity, as Intent does not override equals.
     */
    private final java.util.Map<Intent, Activity> outsideCaller = new java.util.HashMap<>();
    /** For a screen started for a result: the screen that asked and its request code. */
    private final java.util.Map<Activity, Object[]> resultTo = new java.util.HashMap<>();
    /**
     * Holders whose surfaceCreated has already fired, so it fires once per holder however often
     * showToCamera runs.
     */
    private final java.util.Set<android.view.SurfaceHolder> surfaces = new java.util.HashSet<>();
    /**
     * Grows with each start command, as the system's start ids do.
     */
    private int startId;

    public AppRunner() {
        // On a device HttpsURLConnection's default verifier is Android's own; under Robolectric javax.net.ssl is the
        // JDK's, whose default refuses every host.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        // A phone has a status bar that the windows' insets leave room for; Robolectric's display has none by default.
        try {
            // Looked up by name and invoked by reflection; any missing class or member makes the
            // constructor throw IllegalStateException.
            Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
            java.lang.reflect.Method display = systemUi.getMethod("systemUiForDefaultDisplay");
            java.lang.reflect.Field standard = systemUi.getField("STANDARD_STATUS_BAR");
            // Every method of that name is invoked, whatever its parameter type, with the standard
            // status bar.
            for (java.lang.reflect.Method m : systemUi.getMethods()) {
                if (m.getName().equals("setStatusBarBehavior")) {
                    m.setAccessible(true);
                    display.setAccessible(true);
                    standard.setAccessible(true);
                    m.invoke(display.invoke(null), standard.get(null));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Sounds play as on a phone: Robolectric's media player knows no clip until it is told its length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        // The services that hand out a binder are there to be bound, as the system would create them on binding.
        try {
            android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_SERVICES);
            for (android.content.pm.ServiceInfo service : info.services) {
                // onBind is asked of an uncreated instance only to learn whether the service
                // binds; that binder is the one handed to bindService.
                ServiceController<? extends Service> c = Robolectric.buildService(serviceClass(service.name));
                android.os.IBinder binder = c.get().onBind(new Intent());
                if (binder != null) {
                    // Created without a start command, as binding alone would do; a later start
                    // reuses this controller.
                    services.put(service.name, c.create());
                    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                            new android.content.ComponentName(RuntimeEnvironment.getApplication(), service.name), binder);
                }
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(String name) throws ClassNotFoundException {
        return (Class<? extends Service>) Class.forName(name);
    }

    /** Runs the services asked for: each is created once, then handed every intent started for it. */
    private void serve() throws ClassNotFoundException {
        Intent intent;
        // Starts are handled before stops, so a service started and stopped in the same step still
        // gets its command before it is destroyed.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            if (c == null) {
                // On the first start the service is created once; then every start, this one
                // included, goes through startCommand.
                services.put(name, c = Robolectric.buildService(serviceClass(name), intent).create());
            }
            c.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = services.remove(intent.getComponent().getClassName());
            // A stop for a service that is not running does nothing.
            if (c != null) {
                c.destroy();
            }
        }
    }

    /** The running service of this class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> c = services.get(cls.getName());
        return c == null ? null : (T) c.get();
    }

    @Override
    public org.junit.runners.model.Statement apply(final org.junit.runners.model.Statement test, org.junit.runner.Description description) {
        return new org.junit.runners.model.Statement() {
            @Override
            public void evaluate() throws Throwable {
                test.evaluate();
                // Finishing alone destroys nothing; settle then pauses, stops and destroys them,
                // so the next test begins with no screens.
                for (Activity open : stack()) {
                    open.finish();
                }
                settle();
            }
        };
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER, after closing the screens still open. */
    public Activity launch() throws ClassNotFoundException {
        for (Activity open : stack()) {
            open.finish();
        }
        settle();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    /** Creates, starts and resumes the activity an intent names; the one below is paused and stopped. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = controllers.isEmpty() ? null : controllers.get(controllers.size() - 1);
        // Order as on Android: the old screen pauses, the new one is created, started and resumed,
        // and only then does the old one stop.
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> started = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            below.stop();
        }
        controllers.add(started);
        current = started.get();
        return current;
    }

    /** The open activities, bottom first. */
    public List<Activity> stack() {
        List<Activity> open = new ArrayList<>();
        for (ActivityController<? extends Activity> c : controllers) {
            open.add(c.get());
        }
        return open;
    }

    /** Destroys the activities that finished, as the system would; the one then on top is resumed. */
    private void settle() {
        boolean topGone = false;
        // Walks top down. Only the top screen is resumed, so only it is paused; once it is gone,
        // the next finishing one holds the top index but is already stopped, which topGone tells.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (c.get().isFinishing()) {
                boolean top = i == controllers.size() - 1 && !topGone;
                if (top) {
                    c.pause();
                }
                c.stop().destroy();
                controllers.remove(i);
                Object[] to = resultTo.remove(c.get());
                if (to != null) { // the result goes back to the screen that asked for it
                    shadowOf((Activity) to[0]).callOnActivityResult((Integer) to[1], shadowOf(c.get()).getResultCode(),
                            shadowOf(c.get()).getResultIntent());
                }
                topGone |= top;
            }
        }
        // The uncovered screen was stopped when it was covered, so it restarts before it resumes.
        if (topGone && !controllers.isEmpty()) {
            ActivityController<? extends Activity> top = controllers.get(controllers.size() - 1);
            top.restart().resume();
            current = top.get();
        }
    }

    /** Lets a long stretch of clock time pass at once (the timers due in it run), then the usual second. */
    public Activity idle(Duration time) throws Exception {
        // idleFor runs every task due within the whole duration at once, so a one-hour wait costs
        // no real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(time);
        return run(1);
    }

    /** Lets the main looper run for the given seconds of clock time, starting each activity asked for. */
    public Activity run(int seconds) throws Exception {
        // Each step is 250 ms of clock and 50 ms of real time: run(8) makes 32 steps, 8 s of clock
        // in 1.6 s real.
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(50); // real time for the network threads: the clock runs five times faster
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (current != null && !current.isFinishing()) {
                drawFrame(current.getWindow().getDecorView());
            }
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Activity caller = current;
                int requestCode = -1;
                org.robolectric.shadows.ShadowActivity.IntentForResult forResult;
                // Drains all of the caller's for-result records so a stale one never matches a
                // later intent; the last record equal to next by filterEquals supplies the request
                // code.
                while (caller != null && (forResult = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                    if (forResult.intent.filterEquals(next)) {
                        requestCode = forResult.requestCode;
                    }
                }
                // An explicit component is a screen of this app; an implicit intent is kept in
                // outside for answer.
                if (next.getComponent() != null) {
                    start(next);
                    if (requestCode >= 0) {
                        // Keyed by the newly started screen, which settle looks up when that
                        // screen is destroyed.
                        resultTo.put(current, new Object[]{caller, requestCode});
                    }
                } else {
                    outside.add(next);
                    outsideCaller.put(next, caller);
                }
            }
            settle();
            serve();
        }
        return current;
    }

    /** From the start to the home screen: the launcher, its timers, then a login as the seeded operator. */
    public Activity logIn() throws Exception {
        launch();
        // Eight seconds of clock for the launcher's timers before the login fields are filled.
        run(8);
        ((braneto.com.sighome.sigguanjia.tools.WholeEditText) current.findViewById(R.id.wet_user)).setText("13800000000");
        ((braneto.com.sighome.sigguanjia.tools.PassEditText) current.findViewById(R.id.wet_pass)).setText("123456");
        current.findViewById(R.id.btn_login).performClick();
        return run(3);
    }

    /** Taps the home screen's village of this name and lets its room list load. */
    public Activity openVillage(String name) throws Exception {
        android.widget.AdapterView<?> grid = current.findViewById(R.id.grid);
        for (int i = 0; i < grid.getCount(); i++) {
            // Each grid item is a map holding villageName. getChildAt takes a child index, which
            // equals the position only while the grid shows its first item at the top.
            if (name.equals(((java.util.Map<?, ?>) grid.getItemAtPosition(i)).get("villageName"))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        return run(3);
    }

    /** Taps the room whose cell reads this text ("1栋101") in the current room list. */
    public Activity openRoom(String label) throws Exception {
        android.widget.AdapterView<?> grid = current.findViewById(R.id.grid_room);
        View cell = find(grid, label);
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, position);
        return run(4);
    }

    /** Puts the seeded lock of room 1栋101 within reach, with the keys the cloud stand-in holds for it. */
    public static lockstub.LockStub installSeededLock() {
        // Looked up by its device id in the cloud stub's state; the lock gets every key listed
        // there for it.
        cloudstub.State.Device d = cloudstub.CloudStub.state().devices.get("00012A0700000001");
        List<String> keys = new ArrayList<>();
        for (cloudstub.State.Item item : cloudstub.CloudStub.state().list(d, cloudstub.State.KEY)) {
            keys.add(item.value);
        }
        return lockstub.LockStub.install(d.deviceid, d.mac, d.aesKey, keys, d.version);
    }

    /** Logs in, opens 阳光公寓 with its building popup closed on 1栋, and opens the room 1栋101 (DeviceActivity). */
    public Activity openSeededRoom() throws Exception {
        logIn();
        openVillage("阳光公寓");
        android.widget.ListView buildings = popup().getContentView().findViewById(R.id.pop_listview_left);
        // Item clicks pass no view, so this relies on the popup's listeners going by position;
        // position 1 is 1栋.
        buildings.performItemClick(null, 1, 1);
        ((android.widget.ListView) popup().getContentView().findViewById(R.id.pop_listview_right)).performItemClick(null, 0, 0);
        run(2);
        return openRoom("1栋101");
    }

    /**
     * Shows the phone's camera a QR code of this text: the current screen's surfaces come up (as on a display), and
     * the camera hands its preview callback one NV21 frame of its preview size holding the code.
     */
    public void showToCamera(String text) throws Exception {
        for (android.view.SurfaceView view : viewsOf(current.getWindow().getDecorView(), android.view.SurfaceView.class)) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
            if (surfaces.add(holder)) {
                // Iterates a copy, so a callback may add or remove callbacks while surfaceCreated
                // runs.
                for (android.view.SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
            }
        }
        android.hardware.Camera camera = braneto.com.sighome.sigguanjia.zxing.camera.CameraManager.getInstance().getCamera();
        android.hardware.Camera.Size size = camera.getParameters().getPreviewSize();
        // The code square is three quarters of the shorter side, centred: a 640x480 preview gives
        // a 360 square at column 140, row 60.
        int side = Math.min(size.width, size.height) * 3 / 4;
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
        // NV21 is a width by height luma plane, then interleaved chroma at half that size; 640x480
        // takes 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Luma 0xFF is white; the code's dark modules get 0.
        java.util.Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0;
                }
            }
        }
        // Chroma 0x80 is neutral, so the frame carries no colour.
        java.util.Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The texts of the dialog shown last (status dialogs close themselves after 1.5 s). */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // An empty string when no dialog has been shown.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView()).toString();
    }

    /** Taps the view reading this text in the dialog shown last. */
    public static void clickInDialog(String text) {
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Room 1栋101's settings screen (MenuItemActivity), from the start. */
    public Activity openSettings() throws Exception {
        openSeededRoom();
        current.findViewById(R.id.image_setting).performClick();
        return run(2);
    }

    /** From the start to the settings' 分享记录 (ShareAllActivity), on the tab of that name. */
    public Activity openShareRecords(String tab) throws Exception {
        openSettings();
        click(current.findViewById(R.id.gv_lock_records), "分享记录");
        run(2);
        click(current.findViewById(R.id.viewpagertab), tab);
        return run(2);
    }

    /** The row of the share records' list that shows this text. */
    public View row(String text) {
        View view = find(current.findViewById(R.id.pager), text);
        // Climbs to the ListView's direct child, which is the row; the text must sit inside a
        // ListView under the pager.
        while (!(view.getParent() instanceof android.widget.ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the time picker behind the view, moves its year wheel by the given years and confirms. */
    public Activity moveYear(int view, int years) throws Exception {
        current.findViewById(view).performClick();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker in layout order is taken as the year wheel, and the first Button
        // as the confirm button.
        android.widget.NumberPicker year = first(picker, android.widget.NumberPicker.class);
        year.setValue(year.getValue() + years);
        first(picker, android.widget.Button.class).performClick();
        return run(1);
    }

    /** Opens the time picker behind the view, turns its wheels to that day and time and confirms. */
    public Activity pick(int view, java.util.Calendar at) throws Exception {
        current.findViewById(view).performClick();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<android.widget.NumberPicker> wheels = all(picker, android.widget.NumberPicker.class);
        // Wheels in layout order are year, month, day, hour, minute. Calendar months start at 0,
        // so March, MONTH 2, sets the wheel to 3.
        int[] values = {at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH) + 1, at.get(java.util.Calendar.DAY_OF_MONTH),
                at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        first(picker, android.widget.Button.class).performClick();
        return run(1);
    }

    /** The first view of this class under the root, in layout order, or null. */
    public static <T extends View> T first(View root, Class<T> cls) {
        List<T> all = viewsOf(root, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The screen draws a frame at the clock's time, which moves its view animations on. */
    private static void drawFrame(View decor) throws Exception {
        // Private framework fields through reflection: mDrawingTime set to the shadow clock's
        // uptime lets view animations compute their progress. A detached view has no attach info
        // and is skipped.
        java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(decor);
        if (info != null) {
            java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(info, android.os.SystemClock.uptimeMillis());
            decor.draw(new android.graphics.Canvas());
        }
    }

    /** Every view of this class under the root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> cls) {
        return viewsOf(root, cls);
    }

    private static <T extends View> List<T> viewsOf(View view, Class<T> cls) {
        List<T> found = new ArrayList<>();
        // Pre-order with the root included: a parent comes before its children.
        if (cls.isInstance(view)) {
            found.add(cls.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(viewsOf(((ViewGroup) view).getChildAt(i), cls));
            }
        }
        return found;
    }

    /**
     * Plays the system's download manager, which Robolectric only records: fetches each download not yet run, writes
     * it where it was asked to go (a failed one leaves nothing), marks it successful or failed and broadcasts its
     * completion, then lets the main looper deliver that.
     */
    public void completeDownloads() throws Exception {
        android.app.DownloadManager manager = (android.app.DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        android.database.Cursor queued = manager.query(new android.app.DownloadManager.Query());
        for (boolean row = queued.moveToFirst(); row; row = queued.moveToNext()) {
            long id = queued.getLong(queued.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
            org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
            // Status 0 marks a request not yet handled; handled ones keep SUCCESSFUL or FAILED, so
            // a second call skips them.
            if (request.getStatus() != 0) {
                continue;
            }
            java.io.File file = new java.io.File(request.getDestination().getPath());
            int status = android.app.DownloadManager.STATUS_SUCCESSFUL;
            try (java.io.InputStream in = new java.net.URL(request.getUri().toString()).openStream()) {
                // REPLACE_EXISTING, so a file already at the destination does not fail the copy.
                java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                status = android.app.DownloadManager.STATUS_FAILED;
                // A partly written file is removed, so a failed download leaves nothing behind.
                file.delete();
            }
            request.setStatus(status);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
        queued.close();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The popup window shown last. */
    public static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Fails unless the current screen shows each of these texts. */
    public void assertShows(String... expected) {
        List<String> shown = texts();
        for (String text : expected) {
            // A view's text must equal the expected text exactly; a substring does not count.
            if (!shown.contains(text)) {
                throw new AssertionError(current.getClass().getSimpleName() + " shows no \"" + text + "\": " + shown);
            }
        }
    }

    /** The texts and hints of the visible text views on the current screen, in layout order. */
    public List<String> texts() {
        return texts(current.getWindow().getDecorView());
    }

    /** The texts and hints of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Hands the screen on top a new intent, as Android does for a tag its foreground dispatch caught. */
    public Activity newIntent(Intent intent) throws Exception {
        controllers.get(controllers.size() - 1).newIntent(intent);
        return run(1);
    }

    /** Another app answers an intent the app sent it for a result (the person picked something there). */
    public Activity answer(Intent sent, int resultCode, Intent data) throws Exception {
        // sent must be the very Intent recorded in outside; an equal-looking copy finds no caller.
        shadowOf(outsideCaller.get(sent)).receiveResult(sent, resultCode, data);
        return run(1);
    }

    /** Taps the visible text view under the root that reads this text (or the clickable view or list row holding it). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs to the first ancestor that handles clicks; a compound button takes the click
        // itself, and the climb stops at root.
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton) && view != root && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) { // a row or cell: the list's item click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                // Passes the adapter's item id, so listeners reading the id see the real one.
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The visible text view under the root that reads this text, or null. */
    public static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Whole text, matched exactly; the first match in pre-order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint stands in only for an empty text, as it does on screen.
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                out.add(text.getHint().toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
