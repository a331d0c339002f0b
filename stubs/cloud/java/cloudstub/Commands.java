/*
 * The commands of the cloud stand-in (see CloudStub): control-server cmdids, SAMS actions and the
 * router's own API, each computing its reply from the request and the State.
 */
package cloudstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static cloudstub.CloudStub.*;

/**
 * Registers one handler per path name the app's Retrofit interfaces use.
 */
final class Commands {

    private Commands() {
    }

    static void register(Map<String, Handler> cmd, Map<String, Handler> sams, Map<String, Handler> router) {
        system(cmd);
        devices(cmd);
        keys(cmd);
        codes(cmd);
        cardsAndFingers(cmd);
        routerViaCloud(cmd);
        updates(cmd);
        sams(sams);
        routerDirect(router);
    }

    // ---------------------------------------------------------------- login and system

    private static void system(Map<String, Handler> c) {
        c.put("5478", r -> { // server list: this stand-in itself, on its usual ports and on SECOND_PORT
            JsonArray list = new JsonArray();
            String[][] servers = {{"1", "本地服务器", String.valueOf(CONTROL_PORT), String.valueOf(SAMS_PORT)},
                    {"2", "备用服务器", String.valueOf(SECOND_PORT), String.valueOf(SECOND_PORT)}};
            for (String[] v : servers) {
                list.add(obj("server_id", v[0], "server_name", v[1], "server_type", r.s("saas_type"),
                        "domain_name", CONTROL_HOST, "app_port", v[2], "saas_domain_name", SAMS_HOST, "saas_app_port", v[3],
                        "dev_mqtts_port", "8883", "dev_https_port", v[2], "slb_https_port", v[2], "slb_mqtts_port", "8883"));
            }
            r.put("server_list", list);
        });
        c.put("5111", r -> { // app version: newer only when offerAppVersion set one
            String v = r.s.appVersion, mine = r.s("version") == null ? "" : r.s("version");
            boolean newer = v != null && v.compareTo(mine) > 0;
            r.out.addProperty("upgrade", newer && r.s.appForce ? 1 : 0);
            r.put("existnewver", newer ? "1" : "0");
            r.put("newversion", newer ? v : mine);
            r.put("newVersion", newer ? v : mine);
            r.put("info", newer ? "新版本 " + v : "已是最新版本");
            r.put("url", newer ? "https://" + CONTROL_HOST + ":" + CONTROL_PORT + "/apk/app-" + v + ".apk" : "");
        });
        c.put("5418", r -> r.put("timestamp", now()));
        c.put("5431", r -> {
            r.put("url", "https://" + CONTROL_HOST + ":" + CONTROL_PORT + "/img/start.png");
            r.put("redirect_url", "https://" + CONTROL_HOST + ":" + CONTROL_PORT + "/ad/start.html"); // the page a tap on it opens
        });
        c.put("5200", r -> r.op().location = r.s("site"));
        c.put("5479", r -> {
            if (r.s("url") == null) throw new Err("120", "缺少广告地址");
            r.s.adClicks.add(r.in);
        });
        c.put("5461", r -> { // switch a lock between network and Bluetooth use
            State.Device d = r.dev();
            d.network = r.s("network") == null ? d.network : r.s("network");
            r.put("dev_index", d.devIndex);
            r.put("productid", d.productid);
        });
    }

    // ---------------------------------------------------------------- devices and locks

