/*
 * Declares a Retrofit service of 72 POST commands, each identified only by the cmdid=N text in its
 * relative path. Every method takes the same two inputs: a string sent unchanged as the md5
 * request header, and a request object that the Retrofit instance's converter serializes into the
 * body. Each call returns a cold RxJava 1 Observable, so nothing is sent until something
 * subscribes, and each new subscription sends the request again. The reply body is converted into
 * the declared result type. SimpleResult serves every command that has no result class of its own.
 */
package braneto.com.sighome.sigguanjia.http.api.command;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddNetLockCodeKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AdminShareBluetoothKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppLocationRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelLockBleKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelShareKeyRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelUpdateRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeOfflineRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckPortkeyBlackRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CheckRouterUpdateRequest;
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
import braneto.com.sighome.sigguanjia.http.model.entity.result.BindDeviceResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CancelUpdateResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ChangeOfflineResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterUpdateResult;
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
 * Retrofit generates the implementation at runtime from these annotations, and the methods keep no
 * state, so one instance can serve all callers. Retrofit requires its base URL to end in a slash,
 * and each cmdid=N path is appended after that slash as a single path segment. Editing a path
 * number changes which command the server receives, while the method name and Java types stay the
 * same.
 */
public interface SmartLockApi {

    @POST("cmdid=5374")
    Observable<AddCodeKeyResult> addCodeKey(@Header("md5") String md5, @Body AddCodeKeyRequest request);

    /**
     * The reply is read into the shared SimpleResult. A caller that needs command-specific data
     * back from this call would need a dedicated result type and a changed return type here.
     */
    @POST("cmdid=3015")
    Observable<SimpleResult> addNetLockCodeKey(@Header("md5") String md5, @Body AddNetLockCodeKeyRequest request);

    /**
     * Subscribers get exactly one onNext with the converted ShareBlueKeyResult followed by
     * onCompleted, or a single onError and no value.
     */
    @POST("cmdid=5353")
    Observable<ShareBlueKeyResult> shareAdminBluetoothKey(@Header("md5") String md5, @Body AdminShareBluetoothKeyRequest request);

    /**
     * Building the Observable and dropping it uploads nothing. Subscribing twice posts the same
     * request body twice.
     */
    @POST("cmdid=5200")
    Observable<SimpleResult> uploadAppLocation(@Header("md5") String md5, @Body AppLocationRequest request);

    /**
     * Pairs in numbering with unBind at cmdid=5233. The two return different result classes, so
     * code handling both outcomes cannot share one result type.
     */
    @POST("cmdid=5232")
    Observable<BindDeviceResult> bindDevice(@Header("md5") String md5, @Body BindDeviceRequest request);

    @POST("cmdid=3016")
    Observable<SimpleResult> cancelLockBleKey(@Header("md5") String md5, @Body CancelLockBleKeyRequest request);

    @POST("cmdid=5354")
    Observable<SimpleResult> cancelShareKey(@Header("md5") String md5, @Body CancelShareKeyRequest request);

    /**
     * Unsubscribing before the reply arrives cancels the underlying HTTP call only. It sends no
     * separate cancel command to the server.
     */
    @POST("cmdid=3003")
    Observable<CancelUpdateResult> cancelUpdate(@Header("md5") String md5, @Body CancelUpdateRequest request);

    @POST("cmdid=5461")
    Observable<ChangeOfflineResult> changeOffline(@Header("md5") String md5, @Body ChangeOfflineRequest request);

    @POST("cmdid=5449")
    Observable<SimpleResult> checkPortkeyBlack(@Header("md5") String md5, @Body CheckPortkeyBlackRequest request);

    /**
     * Uses the same cmdid=5112 path as getDeviceNeedRemoteUpdate. Interceptors or test mocks that
     * route on the path cannot tell these two calls apart; only the request body and the expected
     * result type differ.
     */
    @POST("cmdid=5112")
    Observable<CheckRouterUpdateResult> checkRouterUpdate(@Header("md5") String md5, @Body CheckRouterUpdateRequest request);

    /**
     * Shares cmdid=1151 with getNetSetting, so a canned reply for that path must be parseable as
     * both CurAppResult and GetNetSettingResult.
     */
    @POST("cmdid=1151")
    Observable<CurAppResult> queryCurApp(@Header("md5") String md5, @Body CurAppRequest request);

