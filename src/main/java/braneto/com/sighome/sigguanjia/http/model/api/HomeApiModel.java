/*
 * Implements SystemApi by forwarding each call to an ApiService created through the ApiClient base
 * class. Each method passes its token or md5 value and request body straight to the matching
 * service method and returns that Observable as it is, adding no logic of its own.
 */
package braneto.com.sighome.sigguanjia.http.model.api;

import retrofit2.http.Body;
import retrofit2.http.Header;

import rx.Observable;

import braneto.com.sighome.sigguanjia.http.error.ApiClient;
import braneto.com.sighome.sigguanjia.http.api.command.ApiService;
import braneto.com.sighome.sigguanjia.http.model.SystemApi;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AddressListRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppVersionRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.CloudTimeRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.request.GetStartPageRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AddressListResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.AppVersionResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.CloudTimeResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.GetStartPageResult;

public class HomeApiModel extends ApiClient<ApiService>
                          implements SystemApi {

   /**
    * Static, so every HomeApiModel shares one service, and each new instance replaces it with a
    * freshly created one.
    */
   static ApiService apiService;
   public HomeApiModel() {
      // Builds the service from the ApiService interface with the base class's createService.
      apiService = createService(ApiService.class);
   }

   /**
    * 获取我的地址列表
    */
   @Override
   public Observable<AddressListResult> getAddressList(String access_token, AddressListRequest body) {
      // The token is passed through unchanged; how it is sent is up to ApiService.
      return apiService.getAddressList(access_token, body);
   }

   @Override
   public Observable<AppVersionResult> getAppVersion(@Header("md5") String md5, @Body AppVersionRequest request) {return apiService.checkAppVersion(md5, request);}

   @Override
   public Observable<CloudTimeResult> getCloudTime(@Header("md5") String md5, @Body CloudTimeRequest request) {
      return apiService.getCloudTime(md5, request);
   }

   @Override
   public Observable<GetStartPageResult> getStartPage(@Header("md5") String md5, @Body GetStartPageRequest request) {
      // As in the other methods, no scheduling or error handling is added here.
      return apiService.getStartPage(md5, request);
   }
}
