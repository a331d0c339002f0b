/*
 * Declares a Retrofit interface for the API. Each method POSTs a request body to a relative path
 * naming a command number, sends a caller-supplied string in the md5 header, and returns an RxJava
 * 1 Observable of the parsed result type.
 */
package braneto.com.sighome.sigguanjia.http.api.command;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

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
 * The paths are relative, so the base URL given to the Retrofit builder decides which server gets
 * each call. Nothing is sent until the returned Observable is subscribed.
 */
public interface ApiService {

    /**
     * 1.获取中控地址列表命令字：5478
     */
    @POST("cmdid=5478")
    Observable<AddressListResult> getAddressList(@Header("md5") String outSide, @Body AddressListRequest requestBody);

    /**
     * 1.检查APP更新命令字：5111
     */
    @POST("cmdid=5111")
    Observable<AppVersionResult> checkAppVersion(@Header("md5") String outSide, @Body AppVersionRequest requestBody);

    /**
     * 1.云平台授时命令字：5418
     */
    @POST("cmdid=5418")
    Observable<CloudTimeResult> getCloudTime(@Header("md5") String outSide, @Body CloudTimeRequest requestBody);

    /**
     * 1.获取开屏界面命令字：5431
     */
    @POST("cmdid=5431")
    Observable<GetStartPageResult> getStartPage(@Header("md5") String outSide, @Body GetStartPageRequest requestBody);
}
