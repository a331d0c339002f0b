/*
 * Stand-in state for the control server, SAMS and the router API (see CloudStub): the operators,
 * villages -> buildings -> floors -> apartments with renters and alarms, the devices (locks,
 * routers) with their users, BLE keys, codes, once-codes, IC cards and fingerprints, and settings
 * that tests can change (newest app and firmware versions).
 */
package cloudstub;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in keeps between requests. All access goes through CloudStub under its lock.
 */
public class State {

    /** A manager account: login by phone and MD5 of the password. */
    public static class Operator {
        public String operId, phone, passwd, name, pushToken, location;
        public String allowSetBlekey = "1", allowSetPassword = "1", allowSetFingerprint = "1", allowSetICCard = "1";
    }

    /** A village; village_type "1" is a distributed one, its buildings stand for compounds (xq) in districts (xzq). */
    public static class Village {
        public String id, name, type;
        public final List<Building> buildings = new ArrayList<>();
    }

    public static class Building {
        public String id, name, xzqid, xzqmc, address;
        public Village village;
        public final List<Floor> floors = new ArrayList<>();
    }

    public static class Floor {
        public String id, name, floor;
        public Building building;
        public final List<Apartment> apartments = new ArrayList<>();
    }

    public static class Apartment {
        public String id, name, deviceId, gateWayDeviceId;
        public Floor floor;
        public final List<Renter> renters = new ArrayList<>();
        public final List<Alarm> alarms = new ArrayList<>();
    }

    /** A renter of an apartment; status "0" waiting for approval, "1" checked in, "2" refused. */
    public static class Renter {
        public String id, name, phone, idCard, empStuId, cardNum, status, startTime, endTime;
        public String rental, deposit, elecUnit = "1.0", coldwaterUnit = "5.0", hotwaterUnit = "25.0";
    }

    public static class Alarm {
        public String content, info, updateTime, recoverTime, isRecover = "0";
    }

    /** A lock (devicetype "7") or a router/gateway (devicetype "6"). */
    public static class Device {
        public String deviceid, mac, productid, devicetype, name, version, info = "", logotype = "0";
        public String online = "1", devIndex, owner, network = "1", aesKey, bleKey;
        public String battery = "80", backLocking = "0", doorOpening = "0", timeInterval = "200";
        public String openTimeStatus = "0", openTimeEnd = "0", autoOpen = "0";
        public String updateStatus = "0";
        public long loaded;
        // router side
        public String ssid, wifiKey, encryption = "psk2", wifiOn = "1", proto = "dhcp", pppoeUser, pppoePass;
        public String ipaddr, netmask, gateway, dns, lanIp = "192.168.10.1", wanIp = "10.0.3.15";
        public long bootTime = System.currentTimeMillis();
        public final List<Terminal> terminals = new ArrayList<>();
        /** users, keys, codes, once-codes, cards, fingers of this device */
        public final List<Item> items = new ArrayList<>();
        public final List<Map<String, String>> records = new ArrayList<>();
    }

    /** A client of a router. */
    public static class Terminal {
        public String mac, hostname, name, online = "1", forbid = "0", os = "android", speed = "0";
        public final List<String> apps = new ArrayList<>();
    }

    /** One entry on a device: a user, BLE key, code, once-code, IC card or fingerprint. */
    public static class Item {
        public String kind, id, userid, name, phone, value, extra;
        public String begin, end;
    }

    public static final String USER = "user", KEY = "key", CODE = "code", ONCE = "once", CARD = "card", FINGER = "finger";

