package braneto.com.sighome.sigguanjia.http.model;

import rx.Observable;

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
 * 设备相关接口
 */
public interface DeviceApi {

    /**
     * 设备绑定接口
     *
     * @param token
     * @param bindDeviceRequest
     * @return
     */
    Observable<BindDeviceResult> bindDevice(
            String token,
            BindDeviceRequest bindDeviceRequest);

    /**
     * 获取用户id
     *
     * @param token
     * @param getUseridRequest
     * @return
     */
    Observable<GetUseridResult> getUserid(
            String token,
            GetUseridRequest getUseridRequest);

    /**
     * 获取检测接口
     *
     * @param token
     * @param checkRouterUpdateRequest
     * @return
     */
    Observable<CheckRouterUpdateResult> checkRouterUpdate(
            String token,
            CheckRouterUpdateRequest checkRouterUpdateRequest);

    /**
     * 取消更新
     *
     * @param token
     * @param cancelUpdateRequest
     * @return
     */
    Observable<CancelUpdateResult> cancelUpdate(
            String token,
            CancelUpdateRequest cancelUpdateRequest);

    /**
     * 网关删除脱机设备
     *
     * @param token
     * @param deleteOutlineDeviceRequest
     * @return
     */
    Observable<DeleteOutlineDeviceResult> deleteOutlineDevice(
            String token,
            DeleteOutlineDeviceRequest deleteOutlineDeviceRequest);

    /**
     * 重置AES密钥
     *
     * @param token
     * @param resetAesRequest
     * @return
     */
    Observable<ResetAesResult> resetAes(
            String token,
            ResetAesRequest resetAesRequest);

    /**
     * 获取设备下线状态接口
     *
     * @param token
     * @param changeOfflineRequest
     * @return
     */
    Observable<ChangeOfflineResult> changeOffline(
            String token,
            ChangeOfflineRequest changeOfflineRequest);

    /**
     * 查询设备是否需要远程更新
     *
     * @param token
     * @param deviceNeedRomoteUpdateRequest
     * @return
     */
    Observable<DeviceNeedRomoteUpdateResult> deviceNeedRemoteUpdate(
            String token,
            DeviceNeedRomoteUpdateRequest deviceNeedRomoteUpdateRequest);

    /**
     * 查询最新app版本
     *
     * @param token
     * @param appVersionRequest
     * @return
     */
    Observable<AppVersionResult> appVersion(
            String token,
            AppVersionRequest appVersionRequest);

    /**
     * 查询当前app版本
     *
     * @param token
     * @param curAppRequest
     * @return
     */
    Observable<CurAppResult> curApp(
            String token,
            CurAppRequest curAppRequest);

    /**
     * 通知设备更新
     *
     * @param token
     * @param notifyDeviceUpdateRequest
     * @return
     */
    Observable<NotifyDeviceUpdateResult> notifyDeviceUpdate(
            String token,
            NotifyDeviceUpdateRequest notifyDeviceUpdateRequest);

    /**
     * App位置信息上传接口
     *
     * @param token
     * @param appLocationRequest
     * @return
     */
    Observable<SimpleResult> appLocation(
            String token,
            AppLocationRequest appLocationRequest);

    /**
     * 同步记录
     *
     * @param token
     * @param synRecordRequest
     * @return
     */
    Observable<SimpleResult> synRecord(
            String token,
            SynRecordRequest synRecordRequest);

    /**
     * 添加密码密钥
     *
     * @param token
     * @param addCodeKeyRequest
     * @return
     */
    Observable<AddCodeKeyResult> addCodeKey(
            String token,
            AddCodeKeyRequest addCodeKeyRequest);

    /**
     * 删除密码密钥
     *
     * @param token
     * @param deleteCodeKeyRequest
     * @return
     */
    Observable<SimpleResult> deleteCodeKey(
            String token,
            DeleteCodeKeyRequest deleteCodeKeyRequest);

    /**
     * 修改密码有效时间
     *
     * @param token
     * @param modifyCodeTimeRequest
     * @return
     */
    Observable<SimpleResult> modifyCodeTime(
            String token,
            ModifyCodeTimeRequest modifyCodeTimeRequest);

    /**
     * 添加网络锁密码
     *
     * @param token
     * @param addNetLockCodeKeyRequest
     * @return
     */
    Observable<SimpleResult> addNetLockCodeKey(
            String token,
            AddNetLockCodeKeyRequest addNetLockCodeKeyRequest);

    /**
     * 删除网络锁密码
     *
     * @param token
     * @param deleteNetLockCodeRequest
     * @return
     */
    Observable<SimpleResult> deleteNetLockCode(
            String token,
            DeleteNetLockCodeRequest deleteNetLockCodeRequest);

