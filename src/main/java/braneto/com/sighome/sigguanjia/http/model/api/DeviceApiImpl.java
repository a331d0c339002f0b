/*
 * Adapts the DeviceApi interface onto two backends: a SmartLockApi service built by the inherited
 * ApiClient.createService, and a HomeApiModel held as a SystemApi. Every method takes a token and
 * a request object and passes both unchanged to exactly one backend call, returning that call's rx
 * Observable as-is, with no mapping, retry, caching or error handling added here. Four methods
 * (addressList, appVersion, cloudTime, getStartPage) go to the SystemApi; all the rest go to
 * SmartLockApi. Both backends sit in static fields that only the constructor fills, so an instance
 * must be constructed before any method is called, and every instance uses whatever the most
 * recent constructor stored.
 */
package braneto.com.sighome.sigguanjia.http.model.api;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.error.ApiClient;
import braneto.com.sighome.sigguanjia.http.api.command.SmartLockApi;
import braneto.com.sighome.sigguanjia.http.model.DeviceApi;
import braneto.com.sighome.sigguanjia.http.model.SystemApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AdminShareBluetoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppLocationRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeOfflineRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckPortkeyBlackRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckRouterUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CloudTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CurAppRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteNetLockCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeleteOutlineDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceDetailsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceInitRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DownBluetoothKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerAddRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.FingerRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateLockStatusRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateOpenRecordsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GateWayDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetBluKeysRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetHardwareVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetNetSettingRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetUseridRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardAddRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ICCardRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyBluKeyPermisRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyCodeTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyICCardRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ModifyNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NetLockSavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyCodeSuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.NumCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OTASuccessRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.OnceCodeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.PortkeyBlackUploadRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryOnceKeyRecordsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QuerySavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryWifiTimingRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteLockRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyFingerRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RemoteModifyIcRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetAesRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetBlurtoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ResetedBluKeyNotifyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RestartRouterRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterDownloadInfoRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterStateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetOpenTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ShareLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SwitchWifiRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SynRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpBLESavingModeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpClickAdRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UpOpenRecordRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UserDeleteRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddCodeKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CancelUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ChangeOfflineResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CurAppResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeleteOutlineDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceDetailsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceInitResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DeviceNeedRomoteUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerAddResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.FingerRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateLockStatusResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateOpenRecordsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GateWayDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetBluKeysResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetHardwareVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetUseridResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetWifiResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardAddResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ICCardRecordResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.NumCodeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.OpenTimeStatusResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBLESavingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryOnceKeyRecResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRouterInfoResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryWifiTimingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetAesResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetBluKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetLockBleKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetedBluKeyNotifyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RestartRouterResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterDownloadInfoResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.RouterStateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SetWifiResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ShareBlueKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SwitchWifiResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindResult;

/**
 * Extending ApiClient typed with SmartLockApi is what provides createService for the constructor,
 * and implementing DeviceApi fixes the full method set; each override below is a single delegating
 * return.
 */
public class DeviceApiImpl extends ApiClient<SmartLockApi> implements DeviceApi {

    /**
     * Static, so one reference is shared by every instance; it is null until a constructor runs,
     * and any delegation made before that would throw NullPointerException when it dereferences
     * this field.
     */
    static SmartLockApi deviceService;

    /**
     * Declared as the SystemApi interface, so only SystemApi methods are reachable through it; the
     * four delegations that are not smart-lock calls go through this field.
     */
    static SystemApi commonModel;

    /**
     * Each construction overwrites both static fields with new objects, so constructing a second
     * instance also changes the backends seen by instances created earlier.
     */
    public DeviceApiImpl() {
        // Passing the interface class lets the inherited createService return an implementation of
        // SmartLockApi; how that service is configured is decided in ApiClient, not here.
        deviceService = createService(SmartLockApi.class);
        // A fresh HomeApiModel is made on every construction rather than reused from an earlier
        // instance.
        commonModel = new HomeApiModel();
    }

    @Override
    public Observable<AddCodeKeyResult> addCodeKey(String token, AddCodeKeyRequest request) {
        // Same method name on both sides; token comes first and request second, the argument order
        // kept by every delegation in this class, and the returned Observable is not subscribed
        // here.
        return deviceService.addCodeKey(token,request);
    }

    @Override
    public Observable<SimpleResult> addNetLockCodeKey(String token, AddNetLockCodeKeyRequest request) {
        // Like most write operations in this class, the result is the generic SimpleResult rather
        // than a type of its own.
        return deviceService.addNetLockCodeKey(token,request);
    }

