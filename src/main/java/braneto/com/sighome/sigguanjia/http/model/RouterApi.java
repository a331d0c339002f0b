package braneto.com.sighome.sigguanjia.http.model;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.model.entity.request.SetPPPoeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.SetStaticRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CheckRouterResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetNetSettingResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;

/**
 * 路由器接口
 */

public interface RouterApi {

    /**
     * 检测路由器
     * @return
     */
    Observable<CheckRouterResult> checkRouter();

    /**
     * 获取网络设置
     * @return
     */
    Observable<GetNetSettingResult> getNetSetting();


    /**
     * 设置PPPOE
     * @param token
     * @param setPPPoeRequest
     * @return
     */
    Observable<SimpleResult> setPPPoe(String token,
                                      SetPPPoeRequest setPPPoeRequest);

    /**
     * 设置静态ip
     * @param token
     * @param setStaticRequest
     * @return
     */
    Observable<SimpleResult> setStatic(String token,
                                       SetStaticRequest setStaticRequest);

    /**
     * 检测网络
     * @return
     */
    Observable<SimpleResult> checkNetwork();

    /**
     * 设置自动获取（DHCP）
     * @return
     */
    Observable<SimpleResult> setDhcp();

}