    /**
     * 修改网络锁密码
     *
     * @param token
     * @param modifyNetLockCodeKeyRequest
     * @return
     */
    Observable<SimpleResult> modifyNetLockCodeKey(
            String token,
            ModifyNetLockCodeKeyRequest modifyNetLockCodeKeyRequest);

    /**
     * 设备初始化
     *
     * @param token
     * @param deviceInitRequest
     * @return
     */
    Observable<DeviceInitResult> deviceInit(
            String token,
            DeviceInitRequest deviceInitRequest);

    /**
     * 获取地址列表
     *
     * @param token
     * @param addressListRequest
     * @return
     */
    Observable<AddressListResult> addressList(
            String token,
            AddressListRequest addressListRequest);

    /**
     * 下载蓝牙密钥
     *
     * @param token
     * @param synCodeKeysRequest
     * @return
     */
    Observable<DownBluetoothKeysResult> downBluetoothKeys(
            String token,
            DownBluetoothKeysRequest synCodeKeysRequest);

    /**
     * 添加单次密钥
     *
     * @param token
     * @param onceCodeRequest
     * @return
     */
    Observable<SimpleResult> onceCode(
            String token,
            OnceCodeRequest onceCodeRequest);

    /**
     * 蓝牙密钥重置完成通知
     *
     * @param token
     * @param resetedBluKeyNotifyRequest
     * @return
     */
    Observable<ResetedBluKeyNotifyResult> resetedBluKeyNotify(
            String token,
            ResetedBluKeyNotifyRequest resetedBluKeyNotifyRequest);

    /**
     * 同步密钥
     *
     * @param token
     * @param getBluKeysRequest
     * @return
     */
    Observable<GetBluKeysResult> getBluKeys(
            String token,
            GetBluKeysRequest getBluKeysRequest);

    /**
     * 密码设置成功通知
     *
     * @param token
     * @param notifyCodeSuccessRequest
     * @return
     */
    Observable<SimpleResult> notifyCodeSuccess(
            String token,
            NotifyCodeSuccessRequest notifyCodeSuccessRequest);

    /**
     * 删除用户
     *
     * @param token
     * @param userDeleteRequest
     * @return
     */
    Observable<SimpleResult> userDelete(
            String token,
            UserDeleteRequest userDeleteRequest);

    /**
     * 解绑设备
     *
     * @param token
     * @param unBindRequest
     * @return
     */
    Observable<UnBindResult> unBind(
            String token,
            UnBindRequest unBindRequest);

    /**
     * 添加指纹
     *
     * @param token
     * @param fingerAddRequest
     * @return
     */
    Observable<FingerAddResult> fingerAdd(
            String token,
            FingerAddRequest fingerAddRequest);

    /**
     * 删除门锁指纹
     *
     * @param token
     * @param fingerDeleteRequest
     * @return
     */
    Observable<SimpleResult> fingerDelete(
            String token,
            FingerDeleteRequest fingerDeleteRequest);

    /**
     * 修改指纹
     *
     * @param token
     * @param modifyFingerRequest
     * @return
     */
    Observable<SimpleResult> modifyFinger(
            String token,
            ModifyFingerRequest modifyFingerRequest);

    /**
     * 指纹记录上传
     *
     * @param token
     * @param fingerRecordRequest
     * @return
     */
    Observable<FingerRecordResult> fingerRecord(
            String token,
            FingerRecordRequest fingerRecordRequest);

    /**
     * 开门记录上传
     *
     * @param token
     * @param upOpenRecordRequest
     * @return
     */
    Observable<SimpleResult> upOpenRecord(
            String token,
            UpOpenRecordRequest upOpenRecordRequest);

    /**
     * 查询网关设备
     *
     * @param token
     * @param gateWayDeviceRequest
     * @return
     */
    Observable<GateWayDeviceResult> gateWayDevice(
            String token,
            GateWayDeviceRequest gateWayDeviceRequest);

    /**
     * 锁通知进入低功耗模式
     *
     * @param token
     * @param netLockSavingModeRequest
     * @return
     */
    Observable<SimpleResult> netLockSavingMode(
            String token,
            NetLockSavingModeRequest netLockSavingModeRequest);

    /**
     * 添加IC卡
     *
     * @param token
     * @param icCardAddRequest
     * @return
     */
    Observable<ICCardAddResult> icCardAdd(
            String token,
            ICCardAddRequest icCardAddRequest);

    /**
     * 删除IC卡
     *
     * @param token
     * @param icCardDeleteRequest
     * @return
     */
    Observable<SimpleResult> icCardDelete(
            String token,
            ICCardDeleteRequest icCardDeleteRequest);