    @POST("cmdid=5375")
    Observable<SimpleResult> deleteCodeKey(@Header("md5") String md5, @Body DeleteCodeKeyRequest request);

    @POST("cmdid=3017")
    Observable<SimpleResult> deleteNetLockCode(@Header("md5") String md5, @Body DeleteNetLockCodeRequest request);

    /**
     * A reply that the converter cannot map onto DeleteOutlineDeviceResult surfaces as onError,
     * even when the HTTP status was successful.
     */
    @POST("cmdid=3011")
    Observable<DeleteOutlineDeviceResult> deleteOutlineDevice(@Header("md5") String md5, @Body DeleteOutlineDeviceRequest request);

    @POST("cmdid=5361")
    Observable<DeviceDetailsResult> getDeviceDetails(@Header("md5") String md5, @Body DeviceDetailsRequest request);

    @POST("cmdid=5350")
    Observable<DeviceInitResult> initDevice(@Header("md5") String md5, @Body DeviceInitRequest request);

    /**
     * Because it posts to the same path as checkRouterUpdate, changing the number here without
     * changing it there splits two calls that currently reach the same command.
     */
    @POST("cmdid=5112")
    Observable<DeviceNeedRomoteUpdateResult> getDeviceNeedRemoteUpdate(@Header("md5") String md5, @Body DeviceNeedRomoteUpdateRequest request);

    @POST("cmdid=5352")
    Observable<DownBluetoothKeysResult> downloadBluetoothKeys(@Header("md5") String md5, @Body DownBluetoothKeysRequest request);

    /**
     * Returns a dedicated FingerAddResult, while the matching delete at cmdid=3026 returns only
     * SimpleResult. Any data the add reply carries is available from this call alone.
     */
    @POST("cmdid=3025")
    Observable<FingerAddResult> addFinger(@Header("md5") String md5, @Body FingerAddRequest request);

    @POST("cmdid=3026")
    Observable<SimpleResult> deleteFinger(@Header("md5") String md5, @Body FingerDeleteRequest request);

    @POST("cmdid=5453")
    Observable<FingerRecordResult> getFingerRecords(@Header("md5") String md5, @Body FingerRecordRequest request);

    @POST("cmdid=5367")
    Observable<GateLockStatusResult> getGateLockStatus(@Header("md5") String md5, @Body GateLockStatusRequest request);

    @POST("cmdid=5365")
    Observable<GateOpenRecordsResult> getGateOpenRecords(@Header("md5") String md5, @Body GateOpenRecordsRequest request);

    @POST("cmdid=5414")
    Observable<GateWayDeviceResult> getGateWayDevice(@Header("md5") String md5, @Body GateWayDeviceRequest request);

    @POST("cmdid=5357")
    Observable<GetBluKeysResult> getBluetoothKeys(@Header("md5") String md5, @Body GetBluKeysRequest request);

    @POST("cmdid=5417")
    Observable<GetHardwareVersionResult> getHardwareVersion(@Header("md5") String md5, @Body GetHardwareVersionRequest request);

    /**
     * Same cmdid=1151 as queryCurApp. Only the body class and the conversion target differ between
     * the two.
     */
    @POST("cmdid=1151")
    Observable<GetNetSettingResult> getNetSetting(@Header("md5") String md5, @Body GetNetSettingRequest request);

    @POST("cmdid=5473")
    Observable<OpenTimeStatusResult> getOpenTimeStatus(@Header("md5") String md5, @Body GetOpenTimeRequest request);

    @POST("cmdid=5470")
    Observable<GetUseridResult> getUserId(@Header("md5") String md5, @Body GetUseridRequest request);

    /**
     * Reads into GetWifiResult. setWifi and switchWifi post to other paths with other result
     * types, so confirming a write takes a separate request through this method.
     */
    @POST("cmdid=1103")
    Observable<GetWifiResult> getWifi(@Header("md5") String md5, @Body GetWifiRequest request);

    /**
     * Follows the same add/delete split as the finger commands: this call gets ICCardAddResult,
     * and the delete at cmdid=3024 gets SimpleResult.
     */
    @POST("cmdid=3023")
    Observable<ICCardAddResult> addICCard(@Header("md5") String md5, @Body ICCardAddRequest request);

    @POST("cmdid=3024")
    Observable<SimpleResult> deleteICCard(@Header("md5") String md5, @Body ICCardDeleteRequest request);

