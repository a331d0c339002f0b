/*
 * Adapts the router command service to the model-level RouterApi interface. Both types share this
 * class's simple name, which is why the fully qualified names are used. The constructor builds the
 * proxy with the inherited createService into a static field, and each method forwards to one
 * service method and returns its Observable unchanged.
 */
package braneto.com.sighome.sigguanjia.http.model.api;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.error.ApiClient;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

public class RouterApi extends ApiClient<braneto.com.sighome.sigguanjia.http.api.command.RouterApi> implements braneto.com.sighome.sigguanjia.http.model.RouterApi {

    /**
     * Shared by all instances; constructing another RouterApi replaces it for every one of them.
     */
    static braneto.com.sighome.sigguanjia.http.api.command.RouterApi service;

    public RouterApi() {
        service = createService(braneto.com.sighome.sigguanjia.http.api.command.RouterApi.class);
    }

    @Override
    public Observable<SimpleResult> setPPPoe(String url, SetPPPoeRequest request) {
        return service.setPppoe(url, request);
    }

    @Override
    public Observable<SimpleResult> setStatic(String url, SetStaticRequest request) {
        return service.setStaticIp(url, request);
    }

    /**
     * This method and the next three pass no url or request, so anything they send is decided
     * entirely on the service side.
     */
    @Override
    public Observable<SimpleResult> checkNetwork() {
        return service.checkNetwork();
    }

    @Override
    public Observable<CheckRouterResult> checkRouter() {
        return service.checkRouterBind();
    }

    @Override
    public Observable<GetNetSettingResult> getNetSetting() {
        return service.getWanSettings();
    }

    @Override
    public Observable<SimpleResult> setDhcp() {
        return service.setDhcp();
    }
}
