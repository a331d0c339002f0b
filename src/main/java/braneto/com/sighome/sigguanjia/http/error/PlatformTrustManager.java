/*
 * X509 trust manager for ApiClient's SSL context. It forwards every client and server check, and
 * the issuer list, to the platform default trust manager looked up once at construction. If no
 * default is found, every chain is rejected with a CertificateException and the issuer list is
 * empty.
 */
package braneto.com.sighome.sigguanjia.http.error;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class PlatformTrustManager implements X509TrustManager {
    final ApiClient owner;
    /**
     * null when lookup failed; each method checks it before delegating.
     */
    private final X509TrustManager platformTrustManager;

    PlatformTrustManager(ApiClient apiclient){
        owner = apiclient;
        platformTrustManager = findPlatformTrustManager();
    }

    // Looks up the system's default X509 trust manager; null if none is available
    private static X509TrustManager findPlatformTrustManager() {
        try {
            // Default algorithm plus a null KeyStore makes the factory use the system's default
            // trusted CA set.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // First X509 manager wins; a factory offering none leaves the result null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Failure is only printed; the caller sees null and the checks below then reject all
            // chains.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (platformTrustManager == null) {
            return new X509Certificate[0];
        }
        return platformTrustManager.getAcceptedIssuers();
    }
}
