// Stand-in for the image loader. Made once, on first use: it applies every module that the
// manifest names (meta-data whose value is "GlideModule"), and hands out the request manager that
// the app's factory d.b.a.a makes. Loads run on a small pool; results come back on the main thread.
package d.b.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import d.b.a.o.o.g_2;

public class c_2 {
    private static c_2 instance;

    private final h_2 registry = new h_2();
    private final d.b.a.p.l retriever = new d.b.a.p.l(new a());
    final ExecutorService executor = Executors.newFixedThreadPool(4);
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static j_2 d(Context context) {
        return get(context).retriever.b(instance, context);
    }

    private static synchronized c_2 get(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            c_2 glide = new c_2();
            try {
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    for (String key : metaData.keySet()) {
                        if ("GlideModule".equals(metaData.get(key))) {
                            d.b.a.q.a module = (d.b.a.q.a) Class.forName(key).getDeclaredConstructor().newInstance();
                            module.b(app, glide, glide.registry);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to apply the image loader modules", e);
            }
            instance = glide;
        }
        return instance;
    }

    /** Fetches and decodes the image at model's URL; throws when either fails. */
    Bitmap fetch(Object model) throws IOException {
        try (InputStream in = registry.a(new g_2(String.valueOf(model)))) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + model);
            }
            return bitmap;
        }
    }
}
