// Stand-in for the HTTP client's platform: a_4 is the platform in use; c(trustManager) gives the
// trust manager that checks server certificate chains.
package i.e0.j;

import javax.net.ssl.X509TrustManager;

public class f_2 {
    public static final f_2 a_4 = new f_2();

    public X509TrustManager c(X509TrustManager trustManager) {
        return trustManager;
    }
}
