/*
 * Stand-in for the app's cloud: the control server (https://control-host.example:7443/cmdid=N),
 * SAMS, the apartment management backend (https://sams-host.example:443/branetoSams/X.action) and
 * the router's own API (http://r.router-host.example/cgi-bin/luci/;stok=123/device/X). No real
 * server is reachable here, so this one keeps the state the requests create (State) and computes
 * each reply from the request and that state. Every reply is HTTP 200 with a JSON body carrying
 * errcode ("0" on success), errmsg, cmdid, deviceid and devicetype plus the result fields.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server: start() serves HTTPS on 127.0.0.1:7443, :443 and :8444 and HTTP on :80, stop() ends it,
 * seed() puts back the seeded state. Tests steer it with nextReplyErrcode, offerAppVersion and
 * offerFirmware.
 */
public class CloudStub {

    public static final String CONTROL_HOST = "control-host.example", SAMS_HOST = "sams-host.example";
    public static final int CONTROL_PORT = 7443, SAMS_PORT = 443, ROUTER_PORT = 80;
    /** The second server of the 5478 list: the same host names, control and SAMS both on this port. */
    public static final int SECOND_PORT = 8444;
    /** Per path, the host and port the last request to it arrived on ("sams-host.example:443"). */
    public static final Map<String, String> arrivedAt = new java.util.concurrent.ConcurrentHashMap<>();
    /** A wrong md5 header (MD5 of the body) is refused with errcode "105", as the real servers do; false lets it pass. */
    public static volatile boolean strictSignature = true;

    private static final Pattern CMD_PATH = Pattern.compile("/cmdid=(\\d+)");
    private static final Pattern SAMS_PATH = Pattern.compile("/branetoSams/(\\w+)\\.action");
    private static final Pattern ROUTER_PATH = Pattern.compile("/device/(\\w+)");
    private static final Map<String, Handler> CMD = new HashMap<>(), SAMS = new HashMap<>(), ROUTER = new HashMap<>();
    private static final Object LOCK = new Object();
    private static final List<HttpServer> servers = new ArrayList<>();
    private static State state = State.seeded();
    private static String nextErrcode;
    private static byte[] startPng;

    interface Handler {
        void handle(Req r);
    }