    @POST("cmdid=5452")
    Observable<ICCardRecordResult> getICCardRecords(@Header("md5") String md5, @Body ICCardRecordRequest request);

    /**
     * The interface neither computes nor checks the md5 header value. Whatever the server expects
     * of it is settled entirely by the caller before this method is invoked.
     */
    @POST("cmdid=5359")
    Observable<SimpleResult> modifyBluetoothKeyPermission(@Header("md5") String md5, @Body ModifyBluKeyPermisRequest request);

    @POST("cmdid=5475")
    Observable<SimpleResult> modifyCodeTime(@Header("md5") String md5, @Body ModifyCodeTimeRequest request);

    @POST("cmdid=5476")
    Observable<SimpleResult> modifyFinger(@Header("md5") String md5, @Body ModifyFingerRequest request);

    @POST("cmdid=5474")
    Observable<SimpleResult> modifyICCard(@Header("md5") String md5, @Body ModifyICCardRequest request);

    /**
     * One of the modify commands in the 30xx range that answer with SimpleResult. A successful
     * emission only shows that the HTTP exchange completed and the body converted.
     */
    @POST("cmdid=3018")
    Observable<SimpleResult> modifyLockBleKey(@Header("md5") String md5, @Body ModifyLockBleKeyRequest request);

    @POST("cmdid=3019")
    Observable<SimpleResult> modifyNetLockCodeKey(@Header("md5") String md5, @Body ModifyNetLockCodeKeyRequest request);

    @POST("cmdid=3022")
    Observable<SimpleResult> setNetLockSavingMode(@Header("md5") String md5, @Body NetLockSavingModeRequest request);

    @POST("cmdid=5377")
    Observable<SimpleResult> notifyCodeSuccess(@Header("md5") String md5, @Body NotifyCodeSuccessRequest request);

    /**
     * The request object is serialized when the call executes at subscription time. Mutating the
     * request after calling this method but before subscribing therefore changes what is sent.
     */
    @POST("cmdid=5114")
    Observable<NotifyDeviceUpdateResult> notifyDeviceUpdate(@Header("md5") String md5, @Body NotifyDeviceUpdateRequest request);

    /**
     * NumCodeResult is produced only from a reply the converter can parse. An empty or malformed
     * body arrives as onError, never as a null onNext.
     */
    @POST("cmdid=5364")
    Observable<NumCodeResult> getNumCode(@Header("md5") String md5, @Body NumCodeRequest request);

    @POST("cmdid=5422")
    Observable<SimpleResult> notifyOtaSuccess(@Header("md5") String md5, @Body OTASuccessRequest request);

    @POST("cmdid=5456")
    Observable<SimpleResult> notifyOnceCode(@Header("md5") String md5, @Body OnceCodeRequest request);

    @POST("cmdid=5443")
    Observable<SimpleResult> uploadPortkeyBlack(@Header("md5") String md5, @Body PortkeyBlackUploadRequest request);

    /**
     * Each subscription fetches afresh; no reply is cached here, so repeated views of the records
     * each cost a new request unless the caller caches.
     */
    @POST("cmdid=5459")
    Observable<QueryOnceKeyRecResult> queryOnceKeyRecords(@Header("md5") String md5, @Body QueryOnceKeyRecordsRequest request);

    @POST("cmdid=1150")
    Observable<QueryRouterDeviceResult> queryRouterDevice(@Header("md5") String md5, @Body QueryRouterDeviceRequest request);

    /**
     * Posts to cmdid=1100. A failure arrives through onError with no retry, so any retry policy
     * has to be added by the subscriber, for example with RxJava's retry operators.
     */
    @POST("cmdid=1100")
    Observable<QueryRouterInfoResult> queryRouterInfo(@Header("md5") String md5, @Body QueryRouterInfoRequest request);

    @POST("cmdid=5451")
    Observable<QueryBLESavingResult> querySavingMode(@Header("md5") String md5, @Body QuerySavingModeRequest request);

    @POST("cmdid=1106")
    Observable<QueryWifiTimingResult> queryWifiTiming(@Header("md5") String md5, @Body QueryWifiTimingRequest request);

    /**
     * onError can mean a transport failure, a non-2xx status, or a body that could not be parsed
     * into SimpleResult. Receiving SimpleResult proves only the exchange succeeded; callers must
     * inspect its contents to learn anything further.
     */
    @POST("cmdid=2060")
    Observable<SimpleResult> remoteLock(@Header("md5") String md5, @Body RemoteLockRequest request);

