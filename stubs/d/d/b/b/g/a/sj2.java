// Stand-in for the ads library's request parcel: a request with the context it is made for.
package d.d.b.b.g.a;

import android.content.Context;

public final class sj2 {
    final Context context;
    final xm2 request;

    private sj2(Context context, xm2 request) {
        this.context = context;
        this.request = request;
    }

    public static sj2 a(Context context, xm2 request) {
        return new sj2(context, request);
    }
}
