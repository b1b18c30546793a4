// Stand-in for the ads library's request parcel: the context a request is made for.
package d.d.b.b.g.a;

import android.content.Context;

public final class sj2 {
    final Context context;

    private sj2(Context context) {
        this.context = context;
    }

    public static sj2 a(Context context, xm2 request) {
        return new sj2(context);
    }
}
