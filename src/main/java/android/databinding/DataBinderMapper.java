/*
 * Turns a layout resource id into the binding object for a view inflated from that layout, and
 * turns a tag string of the form "layout/<name>_0" into that layout id, so callers can go from tag
 * to id to binding. Both lookups are plain switches over the same set of layouts. An id or tag
 * outside that set yields null or 0 rather than an exception. A third lookup turns a
 * bindable-property id back into its name using a string array ordered like the BR constants. The
 * class keeps no state, so every result depends only on the arguments.
 */
package android.databinding;

/**
 * Maps layouts to their binding classes, as the data-binding compiler (1.3.1) generates it for the app;
 * DataBindingUtil looks every binding up through here.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    /**
     * Builds a stateless mapper, so one instance can serve every lookup from any caller.
     */
    public DataBinderMapper() {
    }

    /**
     * Chooses the binding class by switching on layoutId, then returns what that class's static
     * bind method builds from the view and component. Java accepts the R.layout fields as case
     * labels only because they are compile-time constants. An id with no case falls through to the
     * null return. Example: R.layout.activity_login goes to ActivityLoginBinding.bind(view,
     * bindingComponent). bindingComponent is passed on untouched and never read here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
            // Binding class names do not always follow the layout name: activity_alert is bound by
            // AlertActivityBinding. When adding a case, use the class name that actually exists
            // rather than one built from the layout name.
            case braneto.com.sighome.sigguanjia.R.layout.activity_alert:
                return braneto.com.sighome.sigguanjia.databinding.AlertActivityBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_alert_details:
                return braneto.com.sighome.sigguanjia.databinding.ActivityAlertDetailsBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_apartment:
                return braneto.com.sighome.sigguanjia.databinding.ActivityApartmentBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_approve_list:
                return braneto.com.sighome.sigguanjia.databinding.ActivityApproveListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_auto_log:
                return braneto.com.sighome.sigguanjia.databinding.ActivityAutoLogBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_band_dial:
                return braneto.com.sighome.sigguanjia.databinding.ActivityBandDialBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_bind_lock:
                return braneto.com.sighome.sigguanjia.databinding.ActivityBindLockBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_blekey_peripheral:
                return braneto.com.sighome.sigguanjia.databinding.ActivityBlekeyPeripheralBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_codekey_list:
                return braneto.com.sighome.sigguanjia.databinding.ActivityCodekeyListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_control_mode:
                return braneto.com.sighome.sigguanjia.databinding.ActivityControlModeBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_device:
                return braneto.com.sighome.sigguanjia.databinding.ActivityDeviceBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_faq:
                return braneto.com.sighome.sigguanjia.databinding.ActivityFaqBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_keyset:
                return braneto.com.sighome.sigguanjia.databinding.ActivityKeysetBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_login:
                return braneto.com.sighome.sigguanjia.databinding.ActivityLoginBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_manu_log:
                return braneto.com.sighome.sigguanjia.databinding.ActivityManuLogBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_menu_item:
                return braneto.com.sighome.sigguanjia.databinding.ActivityMenuItemBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_modify_ictime:
                return braneto.com.sighome.sigguanjia.databinding.ActivityModifyIctimeBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_modify_key:
                return braneto.com.sighome.sigguanjia.databinding.ActivityModifyKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_net_lock_update:
                return braneto.com.sighome.sigguanjia.databinding.ActivityNetLockUpdateBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_net_setting:
                return braneto.com.sighome.sigguanjia.databinding.ActivityNetSettingBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_new_code_list:
                return braneto.com.sighome.sigguanjia.databinding.ActivityNewCodeListBinding.bind(view, bindingComponent);
            // activity_nfc_list and the two open-record layouts below also put Activity at the end
            // of the class name: NfcListActivityBinding, OpenRecordsActivityBinding and
            // OpenRecordListActivityBinding.
            case braneto.com.sighome.sigguanjia.R.layout.activity_nfc_list:
                return braneto.com.sighome.sigguanjia.databinding.NfcListActivityBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_open_records:
                return braneto.com.sighome.sigguanjia.databinding.OpenRecordsActivityBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_openrecord_list:
                return braneto.com.sighome.sigguanjia.databinding.OpenRecordListActivityBinding.bind(view, bindingComponent);
            // activity_read_text and activity_relay follow the same reordered pattern, as
            // ReadTextActivityBinding and RelayActivityBinding.
            case braneto.com.sighome.sigguanjia.R.layout.activity_read_text:
                return braneto.com.sighome.sigguanjia.databinding.ReadTextActivityBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_relay:
                return braneto.com.sighome.sigguanjia.databinding.RelayActivityBinding.bind(view, bindingComponent);
            // From activity_restart_router through activity_router_state the classes drop Activity
            // altogether (activity_roomlist becomes RoomListBinding), while activity_router_update
            // right after keeps it as ActivityRouterUpdateBinding.
            case braneto.com.sighome.sigguanjia.R.layout.activity_restart_router:
                return braneto.com.sighome.sigguanjia.databinding.RestartRouterBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_room_details:
                return braneto.com.sighome.sigguanjia.databinding.RoomDetailsBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_roomlist:
                return braneto.com.sighome.sigguanjia.databinding.RoomListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_router_device:
                return braneto.com.sighome.sigguanjia.databinding.RouterDeviceBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_router_state:
                return braneto.com.sighome.sigguanjia.databinding.RouterStateBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_router_update:
                return braneto.com.sighome.sigguanjia.databinding.ActivityRouterUpdateBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_rssi:
                return braneto.com.sighome.sigguanjia.databinding.ActivityRssiBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_saving_mode:
                return braneto.com.sighome.sigguanjia.databinding.ActivitySavingModeBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_school_around_device_list:
                return braneto.com.sighome.sigguanjia.databinding.ActivitySchoolAroundDeviceListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_school_room_list:
                return braneto.com.sighome.sigguanjia.databinding.ActivitySchoolRoomListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_set_opentime:
                return braneto.com.sighome.sigguanjia.databinding.ActivitySetOpentimeBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_set_wifi:
                return braneto.com.sighome.sigguanjia.databinding.ActivitySetWifiBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_all:
                return braneto.com.sighome.sigguanjia.databinding.ActivityShareAllBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_code:
                return braneto.com.sighome.sigguanjia.databinding.ActivityShareCodeBinding.bind(view, bindingComponent);
            // activity_share_code (ActivityShareCodeBinding) and activity_share_codekey
            // (ShareCodeKeyBinding) are separate layouts with differently shaped class names and
            // are easy to swap by mistake. From here down to activity_update_lock the classes omit
            // Activity again.
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_codekey:
                return braneto.com.sighome.sigguanjia.databinding.ShareCodeKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_info_set:
                return braneto.com.sighome.sigguanjia.databinding.ShareInfoSetBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_key:
                return braneto.com.sighome.sigguanjia.databinding.ShareKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_share_list:
                return braneto.com.sighome.sigguanjia.databinding.ShareListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_syn_rec:
                return braneto.com.sighome.sigguanjia.databinding.SynRecBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_temporary_key:
                return braneto.com.sighome.sigguanjia.databinding.TemporaryKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_tenant_sharelist:
                return braneto.com.sighome.sigguanjia.databinding.TenantSharelistBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_update:
                return braneto.com.sighome.sigguanjia.databinding.UpdateBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_update_lock:
                return braneto.com.sighome.sigguanjia.databinding.UpdateLockBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_update_version:
                return braneto.com.sighome.sigguanjia.databinding.ActivityUpdateVersionBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_webview:
                return braneto.com.sighome.sigguanjia.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.activity_wifi_setting:
                return braneto.com.sighome.sigguanjia.databinding.ActivityWifiSettingBinding.bind(view, bindingComponent);
            // Fragment, frame, item and toolbar layouts are bound exactly like activity layouts.
            // The switch treats each id alike, whatever hosts the view.
            case braneto.com.sighome.sigguanjia.R.layout.fragment_iccard:
                return braneto.com.sighome.sigguanjia.databinding.FragmentIccardBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.fragment_lock:
                return braneto.com.sighome.sigguanjia.databinding.FragmentLockBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.fragment_lock_new:
                return braneto.com.sighome.sigguanjia.databinding.FragmentLockNewBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.fragment_nfc_iccard:
                return braneto.com.sighome.sigguanjia.databinding.FragmentNfcIccardBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.fragment_router:
                return braneto.com.sighome.sigguanjia.databinding.FragmentRouterBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.fragment_share_list:
                return braneto.com.sighome.sigguanjia.databinding.FragmentShareListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.frame_once_key:
                return braneto.com.sighome.sigguanjia.databinding.FrameOnceKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.frame_timelimit:
                return braneto.com.sighome.sigguanjia.databinding.FrameTimelimitBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_address:
                return braneto.com.sighome.sigguanjia.databinding.ItemAddressBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_alert:
                return braneto.com.sighome.sigguanjia.databinding.ItemAlertBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_approve_person:
                return braneto.com.sighome.sigguanjia.databinding.ItemApprovePersonBinding.bind(view, bindingComponent);
            // item_blekeyperi maps to ItemBleKeyPeriodBinding, whose name does not match the
            // layout name letter for letter, so a text search for one will not find the other.
            case braneto.com.sighome.sigguanjia.R.layout.item_blekeyperi:
                return braneto.com.sighome.sigguanjia.databinding.ItemBleKeyPeriodBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_blue_record:
                return braneto.com.sighome.sigguanjia.databinding.ItemBlueRecordBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_child_key:
                return braneto.com.sighome.sigguanjia.databinding.ItemChildKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_gatebanopen:
                return braneto.com.sighome.sigguanjia.databinding.ItemGatebanopenBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_lock:
                return braneto.com.sighome.sigguanjia.databinding.ItemLockBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_menu:
                return braneto.com.sighome.sigguanjia.databinding.ItemMenuBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_nfc:
                return braneto.com.sighome.sigguanjia.databinding.ItemNfcBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_once_key:
                return braneto.com.sighome.sigguanjia.databinding.ItemOnceKeyBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_room:
                return braneto.com.sighome.sigguanjia.databinding.ItemRoomBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_roomstate:
                return braneto.com.sighome.sigguanjia.databinding.ItemRoomStateBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_saving_mode:
                return braneto.com.sighome.sigguanjia.databinding.ItemSavingModeBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_share_list:
                return braneto.com.sighome.sigguanjia.databinding.ItemShareListBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_single_text:
                return braneto.com.sighome.sigguanjia.databinding.ItemSingleTextBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.item_tenement:
                return braneto.com.sighome.sigguanjia.databinding.ItemTenementBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.layout_toolbar:
                return braneto.com.sighome.sigguanjia.databinding.LayoutToolbarBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.layout_toolbar_blue:
                return braneto.com.sighome.sigguanjia.databinding.LayoutToolbarBlueBinding.bind(view, bindingComponent);
            case braneto.com.sighome.sigguanjia.R.layout.zxing_camera:
                return braneto.com.sighome.sigguanjia.databinding.ZxingCameraBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag. Callers get null rather than an exception and have to check before using
        // the result.
        return null;
    }

    /**
     * Returns null for every layoutId, including ids the single-view overload binds, so a caller
     * holding a view array never gets a binding here.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // No layout here has a <merge> root, so none binds to several views.
        return null;
    }

    /**
     * The null check comes first because a Java switch on a null String throws
     * NullPointerException; with it, null yields 0 like any unknown tag. Only the exact form
     * matches: "layout/activity_login_0" gives R.layout.activity_login, while
     * "layout/activity_login_1" or "activity_login" give 0.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A String switch matches by hashCode and then equals, so matching is exact and
        // case-sensitive. Each tag here should stay paired with a case in the single-view
        // getDataBinder; a tag without one would produce an id that binds to null.
        switch (tag) {
            case "layout/activity_alert_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_alert;
            case "layout/activity_alert_details_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_alert_details;
            case "layout/activity_apartment_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_apartment;
            case "layout/activity_approve_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_approve_list;
            case "layout/activity_auto_log_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_auto_log;
            case "layout/activity_band_dial_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_band_dial;
            case "layout/activity_bind_lock_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_bind_lock;
            case "layout/activity_blekey_peripheral_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_blekey_peripheral;
            case "layout/activity_codekey_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_codekey_list;
            case "layout/activity_control_mode_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_control_mode;
            case "layout/activity_device_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_device;
            case "layout/activity_faq_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_faq;
            case "layout/activity_keyset_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_keyset;
            case "layout/activity_login_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_login;
            case "layout/activity_manu_log_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_manu_log;
            case "layout/activity_menu_item_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_menu_item;
            case "layout/activity_modify_ictime_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_modify_ictime;
            case "layout/activity_modify_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_modify_key;
            case "layout/activity_net_lock_update_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_net_lock_update;
            case "layout/activity_net_setting_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_net_setting;
            case "layout/activity_new_code_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_new_code_list;
            case "layout/activity_nfc_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_nfc_list;
            case "layout/activity_open_records_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_open_records;
            case "layout/activity_openrecord_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_openrecord_list;
            case "layout/activity_read_text_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_read_text;
            case "layout/activity_relay_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_relay;
            case "layout/activity_restart_router_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_restart_router;
            case "layout/activity_room_details_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_room_details;
            case "layout/activity_roomlist_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_roomlist;
            case "layout/activity_router_device_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_router_device;
            case "layout/activity_router_state_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_router_state;
            case "layout/activity_router_update_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_router_update;
            case "layout/activity_rssi_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_rssi;
            case "layout/activity_saving_mode_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_saving_mode;
            case "layout/activity_school_around_device_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_school_around_device_list;
            case "layout/activity_school_room_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_school_room_list;
            case "layout/activity_set_opentime_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_set_opentime;
            case "layout/activity_set_wifi_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_set_wifi;
            case "layout/activity_share_all_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_all;
            case "layout/activity_share_code_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_code;
            case "layout/activity_share_codekey_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_codekey;
            case "layout/activity_share_info_set_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_info_set;
            case "layout/activity_share_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_key;
            case "layout/activity_share_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_share_list;
            case "layout/activity_syn_rec_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_syn_rec;
            case "layout/activity_temporary_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_temporary_key;
            case "layout/activity_tenant_sharelist_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_tenant_sharelist;
            case "layout/activity_update_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_update;
            case "layout/activity_update_lock_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_update_lock;
            case "layout/activity_update_version_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_update_version;
            case "layout/activity_webview_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_webview;
            case "layout/activity_wifi_setting_0":
                return braneto.com.sighome.sigguanjia.R.layout.activity_wifi_setting;
            // Fragment, frame, item and toolbar layouts use the same "layout/…_0" pattern as
            // activity layouts, so the tag alone does not tell what kind of screen holds the view.
            case "layout/fragment_iccard_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_iccard;
            case "layout/fragment_lock_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_lock;
            case "layout/fragment_lock_new_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_lock_new;
            case "layout/fragment_nfc_iccard_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_nfc_iccard;
            case "layout/fragment_router_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_router;
            case "layout/fragment_share_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.fragment_share_list;
            case "layout/frame_once_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.frame_once_key;
            case "layout/frame_timelimit_0":
                return braneto.com.sighome.sigguanjia.R.layout.frame_timelimit;
            case "layout/item_address_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_address;
            case "layout/item_alert_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_alert;
            case "layout/item_approve_person_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_approve_person;
            case "layout/item_blekeyperi_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_blekeyperi;
            case "layout/item_blue_record_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_blue_record;
            case "layout/item_child_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_child_key;
            case "layout/item_gatebanopen_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_gatebanopen;
            case "layout/item_lock_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_lock;
            case "layout/item_menu_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_menu;
            case "layout/item_nfc_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_nfc;
            case "layout/item_once_key_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_once_key;
            case "layout/item_room_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_room;
            case "layout/item_roomstate_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_roomstate;
            case "layout/item_saving_mode_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_saving_mode;
            case "layout/item_share_list_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_share_list;
            case "layout/item_single_text_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_single_text;
            case "layout/item_tenement_0":
                return braneto.com.sighome.sigguanjia.R.layout.item_tenement;
            case "layout/layout_toolbar_0":
                return braneto.com.sighome.sigguanjia.R.layout.layout_toolbar;
            case "layout/layout_toolbar_blue_0":
                return braneto.com.sighome.sigguanjia.R.layout.layout_toolbar_blue;
            case "layout/zxing_camera_0":
                return braneto.com.sighome.sigguanjia.R.layout.zxing_camera;
        }
        // No Android resource has id 0, so callers can read it as "no layout". Passing this 0 on
        // to getDataBinder hits no case there either and gives null.
        return 0;
    }

    /**
     * Finds the name by indexing sKeys, whose order mirrors the BR constants: 0 gives "_all", 1
     * gives "command", 4 gives "title". The bounds check turns any id outside 0 to sKeys.length -
     * 1 (0..4 here), such as -1 or 5, into null instead of an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Java initializes this static nested holder, and so builds sKeys, only when
     * convertBrIdToString first touches it, not when DataBinderMapper itself loads.
     */
    private static class InnerBrLookup {
        /**
         * Index i must hold the name of the BR constant whose value is i. Adding a bindable
         * variable means inserting its name at the matching position and shifting later entries as
         * the BR numbers shift.
         */
        static String[] sKeys = new String[]{"_all", "command", "editable", "selectable", "title"};
    }
}
