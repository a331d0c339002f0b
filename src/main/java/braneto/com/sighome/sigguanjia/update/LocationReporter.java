/*
 * Gets one location fix from the Baidu location SDK, reports it to the server and, on success,
 * stores the day of that report. getInstance returns one shared reporter whose constructor
 * registers it as the location listener and sets up the client. startLocating begins fixes, and
 * the first non-null fix stops the client and goes to reportLocation, which passes an
 * AppLocationRequest to the requester. The server reply comes back through onSuccess or onFailure,
 * and a successful reply clears the shared instance.
 */
package braneto.com.sighome.sigguanjia.update;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.Calendar;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.callback2.LocationView;
import braneto.com.sighome.sigguanjia.http.error.RequestErrorHandler;
import braneto.com.sighome.sigguanjia.http.model.entity.request.AppLocationRequest;
import braneto.com.sighome.sigguanjia.http.model.entity.result.SimpleResult;
import braneto.com.sighome.sigguanjia.presenter.AppLocationCallback;
import braneto.com.sighome.sigguanjia.presenter.impl.SimpleResultView;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;
import braneto.com.sighome.sigguanjia.utils.CoordinateUtils;

/**
 * APP上报地理位置的业务处理类
 */
public class LocationReporter extends BaseController implements BDLocationListener, LocationView {

    private String tag = "AppLocationManager";

    private static LocationReporter instance = null;

    private Context context;
    private LocationClient locationClient;
    /**
     * Built with this object as its view, so request results come back to onSuccess and onFailure
     * here.
     */
    private AppLocationCallback requester;

    private LocationReporter(Context context) {
        this.context = context;
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(this);
        requester = new SimpleResultView(this);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setCoorType("gcj02");
        // The scan span is 5000 ms, so fixes repeat every 5 seconds until onReceiveLocation stops
        // the client.
        locationClientOption.setScanSpan(5 * 1000);
        locationClient.setLocOption(locationClientOption);
    }

    /**
     * The context is used only when no instance exists; later calls return the existing reporter
     * and ignore the argument.
     */
    public static LocationReporter getInstance(Context context) {
        if (instance == null) {
            instance = new LocationReporter(context);
        }
        return instance;
    }

    /**
     * The site value is the text form of the latitude and longitude pair built in
     * onReceiveLocation.
     */
    private void reportLocation(String location) {
        AppLocationRequest appLocationRequest = new AppLocationRequest();
        appLocationRequest.setDeviceid(BaseApplication.getInstance().getConnectedDeviceId());
        appLocationRequest.setSourceid(ByteUtils.getSourceId(context));
        appLocationRequest.setSite(location);
        requester.onResult(appLocationRequest);
    }


    public void startLocating() {
        locationClient.start();
    }


    /**
     * Requires the context given to getInstance to be a BaseActivity, or this cast throws.
     */
    @Override
    public void onFailure(String info) {
        ((BaseActivity)context).showToast(info);
    }

    @Override
    public void onSuccess(SimpleResult simpleResult) {
        // Error code "0" means success; any other code goes to the error handler, using the
        // network-error string when errmsg is null.
        if (!simpleResult.getErrcode().equals("0")) {
            RequestErrorHandler.handleError(simpleResult.getErrcode(), simpleResult.getErrmsg() != null ? simpleResult.getErrmsg() : context.getString(R.string.str_net_exception), true, context);
        } else {
            // Clearing the instance makes the next getInstance call build a new client.
            instance = null;
            locationClient = null;
            // Month is zero-based, so 1 is added; parts are not zero-padded, so month 3, day 5
            // gives "year/3/5".
            String date = Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            BaseApplication.getInstance().getPreferenceStore().putString(BaseApplication.getInstance().getLocationReportKey(), date);
            Log.d(tag, "已经上报，云端已经做了相应");
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Stopping first keeps the repeating scan from sending more reports after this one.
            locationClient.stop();
            Log.d(tag, new CoordinateUtils.LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()).toString());
            reportLocation(new CoordinateUtils.LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()).toString());
        }
    }
}
