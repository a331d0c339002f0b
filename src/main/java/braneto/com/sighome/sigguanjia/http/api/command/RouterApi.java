/*
 * Declares Retrofit POST calls for router bind and network checks, reading WAN settings, and
 * setting the WAN mode to PPPoE, static IP or DHCP.
 */
package braneto.com.sighome.sigguanjia.http.api.command;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * Paths have no leading slash, so they resolve relative to the base URL's path, which must end in
 * a slash to keep its last segment.
 */
public interface RouterApi {
    @POST("checkBind")
    Observable<CheckRouterResult> checkRouterBind();

    @POST("checkNetwork")
    Observable<SimpleResult> checkNetwork();

    @POST("getWan")
    Observable<GetNetSettingResult> getWanSettings();

    /**
     * Only the two setters that send settings carry an md5 header and a body; the other calls post
     * nothing.
     */
    @POST("setPPPoe")
    Observable<SimpleResult> setPppoe(@Header("md5") String header, @Body SetPPPoeRequest request);

    @POST("setStatic")
    Observable<SimpleResult> setStaticIp(@Header("md5") String header, @Body SetStaticRequest request);

    @POST("setDhcp")
    Observable<SimpleResult> setDhcp();

}