    public final Map<String, Operator> operators = new LinkedHashMap<>();
    public final Map<String, Operator> sessions = new LinkedHashMap<>();
    public final Map<String, Village> villages = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /** newest firmware by product id; a product not listed has no newer version than its devices */
    public final Map<String, String> firmware = new LinkedHashMap<>();
    /** key macs blacklisted per device mac */
    public final Map<String, List<String>> portkeyBlack = new LinkedHashMap<>();
    /** bodies of 5479 ad clicks and 5422 OTA reports, as sent */
    public final List<com.google.gson.JsonObject> adClicks = new ArrayList<>(), otaRecords = new ArrayList<>();
    /** the router the phone is connected to (answers r.router-host.example); null: the phone is on no router's network */
    public String localRouter;
    /** newest app version offered by 5111, null when none is newer */
    public String appVersion;
    public boolean appForce;
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    public String newId() {
        return String.valueOf(nextId++);
    }

    public String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public List<Apartment> apartments() {
        List<Apartment> all = new ArrayList<>();
        for (Village v : villages.values())
            for (Building b : v.buildings)
                for (Floor f : b.floors) all.addAll(f.apartments);
        return all;
    }

    public Apartment apartmentOf(String deviceid) {
        for (Apartment a : apartments())
            if (deviceid.equals(a.deviceId) || deviceid.equals(a.gateWayDeviceId)) return a;
        return null;
    }

    public Item find(Device d, String kind, String id) {
        for (Item i : d.items) if (i.kind.equals(kind) && i.id.equals(id)) return i;
        return null;
    }

    public List<Item> list(Device d, String kind) {
        List<Item> l = new ArrayList<>();
        for (Item i : d.items) if (i.kind.equals(kind)) l.add(i);
        return l;
    }

    public Item add(Device d, String kind, String userid, String name, String phone, String value) {
        Item i = new Item();
        i.kind = kind;
        i.id = newId();
        i.userid = userid;
        i.name = name;
        i.phone = phone;
        i.value = value;
        i.begin = String.valueOf(System.currentTimeMillis() / 1000);
        i.end = String.valueOf(System.currentTimeMillis() / 1000 + 365L * 86400);
        d.items.add(i);
        return i;
    }

    /** The user of this phone on the device, made when missing. */
    public Item user(Device d, String phone, String name) {
        for (Item i : list(d, USER)) if (i.phone != null && i.phone.equals(phone)) return i;
        Item u = add(d, USER, null, name, phone, null);
        u.userid = u.id;
        return u;
    }

    /** Binds a device to an operator: the operator becomes its admin user with a BLE key. */
    public void own(Device d, Operator op) {
        d.owner = op.phone;
        if (d.aesKey == null) d.aesKey = hex(16);
        if (d.bleKey == null) d.bleKey = hex(8);
        Item u = user(d, op.phone, op.name);
        for (Item k : list(d, KEY)) if (op.phone.equals(k.phone)) return;
        add(d, KEY, u.userid, op.name, op.phone, d.bleKey); // the admin's key is the one written into the lock
    }

    Operator operator(String phone, String password, String name) {
        Operator o = new Operator();
        o.operId = newId();
        o.phone = phone;
        o.passwd = CloudStub.md5(password);
        o.name = name;
        operators.put(phone, o);
        return o;
    }

    Village village(String name, String type) {
        Village v = new Village();
        v.id = newId();
        v.name = name;
        v.type = type;
        villages.put(v.id, v);
        return v;
    }

    Floor floor(Village v, String building, String xzqid, String xzqmc, int n) {
        Building b = null;
        for (Building x : v.buildings) if (x.name.equals(building)) b = x;
        if (b == null) {
            b = new Building();
            b.id = newId();
            b.name = building;
            b.village = v;
            b.xzqid = xzqid;
            b.xzqmc = xzqmc;
            b.address = xzqmc + building;
            v.buildings.add(b);
        }
        Floor f = new Floor();
        f.id = newId();
        f.floor = String.valueOf(n);
        f.name = n + "层";
        f.building = b;
        b.floors.add(f);
        return f;
    }

    public Apartment apartment(Floor f, String name) {
        Apartment a = new Apartment();
        a.id = newId();
        a.name = name;
        a.floor = f;
        f.apartments.add(a);
        return a;
    }