    @POST("cmdid=3032")
    Observable<SimpleResult> remoteModifyFinger(@Header("md5") String md5, @Body RemoteModifyFingerRequest request);

    @POST("cmdid=3031")
    Observable<SimpleResult> remoteModifyIc(@Header("md5") String md5, @Body RemoteModifyIcRequest request);

    /**
     * Returns ResetAesResult rather than SimpleResult, so the reset reply's fields reach the
     * caller through this type alone.
     */
    @POST("cmdid=3014")
    Observable<ResetAesResult> resetAes(@Header("md5") String md5, @Body ResetAesRequest request);

    /**
     * The request class is spelled ResetBlurtoothKeyRequest, and any caller or serializer setup
     * must use that exact class name.
     */
    @POST("cmdid=5355")
    Observable<ResetBluKeyResult> resetBluetoothKey(@Header("md5") String md5, @Body ResetBlurtoothKeyRequest request);

    /**
     * Each of the three reset commands at cmdid=3013, 5355 and 3014 has its own result class, so
     * their replies cannot be handled through one shared type.
     */
    @POST("cmdid=3013")
    Observable<ResetLockBleKeyResult> resetLockBleKey(@Header("md5") String md5, @Body ResetLockBleKeyRequest request);

    @POST("cmdid=5356")
    Observable<ResetedBluKeyNotifyResult> notifyResetedBluKey(@Header("md5") String md5, @Body ResetedBluKeyNotifyRequest request);

    /**
     * Emits RestartRouterResult once when the HTTP reply arrives. Nothing in this interface waits
     * for or observes any later state change after that.
     */
    @POST("cmdid=3000")
    Observable<RestartRouterResult> restartRouter(@Header("md5") String md5, @Body RestartRouterRequest request);

    @POST("cmdid=1156")
    Observable<RouterDownloadInfoResult> getRouterDownloadInfo(@Header("md5") String md5, @Body RouterDownloadInfoRequest request);

    @POST("cmdid=1104")
    Observable<RouterStateResult> getRouterState(@Header("md5") String md5, @Body RouterStateRequest request);

    @POST("cmdid=3029")
    Observable<SimpleResult> setOpenTime(@Header("md5") String md5, @Body SetOpenTimeRequest request);

    /**
     * setWifi and switchWifi sit at neighbouring path numbers 2200 and 2202 but return different
     * classes, so a shared handler must be generic over both result types.
     */
    @POST("cmdid=2200")
    Observable<SetWifiResult> setWifi(@Header("md5") String md5, @Body SetWifiRequest request);

    @POST("cmdid=3012")
    Observable<SimpleResult> shareLockBleKey(@Header("md5") String md5, @Body ShareLockBleKeyRequest request);

    @POST("cmdid=2202")
    Observable<SwitchWifiResult> switchWifi(@Header("md5") String md5, @Body SwitchWifiRequest request);

    /**
     * Each subscription sends the whole request body again. Resubscribing after an error therefore
     * repeats the request instead of resuming it.
     */
    @POST("cmdid=5458")
    Observable<SimpleResult> synRecord(@Header("md5") String md5, @Body SynRecordRequest request);

    @POST("cmdid=5233")
    Observable<UnBindResult> unBind(@Header("md5") String md5, @Body UnBindRequest request);

    /**
     * Pairs with querySavingMode at cmdid=5451, which reads back into QueryBLESavingResult while
     * this write returns only SimpleResult.
     */
    @POST("cmdid=5450")
    Observable<SimpleResult> upBleSavingMode(@Header("md5") String md5, @Body UpBLESavingModeRequest request);

    @POST("cmdid=5479")
    Observable<SimpleResult> upClickAd(@Header("md5") String md5, @Body UpClickAdRequest request);

    /**
     * Like every method here, the call runs on whatever thread the RxJava call adapter and the
     * subscriber's schedulers choose; the interface itself sets none.
     */
    @POST("cmdid=5362")
    Observable<SimpleResult> upOpenRecord(@Header("md5") String md5, @Body UpOpenRecordRequest request);

    /**
     * The last of the 72 commands. As with the others, a null request throws when the call is
     * built, and a null md5 header is simply left out of the request.
     */
    @POST("cmdid=3028")
    Observable<SimpleResult> deleteUser(@Header("md5") String md5, @Body UserDeleteRequest request);
}
