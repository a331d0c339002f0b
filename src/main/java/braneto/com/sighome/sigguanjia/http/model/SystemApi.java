/*
 * Declares the system-level calls for fetching the address list, app version info, the start page
 * and the cloud time. Each call takes a sign string and a request entity and returns an RxJava
 * Observable of its matching result type.
 */
package braneto.com.sighome.sigguanjia.http.model;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CloudTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;

/**
 * Carries no Retrofit annotations, so an implementing class decides how each sign and request are
 * sent and how results are produced.
 */
public interface SystemApi {
    // 获取通讯录
    Observable<AddressListResult> getAddressList(String sign, AddressListRequest request);

    /** 检查更新 */
    Observable<AppVersionResult> getAppVersion(String sign, AppVersionRequest request);

    // 获取启动页
    Observable<GetStartPageResult> getStartPage(String sign, GetStartPageRequest request);

    // 获取云端时间
    Observable<CloudTimeResult> getCloudTime(String sign, CloudTimeRequest request);

}
