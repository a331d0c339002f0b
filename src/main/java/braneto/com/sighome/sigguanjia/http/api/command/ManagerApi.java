/*
 * Declares the Retrofit endpoints of the branetoSams server: login, push token upload, renter
 * check-in approval, door lock and gateway binding or replacement, and queries for villages,
 * buildings, rooms, renters, contracts, IC cards, alarms and unbound locks. Every method is a POST
 * whose path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. Each call takes a caller-computed value for the md5 header
 * plus a request entity that the configured converter serializes as the body. Results come back as
 * RxJava 1 Observables typed to a per-endpoint result entity, or SimpleResult for write
 * operations.
 */
package braneto.com.sighome.sigguanjia.http.api.command;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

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
 * Retrofit builds the implementation from these annotations, and no method has a body of its own
 * here. The md5 header value is not computed in this interface, so each caller must produce it
 * before invoking a method; a null value makes Retrofit leave the header out. bindGateway posts
 * the same DoorLockBindRequest type as bindDoorLock and differs only in its path. Under the RxJava
 * call adapter, a returned Observable sends its request when subscribed. It then emits either the
 * parsed result or an error, both for transport failures and for non-2xx responses.
 */
public interface ManagerApi {
    // 审核通过
    @POST("/branetoSams/renterCheckIn.action")
    Observable<SimpleResult> checkInRenter(@Header("md5") String header, @Body ApproveRequest request);

    // 更换门锁
    @POST("/branetoSams/doorLockReplace.action")
    Observable<SimpleResult> replaceDoorLock(@Header("md5") String header, @Body ChangeLockRequest request);

    // 绑定门锁
    @POST("/branetoSams/doorLockBind.action")
    Observable<SimpleResult> bindDoorLock(@Header("md5") String header, @Body DoorLockBindRequest request);

    // 查询告警列表
    @POST("/branetoSams/queryAlarmList.action")
    Observable<HouseWarnResult> queryHouseWarns(@Header("md5") String header, @Body HouseWarnRequest request);

    // 登录
    @POST("/branetoSams/managerLogin.action")
    Observable<LoginResult> login(@Header("md5") String header, @Body LoginRequest request);

    // 上传推送token
    @POST("/branetoSams/insertOperatorToken.action")
    Observable<SimpleResult> uploadPushToken(@Header("md5") String header, @Body PushTokenRequest request);

    // 查询未过期合同
    @POST("/branetoSams/queryApartNotEndContracts.action")
    Observable<QueryApartContractsResult> queryApartContracts(@Header("md5") String header, @Body QueryApartContractsRequest request);

    // 查询小区楼盘
    @POST("/branetoSams/queryBuildFloorByVillageId.action")
    Observable<QueryBuildFloorResult> queryBuildFloors(@Header("md5") String header, @Body QueryBuildFloorRequest request);

    // 查询ic卡列表
    @POST("/branetoSams/qureyIcList.action")
    Observable<QueryIcListResult> queryIcList(@Header("md5") String header, @Body QueryIcListRequest request);

    // 查询房间住户信息
    @POST("/branetoSams/queryRenterInfoByRoom.action")
    Observable<QueryRoomDetailResult> queryRoomDetail(@Header("md5") String header, @Body QueryRoomDetailRequest request);

    // 查询房间列表
    @POST("/branetoSams/queryApartmentList.action")
    Observable<QueryRoomListResult> queryRoomList(@Header("md5") String header, @Body QueryRoomListRequest request);

    // 查询小区列表
    @POST("/branetoSams/queryVillageLlist.action")
    Observable<QueryVillageListResult> queryVillageList(@Header("md5") String header, @Body QueryVillageListRequest request);

    // 查询未绑定门锁
    @POST("/branetoSams/listUnboundDevice.action")
    Observable<UnBindLocksResult> listUnboundLocks(@Header("md5") String header, @Body UnBindLocksRequest request);

    // 按小区查询行政区和小区
    @POST("/branetoSams/queryXzqXqByVillageId.action")
    Observable<XzqxqResult> queryXzqByVillage(@Header("md5") String header, @Body XzqxqRequest request);

    // 绑定网关
    @POST("/branetoSams/gatewayBind.action")
    Observable<SimpleResult> bindGateway(@Header("md5") String header, @Body DoorLockBindRequest request);

}
