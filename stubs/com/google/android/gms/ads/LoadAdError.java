// Stand-in for the ads library's load error: its code, message and domain.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The code of a load that failed for want of a network. */
    public static final int NETWORK_ERROR = 2;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error of a load made without a network. */
    public static LoadAdError networkError() {
        return new LoadAdError(NETWORK_ERROR, "Network Error.", "com.google.android.gms.ads");
    }
}
