// Stand-in for the image loader's request builder: G is the model (a URL), H the listeners. D(view)
// fetches the model off the main thread and, back on it, calls the listeners (a on success, b with
// the failure) and sets the image unless a listener handled it.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import d.b.a.o.n.r;
import d.b.a.s.d_2;
import d.b.a.s.i.h_2;

/**
 * Builds one image load by chained setters and starts it in D, without Glide's caching, thumbnails
 * or request tracking.
 */
public class i_2<TranscodeType> extends d.b.a.s.a<i_2<TranscodeType>> {
    private final c_2 glide;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    public Object G;
    public boolean K;
    public List<d_2<TranscodeType>> H;

    public i_2(c_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.glide = glide;
        this.transcodeClass = transcodeClass;
        this.context = context;
        super.a(requestManager.defaultOptions);
    }

    public i_2<TranscodeType> E(d_2<TranscodeType> requestListener) {
        H = null;
        return x(requestListener);
    }

    public i_2<TranscodeType> x(d_2<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (H == null) {
                H = new ArrayList<>();
            }
            H.add(requestListener);
        }
        return this;
    }

    public i_2<TranscodeType> F(Object model) {
        G = model;
        K = true;
        return this;
    }

    public i_2<TranscodeType> G(String model) {
        G = model;
        K = true;
        return this;
    }

    /** A thumbnail at this size; the stand-in shows the full image only. */
    public i_2<TranscodeType> I(float sizeMultiplier) {
        return this;
    }

    public i_2<TranscodeType> y_3(d.b.a.s.a<?> options) {
        return super.a(options);
    }

    @Override
    public i_2<TranscodeType> c_5() {
        i_2<TranscodeType> copy = super.c_5();
        copy.H = H == null ? null : new ArrayList<>(H);
        return copy;
    }

    /**
     * Unlike Glide's into(ImageView), which throws when no model was loaded and clears the view's
     * earlier request, this neither checks K nor cancels an earlier load into the same view, so
     * overlapping loads set the image in the order they finish.
     */
    public h_2<TranscodeType> D(ImageView view) {
        h_2<TranscodeType> target = new h_2<TranscodeType>() {};
        Object model = G;
        List<d_2<TranscodeType>> listeners = H == null ? new ArrayList<>() : new ArrayList<>(H);
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            Exception failure = null;
            try {
                bitmap = glide.fetch(model);
            } catch (Exception e) {
                failure = e;
            }
            Bitmap loaded = bitmap;
            Exception error = failure;
            glide.mainHandler.post(() -> deliver(view, target, model, listeners, loaded, error));
        });
        return target;
    }

    @SuppressWarnings("unchecked")
    private void deliver(ImageView view, h_2<TranscodeType> target, Object model,
                         List<d_2<TranscodeType>> listeners, Bitmap bitmap, Exception error) {
        if (error != null) {
            r failure = new r("Failed to load resource from " + model, error);
            for (d_2<TranscodeType> listener : listeners) {
                listener.b(failure, model, target, true);
            }
            return;
        }
        boolean handled = false;
        TranscodeType resource = (TranscodeType) (transcodeClass == Bitmap.class
                ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
        for (d_2<TranscodeType> listener : listeners) {
            handled |= listener.a(resource, model, target, d.b.a.o.a.REMOTE, true);
        }
        if (!handled) {
            view.setImageBitmap(bitmap);
        }
    }
}