    /**
     * 修改IC卡
     *
     * @param token
     * @param modifyICCardRequest
     * @return
     */
    Observable<SimpleResult> modifyICCard(
            String token,
            ModifyICCardRequest modifyICCardRequest);

    /**
     * IC卡记录上传
     *
     * @param token
     * @param icCardRecordRequest
     * @return
     */
    Observable<ICCardRecordResult> icCardRecord(
            String token,
            ICCardRecordRequest icCardRecordRequest);

    /**
     * 设置开锁时间
     *
     * @param token
     * @param setOpenTimeRequest
     * @return
     */
    Observable<SimpleResult> setOpenTime(
            String token,
            SetOpenTimeRequest setOpenTimeRequest);

    /**
     * 获取开门状态
     *
     * @param token
     * @param getOpenTimeRequest
     * @return
     */
    Observable<OpenTimeStatusResult> getOpenTime(
            String token,
            GetOpenTimeRequest getOpenTimeRequest);

    /**
     * 设置wifi
     *
     * @param token
     * @param setWifiRequest
     * @return
     */
    Observable<SetWifiResult> setWifi(
            String token,
            SetWifiRequest setWifiRequest);

    /**
     * 获取wifi
     *
     * @param token
     * @param getWifiRequest
     * @return
     */
    Observable<GetWifiResult> getWifi(
            String token,
            GetWifiRequest getWifiRequest);

    /**
     * 查询wifi定时
     *
     * @param token
     * @param queryWifiTimingRequest
     * @return
     */
    Observable<QueryWifiTimingResult> queryWifiTiming(
            String token,
            QueryWifiTimingRequest queryWifiTimingRequest);

    /**
     * 获取网络设置
     *
     * @param token
     * @param getNetSettingRequest
     * @return
     */
    Observable<GetNetSettingResult> getNetSetting(
            String token,
            GetNetSettingRequest getNetSettingRequest);

    /**
     * 获取启动页
     *
     * @param token
     * @param getStartPageRequest
     * @return
     */
    Observable<GetStartPageResult> getStartPage(
            String token,
            GetStartPageRequest getStartPageRequest);

    /**
     * 获取云端时间
     *
     * @param token
     * @param cloudTimeRequest
     * @return
     */
    Observable<CloudTimeResult> cloudTime(
            String token,
            CloudTimeRequest cloudTimeRequest);

    /**
     * 分享密钥接口
     *
     * @param token
     * @param shareLockBleKeyRequest
     * @return
     */
    Observable<SimpleResult> shareLockBleKey(
            String token,
            ShareLockBleKeyRequest shareLockBleKeyRequest);

    /**
     * 管理员分享蓝牙密钥
     *
     * @param token
     * @param adminShareBluetoothKeyRequest
     * @return
     */
    Observable<ShareBlueKeyResult> adminShareBluetoothKey(
            String token,
            AdminShareBluetoothKeyRequest adminShareBluetoothKeyRequest);

    /**
     * 更改用户权限接口
     *
     * @param token
     * @param modifyBluKeyPermisRequest
     * @return
     */
    Observable<SimpleResult> modifyBluKeyPermis(
            String token,
            ModifyBluKeyPermisRequest modifyBluKeyPermisRequest);

    /**
     * 重置门锁密钥
     *
     * @param token
     * @param resetBlurtoothKeyRequest
     * @return
     */
    Observable<ResetBluKeyResult> resetBluetoothKey(
            String token,
            ResetBlurtoothKeyRequest resetBlurtoothKeyRequest);

    /**
     * 修改蓝牙门锁密钥密码
     *
     * @param token
     * @param modifyLockBleKeyRequest
     * @return
     */
    Observable<SimpleResult> modifyLockBleKey(
            String token,
            ModifyLockBleKeyRequest modifyLockBleKeyRequest);

    /**
     * 取消共享用户
     *
     * @param token
     * @param cancelShareKeyRequest
     * @return
     */
    Observable<SimpleResult> cancelShareKey(
            String token,
            CancelShareKeyRequest cancelShareKeyRequest);

    /**
     * 重置门锁蓝牙密钥
     *
     * @param token
     * @param resetLockBleKeyRequest
     * @return
     */
    Observable<ResetLockBleKeyResult> resetLockBleKey(
            String token,
            ResetLockBleKeyRequest resetLockBleKeyRequest);

    /**
     * 取消门锁蓝牙密钥
     *
     * @param token
     * @param cancelShareKeyRequest
     * @return
     */
    Observable<SimpleResult> cancelLockBleKey(
            String token,
            CancelLockBleKeyRequest cancelShareKeyRequest);

    /**
     * 钥匙黑名单上传
     *
     * @param token
     * @param portkeyBlackUploadRequest
     * @return
     */
    Observable<SimpleResult> portkeyBlackUpload(
            String token,
            PortkeyBlackUploadRequest portkeyBlackUploadRequest);

