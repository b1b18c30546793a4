package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Robolectric's bitmap decoding throws for a null stream where Android returns null; the screens
 * rely on Android's answer when a download gives no stream.
 */
@Implements(BitmapFactory.class)
public class NullStreamBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeStream(InputStream stream) {
        return stream == null ? null : ShadowBitmapFactory.decodeStream(stream);
    }

    @Implementation
    protected static Bitmap decodeStream(InputStream stream, Rect outPadding, BitmapFactory.Options options) {
        return stream == null ? null : ShadowBitmapFactory.decodeStream(stream, outPadding, options);
    }
}
