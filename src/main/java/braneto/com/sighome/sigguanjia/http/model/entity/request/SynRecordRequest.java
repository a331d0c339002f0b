/*
 * Bundles a device's battery, version and a list of open records, each built from raw bytes by
 * OpenRecordsBean.bytesToSynRecordRequest. Parsing reads a one-byte type, then decodes an id, MAC,
 * password digits or card number plus a four-byte timestamp into string fields. Fields that belong
 * to other record types stay null. The session id is read from the application at construction,
 * and initCMDid runs the base hook before setting command id 5458.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class SynRecordRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String battery;
    private String deviceid;
    private String version;
    private List<OpenRecordsBean> open_records;

    @Override
    public void initCMDid() {
        // The base hook runs first, so the setCmdid call below is the last one made here.
        super.initCMDid();
        setCmdid("5458");
    }

    public String getBattery() {
        return battery;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public List<OpenRecordsBean> getOpen_records() {
        return open_records;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getVersion() {
        return version;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show up in
     * this request.
     */
    public void setOpen_records(List<OpenRecordsBean> open_records) {
        this.open_records = open_records;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Holds one parsed open event; every field is a string, only the fields for the record's type
     * are filled, and the rest stay null.
     */
    public static class OpenRecordsBean {

        private String success;
        private String cardid;
        private String card_num;
        private String key_mac;
        private String one_time_pw;
        private String code_id;
        private String open_time;
        private String fingerid;
        /**
         * The parser never sets ble_key_id or source_mac; they are filled only through their
         * setters.
         */
        private String ble_key_id;
        private String source_mac;
        private String open_type;


        /**
         * Parses one record; the first byte is the record type:
         * 0x01 code, 0x02 fingerprint, 0x03 card, 0x04 temporary code,
         * 0x08 bluetooth MAC, 0x09 password, 0x0a IC card number.
         * Returns null for an unknown type or a record that is too short.
         */
        public static OpenRecordsBean bytesToSynRecordRequest(byte[] bytes) {
            // Eleven bytes covers the common layout: type at 0, id at 1-4, admin flag at 5, a
            // reserved byte at 6 and the timestamp at 7-10. This check applies to every type, so a
            // 0x0a record whose length prefix would fit in fewer bytes is still rejected.
            if (bytes == null || bytes.length < 11) {
                return null;
            }
            OpenRecordsBean openRecordsBean = new OpenRecordsBean();
            byte type = bytes[0];
            byte[] idBytes = new byte[4];
            System.arraycopy(bytes, 1, idBytes, 0, idBytes.length);
            // Byte order is whatever ByteUtils.bytesToInt uses; the id and the timestamp are both
            // decoded this way and then written as decimal strings.
            int idFromByte = ByteUtils.bytesToInt(idBytes);
            byte admin = bytes[5];
            byte reverseValue = bytes[6];
            byte[] timestampBytes = new byte[4];
            System.arraycopy(bytes, 7, timestampBytes, 0, timestampBytes.length);
            int timestampInt = ByteUtils.bytesToInt(timestampBytes);
            // Every case that parses successfully sets success to "1".
            switch (type) {
                case 0x01:  //0x01码
                    openRecordsBean.setCode_id(idFromByte + "");
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_time(timestampInt + "");
                    // An admin byte of exactly 0x11 selects open_type "130"; any other value gives
                    // "2", e.g. 0x00 gives "2".
                    if (admin == 0x11) {
                        openRecordsBean.setOpen_type("130");
                    } else {
                        openRecordsBean.setOpen_type("2");
                    }
                    break;
                case 0x02:  //0x02指纹
                    openRecordsBean.setFingerid(idFromByte + "");
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_time(timestampInt + "");
                    // Follows the same pattern as codes, but the admin marker here is 0x21, which
                    // gives "131"; anything else gives "3".
                    if (admin == 0x21) {
                        openRecordsBean.setOpen_type("131");
                    } else {
                        openRecordsBean.setOpen_type("3");
                    }
                    break;
                case 0x03:  //卡片
                    // Card records ignore the admin byte and always report open_type "5".
                    openRecordsBean.setCardid(idFromByte + "");
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_time(timestampInt + "");
                    openRecordsBean.setOpen_type("5");
                    break;
                case 0x04:  //0x04:临时码
                {
                    // code id in bytes 1-4, timestamp in bytes 5-8
                    byte[] device_id_bytes = {bytes[1], bytes[2], bytes[3], bytes[4]};
                    // This layout has no admin or reserved byte: the id is bytes 1-4 again, and
                    // the timestamp moves to bytes 5-8, so the common timestamp from 7-10 is not
                    // used.
                    idFromByte = ByteUtils.bytesToInt(device_id_bytes);
                    byte[] temp_timestamp = {bytes[5], bytes[6], bytes[7], bytes[8]};
                    int temp_timestamp_int = ByteUtils.bytesToInt(temp_timestamp);
                    openRecordsBean.setCode_id(idFromByte + "");
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_time(temp_timestamp_int + "");
                    openRecordsBean.setOpen_type("2");
                }
                break;
                case 0x08:  //0x08:蓝牙MAC
                    // The six MAC bytes occupy offsets 1-6, which covers where other types keep
                    // the admin and reserved bytes; the timestamp still comes from 7-10.
                    byte[] mac = {bytes[1], bytes[2], bytes[3], bytes[4], bytes[5], bytes[6]};

                    openRecordsBean.setKey_mac(ByteUtils.bytesToMac(mac));
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_type("4");
                    openRecordsBean.setOpen_time(timestampInt + "");
                    break;
                case 0x09:  //0x09:密码
                {
                    // Seven password bytes at 1-7 plus a timestamp at 8-11 need twelve bytes, one
                    // more than the common check.
                    if (bytes.length < 12) {
                        return null;
                    }
                    byte[] otp = new byte[7];
                    System.arraycopy(bytes, 1, otp, 0, otp.length);
                    // Each byte is appended as a signed decimal number with no separator, e.g.
                    // bytes 1,2,3,4,5,6,7 give "1234567"; a byte of 12 adds two characters, and a
                    // negative byte adds a minus sign.
                    String opBeanString = otp[0] + "" + otp[1] + "" + otp[2] + "" + otp[3] + "" + otp[4] + "" + otp[5] + "" + otp[6];
                    openRecordsBean.setOne_time_pw(opBeanString);

                    byte[] temp_timestamp = {bytes[8], bytes[9], bytes[10], bytes[11]};
                    int temp_timestamp_int = ByteUtils.bytesToInt(temp_timestamp);
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_type("6");
                    openRecordsBean.setOpen_time((temp_timestamp_int) + "");
                }
                break;
                case 0x0a:   // IC卡写入
                {
                    // length-prefixed card number followed by the timestamp
                    byte lengthByte = bytes[1];
                    // Needs the type byte, the length byte, lengthByte card bytes and four
                    // timestamp bytes, so lengthByte + 6 in total; for example, 5 needs 11. A
                    // length byte above 0x7f reads as negative and is rejected rather than used as
                    // an array size.
                    if (lengthByte < 0 || bytes.length < lengthByte + 6) {
                        return null;
                    }
                    byte[] cardNum = new byte[lengthByte];
                    System.arraycopy(bytes, 2, cardNum, 0, cardNum.length);
                    // Card number bytes become a hex string through ByteUtils, rather than the
                    // decimal id that card type 0x03 produces.
                    openRecordsBean.setCard_num(ByteUtils.bytesToHexString(cardNum));

                    byte[] temp_timestamp = new byte[4];
                    // The timestamp follows the card number directly; with lengthByte 5, the card
                    // is bytes 2-6 and the timestamp is bytes 7-10.
                    System.arraycopy(bytes, lengthByte + 2, temp_timestamp, 0, temp_timestamp.length);
                    int temp_timestamp_int = ByteUtils.bytesToInt(temp_timestamp);
                    openRecordsBean.setSuccess("1");
                    openRecordsBean.setOpen_type("5");
                    openRecordsBean.setOpen_time((temp_timestamp_int) + "");
                }
                break;
                default:
                    // Unknown types return null, the same as input that fails a length check, so a
                    // caller cannot tell the two cases apart from the return value.
                    openRecordsBean = null;
                    break;
            }
            return openRecordsBean;
        }

        public String getBle_key_id() {
            return ble_key_id;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getCardid() {
            return cardid;
        }

        public String getCode_id() {
            return code_id;
        }

        public String getFingerid() {
            return fingerid;
        }

        public String getKey_mac() {
            return key_mac;
        }

        public String getOne_time_pw() {
            return one_time_pw;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getSource_mac() {
            return source_mac;
        }

        public String getSuccess() {
            return success;
        }

        public void setBle_key_id(String ble_key_id) {
            this.ble_key_id = ble_key_id;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setCode_id(String code_id) {
            this.code_id = code_id;
        }

        public void setFingerid(String fingerid) {
            this.fingerid = fingerid;
        }

        public void setKey_mac(String key_mac) {
            this.key_mac = key_mac;
        }

        public void setOne_time_pw(String one_time_pw) {
            this.one_time_pw = one_time_pw;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public void setSource_mac(String source_mac) {
            this.source_mac = source_mac;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