    @Override
    public Observable<AddressListResult> addressList(String token, AddressListRequest request) {
        // First of the four calls routed to SystemApi instead of SmartLockApi; the target is
        // getAddressList, so its behaviour comes from the SystemApi implementation.
        return commonModel.getAddressList(token,request);
    }

    @Override
    public Observable<ShareBlueKeyResult> adminShareBluetoothKey(String token, AdminShareBluetoothKeyRequest request) {
        // The words are reordered between layers: adminShareBluetoothKey here becomes
        // shareAdminBluetoothKey on SmartLockApi, so a text search on one name will not find the
        // other.
        return deviceService.shareAdminBluetoothKey(token,request);
    }

    @Override
    public Observable<SimpleResult> appLocation(String token, AppLocationRequest request) {
        // appLocation maps to uploadAppLocation; only a SimpleResult comes back, so no location
        // data is returned by this call.
        return deviceService.uploadAppLocation(token,request);
    }

    @Override
    public Observable<AppVersionResult> appVersion(String token, AppVersionRequest request) {
        // Routed to SystemApi.getAppVersion, the second of the four non-smart-lock calls.
        return commonModel.getAppVersion(token,request);
    }

    @Override
    public Observable<BindDeviceResult> bindDevice(String token, BindDeviceRequest request) {
        // Returns a dedicated BindDeviceResult; its reverse operation is unBind near the end of
        // the class, which also goes to SmartLockApi.
        return deviceService.bindDevice(token,request);
    }

    @Override
    public Observable<SimpleResult> cancelLockBleKey(String token, CancelLockBleKeyRequest request) {
        // cancelLockBleKey and the shareLockBleKey and modifyLockBleKey methods further down all
        // forward under identical names.
        return deviceService.cancelLockBleKey(token,request);
    }

    @Override
    public Observable<SimpleResult> cancelShareKey(String token, CancelShareKeyRequest request) {
        // Same name on both sides; cancelShareKey gives back only a SimpleResult, unlike
        // adminShareBluetoothKey which yields a ShareBlueKeyResult.
        return deviceService.cancelShareKey(token,request);
    }

    @Override
    public Observable<CancelUpdateResult> cancelUpdate(String token, CancelUpdateRequest request) {
        // cancelUpdate has its own CancelUpdateResult type rather than SimpleResult.
        return deviceService.cancelUpdate(token,request);
    }

    @Override
    public Observable<ChangeOfflineResult> changeOffline(String token, ChangeOfflineRequest request) {
        // changeOffline forwards under the same name and returns ChangeOfflineResult.
        return deviceService.changeOffline(token,request);
    }

    @Override
    public Observable<SimpleResult> checkPortkeyBlack(String token, CheckPortkeyBlackRequest request) {
        // checkPortkeyBlack returns only a SimpleResult; its counterpart portkeyBlackUpload sends
        // to uploadPortkeyBlack.
        return deviceService.checkPortkeyBlack(token,request);
    }

    @Override
    public Observable<CheckRouterUpdateResult> checkRouterUpdate(String token, CheckRouterUpdateRequest request) {
        // checkRouterUpdate is one of several router calls (queryRouterInfo, restartRouter,
        // routerState and others) that all go to SmartLockApi, not SystemApi.
        return deviceService.checkRouterUpdate(token,request);
    }

    @Override
    public Observable<CloudTimeResult> cloudTime(String token, CloudTimeRequest request) {
        // Routed to SystemApi.getCloudTime, the third of the four calls that bypass the smart-lock
        // service.
        return commonModel.getCloudTime(token,request);
    }

    @Override
    public Observable<CurAppResult> curApp(String token, CurAppRequest request) {
        // curApp maps to queryCurApp on the service side.
        return deviceService.queryCurApp(token,request);
    }

    @Override
    public Observable<SimpleResult> deleteCodeKey(String token, DeleteCodeKeyRequest request) {
        // deleteCodeKey and deleteNetLockCode are separate endpoints, matching the split between
        // addCodeKey and addNetLockCodeKey above.
        return deviceService.deleteCodeKey(token,request);
    }

    @Override
    public Observable<SimpleResult> deleteNetLockCode(String token, DeleteNetLockCodeRequest request) {
        return deviceService.deleteNetLockCode(token,request);
    }

    @Override
    public Observable<DeleteOutlineDeviceResult> deleteOutlineDevice(String token, DeleteOutlineDeviceRequest request) {
        // deleteOutlineDevice keeps its name and returns DeleteOutlineDeviceResult rather than
        // SimpleResult.
        return deviceService.deleteOutlineDevice(token,request);
    }