    private static void devices(Map<String, Handler> c) {
        c.put("5350", r -> { // init: a new lock gets fresh keys; one bound already says by whom
            State.Device d = r.dev();
            State.Operator op = r.op();
            r.put("dev_index", d.devIndex);
            r.put("productid", d.productid);
            r.put("phone", d.owner);
            if (d.owner != null && !d.owner.equals(op.phone)) {
                r.put("errcode", "121");
                r.put("errmsg", "设备已被 " + d.owner + " 绑定");
            } else if (d.owner != null) {
                r.put("errcode", "131");
                r.put("errmsg", "设备已绑定到本账号");
            } else {
                d.aesKey = r.s.hex(16);
                d.bleKey = r.s.hex(8);
                r.put("init_data", obj("aes_key", d.aesKey, "ble_key", d.bleKey));
            }
        });
        c.put("5232", r -> { // bind a device to the operator's account
            State.Device d = r.dev();
            State.Operator op = r.op();
            if (d.owner != null && !d.owner.equals(op.phone)) {
                r.put("phone", d.owner);
                throw new Err("121", "设备已被 " + d.owner + " 绑定");
            }
            if (r.s("name") != null) d.name = r.s("name");
            if (r.s("info") != null) d.info = r.s("info");
            if (r.s("logotype") != null) d.logotype = r.s("logotype");
            r.s.own(d, op);
            r.put("dev_index", d.devIndex);
            r.put("productid", d.productid);
            r.put("phone", op.phone);
        });
        c.put("5233", r -> { // unbind from the account and from its room
            State.Device d = r.dev();
            if (d.owner == null) throw new Err("119", "设备未绑定");
            d.owner = null;
            for (State.Apartment a : r.s.apartments()) {
                if (d.deviceid.equals(a.deviceId)) a.deviceId = null;
                if (d.deviceid.equals(a.gateWayDeviceId)) a.gateWayDeviceId = null;
            }
            if (!"0".equals(r.s("clearusrinfo"))) d.items.clear();
        });
        c.put("5361", r -> r.put("device", json(r.dev())));
        c.put("5367", r -> {
            State.Device d = r.dev();
            r.put("lock_status", obj("online", d.online, "back_locking", d.backLocking, "door_opening", d.doorOpening,
                    "time_interval", d.timeInterval, "version", d.version, "battery", d.battery));
        });
        c.put("2060", r -> { // remote open through the gateway
            State.Device d = r.net();
            boolean open = !"0".equals(r.s("is_open"));
            d.doorOpening = open ? "1" : "0";
            record(d, "remote", r.s("username") != null ? r.s("username") : r.s("phone"), "1", now(), null);
        });
        c.put("5365", r -> {
            State.Device d = r.dev();
            int size = num(r.s("pageSize"), 20), page = num(r.s("pageNum"), 1);
            JsonArray a = new JsonArray();
            for (int i = d.records.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) {
                Map<String, String> rec = d.records.get(i);
                a.add(obj("record_id", rec.get("record_id"), "open_type", rec.get("open_type"), "name", rec.get("name"),
                        "is_open", rec.get("is_open"), "success", rec.get("success"), "open_time", rec.get("open_time")));
            }
            r.put("open_records", a);
        });
        c.put("5414", r -> { // devices behind a gateway: the locks of the rooms it serves
            State.Device g = r.dev();
            JsonArray a = new JsonArray();
            for (State.Apartment ap : r.s.apartments())
                if (g.deviceid.equals(ap.gateWayDeviceId) && ap.deviceId != null && r.s.devices.containsKey(ap.deviceId))
                    a.add(json(r.s.devices.get(ap.deviceId)));
            r.put("devices", a);
        });
        c.put("3011", r -> { // forget offline terminals of a router
            State.Device d = r.router();
            JsonElement macs = r.in.get("mac");
            if (macs == null || !macs.isJsonArray()) throw new Err("120", "缺少 mac 列表");
            for (JsonElement m : macs.getAsJsonArray()) {
                boolean found = false;
                for (Iterator<State.Terminal> it = d.terminals.iterator(); it.hasNext(); ) {
                    State.Terminal t = it.next();
                    if (t.mac.equalsIgnoreCase(m.getAsString())) {
                        if ("1".equals(t.online)) throw new Err("124", "设备在线，不能删除: " + t.mac);
                        it.remove();
                        found = true;
                    }
                }
                if (!found) throw new Err("111", "终端不存在: " + m.getAsString());
            }
            routerAddr(r, d);
        });
        c.put("5451", r -> r.put("time_interval", r.dev().timeInterval));
        Handler saving = r -> {
            State.Device d = r.cmdNet() ? r.net() : r.dev();
            if (r.s("time_interval") == null) throw new Err("120", "缺少 time_interval");
            d.timeInterval = r.s("time_interval");
        };
        c.put("5450", saving);
        c.put("3022", saving);
        c.put("5473", r -> {
            State.Device d = r.dev();
            r.put("status", d.openTimeStatus);
            r.put("end_time", "1".equals(d.openTimeStatus) ? d.openTimeEnd : "");
        });
        c.put("3029", r -> {
            State.Device d = r.net();
            d.openTimeStatus = r.s("status") == null ? "0" : r.s("status");
            d.openTimeEnd = r.s("end_time") == null ? "0" : r.s("end_time");
        });
        c.put("5458", r -> { // records the lock kept while offline
            State.Device d = r.dev();
            if (r.s("version") != null && !r.s("version").isEmpty()) d.version = r.s("version");
            JsonElement recs = r.in.get("open_records");
            if (recs != null && recs.isJsonArray())
                for (JsonElement e : recs.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    String who = null;
                    for (State.Item i : d.items)
                        if ((i.kind.equals(State.KEY) && i.id.equals(str(o, "ble_key_id"))) || (i.kind.equals(State.CARD) && i.id.equals(str(o, "cardid")))
                                || (i.kind.equals(State.FINGER) && i.id.equals(str(o, "fingerid"))) || (i.kind.equals(State.CODE) && i.id.equals(str(o, "code_id"))))
                            who = i.name;
                    boolean known = false; // a lock sends a record again when its last transfer broke off
                    for (Map<String, String> rec : d.records)
                        known |= rec.get("open_type").equals(String.valueOf(str(o, "open_type"))) && rec.get("open_time").equals(String.valueOf(str(o, "open_time")));
                    if (!known) record(d, str(o, "open_type"), who, str(o, "success"), str(o, "open_time"), str(o, "ble_key_id"));
                }
            battery(r.s, d, r.s("battery"));
        });
        c.put("5362", r -> { // one open by the phone
            State.Device d = r.dev();
            JsonObject o = r.o("open_record");
            if (r.s("version") != null && !r.s("version").isEmpty()) d.version = r.s("version");
            record(d, str(o, "open_type"), str(o, "name"), str(o, "success"), str(o, "open_time"), str(o, "ble_key_id"));
            battery(r.s, d, r.s("battery"));
        });
    }

    // ---------------------------------------------------------------- BLE keys and users

