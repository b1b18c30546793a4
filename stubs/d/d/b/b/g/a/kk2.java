// Stand-in for the ads library's native ad loader set-up: b(context, ...) gives the loader builder.
package d.d.b.b.g.a;

import android.content.Context;

public final class kk2 {
    private final String adUnitId;

    public kk2(Object client, Context context, String adUnitId, ta adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new dl2(adUnitId);
    }
}
