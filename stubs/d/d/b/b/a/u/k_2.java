// Stand-in for the ads library's native ad: a the body, b the call to action, c the headline, d the
// media; a is the listener that a load delivers it to.
package d.d.b.b.a.u;

import android.graphics.drawable.Drawable;

public abstract class k_2 {
    public interface a {
        void m(k_2 nativeAd);
    }

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Drawable d();
}
