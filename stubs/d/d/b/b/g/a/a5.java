// Stand-in for the ads library's delivered native ad: a placeholder with a headline, a body, a call
// to action and a plain media image, and no icon (c). a_4 is its remote end; destroy() has nothing to release.
package d.d.b.b.g.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.d.b.b.a.u.k_2;

public final class a5 extends k_2 {
    public final Remote a_4 = new Remote();
    public final Image c = null;
    private final String adUnitId;

    public a5(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String a() {
        return "Placeholder ad for " + adUnitId;
    }

    @Override
    public String b() {
        return "Open";
    }

    @Override
    public String c() {
        return "Test ad";
    }

    @Override
    public Drawable d() {
        return new ColorDrawable(Color.DKGRAY);
    }

    public static final class Remote {
        public void destroy() throws RemoteException {
        }
    }

    public static final class Image {
        public Drawable b;
    }
}
