/*
 * Hostname check that delegates to HttpsURLConnection's default verifier, so OkHttp connections
 * get the platform's standard host matching.
 */
package braneto.com.sighome.sigguanjia.http.error;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class PlatformHostnameVerifier implements HostnameVerifier {
    final ApiClient owner;
    PlatformHostnameVerifier(ApiClient apiclient){
        owner = apiclient;
    }
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