    @Override
    public Observable<DeviceDetailsResult> deviceDetails(String token, DeviceDetailsRequest request) {
        // deviceDetails maps to getDeviceDetails.
        return deviceService.getDeviceDetails(token,request);
    }

    @Override
    public Observable<DeviceInitResult> deviceInit(String token, DeviceInitRequest request) {
        // deviceInit maps to initDevice, a verb-first name on the service side.
        return deviceService.initDevice(token,request);
    }

    @Override
    public Observable<DeviceNeedRomoteUpdateResult> deviceNeedRemoteUpdate(String token, DeviceNeedRomoteUpdateRequest request) {
        // The request and result types are spelled DeviceNeedRomote while both method names use
        // Remote, so searching on either spelling alone misses part of this path.
        return deviceService.getDeviceNeedRemoteUpdate(token,request);
    }

    @Override
    public Observable<DownBluetoothKeysResult> downBluetoothKeys(String token, DownBluetoothKeysRequest request) {
        // downBluetoothKeys maps to downloadBluetoothKeys.
        return deviceService.downloadBluetoothKeys(token,request);
    }

    @Override
    public Observable<FingerAddResult> fingerAdd(String token, FingerAddRequest request) {
        // fingerAdd maps to addFinger and returns FingerAddResult; the delete and records calls
        // below follow the same noun-last to verb-first renaming.
        return deviceService.addFinger(token,request);
    }

    @Override
    public Observable<SimpleResult> fingerDelete(String token, FingerDeleteRequest request) {
        // fingerDelete maps to deleteFinger and yields only a SimpleResult.
        return deviceService.deleteFinger(token,request);
    }

    @Override
    public Observable<FingerRecordResult> fingerRecord(String token, FingerRecordRequest request) {
        // fingerRecord (singular) maps to getFingerRecords (plural).
        return deviceService.getFingerRecords(token,request);
    }

    @Override
    public Observable<GateLockStatusResult> gateLockStatus(String token, GateLockStatusRequest request) {
        // gateLockStatus maps to getGateLockStatus.
        return deviceService.getGateLockStatus(token,request);
    }

    @Override
    public Observable<GateOpenRecordsResult> gateOpenRecords(String token, GateOpenRecordsRequest request) {
        // gateOpenRecords maps to getGateOpenRecords.
        return deviceService.getGateOpenRecords(token,request);
    }

    @Override
    public Observable<GateWayDeviceResult> gateWayDevice(String token, GateWayDeviceRequest request) {
        // gateWayDevice maps to getGateWayDevice.
        return deviceService.getGateWayDevice(token,request);
    }

    @Override
    public Observable<GetBluKeysResult> getBluKeys(String token, GetBluKeysRequest request) {
        // getBluKeys maps to getBluetoothKeys on the service; the names differ, so search by both.
        return deviceService.getBluetoothKeys(token,request);
    }

    @Override
    public Observable<GetHardwareVersionResult> getHardwareVersion(String token, GetHardwareVersionRequest request) {
        // Same name on both sides.
        return deviceService.getHardwareVersion(token,request);
    }

    @Override
    public Observable<GetNetSettingResult> getNetSetting(String token, GetNetSettingRequest request) {
        // Same name on both sides; returns GetNetSettingResult.
        return deviceService.getNetSetting(token,request);
    }

    @Override
    public Observable<OpenTimeStatusResult> getOpenTime(String token, GetOpenTimeRequest request) {
        // The result type is OpenTimeStatusResult and the target is getOpenTimeStatus; the
        // matching setOpenTime below returns only SimpleResult.
        return deviceService.getOpenTimeStatus(token,request);
    }

    @Override
    public Observable<GetStartPageResult> getStartPage(String token, GetStartPageRequest request) {
        // Routed to SystemApi.getStartPage, the last of the four calls that go to commonModel.
        return commonModel.getStartPage(token,request);
    }

    @Override
    public Observable<GetUseridResult> getUserid(String token, GetUseridRequest request) {
        // getUserid maps to getUserId; the names differ only in the letter case of the final word.
        return deviceService.getUserId(token,request);
    }

    @Override
    public Observable<GetWifiResult> getWifi(String token, GetWifiRequest request) {
        // getWifi reads; setWifi and switchWifi below write, each with its own result type.
        return deviceService.getWifi(token,request);
    }

    @Override
    public Observable<ICCardAddResult> icCardAdd(String token, ICCardAddRequest request) {
        // icCardAdd maps to addICCard and returns ICCardAddResult.
        return deviceService.addICCard(token,request);
    }

