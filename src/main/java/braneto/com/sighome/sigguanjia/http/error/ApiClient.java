/*
 * Builds Retrofit service proxies for the app's APIs, choosing one of four lazily created,
 * process-wide Retrofit instances by the requested interface. createService compares class names:
 * ApiService goes to the primary instance, ManagerApi to the tertiary, RouterApi to the quaternary
 * and every other interface to the secondary. Each getter builds its instance once under a lock on
 * Retrofit.class with a base URL from ServerAddresses, an RxJava call adapter, a Gson converter
 * and a client from createOkHttpClient. reset clears only the secondary and tertiary instances so
 * their next use rebuilds them with whatever ServerAddresses returns then.
 */
package braneto.com.sighome.sigguanjia.http.error;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.RxJavaCallAdapterFactory;

import braneto.com.sighome.sigguanjia.http.config.ServerAddresses;
import braneto.com.sighome.sigguanjia.http.api.command.ApiService;
import braneto.com.sighome.sigguanjia.http.api.command.ManagerApi;
import braneto.com.sighome.sigguanjia.http.api.command.RouterApi;
import braneto.com.sighome.sigguanjia.http.model.api.DeviceApiImpl;
import braneto.com.sighome.sigguanjia.http.model.api.HouseApi;

/**
 * Base class for API requests
 */
public abstract class ApiClient<T> {
    /**
     * volatile so the unlocked null check in the double-checked getters sees a fully published
     * instance.
     */
    private static volatile Retrofit primaryRetrofit;
    private static volatile Retrofit secondaryRetrofit;
    private static volatile Retrofit tertiaryRetrofit;
    private static volatile Retrofit quaternaryRetrofit;

    /**
     * The primary and quaternary instances stay cached; only services created after this call use
     * rebuilt instances.
     */
    public static void reset () {
        secondaryRetrofit = null;
        tertiaryRetrofit = null;
        new DeviceApiImpl();
        new HouseApi();
    }

    // Picks the Retrofit instance that serves the given API interface
    @SuppressWarnings("unchecked")
    public T createService(Class clazz) {
        T service;
        // Matching is by class name; the unchecked cast to T is not checked here, so a mismatch
        // only shows at the caller's assignment.
        if (clazz.getName().equals(ApiService.class.getName())) {
            if (getPrimaryRetrofit() == null) {
                // A null getter result means building the Retrofit instance threw; the getters
                // swallow that exception, so this is where it surfaces.
                throw new NullPointerException("createRetrofit method can't return null !");
            }
            service = (T) getPrimaryRetrofit().create(clazz);
        }else if(clazz.getName().equals(ManagerApi.class.getName())){
            if (getTertiaryRetrofit()==null){
                throw new NullPointerException("createRetrofit method can't return null !");
            }
            service = (T) getTertiaryRetrofit().create(clazz);
        }else if(clazz.getName().equals(RouterApi.class.getName())){
            if (getQuaternaryRetrofit()==null){
                throw new NullPointerException("createRetrofit method can't return null !");
            }
            service = (T) getQuaternaryRetrofit().create(clazz);
        } else {
            // Every interface other than the three above lands here on the secondary instance.
            if (getSecondaryRetrofit() == null) {
                throw new NullPointerException("createRetrofit method can't return null !");
            }
            service = (T) getSecondaryRetrofit().create(clazz);
        }
        return service;
    }

    /**
     * Double-checked lazy init; all four getters lock Retrofit.class, so they never build
     * concurrently. Any builder exception is printed, null is returned and the next call retries.
     */
    public Retrofit getPrimaryRetrofit() {
        try {
            if (primaryRetrofit == null) {
                synchronized (Retrofit.class) {
                    if (primaryRetrofit == null) {
                        primaryRetrofit = new Retrofit.Builder()
                                .client(createOkHttpClient())
                                .baseUrl(ServerAddresses.getDefaultControlUrl())
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return primaryRetrofit;
    }

    /**
     * Same pattern as the primary, but reset can null this one, so it may be rebuilt with a new
     * base URL.
     */
    public Retrofit getSecondaryRetrofit() {
        try {
            if (secondaryRetrofit == null) {
                synchronized (Retrofit.class) {
                    if (secondaryRetrofit == null) {
                        secondaryRetrofit = new Retrofit.Builder()
                                .client(createOkHttpClient())
                                .baseUrl(ServerAddresses.getControlUrl())
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return secondaryRetrofit;
    }

    /**
     * Serves ManagerApi; also cleared by reset.
     */
    public Retrofit getTertiaryRetrofit() {
        try {
            if (tertiaryRetrofit == null) {
                synchronized (Retrofit.class) {
                    if (tertiaryRetrofit == null) {
                        tertiaryRetrofit = new Retrofit.Builder()
                                .client(createOkHttpClient())
                                .baseUrl(ServerAddresses.getSamsUrl())
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return tertiaryRetrofit;
    }

    /**
     * Serves RouterApi; reset leaves it, so it keeps the base URL it was first built with.
     */
    public Retrofit getQuaternaryRetrofit() {
        try {
            if (quaternaryRetrofit == null) {
                synchronized (Retrofit.class) {
                    if (quaternaryRetrofit == null) {
                        quaternaryRetrofit = new Retrofit.Builder()
                                .client(createOkHttpClient())
                                .baseUrl(ServerAddresses.getRouterUrl())
                                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build();
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return quaternaryRetrofit;
    }

    /**
     * Builds a new client on each call: TLS through PlatformTrustManager and
     * PlatformHostnameVerifier, full body logging, 20-second connect and read timeouts.
     */
    public OkHttpClient createOkHttpClient() {
        SSLContext sslContext = null;
        // Fallback returned if SSL setup throws: a default client without the logging, timeouts or
        // custom TLS pieces.
        OkHttpClient httpClient = new OkHttpClient();
        try {
            final TrustManager[] trustManagers = new TrustManager[]{
                    new PlatformTrustManager(this)
            };
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs headers and full bodies of every request and response.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            httpClient = new OkHttpClient()
                    .newBuilder()
                    .sslSocketFactory(sslSocketFactory)
                    .hostnameVerifier(new PlatformHostnameVerifier(this))
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).build();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return httpClient;
    }

}