    private static State.Item shareKey(Req r, State.Device d, String name, String phone, JsonObject valid) {
        if (!isPhone(phone)) throw new Err("115", "手机号无效: " + phone);
        State.Item u = r.s.user(d, phone, name);
        State.Item k = null;
        for (State.Item i : r.s.list(d, State.KEY)) if (phone.equals(i.phone)) k = i;
        if (k == null) k = r.s.add(d, State.KEY, u.userid, name, phone, r.s.hex(8));
        if (name != null) k.name = name;
        setValid(k, valid);
        return k;
    }

    private static void keys(Map<String, Handler> c) {
        c.put("5352", r -> { // the operator's keys: of one device, or of all its devices
            State.Operator op = r.op();
            List<State.Device> devs = new ArrayList<>();
            if (r.s("deviceid") != null) devs.add(r.dev());
            else for (State.Device d : r.s.devices.values()) if (op.phone.equals(d.owner)) devs.add(d);
            JsonArray a = new JsonArray();
            for (State.Device d : devs)
                for (State.Item k : r.s.list(d, State.KEY))
                    if (op.phone.equals(k.phone)) {
                        JsonObject keys = obj("aes_key", d.aesKey, "ble_key", k.value, "ble_key_id", k.id);
                        keys.add("valid_time", validTime(k));
                        JsonObject e = obj("deviceid", d.deviceid);
                        e.add("keys", keys);
                        a.add(e);
                    }
            if (a.size() == 0) throw new Err("113", "没有该设备的钥匙");
            r.put("timestamp", now());
            r.put("key_list", a);
        });
        c.put("5357", r -> r.put("ble_key_list", list(r.s, r.dev(), State.KEY, null)));
        c.put("5353", r -> { // share to several persons; each gets an entry in failed_list
            State.Device d = r.dev();
            JsonObject setting = r.o("setting");
            JsonArray failed = new JsonArray();
            JsonElement persons = setting.get("shared_persons");
            if (persons == null || !persons.isJsonArray() || persons.getAsJsonArray().size() == 0)
                throw new Err("120", "没有分享对象");
            Err first = null;
            for (JsonElement p : persons.getAsJsonArray()) {
                try {
                    shareKey(r, d, str(p.getAsJsonObject(), "name"), str(p.getAsJsonObject(), "phone"), setting);
                    failed.add(obj("errcode", "0", "errmsg", ""));
                } catch (Err e) {
                    failed.add(obj("errcode", e.code, "errmsg", e.getMessage()));
                    if (first == null) first = e;
                }
            }
            r.put("failed_list", failed);
            if (first != null) { // the reply says a share failed; failed_list says for whom
                r.put("errcode", first.code);
                r.put("errmsg", first.getMessage());
            }
        });
        c.put("3012", r -> {
            JsonObject s = r.o("send_setting");
            shareKey(r, r.net(), str(s, "name"), str(s, "phone"), s);
        });
        c.put("5470", r -> { // the user id of a phone on the lock (share "1" also gives a key)
            State.Device d = r.dev();
            JsonObject s = r.o("send_setting");
            String phone = str(s, "phone");
            if (!isPhone(phone)) throw new Err("115", "手机号无效: " + phone);
            State.Item u = r.s.user(d, phone, str(s, "name"));
            if ("1".equals(str(s, "share"))) shareKey(r, d, str(s, "name"), phone, s);
            r.put("userid", u.userid);
        });
        c.put("5354", r -> { // cancel a shared key by id and/or phones
            State.Device d = r.dev();
            List<String> phones = new ArrayList<>();
            JsonElement ul = r.in.get("user_list");
            if (ul != null && ul.isJsonArray()) for (JsonElement e : ul.getAsJsonArray()) phones.add(e.getAsString());
            String id = r.s("ble_key_id");
            if (!d.items.removeIf(i -> i.kind.equals(State.KEY) && (i.id.equals(id) || phones.contains(i.phone))))
                throw new Err("111", "钥匙不存在: " + id);
        });
        c.put("3016", r -> {
            State.Device d = r.net();
            String id = r.s("ble_key_id"), phone = r.s("phone");
            if (!d.items.removeIf(i -> i.kind.equals(State.KEY) && (i.id.equals(id) || (id == null && i.phone.equals(phone)))))
                throw new Err("111", "钥匙不存在: " + id);
        });
        c.put("3028", r -> { // a user goes with all its keys, codes, cards and fingerprints
            State.Device d = r.net();
            State.Item u = r.item(d, State.USER, r.s("userid"));
            d.items.removeIf(i -> u.userid.equals(i.userid) || (u.phone != null && u.phone.equals(i.phone) && !i.kind.equals(State.ONCE)));
        });
        Handler modify = r -> {
            State.Device d = r.cmdNet() ? r.net() : r.dev();
            JsonObject m = r.o("modifying");
            State.Item k = r.item(d, State.KEY, str(m, "ble_key_id"));
            if (str(m, "name") != null) k.name = str(m, "name");
            setValid(k, m);
        };
        c.put("5359", modify);
        c.put("3018", modify);
        c.put("5355", r -> { // new key bytes for one key
            State.Device d = r.dev();
            State.Item k = r.item(d, State.KEY, r.s("ble_key_id"));
            k.value = r.s.hex(8);
            r.put("keys", obj("aes_key", d.aesKey, "ble_key", k.value, "ble_key_id", k.id));
        });
        c.put("5356", r -> { // the lock took the reset: report the operator's key as it is now
            State.Device d = r.dev();
            State.Operator op = r.op();
            for (State.Item k : r.s.list(d, State.KEY))
                if (op.phone.equals(k.phone)) {
                    r.put("keys", obj("aes_key", d.aesKey, "ble_key", k.value, "ble_key_id", k.id));
                    return;
                }
            throw new Err("113", "没有该设备的钥匙");
        });
        c.put("3013", r -> {
            State.Device d = r.net();
            State.Item k = r.item(d, State.KEY, r.s("ble_key_id"));
            k.value = r.s.hex(8);
            r.put("ble_key", k.value);
            r.put("ble_key_id", k.id);
        });
        c.put("3014", r -> {
            State.Device d = r.net();
            d.aesKey = r.s.hex(16);
            r.put("aes_key", d.aesKey);
        });
        c.put("5443", r -> { // portable-key blacklist of a device: type "1" adds, else removes
            String mac = r.s("mac");
            if (mac == null) throw new Err("120", "缺少 mac");
            List<String> black = r.s.portkeyBlack.computeIfAbsent(mac.toLowerCase(), k -> new ArrayList<>());
            JsonElement l = r.in.get("key_mac_list");
            if (l != null && l.isJsonArray())
                for (JsonElement e : l.getAsJsonArray()) {
                    String km = e.getAsString().toLowerCase();
                    black.remove(km);
                    if (!"0".equals(r.s("type"))) black.add(km);
                }
        });
        c.put("5449", r -> {
            String km = r.s("key_mac") == null ? "" : r.s("key_mac").toLowerCase();
            for (List<String> l : r.s.portkeyBlack.values())
                if (l.contains(km)) throw new Err("117", "该钥匙已被列入黑名单");
        });
    }