    @Override
    public Observable<SimpleResult> icCardDelete(String token, ICCardDeleteRequest request) {
        // icCardDelete maps to deleteICCard.
        return deviceService.deleteICCard(token,request);
    }

    @Override
    public Observable<ICCardRecordResult> icCardRecord(String token, ICCardRecordRequest request) {
        // icCardRecord maps to getICCardRecords.
        return deviceService.getICCardRecords(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyBluKeyPermis(String token, ModifyBluKeyPermisRequest request) {
        // modifyBluKeyPermis maps to modifyBluetoothKeyPermission on the service.
        return deviceService.modifyBluetoothKeyPermission(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyCodeTime(String token, ModifyCodeTimeRequest request) {
        // The modify group from here to modifyNetLockCodeKey forwards under unchanged names and
        // all return SimpleResult.
        return deviceService.modifyCodeTime(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyFinger(String token, ModifyFingerRequest request) {
        return deviceService.modifyFinger(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyICCard(String token, ModifyICCardRequest request) {
        return deviceService.modifyICCard(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyLockBleKey(String token, ModifyLockBleKeyRequest request) {
        return deviceService.modifyLockBleKey(token,request);
    }

    @Override
    public Observable<SimpleResult> modifyNetLockCodeKey(String token, ModifyNetLockCodeKeyRequest request) {
        return deviceService.modifyNetLockCodeKey(token,request);
    }

    @Override
    public Observable<SimpleResult> netLockSavingMode(String token, NetLockSavingModeRequest request) {
        // netLockSavingMode maps to setNetLockSavingMode; querySavingMode and upBLESavingMode
        // below are the related read and upload calls.
        return deviceService.setNetLockSavingMode(token,request);
    }

    @Override
    public Observable<SimpleResult> notifyCodeSuccess(String token, NotifyCodeSuccessRequest request) {
        // Same name on both sides.
        return deviceService.notifyCodeSuccess(token,request);
    }

    @Override
    public Observable<NotifyDeviceUpdateResult> notifyDeviceUpdate(String token, NotifyDeviceUpdateRequest request) {
        // Unlike notifyCodeSuccess above, this returns a dedicated NotifyDeviceUpdateResult.
        return deviceService.notifyDeviceUpdate(token,request);
    }

    @Override
    public Observable<NumCodeResult> numCode(String token, NumCodeRequest request) {
        // numCode maps to getNumCode.
        return deviceService.getNumCode(token,request);
    }

    @Override
    public Observable<SimpleResult> otaSuccess(String token, OTASuccessRequest request) {
        // otaSuccess maps to notifyOtaSuccess.
        return deviceService.notifyOtaSuccess(token,request);
    }

    @Override
    public Observable<SimpleResult> onceCode(String token, OnceCodeRequest request) {
        // onceCode maps to notifyOnceCode and returns only SimpleResult; stored once-key records
        // are read through queryOnceKeyRecords instead.
        return deviceService.notifyOnceCode(token,request);
    }

    @Override
    public Observable<SimpleResult> portkeyBlackUpload(String token, PortkeyBlackUploadRequest request) {
        // portkeyBlackUpload maps to uploadPortkeyBlack.
        return deviceService.uploadPortkeyBlack(token,request);
    }

    @Override
    public Observable<QueryOnceKeyRecResult> queryOnceKeyRecords(String token, QueryOnceKeyRecordsRequest request) {
        // Result type is QueryOnceKeyRecResult, shorter than the request type name.
        return deviceService.queryOnceKeyRecords(token,request);
    }

    @Override
    public Observable<QueryRouterDeviceResult> queryRouterDevice(String token, QueryRouterDeviceRequest request) {
        // Same name on both sides.
        return deviceService.queryRouterDevice(token,request);
    }

    @Override
    public Observable<QueryRouterInfoResult> queryRouterInfo(String token, QueryRouterInfoRequest request) {
        return deviceService.queryRouterInfo(token,request);
    }

    @Override
    public Observable<QueryBLESavingResult> querySavingMode(String token, QuerySavingModeRequest request) {
        // querySavingMode returns QueryBLESavingResult, a type name that differs from the method
        // name.
        return deviceService.querySavingMode(token,request);
    }

    @Override
    public Observable<QueryWifiTimingResult> queryWifiTiming(String token, QueryWifiTimingRequest request) {
        return deviceService.queryWifiTiming(token,request);
    }

    @Override
    public Observable<SimpleResult> remoteLock(String token, RemoteLockRequest request) {
        // remoteLock and the two remoteModify calls below keep their names and return
        // SimpleResult.
        return deviceService.remoteLock(token,request);
    }

    @Override
    public Observable<SimpleResult> remoteModifyFinger(String token, RemoteModifyFingerRequest request) {
        return deviceService.remoteModifyFinger(token,request);
    }

    @Override
    public Observable<SimpleResult> remoteModifyIc(String token, RemoteModifyIcRequest request) {
        return deviceService.remoteModifyIc(token,request);
    }

    @Override
    public Observable<ResetAesResult> resetAes(String token, ResetAesRequest request) {
        // resetAes returns ResetAesResult.
        return deviceService.resetAes(token,request);
    }

    @Override
    public Observable<ResetBluKeyResult> resetBluetoothKey(String token, ResetBlurtoothKeyRequest request) {
        // The request type is ResetBlurtoothKeyRequest while the method names use Bluetooth, so a
        // search for the request type will not match the method names.
        return deviceService.resetBluetoothKey(token,request);
    }

    @Override
    public Observable<ResetLockBleKeyResult> resetLockBleKey(String token, ResetLockBleKeyRequest request) {
        // resetLockBleKey is a distinct endpoint from resetBluetoothKey above and returns
        // ResetLockBleKeyResult.
        return deviceService.resetLockBleKey(token,request);
    }

    @Override
    public Observable<ResetedBluKeyNotifyResult> resetedBluKeyNotify(String token, ResetedBluKeyNotifyRequest request) {
        // resetedBluKeyNotify maps to notifyResetedBluKey.
        return deviceService.notifyResetedBluKey(token,request);
    }

    @Override
    public Observable<RestartRouterResult> restartRouter(String token, RestartRouterRequest request) {
        // restartRouter forwards under the same name.
        return deviceService.restartRouter(token,request);
    }

    @Override
    public Observable<RouterDownloadInfoResult> routerDownloadInfo(String token, RouterDownloadInfoRequest request) {
        // routerDownloadInfo maps to getRouterDownloadInfo.
        return deviceService.getRouterDownloadInfo(token,request);
    }

    @Override
    public Observable<RouterStateResult> routerState(String token, RouterStateRequest request) {
        // routerState maps to getRouterState.
        return deviceService.getRouterState(token,request);
    }

    @Override
    public Observable<SimpleResult> setOpenTime(String token, SetOpenTimeRequest request) {
        // setOpenTime forwards under the same name; its read counterpart is getOpenTime, which
        // targets getOpenTimeStatus.
        return deviceService.setOpenTime(token,request);
    }

    @Override
    public Observable<SetWifiResult> setWifi(String token, SetWifiRequest request) {
        // setWifi returns SetWifiResult, not SimpleResult.
        return deviceService.setWifi(token,request);
    }

    @Override
    public Observable<SimpleResult> shareLockBleKey(String token, ShareLockBleKeyRequest request) {
        // shareLockBleKey forwards under the same name.
        return deviceService.shareLockBleKey(token,request);
    }

    @Override
    public Observable<SwitchWifiResult> switchWifi(String token, SwitchWifiRequest request) {
        // switchWifi returns SwitchWifiResult.
        return deviceService.switchWifi(token,request);
    }

    @Override
    public Observable<SimpleResult> synRecord(String token, SynRecordRequest request) {
        // synRecord forwards under the same name.
        return deviceService.synRecord(token,request);
    }

    @Override
    public Observable<UnBindResult> unBind(String token, UnBindRequest request) {
        // unBind returns UnBindResult and reverses bindDevice.
        return deviceService.unBind(token,request);
    }

    @Override
    public Observable<SimpleResult> upBLESavingMode(String token, UpBLESavingModeRequest request) {
        // upBLESavingMode maps to upBleSavingMode; the names differ only in letter case.
        return deviceService.upBleSavingMode(token,request);
    }

    @Override
    public Observable<SimpleResult> upClickAd(String token, UpClickAdRequest request) {
        // upClickAd forwards under the same name.
        return deviceService.upClickAd(token,request);
    }

    @Override
    public Observable<SimpleResult> upOpenRecord(String token, UpOpenRecordRequest request) {
        // upOpenRecord forwards under the same name.
        return deviceService.upOpenRecord(token,request);
    }

    @Override
    public Observable<SimpleResult> userDelete(String token, UserDeleteRequest request) {
        // userDelete maps to deleteUser; this last delegation, like every other, passes token and
        // request through unchecked, so null handling is left to the service.
        return deviceService.deleteUser(token,request);
    }
}
