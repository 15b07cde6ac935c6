/*
 * Builds TLS settings for OkHttp. createSslConfig loads optional client keys from a BKS keystore
 * and optional trust certificates. It chooses one X509 trust manager and uses both to initialise a
 * TLS SSLContext. It returns the socket factory and trust manager together in SslConfig, because
 * OkHttp takes them as a pair. Helper failures are printed and turn into null, which falls back to
 * defaults.
 */
package ad.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    /**
     * Carries the socket factory together with the trust manager it was built from, as OkHttp's
     * sslSocketFactory needs both.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] X509Certificates, String s) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] X509Certificates, String s) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * Returns the first X509 trust manager in the array, or null if there is none. A null array
     * throws NullPointerException in the loop.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * With no trust manager, keystore or certificates, createSslConfig falls through to the
     * platform's default trust manager and uses no client keys.
     */
    public static SslUtils.SslConfig createDefaultSslConfig() {
        return createSslConfig(null, null, null);
    }

    /**
     * The trust manager is chosen in this order: the explicit argument; otherwise the first X509
     * manager built from the given certificates; otherwise the system default. A null key manager
     * array means no client certificate comes from this class.
     */
    public static SslUtils.SslConfig createSslConfig(X509TrustManager x509TrustManager, InputStream bksInputStream, String bksPass, InputStream... cers) {
        SslUtils.SslConfig sslConfig = new SslUtils.SslConfig();
        try {
            KeyManager[] keyManagers = createKeyManagers(bksInputStream, bksPass);
            TrustManager[] trustManagers = createTrustManagers(cers);
            if (x509TrustManager == null) {
                if (trustManagers != null) {
                    x509TrustManager = findX509TrustManager(trustManagers);
                } else {
                    x509TrustManager = systemDefaultTrustManager();
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the single chosen trust manager is installed. Passing null for SecureRandom
            // lets the provider use its default source.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            sslConfig.socketFactory = socketFactory;
            sslConfig.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException e) {
            // These checked exceptions are rethrown as AssertionError, so callers receive an Error
            // rather than a checked exception.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    // Trust manager backed by the platform's trusted certificate authorities
    private static X509TrustManager systemDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // If the factory cannot be created or initialised, the error is printed and null is
            // returned instead.
            return findX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both the stream and the password are required, and the same password opens the store and its
     * keys. Any failure is printed and yields null, so the TLS context then has no client keys
     * from here.
     */
    public static KeyManager[] createKeyManagers(InputStream bksInputStream, String bksPass) {
        if (bksInputStream != null && bksPass != null) {
            try {
                KeyStore clientKeyStore = KeyStore.getInstance("BKS");
                clientKeyStore.load(bksInputStream, bksPass.toCharArray());
                KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(clientKeyStore, bksPass.toCharArray());
                return keyManagerFactory.getKeyManagers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds trust managers that trust only the given certificates. An empty or null argument, or
     * any exception, returns null, which makes createSslConfig use the system default trust.
     */
    public static TrustManager[] createTrustManagers(InputStream... cers) {
        if (cers != null && cers.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty keystore, which must happen before entries
                // can be added.
                trustKeyStore.load(null);
                int index = 0;
                for (InputStream cer : cers) {
                    // Each certificate is stored under its position as alias, "0", "1" and so on,
                    // so aliases never collide. Each stream is closed after it is parsed.
                    trustKeyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(cer));
                    if (cer != null) {
                        try {
                            cer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustKeyStore);
                return trustManagerFactory.getTrustManagers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