    /** A refusal: the reply carries this errcode and message. */
    static class Err extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Err(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its JSON body, the reply being built and the state. */
    static class Req {
        final JsonObject in, out;
        final State s;

        Req(JsonObject in, JsonObject out, State s) {
            this.in = in;
            this.out = out;
            this.s = s;
        }

        String s(String k) {
            return str(in, k);
        }

        JsonObject o(String k) {
            JsonElement e = in.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        void put(String k, String v) {
            out.addProperty(k, v == null ? "" : v);
        }

        void put(String k, JsonElement v) {
            out.add(k, v);
        }

        /** The operator of the session the request carries; without one, the first operator. */
        State.Operator op() {
            String sid = s("sessionid");
            if (sid != null && s.sessions.containsKey(sid)) return s.sessions.get(sid);
            if (sid != null && sid.contains("+"))
                for (State.Operator o : s.operators.values()) if (sid.startsWith(o.operId + "+")) return o;
            return s.operators.values().iterator().next();
        }

        /** The device named by deviceid (or deviceID, or mac); an unknown one is refused. */
        State.Device dev() {
            String id = s("deviceid") != null ? s("deviceid") : s("deviceID");
            State.Device d = id == null ? null : s.devices.get(id);
            if (d == null && id == null && s("mac") != null)
                for (State.Device x : s.devices.values()) if (x.mac.equalsIgnoreCase(s("mac"))) d = x;
            if (d == null) throw new Err("110", "设备不存在: " + id);
            put("deviceid", d.deviceid);
            put("devicetype", d.devicetype);
            return d;
        }

        /** A device reached through the cloud now (3000-range commands): online and in network mode. */
        State.Device net() {
            State.Device d = dev();
            if (!"1".equals(d.online) || "0".equals(d.network)) throw new Err("404", "设备不在线");
            return d;
        }

        /** True for the 3000-range commands, which reach the device through the cloud at once. */
        boolean cmdNet() {
            return str(out, "cmdid").startsWith("3");
        }

        State.Device router() {
            State.Device d = dev();
            if (!"6".equals(d.devicetype) && !"8".equals(d.devicetype)) throw new Err("120", "该设备不是路由器");
            return d;
        }

        State.Item item(State.Device d, String kind, String id) {
            State.Item i = id == null ? null : s.find(d, kind, id);
            if (i == null) throw new Err("111", "记录不存在: " + id);
            return i;
        }
    }

    // ---------------------------------------------------------------- API for tests and runs

    /** Starts the three servers (no-op when running). Key store: stubs/server.p12 or -Dcloudstub.keystore. */
    public static synchronized void start() throws Exception {
        if (!servers.isEmpty()) return;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("cloudstub.keystore", "stubs/server.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, "changeit".toCharArray());
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(kmf.getKeyManagers(), null, null);
        for (int port : new int[]{CONTROL_PORT, SAMS_PORT, SECOND_PORT}) {
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(sc));
            servers.add(s);
        }
        servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", ROUTER_PORT), 0));
        for (HttpServer s : servers) {
            s.createContext("/", CloudStub::exchange);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cloudstub");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    public static synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
    }

    /** Puts back the seeded state (operator 13800000000 / 123456, two villages, one bound lock, a router). */
    public static void seed() {
        synchronized (LOCK) {
            state = State.seeded();
            nextErrcode = null;
            arrivedAt.clear();
        }
    }

    /** The next reply (any path) carries this errcode instead of being handled; "200" = logged in elsewhere. */
    public static void nextReplyErrcode(String errcode) {
        synchronized (LOCK) {
            nextErrcode = errcode;
        }
    }

    /** Makes 5111 offer this app version (null: nothing newer); force sets upgrade 1. */
    public static void offerAppVersion(String version, boolean force) {
        synchronized (LOCK) {
            state.appVersion = version;
            state.appForce = force;
        }
    }

    /** Makes 5112/5417 offer this firmware version to devices of the product. */
    public static void offerFirmware(String productid, String version) {
        synchronized (LOCK) {
            state.firmware.put(productid, version);
        }
    }

    /** The live state, for tests that look at what requests changed (hold no reference across seed()). */
    public static State state() {
        return state;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("cloud stand-in on https://" + CONTROL_HOST + ":" + CONTROL_PORT + ", https://" + SAMS_HOST
                + ":" + SAMS_PORT + ", http://127.0.0.1:" + ROUTER_PORT);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- transport

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            arrivedAt.put(path, (host == null ? "" : host.replaceFirst(":\\d+$", "")) + ":" + ex.getLocalAddress().getPort());
            if (path.startsWith("/img/")) {
                send(ex, "image/png", startPng());
                return;
            }
            Matcher fw = Pattern.compile("/fw/(\\w+)-(\\w+)\\.(tar|bin)").matcher(path);
            if (fw.matches()) { // a package of both chips' images, or the Bluetooth chip's image alone
                send(ex, "application/octet-stream", fw.group(3).equals("tar") ? firmware(fw.group(1), fw.group(2))
                        : image(fw.group(1), fw.group(2), 700));
                return;
            }
            if (path.startsWith("/apk/")) { // the package of the app version on offer; any other is not there
                byte[] apk = apk(path);
                if (apk == null) {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                } else {
                    send(ex, "application/vnd.android.package-archive", apk);
                }
                return;
            }
            if (ex.getLocalAddress().getPort() == ROUTER_PORT && state.localRouter == null) { // on no router's network
                ex.sendResponseHeaders(504, -1);
                ex.close();
                return;
            }
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) in.write(buf, 0, n);
            String body = new String(in.toByteArray(), StandardCharsets.UTF_8);
            String reply = dispatch(path, body, ex.getRequestHeaders().getFirst("md5"));
            send(ex, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Routes a body to its handler and returns the reply JSON (usable without the network). */
    public static String dispatch(String path, String body, String md5) {
        Matcher m;
        Map<String, Handler> table;
        String name;
        if ((m = CMD_PATH.matcher(path)).find()) table = CMD;
        else if ((m = SAMS_PATH.matcher(path)).find()) table = SAMS;
        else if ((m = ROUTER_PATH.matcher(path)).find()) table = ROUTER;
        else {
            m = null;
            table = null;
        }
        JsonObject out = new JsonObject();
        out.addProperty("errcode", "0");
        out.addProperty("errmsg", "");
        JsonObject in;
        try {
            JsonElement e = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            in = new JsonObject();
            fail(out, "100", "请求不是JSON");
        }
        name = m == null ? path : m.group(1);
        out.addProperty("cmdid", table == CMD ? name : str(in, "cmdid") == null ? "" : str(in, "cmdid"));
        String dev = str(in, "deviceid") != null ? str(in, "deviceid") : str(in, "deviceID");
        out.addProperty("deviceid", dev == null ? "" : dev);
        out.addProperty("devicetype", "");
        synchronized (LOCK) {
            if (nextErrcode != null) {
                fail(out, nextErrcode, "账号已在其他设备登录");
                nextErrcode = null;
            } else if (md5 != null && !md5.equals(md5(body)) && strictSignature) {
                fail(out, "105", "签名错误");
            } else if (table == null || !table.containsKey(name)) {
                fail(out, "1", "未知命令: " + path);
            } else if ("0".equals(str(out, "errcode"))) {
                try {
                    if (table == ROUTER) { // the router answering is the one the phone is connected to
                        out.addProperty("deviceid", state.localRouter);
                        out.addProperty("devicetype", state.devices.get(state.localRouter).devicetype);
                    }
                    table.get(name).handle(new Req(in, out, state));
                } catch (Err e) {
                    fail(out, e.code, e.getMessage());
                }
            }
        }
        if (md5 != null && !md5.equals(md5(body))) System.err.println("cloudstub: md5 header does not match body of " + path);
        System.err.println("cloudstub: " + path + " -> errcode " + str(out, "errcode") + " " + str(out, "errmsg"));
        return out.toString();
    }

    private static void fail(JsonObject out, String code, String msg) {
        out.addProperty("errcode", code);
        out.addProperty("errmsg", msg);
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object of string pairs; a null value becomes "". */
    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A yyyy-MM-dd date, or date and time, as the millisecond timestamp that contracts and alarms carry. */
    static String millis(String day) {
        try {
            return String.valueOf(new SimpleDateFormat(day.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(day).getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A yyyy-MM-dd date as the seconds a card's validity is written to a lock in. */
    static String seconds(String day) {
        return String.valueOf(Long.parseLong(millis(day)) / 1000);
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    static JsonObject validTime(State.Item i) {
        return obj("begin_time", i.begin, "end_time", i.end);
    }

    /** Takes begin/end from a valid_time object (or begin_time/end_time fields) of the holder. */
    static void setValid(State.Item i, JsonObject holder) {
        JsonElement v = holder.get("valid_time");
        JsonObject t = v != null && v.isJsonObject() ? v.getAsJsonObject() : holder;
        if (str(t, "begin_time") != null) i.begin = str(t, "begin_time");
        if (str(t, "end_time") != null) i.end = str(t, "end_time");
    }

    /** The JSON form of a device entry, with the field names of its result list. */
    static JsonObject json(State.Item i) {
        JsonObject o;
        switch (i.kind) {
            case State.KEY:
                o = obj("ble_key_id", i.id, "name", i.name, "phone", i.phone, "userid", i.userid);
                break;
            case State.CODE:
                o = obj("code_id", i.id, "name", i.name, "phone", i.phone, "userid", i.userid);
                break;
            case State.ONCE:
                o = obj("code", i.value, "name", i.name, "phone", i.phone);
                break;
            case State.CARD:
                o = obj("cardid", i.id, "card_num", i.value, "card_name", i.name, "phone", i.phone, "userid", i.userid);
                break;
            default:
                o = obj("fingerid", i.id, "finger_name", i.name, "phone", i.phone, "userid", i.userid);
        }
        o.add("valid_time", validTime(i));
        return o;
    }

    static JsonArray list(State s, State.Device d, String kind, String userid) {
        JsonArray a = new JsonArray();
        for (State.Item i : s.list(d, kind)) if (userid == null || userid.isEmpty() || userid.equals(i.userid)) a.add(json(i));
        return a;
    }

    /** DevicesListResult.DevicesBean form. */
    static JsonObject json(State.Device d) {
        return obj("deviceid", d.deviceid, "info", d.info, "devicetype", d.devicetype, "productid", d.productid,
                "dev_index", d.devIndex, "name", d.name, "share", "0", "licence", "", "authority", "1",
                "logotype", d.logotype, "online", d.online, "is_auto_open", d.autoOpen, "mac", d.mac, "enable", "1",
                "version", d.version);
    }

    static String newest(State s, State.Device d) {
        String v = s.firmware.get(d.productid);
        return v != null && v.compareTo(d.version) > 0 ? v : d.version;
    }

    static void routerAddr(Req r, State.Device d) {
        r.put("ip", d.wanIp);
        r.put("mac", d.mac);
        r.put("port", "80");
        r.put("sessionid", r.s("sessionid"));
    }

    static String uptime(State.Device d) {
        return String.valueOf((System.currentTimeMillis() - d.bootTime) / 1000);
    }

    static JsonArray terminals(State.Device d) {
        JsonArray a = new JsonArray();
        for (State.Terminal t : d.terminals) {
            String osid = "ios".equals(t.os) ? "49801" : "windows".equals(t.os) ? "49701" : "android".equals(t.os) ? "40001" : "49901";
            JsonObject o = obj("mac", t.mac, "hostname", t.hostname, "ter_name", t.name, "online", t.online,
                    "forbid", t.forbid, "os_name", t.os, "osid", osid, "time_regular", "", "icon_url", "",
                    "mode_type", "0", "apps", String.valueOf(t.apps.size()));
            a.add(o);
        }
        return a;
    }

    /** Appends an open record to the device log. */
    public static void record(State.Device d, String type, String name, String success, String time, String keyId) {
        Map<String, String> rec = new LinkedHashMap<>();
        rec.put("record_id", String.valueOf(d.records.size() + 1));
        rec.put("open_type", type == null ? "" : type);
        rec.put("name", name == null ? "" : name);
        rec.put("is_open", "1");
        rec.put("success", success == null ? "1" : success);
        rec.put("open_time", time == null ? now() : time);
        rec.put("ble_key_id", keyId == null ? "" : keyId);
        d.records.add(rec);
    }

    /** A battery report below 20 % raises an alarm on the lock's apartment. */
    static void battery(State s, State.Device d, String battery) {
        if (battery == null || battery.isEmpty()) return;
        d.battery = battery;
        State.Apartment a = s.apartmentOf(d.deviceid);
        if (a != null && battery.matches("\\d+") && Integer.parseInt(battery) < 20) {
            State.Alarm al = new State.Alarm();
            al.content = "门锁电量低";
            al.info = "电量 " + battery + "%";
            al.updateTime = date(System.currentTimeMillis());
            a.alarms.add(al);
        }
    }

    static JsonObject apartment(State.Apartment a, State s) {
        State.Floor f = a.floor;
        State.Building b = f.building;
        State.Device lock = a.deviceId == null ? null : s.devices.get(a.deviceId);
        int renters = 0;
        for (State.Renter r : a.renters) if ("1".equals(r.status)) renters++;
        return obj("apartId", a.id, "apartName", a.name, "bind", a.deviceId == null ? "0" : "1",
                "deviceId", a.deviceId, "gateWayDeviceId", a.gateWayDeviceId, "buildId", b.id, "buildName", b.name,
                "floorId", f.id, "floorName", f.name, "villageId", b.village.id, "villageName", b.village.name,
                "apartStatus", renters > 0 ? "3" : "0", "renterNum", String.valueOf(renters),
                "battery", lock == null ? "" : lock.battery, "online", lock == null ? "" : lock.online,
                "xqid", b.id, "xqmc", b.name, "xzqid", b.xzqid, "xzqmc", b.xzqmc);
    }

    static State.Apartment apartment(Req r) {
        String id = r.s("apartId");
        for (State.Apartment a : r.s.apartments()) if (a.id.equals(id)) return a;
        throw new Err("111", "房间不存在: " + id);
    }

    static State.Village village(Req r) {
        State.Village v = r.s.villages.get(r.s("villageId"));
        if (v == null) throw new Err("111", "小区不存在: " + r.s("villageId"));
        return v;
    }

    static int num(String v, int def) {
        return v != null && v.matches("\\d+") && Integer.parseInt(v) > 0 ? Integer.parseInt(v) : def;
    }

    /**
     * A lock firmware package: a tar of ble.bin (the Bluetooth chip's image) and master.bin (the main chip's), each
     * starting with the line "FW productid version" by which a lock knows what it installed.
     */
    static byte[] firmware(String productid, String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (org.apache.commons.compress.archivers.tar.TarArchiveOutputStream tar =
                     new org.apache.commons.compress.archivers.tar.TarArchiveOutputStream(out)) {
            String[][] images = {{"ble.bin", "700"}, {"master.bin", "1500"}};
            for (String[] image : images) {
                byte[] data = image(productid, version, Integer.parseInt(image[1]));
                org.apache.commons.compress.archivers.tar.TarArchiveEntry e =
                        new org.apache.commons.compress.archivers.tar.TarArchiveEntry(image[0]);
                e.setSize(data.length);
                tar.putArchiveEntry(e);
                tar.write(data);
                tar.closeArchiveEntry();
            }
        }
        return out.toByteArray();
    }

    static byte[] image(String productid, String version, int size) {
        byte[] data = new byte[size];
        byte[] head = ("FW " + productid + " " + version + "\n").getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(head, 0, data, 0, head.length);
        for (int i = head.length; i < data.length; i++) data[i] = (byte) (i * 7);
        return data;
    }

    /** The package of the version offerAppVersion set, at the url 5111 gives (a zip naming its version, as an APK is a zip); null otherwise. */
    static byte[] apk(String path) throws IOException {
        String v;
        synchronized (LOCK) {
            v = state.appVersion;
        }
        if (v == null || !path.equals("/apk/app-" + v + ".apk")) return null;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(b)) {
            z.putNextEntry(new java.util.zip.ZipEntry("version"));
            z.write(v.getBytes(StandardCharsets.UTF_8));
        }
        return b.toByteArray();
    }

    /** A 64x64 solid-colour PNG, written by hand (no AWT). */
    static synchronized byte[] startPng() throws IOException {
        if (startPng != null) return startPng;
        int w = 64, h = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) raw.write(new byte[]{0x1e, (byte) 0x88, (byte) 0xe5});
        }
        Deflater def = new Deflater();
        def.setInput(raw.toByteArray());
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return startPng = png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    // ---------------------------------------------------------------- commands

    static {
        Commands.register(CMD, SAMS, ROUTER);
    }
}
