// Stand-in for the ads library's delivered native ad: a placeholder with a headline, a body, a call
// to action and a plain media image, and no icon (c). a_4 is its remote end; destroy() has nothing to release.
package d.d.b.b.g.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class a5 extends UnifiedNativeAd {
    public final Remote a_4 = new Remote();
    public final Image c = null;
    private final String adUnitId;

    public a5(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getBody() {
        return "Placeholder ad for " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public Drawable getMediaContent() {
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