    Device device(String id, String mac, String productid, String type, String name, String version) {
        Device d = new Device();
        d.deviceid = id;
        d.mac = mac;
        d.productid = productid;
        d.devicetype = type;
        d.name = name;
        d.version = version;
        d.devIndex = String.valueOf(devices.size() + 1);
        devices.put(id, d);
        return d;
    }

    public Renter renter(Apartment a, String name, String phone, String status, String start, String rental) {
        Renter r = new Renter();
        r.id = newId();
        r.name = name;
        r.phone = phone;
        r.status = status;
        r.idCard = "1101011990" + phone.substring(7) + "1234";
        r.empStuId = "E" + r.id;
        r.cardNum = phone.substring(3);
        r.startTime = start;
        r.endTime = "2030-12-31";
        r.rental = rental;
        r.deposit = rental;
        a.renters.add(r);
        return r;
    }

    /** The seeded world: one operator, a centralised and a distributed village, one bound lock, a router. */
    public static State seeded() {
        State s = new State();
        Operator op = s.operator("13800000000", "123456", "张管家");
        Village v1 = s.village("阳光公寓", "0"), v2 = s.village("分散式房源", "1");
        List<Apartment> rooms = new ArrayList<>();
        for (int b = 1; b <= 2; b++)
            for (int f = 1; f <= 2; f++) {
                Floor floor = s.floor(v1, b + "栋", "110105", "朝阳区", f);
                for (int r = 1; r <= 3; r++) rooms.add(s.apartment(floor, f + "0" + r));
            }
        String[][] xq = {{"110101", "东城区", "和平里小区"}, {"110101", "东城区", "安贞小区"}, {"110105", "朝阳区", "望京花园"}};
        for (String[] x : xq) {
            Floor f = s.floor(v2, x[2], x[0], x[1], 1);
            s.apartment(f, "1号");
            s.apartment(f, "2号");
        }
        Device router = s.device("00012A0200000016", "a0:b1:c2:d3:e4:01", "SR4D03", "6", "客厅路由", "010110");
        router.ssid = "Home-E401";
        router.wifiKey = "12345678";
        String[][] ter = {{"3c:2e:ff:00:00:01", "iPhone", "ios", "1"}, {"58:44:98:00:00:02", "android-pad", "android", "1"},
                {"00:e0:4c:00:00:03", "desktop-pc", "windows", "0"}};
        for (String[] t : ter) {
            Terminal tm = new Terminal();
            tm.mac = t[0];
            tm.hostname = tm.name = t[1];
            tm.os = t[2];
            tm.online = t[3];
            router.terminals.add(tm);
        }
        router.terminals.get(0).apps.add("微信");
        s.own(router, op);
        s.localRouter = router.deviceid;
        Apartment bound = rooms.get(0);
        Device lock = s.device("00012A0700000001", "c0:d1:e2:f3:00:01", "SL2D20", "7", "1栋" + bound.name + "门锁", "010203");
        s.own(lock, op);
        bound.deviceId = lock.deviceid;
        bound.gateWayDeviceId = router.deviceid;
        s.own(s.device("00012A0700000002", "c0:d1:e2:f3:00:02", "SL2D11", "7", "备用门锁", "010203"), op);
        s.device("SL0012A700000003", "c0:d1:e2:f3:00:03", "SL2D20", "7", "新门锁", "010100"); // its QR code shows the serial
        Device spareRouter = s.device("SA012A0200000017", "a0:b1:c2:d3:e4:02", "SR4D03", "6", "新路由器", "010110"); // its QR code shows the id
        spareRouter.ssid = "Home-E402";
        spareRouter.wifiKey = "87654321";
        Renter r = s.renter(bound, "李四", "13900000001", "1", "2024-01-01", "2500");
        s.renter(bound, "王五", "13900000002", "0", "2024-06-01", "2500");
        s.user(lock, r.phone, r.name);
        Alarm al = new Alarm();
        al.content = "门锁电量低";
        al.info = "电量 15%";
        al.updateTime = "2024-06-01 08:00:00";
        bound.alarms.add(al);
        return s;
    }
}
