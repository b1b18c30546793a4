// Stand-in for the ads library's load error: a the code, b the message, c the domain.
package d.d.b.b.a;

public final class l {
    /** The code of a load that failed for want of a network. */
    public static final int NETWORK_ERROR = 2;

    public final int a;
    public final String b;
    public final String c;

    public l(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    /** The error of a load made without a network. */
    public static l networkError() {
        return new l(NETWORK_ERROR, "Network Error.", "com.google.android.gms.ads");
    }
}
