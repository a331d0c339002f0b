/*
 * Adapts the manager-side service to the HomeApi interface. The constructor builds one service
 * proxy through the inherited createService and stores it in a static field. Every method then
 * hands its url and request object straight to one service method and returns that method's
 * Observable unchanged. No method subscribes, retries, maps or checks its arguments, so when the
 * call runs, its errors and its threading all come from the service and the subscriber. Several
 * methods reach a service method under a different name, so the method a caller invokes is not
 * always the one its name suggests.
 */
package braneto.com.sighome.sigguanjia.http.model.api;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.error.ApiClient;
import braneto.com.sighome.sigguanjia.http.api.command.ManagerApi;
import braneto.com.sighome.sigguanjia.http.model.HomeApi;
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
 * ManagerApi is the service interface that the inherited createService builds; HomeApi is the
 * contract that callers hold.
 */
public class HouseApi extends ApiClient<ManagerApi> implements HomeApi {

    /**
     * Static, so all HouseApi instances share one proxy. Each new instance replaces it, and
     * instances made earlier then use the newer one.
     */
    static ManagerApi service;

    public HouseApi() {
        service = createService(ManagerApi.class);
    }

    //登录
    @Override
    public Observable<LoginResult> login(String url, LoginRequest request) {
        return service.login(url,request);
    }

    @Override
    public Observable<SimpleResult> pushToken(String url, PushTokenRequest request) {
        return service.uploadPushToken(url,request);
    }

    //管家获取小区
    @Override
    public Observable<QueryVillageListResult> queryVillageList(String url, QueryVillageListRequest request) {
        return service.queryVillageList(url,request);
    }

    //管家获取房间
    @Override
    public Observable<QueryRoomListResult> queryRoomList(String url, QueryRoomListRequest request) {
        return service.queryRoomList(url,request);
    }

    //返回行政区划
    @Override
    public Observable<XzqxqResult> xzqxq(String url,XzqxqRequest request) {
        return service.queryXzqByVillage(url, request);
    }

    //根据小区查询楼栋
    @Override
    public Observable<QueryBuildFloorResult> queryBuildFloor(String url, QueryBuildFloorRequest request) {
        return service.queryBuildFloors(url,request);
    }

    //查询房间详情
    @Override
    public Observable<QueryRoomDetailResult> queryRoomDetail(String url, QueryRoomDetailRequest request) {
        return service.queryRoomDetail(url,request);
    }

    //房间预警
    @Override
    public Observable<HouseWarnResult> houseWarn(String url, HouseWarnRequest request) {
        return service.queryHouseWarns(url,request);
    }

    //租客审核
    @Override
    public Observable<SimpleResult> approve(String url, ApproveRequest request) {
        // Approval is sent through checkInRenter. The ApproveRequest carries the session id read
        // when it was built, plus the isOk and renterId values set by the caller.
        return service.checkInRenter(url,request);
    }

    @Override
    public Observable<QueryApartContractsResult> queryApartContracts(String url, QueryApartContractsRequest request) {
        return service.queryApartContracts(url,request);
    }

    //查询房间的门锁绑定情况
    @Override
    public Observable<UnBindLocksResult> unBindLocks(String url, UnBindLocksRequest request) {
        // Despite the method name, this goes to listUnboundLocks, and nothing in this method
        // unbinds anything.
        return service.listUnboundLocks(url,request);
    }
    //添加门锁绑定网关
    @Override
    public Observable<SimpleResult> doorLockBind(String url, DoorLockBindRequest request) {
        // doorLockBind and bindDoorLock both take a DoorLockBindRequest but reach different
        // service methods. This one goes to bindGateway and the other to bindDoorLock, so calling
        // the wrong one sends the same body to a different service method.
        return service.bindGateway(url,request);
    }
    //房间更换门锁
    @Override
    public Observable<SimpleResult> changeLock(String url, ChangeLockRequest request) {
        // The ChangeLockRequest sent here carries the session id captured at its construction. A
        // request built before the session id changes still sends the old one unless setSessionid
        // is called.
        return service.replaceDoorLock(url,request);
    }

    @Override
    public Observable<QueryIcListResult> queryIcList(String url, QueryIcListRequest request) {
        return service.queryIcList(url,request);
    }

    //绑定门锁
    @Override
    public Observable<SimpleResult> bindDoorLock(String url, DoorLockBindRequest request) {
        return service.bindDoorLock(url,request);
    }
}