    // ---------------------------------------------------------------- codes

    private static void codes(Map<String, Handler> c) {
        c.put("5374", r -> { // a code id for a phone; readd "1" when the phone had one already
            State.Device d = r.dev();
            String phone = r.s("phone");
            if (!isPhone(phone)) throw new Err("115", "手机号无效: " + phone);
            State.Item code = null;
            for (State.Item i : r.s.list(d, State.CODE)) if (phone.equals(i.phone)) code = i;
            r.put("readd", code == null ? "0" : "1");
            if (code == null) code = r.s.add(d, State.CODE, r.s.user(d, phone, r.s("name")).userid, r.s("name"), phone, null);
            else if (r.s("name") != null) code.name = r.s("name");
            r.put("code_id", code.id);
            r.put("is_admin", phone.equals(d.owner) ? "1" : "0");
        });
        c.put("5377", r -> { // the lock holds the code now
            State.Item i = r.item(r.dev(), State.CODE, r.s("code_id"));
            i.value = r.s("digital_code");
        });
        c.put("5375", r -> {
            State.Device d = r.dev();
            d.items.remove(r.item(d, State.CODE, r.s("code_id")));
        });
        c.put("3017", r -> {
            State.Device d = r.net();
            d.items.remove(r.item(d, State.CODE, r.s("code_id")));
        });
        c.put("5364", r -> r.put("code_list", list(r.s, r.dev(), State.CODE, null)));
        Handler modify = r -> {
            State.Device d = r.cmdNet() ? r.net() : r.dev();
            State.Item i = r.item(d, State.CODE, r.s("code_id"));
            if (r.s("name") != null) i.name = r.s("name");
            setValid(i, r.in);
        };
        c.put("5475", modify);
        c.put("3019", modify);
        c.put("3015", r -> {
            State.Device d = r.net();
            String phone = r.s("phone"), digits = r.s("digital_code");
            if (!isPhone(phone)) throw new Err("115", "手机号无效: " + phone);
            if (digits == null || !digits.matches("\\d{6,10}")) throw new Err("116", "密码须为6到10位数字");
            State.Item i = r.s.add(d, State.CODE, r.s.user(d, phone, r.s("name")).userid, r.s("name"), phone, digits);
            setValid(i, r.in);
        });
        c.put("5456", r -> { // a once-code, made here and sent to the phone
            State.Device d = r.dev();
            String phone = r.s("phone");
            if (!isPhone(phone)) throw new Err("115", "手机号无效: " + phone);
            State.Item i = r.s.add(d, State.ONCE, null, r.s("name"), phone, r.s.digits(8));
            i.begin = r.s("begin_time") == null ? now() : r.s("begin_time");
            long span = num(r.s("valid_time"), 3600);
            i.end = String.valueOf(Long.parseLong(i.begin) + span);
        });
        c.put("5459", r -> r.put("code_list", list(r.s, r.dev(), State.ONCE, null)));
    }

    // ---------------------------------------------------------------- IC cards and fingerprints

