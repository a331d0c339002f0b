package braneto.com.sighome.sigguanjia.http.model;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.model.entity.request.ApproveRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeLockRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.DoorLockBindRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.HouseWarnRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.PushTokenRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryApartContractsRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryBuildFloorRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryIcListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomDetailRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRoomListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryVillageListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.UnBindLocksRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.XzqxqRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.HouseWarnResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.LoginResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryApartContractsResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryBuildFloorResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryIcListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomDetailResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.QueryVillageListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.UnBindLocksResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.XzqxqResult;

/**
 * 房屋管理接口
 */

public interface HomeApi {

    /**
     * 登录
     *
     * @return
     */
    Observable<LoginResult> login(String token,
                                  LoginRequest loginRequest);

    /**
     * 上传用户Token消息推送
     *
     * @return
     */
    Observable<SimpleResult> pushToken(String token,
                                                PushTokenRequest pushTokenRequest);

    /**
     * 换锁
     * @param token
     * @param changeLockRequest
     * @return
     */
    Observable<SimpleResult> changeLock(String token,
                                        ChangeLockRequest changeLockRequest);

    /**
     * 行政区域
     * @param token
     * @param xzqxqRequest
     * @return
     */
    Observable<XzqxqResult> xzqxq(String token,
                                  XzqxqRequest xzqxqRequest);

    /**
     * 房屋提醒
     * @param token
     * @return
     */
    Observable<HouseWarnResult> houseWarn(String token,
                                          HouseWarnRequest houseWarnRequest);

    /**
     * 解绑门锁
     * @param token
     * @param unBindLocksRequest
     * @return
     */
    Observable<UnBindLocksResult> unBindLocks(String token,
                                              UnBindLocksRequest unBindLocksRequest);

    /**
     * 审批
     * @param token
     * @return
     */
    Observable<SimpleResult> approve(String token,
                                     ApproveRequest approveRequest);

    /**
     * 绑定门锁
     * @param token
     * @param doorLockBindRequest
     * @return
     */
    Observable<SimpleResult> doorLockBind(String token,
                                          DoorLockBindRequest doorLockBindRequest);


    /**
     * 绑定门锁
     * @param token
     * @param doorLockBindRequest
     * @return
     */
    Observable<SimpleResult> bindDoorLock(String token,
                                            DoorLockBindRequest doorLockBindRequest);



    /**
     * 请求楼盘列表
     * @param token
     * @param queryVillageListRequest
     * @return
     */
    Observable<QueryVillageListResult> queryVillageList(String token,
                                                        QueryVillageListRequest queryVillageListRequest);

    /**
     * 请求楼栋和楼层列表
     * @param token
     * @param queryBuildFloorRequest
     * @return
     */
    Observable<QueryBuildFloorResult> queryBuildFloor(String token,
                                                      QueryBuildFloorRequest queryBuildFloorRequest);

    /**
     * 请求房间列表
     * @param token
     * @param queryRoomListRequest
     * @return
     */
    Observable<QueryRoomListResult> queryRoomList(String token,
                                                  QueryRoomListRequest queryRoomListRequest);

    /**
     * 请求房间信息
     * @param token
     * @param queryRoomDetailRequest
     * @return
     */
    Observable<QueryRoomDetailResult> queryRoomDetail(String token,
                                                      QueryRoomDetailRequest queryRoomDetailRequest);

    /**
     * 请求IC卡列表
     * @param token
     * @param queryIcListRequest
     * @return
     */
    Observable<QueryIcListResult> queryIcList(String token,
                                              QueryIcListRequest queryIcListRequest);

    /**
     * 房间合约List
     * @param token
     * @param queryApartContractsRequest
     * @return
     */
    Observable<QueryApartContractsResult> queryApartContracts(String token,
                                                              QueryApartContractsRequest queryApartContractsRequest);


}
