/*
 * Builds the TLS socket factory and matching trust manager that OkHttp's sslSocketFactory needs,
 * optionally adding a BKS client keystore and a set of X.509 certificates to trust.
 * createSslConfig picks the trust manager in order: an explicit one, else one built from the given
 * certificates, else the platform's default CAs, then initializes a TLS SSLContext with it. The
 * helpers return null rather than throw on bad input, which moves createSslConfig on to the next
 * trust source.
 */
package app.network2;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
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

public class SslHelper {
    // Accepts every certificate without any check
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    /**
     * Kept as a pair because OkHttp takes the factory together with the trust manager it was built
     * from.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Returns the first X509TrustManager in array order, or null if there is none.
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static SslConfig createDefault() {
        // With three arguments the varargs array is empty, so createTrustManagers returns null, no
        // key managers are made, and trust comes from the platform CAs.
        return createSslConfig(null, null, null);
    }

    public static SslConfig createSslConfig(X509TrustManager trustManager, InputStream bksFile,
                                     String password, InputStream... certificates) {
        SslConfig config = new SslConfig();

        try {
            KeyManager[] keyManagers = createKeyManagers(bksFile, password);
            TrustManager[] trustManagers = createTrustManagers(certificates);

            X509TrustManager x509TrustManager;
            if (trustManager != null) {
                x509TrustManager = trustManager;
            } else if (trustManagers != null) {
                x509TrustManager = findX509TrustManager(trustManagers);
            } else {
                // No custom trust source given: use the platform's trusted CAs
                x509TrustManager = findX509TrustManager(createSystemTrustManagers());
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom selects
            // the default source.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);

            config.socketFactory = sslContext.getSocketFactory();
            config.trustManager = x509TrustManager;

            return config;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    private static TrustManager[] createSystemTrustManagers() throws NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return trustManagerFactory.getTrustManagers();
    }

    public static KeyManager[] createKeyManagers(InputStream bksFile, String bksPassword) {
        // Both stream and password are needed; with either missing no client keystore is loaded.
        if (bksFile == null || bksPassword == null) {
            return null;
        }

        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, bksPassword.toCharArray());
            
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(clientKeyStore, bksPassword.toCharArray());
            
            return kmf.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static TrustManager[] createTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) {
            return null;
        }

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustedKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from null creates an empty store to which the certificates are added.
            trustedKeyStore.load(null);

            int index = 0;
            for (InputStream certStream : certificates) {
                // Aliases are the position in the argument list, e.g. "0", "1", "2" for three
                // streams.
                String certificateAlias = Integer.toString(index++);
                trustedKeyStore.setCertificateEntry(certificateAlias,
                        certificateFactory.generateCertificate(certStream));

                // Each stream is closed here once read, so the caller must not reuse it; if
                // parsing throws, that stream and later ones are left open.
                if (certStream != null) {
                    try {
                        certStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustedKeyStore);
            
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
