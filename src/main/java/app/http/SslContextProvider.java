/*
 * Builds a TLS SSLContext whose trust store holds only three certificates read from the app's raw
 * resources, so server chains are checked against those rather than the system authorities. The
 * provider keeps the Context it is given, and createSslContext reads the certificates through it
 * each time it is called.
 */
package app.http;

import android.content.Context;
import android.content.res.Resources;

import com.pelsania.lpg.hk.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SslContextProvider {

    public final Context context;

    public SslContextProvider(Context context) {
        this.context = context;
    }

    // Creating an SSL context that trusts the bundled certificates; returns null on failure
    public final SSLContext createSslContext() {
        try {
            // Creating certificate factory
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            // Creating key store
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A KeyStore must be loaded before entries can be added; loading from null creates an
            // empty store.
            keyStore.load(null, null);


            // The array order sets the aliases: intermediate becomes cert_0, root becomes cert_1
            // and the server certificate becomes cert_2.
            final Integer[] certificateResources = new Integer[]{ R.raw.intermediate, R.raw.root, R.raw.server_certificate};

            // Adding certificates to the key store
            for (int i = 0, len = certificateResources.length; i < len; i++) {
                // Creating the input stream
                InputStream inputStream = null;
                Resources resources;
                // Without a Context or its Resources the stream stays null and is handed to the
                // factory as it is.
                if (context != null && (resources = context.getResources()) != null) inputStream = resources.openRawResource(certificateResources[i]);


                // Generating and adding certificate
                try {
                    Certificate ca = certificateFactory.generateCertificate(inputStream);
                    if (ca instanceof X509Certificate) keyStore.setCertificateEntry("cert_" + i, ca);
                } finally {
                    // Each stream is closed after its own certificate is read, even when parsing
                    // throws.
                    if (inputStream != null) inputStream.close();
                }

            }

            // Creating trust manager factory
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom means
            // the default source of randomness is used.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
