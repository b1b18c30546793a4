// Stand-in for the HTTP client: GET requests over HttpURLConnection, with the TLS socket factory
// its builder b_2 was given (k, the trust manager behind it, is kept by the builder).
package i;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class t {
    private final SSLSocketFactory sslSocketFactory;

    public t(b_2 builder) {
        sslSocketFactory = builder.j;
    }

    /** The body of a GET of url; any status but 200 fails. */
    public InputStream a(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + status + " for " + url);
        }
        return connection.getInputStream();
    }

    public static final class b_2 {
        public SSLSocketFactory j;
        public X509TrustManager k;
    }
}