    /**
     * 上传广告点击
     *
     * @param token
     * @return
     */
    Observable<SimpleResult> upClickAd(
            String token,
            UpClickAdRequest upClickAdRequest);

    /**
     * 检查钥匙黑名单
     *
     * @param token
     * @param checkPortkeyBlackRequest
     * @return
     */
    Observable<SimpleResult> checkPortkeyBlack(
            String token,
            CheckPortkeyBlackRequest checkPortkeyBlackRequest);

    /**
     * 生成临时密码
     *
     * @param token
     * @param numCodeRequest
     * @return
     */
    Observable<NumCodeResult> numCode(
            String token,
            NumCodeRequest numCodeRequest);

    /**
     * 获取硬件版本
     *
     * @param token
     * @param getHardwareVersionRequest
     * @return
     */
    Observable<GetHardwareVersionResult> getHardwareVersion(
            String token,
            GetHardwareVersionRequest getHardwareVersionRequest);

    /**
     * OTA下载成功提交请求
     *
     * @param token
     * @param otaSuccessRequest
     * @return
     */
    Observable<SimpleResult> otaSuccess(
            String token,
            OTASuccessRequest otaSuccessRequest);

    /**
     * 开关锁
     *
     * @param token
     * @param remoteLockRequest
     * @return
     */
    Observable<SimpleResult> remoteLock(
            String token,
            RemoteLockRequest remoteLockRequest);

    /**
     * 远程修改IC卡
     *
     * @param token
     * @param remoteModifyIcRequest
     * @return
     */
    Observable<SimpleResult> remoteModifyIc(
            String token,
            RemoteModifyIcRequest remoteModifyIcRequest);

    /**
     * 远程修改指纹
     *
     * @param token
     * @param remoteModifyFingerRequest
     * @return
     */
    Observable<SimpleResult> remoteModifyFinger(
            String token,
            RemoteModifyFingerRequest remoteModifyFingerRequest);

    /**
     * 网关查询低功耗模式
     *
     * @param token
     * @param querySavingModeRequest
     * @return
     */
    Observable<QueryBLESavingResult> querySavingMode(
            String token,
            QuerySavingModeRequest querySavingModeRequest);

    /**
     * 蓝牙锁进入低功耗上传通知
     *
     * @param token
     * @param upBLESavingModeRequest
     * @return
     */
    Observable<SimpleResult> upBLESavingMode(
            String token,
            UpBLESavingModeRequest upBLESavingModeRequest);

    /**
     * 查询路由器名及状态
     * @param token
     * @param queryRouterDeviceRequest
     * @return
     */
    Observable<QueryRouterDeviceResult> queryRouterDevice(
            String token,
            QueryRouterDeviceRequest queryRouterDeviceRequest);

    /**
     * 查询单次密钥记录
     *
     * @param token
     * @param queryOnceKeyRecordsRequest
     * @return
     */
    Observable<QueryOnceKeyRecResult> queryOnceKeyRecords(
            String token,
            QueryOnceKeyRecordsRequest queryOnceKeyRecordsRequest);

    /**
     * 设备详情
     *
     * @param token
     * @param deviceDetailsRequest
     * @return
     */
    Observable<DeviceDetailsResult> deviceDetails(
            String token,
            DeviceDetailsRequest deviceDetailsRequest);

    /**
     * 门锁状态查询接口
     *
     * @param token
     * @param gateLockStatusRequest
     * @return
     */
    Observable<GateLockStatusResult> gateLockStatus(
            String token,
            GateLockStatusRequest gateLockStatusRequest);

    /**
     * 门锁开门记录接口
     *
     * @param token
     * @param gateOpenRecordsRequest
     * @return
     */
    Observable<GateOpenRecordsResult> gateOpenRecords(
            String token,
            GateOpenRecordsRequest gateOpenRecordsRequest);

    /**
     * 重启路由器
     */
    Observable<RestartRouterResult> restartRouter(
            String token,
            RestartRouterRequest restartRouterRequest);

    /**
     * 获取路由器当前状态
     */
    Observable<RouterStateResult> routerState(
            String token,
            RouterStateRequest routerStateRequest);

    /**
     * 获取路由器信息
     */
    Observable<QueryRouterInfoResult> queryRouterInfo(
            String token,
            QueryRouterInfoRequest queryRouterInfoRequest);

    /**
     * 获取下载信息
     */
    Observable<RouterDownloadInfoResult> routerDownloadInfo(
            String token,
            RouterDownloadInfoRequest routerDownloadInfoRequest);

    /**
     * 切换wifi
     */
    Observable<SwitchWifiResult> switchWifi(
            String token,
            SwitchWifiRequest switchWifiRequest);


}