    private static void cardsAndFingers(Map<String, Handler> c) {
        c.put("3023", r -> { // a card by its NFC id, or with none the one a 4X lock's reader takes; for a user or a phone
            State.Device d = r.net();
            JsonObject s = r.o("card_setting");
            String num = str(s, "card_num");
            if (num != null && num.isEmpty()) throw new Err("120", "缺少卡号");
            for (State.Item i : r.s.list(d, State.CARD)) if (num != null && num.equalsIgnoreCase(i.value)) throw new Err("118", "该卡已添加");
            State.Item u = str(s, "userid") != null ? r.item(d, State.USER, str(s, "userid")) : r.s.user(d, str(s, "phone"), str(s, "name"));
            State.Item card = r.s.add(d, State.CARD, u.userid, str(s, "card_name"), u.phone, num == null ? "" : num);
            setValid(card, s);
            r.put("cardid", card.id);
        });
        c.put("3024", r -> {
            State.Device d = r.net();
            String id = r.s("cardid"), num = r.s("card_num");
            if (!d.items.removeIf(i -> i.kind.equals(State.CARD) && (i.id.equals(id) || (id == null && i.value.equalsIgnoreCase(num)))))
                throw new Err("111", "卡不存在: " + (id == null ? num : id));
        });
        c.put("5452", r -> r.put("card_nums", list(r.s, r.dev(), State.CARD, r.s("userid"))));
        Handler modifyCard = r -> {
            State.Device d = r.cmdNet() ? r.net() : r.dev();
            JsonObject s = r.o("card_setting");
            State.Item i = r.item(d, State.CARD, str(s, "cardid"));
            if (str(s, "card_name") != null) i.name = str(s, "card_name");
            setValid(i, s);
        };
        c.put("5474", modifyCard);
        c.put("3031", modifyCard);
        c.put("3025", r -> {
            State.Device d = r.net();
            JsonObject s = r.o("fp_setting");
            State.Item u = r.item(d, State.USER, str(s, "userid"));
            State.Item f = r.s.add(d, State.FINGER, u.userid, str(s, "finger_name"), u.phone, str(s, "finger_type"));
            setValid(f, s);
            r.put("fingerid", f.id);
        });
        c.put("3026", r -> {
            State.Device d = r.net();
            d.items.remove(r.item(d, State.FINGER, r.s("fingerid")));
        });
        c.put("5453", r -> r.put("fp_list", list(r.s, r.dev(), State.FINGER, r.s("userid"))));
        Handler modifyFinger = r -> {
            State.Device d = r.cmdNet() ? r.net() : r.dev();
            JsonObject s = r.o("fp_setting");
            State.Item i = r.item(d, State.FINGER, str(s, "fingerid"));
            if (str(s, "finger_name") != null) i.name = str(s, "finger_name");
            setValid(i, s);
        };
        c.put("5476", modifyFinger);
        c.put("3032", modifyFinger);
    }

    // ---------------------------------------------------------------- routers through the cloud

    private static void routerViaCloud(Map<String, Handler> c) {
        c.put("1100", r -> {
            State.Device d = r.router();
            routerAddr(r, d);
            r.put("info", obj("version", d.version, "ipv4", d.wanIp, "uptime", uptime(d), "dev", d.name));
        });
        c.put("1103", r -> {
            State.Device d = r.router();
            r.put("info", obj("ssid", d.ssid, "key", d.wifiKey, "encryption", d.encryption));
        });
        c.put("2200", r -> {
            State.Device d = r.router();
            String ssid = r.s("ssid"), key = r.s("key");
            if (ssid == null || ssid.isEmpty()) throw new Err("120", "WiFi 名称不能为空");
            if (key != null && !key.isEmpty() && key.length() < 8) throw new Err("116", "WiFi 密码至少8位");
            d.ssid = ssid;
            d.wifiKey = key == null ? "" : key;
            if (r.s("encryption") != null) d.encryption = r.s("encryption");
            routerAddr(r, d);
        });
        c.put("1106", r -> r.put("wifi_status", r.router().wifiOn));
        c.put("2202", r -> {
            State.Device d = r.router();
            d.wifiOn = "0".equals(r.s("enable")) ? "0" : "1";
            r.put("wifi_status", d.wifiOn);
        });
        c.put("1104", r -> {
            State.Device d = r.router();
            routerAddr(r, d);
            int online = 0;
            for (State.Terminal t : d.terminals) if ("1".equals(t.online)) online++;
            r.put("info", obj("speed", String.valueOf(online * 128), "ssid", d.ssid, "uptime", uptime(d)));
            r.put("terminal_list", terminals(d));
            JsonArray devs = new JsonArray();
            for (State.Apartment a : r.s.apartments())
                if (d.deviceid.equals(a.gateWayDeviceId) && a.deviceId != null && r.s.devices.containsKey(a.deviceId))
                    devs.add(json(r.s.devices.get(a.deviceId)));
            r.put("devices", devs);
        });
        c.put("1150", r -> {
            State.Device d = r.router();
            routerAddr(r, d);
            r.put("terminal_list", terminals(d));
        });
        c.put("1151", r -> { // net setting (body cmdid 1101) and a terminal's current apps (by mac) share this path
            State.Device d = r.router();
            routerAddr(r, d);
            r.put("info", obj("proto", d.proto));
            JsonArray apps = new JsonArray();
            for (State.Terminal t : d.terminals)
                for (String app : t.apps)
                    if ("1".equals(t.online) && (r.s("mac") == null || t.mac.equalsIgnoreCase(r.s("mac")))) apps.add(obj("app_id", String.valueOf(apps.size() + 1), "app_name", app, "app_type", "0", "icon_url", "", "cur_speed", "0"));
            r.put("cur_apps", apps);
        });
        c.put("3000", r -> {
            State.Device d = r.router();
            d.bootTime = System.currentTimeMillis();
            routerAddr(r, d);
        });
    }

    // ---------------------------------------------------------------- firmware updates

