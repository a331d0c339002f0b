/*
 * Menu entries for a device's settings screen and the action each one runs. Shared instances are
 * built once with a title, icon, action code and group, then arranged in preset lists.
 * performAction switches on the action code. It opens another screen with room and device extras,
 * calls a dialog or command method on the hosting activity, or shows a toast. Several branches
 * cast the context, so the caller's activity type matters.
 */
package braneto.com.sighome.sigguanjia.model.item;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.common.AppConstants;
import braneto.com.sighome.sigguanjia.model.activity.MenuItemActivity;
import braneto.com.sighome.sigguanjia.model.activity.SavingModeActivity;
import braneto.com.sighome.sigguanjia.model.activity.SetOpenTimeActivity;
import braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.NfcListActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.OpenRecordActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.RssiActivity;

/**
 * Only the four instance fields are serialized; static items and lists never are.
 */
public class MenuItem2 implements Serializable {

    /**
     * The static items are built when the class first loads, and each reads its title from the
     * application instance, so BaseApplication must be ready before any code touches this class.
     */
    public static MenuItem2 shareRecords = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_share_recods), R.mipmap.icon_sharerecords, 1, 1);
    public static MenuItem2 openRecords = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_open_recods), R.mipmap.icon_open_records, 2, 1);
    public static MenuItem2 resetBleKey = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_reset_blekey), R.mipmap.icon_reset_blekeypng, 7, 4);
    public static MenuItem2 resetAes = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_reset_aes), R.mipmap.icon_reset_aeskey, 8, 4);
    public static MenuItem2 openSetting = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_open_set), R.mipmap.icon_open_setting, 9, 5);
    public static MenuItem2 keySetting = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_key_set), R.mipmap.icon_ble_peripheral_key, 13, 5);
    public static MenuItem2 savingMode = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_savingmode_set), R.mipmap.icon_saving_mode, 14, 5);
    public static MenuItem2 checkVersion = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_check_version), R.mipmap.icon_checkversion, 11, 6);
    /**
     * This title is a literal rather than a string resource.
     */
    public static MenuItem2 batchConfig = new MenuItem2("批量配卡", R.mipmap.icon_ic_config, 16, 6);
    public static MenuItem2 changeLock = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_change_lock), R.mipmap.icon_change_lock, 17, 6);
    public static MenuItem2 unbind = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_unbind), R.mipmap.icon_unbind, 10, 6);
    public static MenuItem2 synTime = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_syn_time), R.mipmap.icon_syn_time, 18, 6);
    /**
     * The constructor arguments are the title, the icon resource, the action code for
     * performAction and the group number.
     */
    public static MenuItem2 openTime = new MenuItem2(BaseApplication.getInstance().getString(R.string.str_open_time), R.mipmap.icon_open_time, 19, 3);

    /**
     * Each list wraps Arrays.asList in a new ArrayList, so the lists resize independently. They
     * share the same item objects, though: changing a public field of one item shows in every list
     * holding it.
     */
    public static List<MenuItem2> recordItems = new ArrayList<>(Arrays.asList(shareRecords, openRecords));

    public static List<MenuItem2> fullItems = new ArrayList<>(Arrays.asList(synTime, savingMode, openSetting, resetBleKey, resetAes, changeLock, checkVersion, unbind, openTime));

    /**
     * lockItems omits openTime and puts synTime last.
     */
    public static List<MenuItem2> lockItems = new ArrayList<>(Arrays.asList(savingMode, openSetting, resetBleKey, resetAes, changeLock, checkVersion, unbind, synTime));

    /**
     * batchItems puts batchConfig first; batchNoTimeItems is the same list without openTime.
     */
    public static List<MenuItem2> batchItems = new ArrayList<>(Arrays.asList(batchConfig, savingMode, openSetting, resetBleKey, resetAes, changeLock,
                                                                             checkVersion, unbind, openTime, synTime
    ));

    public static List<MenuItem2> batchNoTimeItems = new ArrayList<>(Arrays.asList(batchConfig, savingMode, openSetting, resetBleKey, resetAes, changeLock,
                                                                                   checkVersion, unbind, synTime
    ));

    /**
     * fullItemsAlt holds the same nine items as fullItems, in the same order.
     */
    public static List<MenuItem2> fullItemsAlt = new ArrayList<>(Arrays.asList(synTime, savingMode, openSetting, resetBleKey, resetAes, changeLock, checkVersion, unbind, openTime));

    /**
     * basicItems is fullItems without its last entry, openTime.
     */
    public static List<MenuItem2> basicItems = new ArrayList<>(Arrays.asList(synTime, savingMode, openSetting, resetBleKey, resetAes, changeLock, checkVersion, unbind));

    /**
     * These fields are public and mutable and read directly by callers; action selects the
     * performAction branch.
     */
    public String title;
    public int iconRes;
    public int action;
    public int group;

    /**
     * The no-argument constructor leaves title null and the numbers at 0; action 0 reaches the
     * default branch and does nothing.
     */
    public MenuItem2() {

    }

    public MenuItem2(String title, int icon, int action, int group) {
        this.title = title;
        this.iconRes = icon;
        this.action = action;
        this.group = group;
    }

    /**
     * Room must be non-null for action 2, and for action 16 when IC card setup is allowed. Gateban
     * must be non-null for action 8 and that case of action 16, while action 11 handles null
     * itself. Actions 7, 11, 17 and 18 do nothing unless the context is a MenuItemActivity.
     */
    public void performAction(final Context context, QueryRoomListResult.ApartmentListBean room, final DevicesListResult.DevicesBean gateban) {
        Intent intent;
        switch (action) {
            case 1://分享记录
                intent = new Intent();
                intent.putExtra("room", room);
                intent.setClass(context, ShareAllActivity.class);
                intent.putExtra("extra_gateban", gateban);
                context.startActivity(intent);
                break;
            case 2://开门记录
                intent = new Intent();
                intent.putExtra("extra_deviceid", room.getDeviceId());
                intent.putExtra("extra_gateban", gateban);
                intent.setClass(context, OpenRecordActivity.class);
                context.startActivity(intent);
                break;
            case 7://重置ble秘钥
                if (context instanceof MenuItemActivity) {
                    ((MenuItemActivity) context).showResetBleDialog();
                }
                break;
            case 8://重置AES秘钥
                // Only net locks get the AES reset dialog; other devices get a not-supported
                // toast, which needs the context to be a BaseActivity.
                if (gateban.isNetLock()) {
                    if (context instanceof MenuItemActivity) {
                        ((MenuItemActivity) context).showResetAesDialog();
                    }
                } else {
                    ((BaseActivity) context).showToast(context.getString(R.string.str_device_not_support));
                }
                break;
            // Starts RssiActivity with no extras, unlike the other screens opened here.
            case 9:
                intent = new Intent();
                intent.setClass(context, RssiActivity.class);
                context.startActivity(intent);
                break;
            // Requires the context to be a MenuItemActivity: the cast has no instanceof check and
            // throws ClassCastException for any other type.
            case 10://解绑设备
                ((MenuItemActivity) context).showUnbindDialog();
                break;
            case 11://检查版本
                if (context instanceof MenuItemActivity) {
                    // A missing device or a non-net lock takes the local hardware version check. A
                    // net lock needs an online value of "1" for the remote update, and otherwise
                    // gets a not-online toast.
                    if (gateban == null || !gateban.isNetLock()) {
                        ((MenuItemActivity) context).checkHardwareVersion();
                    } else {
                        if (gateban.getOnline().equals("1")) {
                            ((MenuItemActivity) context).checkRemoteUpdate();
                        } else {
                            ((MenuItemActivity) context).showToast("该设备不在线！");
                        }
                    }
                }
                break;
            // Always shows the not-supported toast, whatever the device.
            case 13: // key set
                ((BaseActivity) context).showToast(context.getString(R.string.str_device_not_support));
                break;
            case 14: //saving mode
                intent = new Intent();
                intent.putExtra("extra_gateban", gateban);
                intent.setClass(context, SavingModeActivity.class);
                context.startActivity(intent);
                break;
            case 16: // batch configuration

                // The card list opens only when AppConstants.allowSetICCard is set; otherwise a
                // no-authorization message is shown.
                if (AppConstants.allowSetICCard) {
                    // The device id, the MAC and the whole device bean go along as extras, so both
                    // room and gateban must be non-null here.
                    intent = new Intent();
                    intent.putExtra("extra_deviceid", room.getDeviceId());
                    intent.putExtra("mac", gateban.getMac());
                    intent.putExtra("extra_gateban", gateban);
                    // The card list is queried by the room's apartId.
                    intent.putExtra("room", room);
                    intent.setClass(context, NfcListActivity.class);
                    context.startActivity(intent);
                } else {
                    ((BaseActivity) context).showToast(context.getString(R.string.str_no_auth));
                }

                break;
            case 17: //  change lock
                if (context instanceof MenuItemActivity) {
                    ((MenuItemActivity) context).showChangeLockDialog();
                }
                break;
            case 18:
                if (context instanceof MenuItemActivity) {
                    ((MenuItemActivity) context).sendSnCommand();
                }
                break;
            // Starts SetOpenTimeActivity with only the device bean; the room is not passed.
            case 19:
                intent = new Intent();
                intent.setClass(context, SetOpenTimeActivity.class);
                intent.putExtra("extra_gateban", gateban);
                context.startActivity(intent);
                break;
            // Unlisted codes, such as 12 and 15, land here and do nothing.
            default:
                break;
        }
    }
}