    private static JsonObject updateEntry(State s, State.Device d) {
        return obj("deviceid", d.deviceid, "devicesubid", "0", "DeviceSubID", "0", "devicetype", d.devicetype,
                "info", "固件 " + newest(s, d), "logotype", d.logotype, "logoType", d.logotype, "name", d.name,
                "newversion", newest(s, d), "online", d.online, "productid", d.productid, "status", d.updateStatus);
    }

    private static final long SIZE = 8L * 1024 * 1024;

    /** One step of an update the cloud runs: half the image more, then installing, then done, then idle. */
    private static void advance(State s, State.Device d) {
        if ("2".equals(d.updateStatus)) {
            d.loaded = Math.min(SIZE, d.loaded + SIZE / 2);
            if (d.loaded == SIZE) d.updateStatus = "4";
        } else if ("4".equals(d.updateStatus)) {
            d.version = newest(s, d);
            d.updateStatus = "3";
        } else if ("3".equals(d.updateStatus)) {
            d.updateStatus = "0";
        }
    }

    private static void updates(Map<String, Handler> c) {
        c.put("5112", r -> { // devices with a newer firmware (or an update under way)
            List<State.Device> devs = new ArrayList<>();
            if (r.s("deviceid") != null) devs.add(r.dev());
            else for (State.Device d : r.s.devices.values()) if (r.op().phone.equals(d.owner)) devs.add(d);
            JsonArray a = new JsonArray();
            for (State.Device d : devs) {
                // the cloud runs a net lock's update itself; a router's download moves on as 1156 asks after it, its install by itself
                if ("7".equals(d.devicetype) || !"2".equals(d.updateStatus)) advance(r.s, d);
                if (!newest(r.s, d).equals(d.version) || !"0".equals(d.updateStatus)) a.add(updateEntry(r.s, d));
            }
            r.put("devicenum", String.valueOf(a.size()));
            r.put("devices", a);
        });
        c.put("5114", r -> { // start updates
            JsonElement l = r.in.get("devices");
            if (l == null || !l.isJsonArray() || l.getAsJsonArray().size() == 0) throw new Err("120", "没有设备");
            for (JsonElement e : l.getAsJsonArray()) {
                State.Device d = r.s.devices.get(str(e.getAsJsonObject(), "deviceid"));
                if (d == null) throw new Err("110", "设备不存在: " + str(e.getAsJsonObject(), "deviceid"));
                if (newest(r.s, d).equals(d.version)) throw new Err("125", "已是最新版本: " + d.deviceid);
                d.updateStatus = "2";
                d.loaded = 0;
            }
        });
        c.put("1156", r -> { // each poll: half the image more, then installing, then done
            State.Device d = r.dev();
            long size = SIZE;
            JsonArray devs = new JsonArray();
            advance(r.s, d);
            if (!"0".equals(d.updateStatus)) devs.add(updateEntry(r.s, d));
            routerAddr(r, d);
            r.put("info", obj("rate", "0".equals(d.updateStatus) ? "0" : String.valueOf(size / 2), "verloaded_size",
                    String.valueOf(d.loaded), "versize", "0".equals(d.updateStatus) ? "0" : String.valueOf(size)));
            r.put("devices", devs);
        });
        c.put("3003", r -> {
            State.Device d = r.dev();
            if ("0".equals(d.updateStatus)) throw new Err("126", "没有进行中的更新");
            d.updateStatus = "0";
            d.loaded = 0;
            routerAddr(r, d);
        });
        c.put("5417", r -> {
            State.Device d = r.dev();
            String v = newest(r.s, d);
            boolean newer = !v.equals(d.version);
            r.put("exitnewversion", newer ? "1" : "0");
            r.put("version", v);
            r.put("info", newer ? "固件 " + v : "已是最新版本");
            r.put("url", newer ? "https://" + CONTROL_HOST + ":" + CONTROL_PORT + "/fw/" + d.productid + "-" + v + ".tar" : "");
        });
        c.put("5422", r -> { // an OTA ended: a good one sets the new version
            JsonObject u = r.o("upgrade_record");
            State.Device d = r.s.devices.get(str(u, "deviceid"));
            if (d == null) throw new Err("110", "设备不存在: " + str(u, "deviceid"));
            r.put("deviceid", d.deviceid);
            r.put("devicetype", d.devicetype);
            if (str(u, "version") != null && !"-1".equals(str(u, "status")) && !"1".equals(str(u, "status"))) d.version = str(u, "version");
            r.s.otaRecords.add(u);
        });
    }

    // ---------------------------------------------------------------- SAMS

    private static void sams(Map<String, Handler> c) {
        c.put("managerLogin", r -> {
            State.Operator op = r.s.operators.get(r.s("phone"));
            if (op == null) throw new Err("101", "账号不存在");
            if (!op.passwd.equalsIgnoreCase(String.valueOf(r.s("passwd")))) throw new Err("102", "密码错误");
            String sid = r.s.hex(16), cloud = op.operId + "+" + r.s.hex(16);
            r.s.sessions.put(sid, op);
            r.s.sessions.put(cloud, op);
            r.put("sessionid", sid);
            r.put("cloudSessionId", cloud);
            JsonObject data = obj("operId", op.operId, "operName", op.name, "phone", op.phone);
            data.add("authDevice", obj("allowSetBlekey", op.allowSetBlekey, "allowSetPassword", op.allowSetPassword,
                    "allowSetFingerprint", op.allowSetFingerprint, "allowSetICCard", op.allowSetICCard));
            r.put("data", data);
        });
        c.put("insertOperatorToken", r -> {
            if (r.s("devToken") == null || r.s("devToken").isEmpty()) throw new Err("120", "缺少推送 token");
            r.op().pushToken = r.s("devToken");
        });
        c.put("queryVillageLlist", r -> {
            JsonArray a = new JsonArray();
            for (State.Village v : r.s.villages.values()) a.add(obj("villageId", v.id, "villageName", v.name, "village_type", v.type));
            r.put("data", a);
        });
        c.put("queryBuildFloorByVillageId", r -> {
            JsonArray a = new JsonArray();
            for (State.Building b : village(r).buildings) {
                JsonObject o = obj("buildId", b.id, "buildName", b.name);
                JsonArray floors = new JsonArray();
                for (State.Floor f : b.floors) floors.add(obj("floor", f.floor, "floorId", f.id, "floorName", f.name));
                o.add("floorList", floors);
                a.add(o);
            }
            r.put("data", a);
        });
        c.put("queryXzqXqByVillageId", r -> { // districts and their compounds
            Map<String, JsonObject> byCode = new java.util.LinkedHashMap<>();
            for (State.Building b : village(r).buildings) {
                JsonObject d = byCode.computeIfAbsent(b.xzqid, k -> {
                    JsonObject o = obj("code", b.xzqid, "name", b.xzqmc);
                    o.add("xqlist", new JsonArray());
                    return o;
                });
                d.getAsJsonArray("xqlist").add(obj("ssgyid", "", "ssxzqid", b.xzqid, "xqid", b.id, "xqdz", b.address, "xqmc", b.name));
            }
            JsonArray a = new JsonArray();
            for (JsonObject o : byCode.values()) a.add(o);
            r.put("data", a);
        });
        c.put("queryApartmentList", r -> { // rooms of a village, filtered and paged
            List<JsonObject> rooms = new ArrayList<>();
            for (State.Apartment a : r.s.apartments()) {
                JsonObject o = apartment(a, r.s);
                if (!match(r, "villageId", o, "villageId") || !match(r, "buildingId", o, "buildId") || !match(r, "floorId", o, "floorId")
                        || !match(r, "xzqid", o, "xzqid") || !match(r, "xqid", o, "xqid") || !match(r, "bind", o, "bind")
                        || !match(r, "apartStatus", o, "apartStatus")) continue;
                State.Device lock = a.deviceId == null ? null : r.s.devices.get(a.deviceId);
                if ("1".equals(r.s("lockStatus")) && (lock == null || num(lock.battery, 100) >= 5)) continue;
                if ("2".equals(r.s("lockStatus")) && (lock == null || "1".equals(lock.online))) continue;
                rooms.add(o);
            }
            int size = num(r.s("pageSize"), 20), page = num(r.s("pageNum"), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < rooms.size() && i < page * size; i++) list.add(rooms.get(i));
            r.put("apartmentList", list);
            r.put("total", String.valueOf(rooms.size()));
            r.put("pages", String.valueOf((rooms.size() + size - 1) / size));
            r.put("pageNum", String.valueOf(page));
            r.put("pageSize", String.valueOf(size));
            r.put("size", String.valueOf(list.size()));
        });
        c.put("queryApartNotEndContracts", r -> {
            JsonArray a = new JsonArray();
            String today = date(System.currentTimeMillis()).substring(0, 10);
            for (State.Renter x : apartment(r).renters)
                if ("1".equals(x.status) && x.endTime.compareTo(today) >= 0)
                    a.add(obj("renter", x.name, "renterPhone", x.phone, "startTime", millis(x.startTime), "endTime", millis(x.endTime),
                            "actualRental", x.rental, "deposteFee", x.deposit, "elecUnit", x.elecUnit,
                            "coldwaterUnit", x.coldwaterUnit, "hotwaterUnit", x.hotwaterUnit));
            r.put("data", a);
        });
        c.put("queryRenterInfoByRoom", r -> {
            JsonArray a = new JsonArray();
            for (State.Renter x : apartment(r).renters)
                a.add(obj("renterId", x.id, "renterName", x.name, "renterPhone", x.phone, "renterCard", x.idCard, "status", x.status));
            r.put("data", a);
        });
        c.put("renterCheckIn", r -> { // approve ("1") or refuse a renter
            for (State.Apartment a : r.s.apartments())
                for (State.Renter x : a.renters)
                    if (x.id.equals(r.s("renterId"))) {
                        if (!"0".equals(x.status)) throw new Err("127", "该住户已审核");
                        x.status = "1".equals(r.s("isOk")) ? "1" : "2";
                        State.Device lock = a.deviceId == null ? null : r.s.devices.get(a.deviceId);
                        if (lock != null && "1".equals(x.status)) r.s.user(lock, x.phone, x.name);
                        return;
                    }
            throw new Err("111", "住户不存在: " + r.s("renterId"));
        });
        c.put("queryAlarmList", r -> {
            List<JsonObject> all = new ArrayList<>();
            State.Village v = village(r);
            for (State.Apartment a : r.s.apartments())
                if (a.floor.building.village == v)
                    for (State.Alarm al : a.alarms) {
                        JsonObject o = obj("alarmContent", al.content, "alarmInfo", al.info, "isRecover", al.isRecover,
                                "recoverTime", al.recoverTime, "updateTime", millis(al.updateTime));
                        o.add("house", obj("apartName", a.name));
                        all.add(o);
                    }
            int size = num(r.s("pageSize"), 20), page = num(r.s("pageNum"), 1);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) list.add(all.get(i));
            r.put("alarms", list);
        });
        c.put("qureyIcList", r -> {
            JsonArray a = new JsonArray();
            for (State.Renter x : apartment(r).renters)
                if ("1".equals(x.status)) {
                    JsonObject o = obj("cardNum", x.cardNum, "empStuId", x.empStuId, "endTime", seconds(x.endTime), "renterCard", x.idCard,
                            "renterId", x.id, "renterName", x.name, "renterPhone", x.phone, "startTime", seconds(x.startTime));
                    o.addProperty("isSuccess", false);
                    o.addProperty("isNeedWriteTime", true);
                    a.add(o);
                }
            r.put("IcList", a);
        });
        c.put("listUnboundDevice", r -> { // the operator's devices of the type that no room holds
            State.Operator op = r.op();
            JsonArray a = new JsonArray();
            for (State.Device d : r.s.devices.values()) {
                if (!op.phone.equals(d.owner) || r.s.apartmentOf(d.deviceid) != null) continue;
                if (r.s("deviceType") != null && !r.s("deviceType").equals(d.devicetype)) continue;
                if (r.s("productID") != null && !r.s("productID").isEmpty() && !r.s("productID").equals(d.productid)) continue;
                a.add(obj("authority", "1", "deviceID", d.deviceid, "deviceIndex", d.devIndex, "deviceName", d.name,
                        "deviceType", d.devicetype, "enable", "1", "info", d.info, "isAutoOpen", "0", "logoType", d.logotype,
                        "mac", d.mac, "online", d.online, "productID", d.productid));
            }
            r.put("jsonData", a);
            r.put("phone", op.phone);
        });
        c.put("doorLockBind", r -> bindRoom(r, false));
        c.put("doorLockReplace", r -> bindRoom(r, true));
        c.put("gatewayBind", r -> {
            State.Apartment a = apartment(r);
            State.Device g = r.dev();
            if (!"6".equals(g.devicetype) && !"8".equals(g.devicetype)) throw new Err("120", "该设备不是网关");
            a.gateWayDeviceId = g.deviceid;
        });
    }

    private static boolean match(Req r, String filter, JsonObject room, String field) {
        String want = r.s(filter);
        return want == null || want.isEmpty() || want.equals(str(room, field));
    }

    private static void bindRoom(Req r, boolean replace) {
        State.Apartment a = apartment(r);
        State.Device d = r.dev();
        if (!"7".equals(d.devicetype)) throw new Err("120", "该设备不是门锁");
        State.Apartment other = r.s.apartmentOf(d.deviceid);
        if (other != null && other != a) throw new Err("123", "门锁已绑定房间 " + other.name);
        if (!replace && a.deviceId != null && !a.deviceId.equals(d.deviceid)) throw new Err("122", "房间已绑定门锁");
        if (d.owner == null) r.s.own(d, r.op());
        a.deviceId = d.deviceid;
        for (State.Renter x : a.renters) if ("1".equals(x.status)) r.s.user(d, x.phone, x.name);
    }

    // ---------------------------------------------------------------- the router's own API

    private static void routerDirect(Map<String, Handler> c) {
        c.put("checkBind", r -> r.put("mac", r.s.devices.get(r.s.localRouter).mac));
        c.put("checkNetwork", r -> {
            State.Device d = r.s.devices.get(r.s.localRouter);
            if ("pppoe".equals(d.proto) && (d.pppoeUser == null || d.pppoeUser.isEmpty())) throw new Err("130", "宽带账号未设置");
            if ("static".equals(d.proto) && d.ipaddr == null) throw new Err("130", "静态地址未设置");
        });
        c.put("getWan", r -> r.put("info", obj("proto", r.s.devices.get(r.s.localRouter).proto)));
        c.put("setPPPoe", r -> {
            if (r.s("username") == null || r.s("username").isEmpty() || r.s("password") == null || r.s("password").isEmpty())
                throw new Err("120", "宽带账号或密码为空");
            State.Device d = r.s.devices.get(r.s.localRouter);
            d.proto = "pppoe";
            d.pppoeUser = r.s("username");
            d.pppoePass = r.s("password");
        });
        c.put("setStatic", r -> {
            String ip = r.s("ipaddr"), mask = r.s("netmask"), gw = r.s("gateway");
            String v4 = "(\\d{1,3}\\.){3}\\d{1,3}";
            if (ip == null || !ip.matches(v4) || mask == null || !mask.matches(v4) || gw == null || !gw.matches(v4))
                throw new Err("120", "IP 地址格式错误");
            State.Device d = r.s.devices.get(r.s.localRouter);
            d.proto = "static";
            d.ipaddr = ip;
            d.netmask = mask;
            d.gateway = gw;
            d.dns = r.s("dns");
            d.wanIp = ip;
        });
        c.put("setDhcp", r -> r.s.devices.get(r.s.localRouter).proto = "dhcp");
    }
}
