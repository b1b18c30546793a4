/*
 * Tests the image request chain against the local WallpaperServer. They check that the app's
 * manager is an ImageRequestManager, how adding listeners with x differs from E, and what a failed
 * download reports. Recording counts calls to a and keeps the cause passed to b. The server starts
 * once per class, and MISSING is cleared after each test so a forced failure does not carry into
 * the next.
 */
package app.storage.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import d.b.a.c_2;
import d.b.a.o.n.r;
import d.b.a.s.d_2;
import d.b.a.s.i.h_2;
import example.wallpapers.WallpaperServer;
import support.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String url = WallpaperServer.BASE + "0art/01.webp";

    static final class Recording implements d_2<Drawable> {
        /**
         * Both fields are volatile so values written by the callbacks are seen by the polling in
         * MainLooper.await.
         */
        volatile int loaded;
        volatile r failure;

        @Override
        public boolean a(Drawable resource, Object model, h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
            loaded++;
            // Returning false leaves the result to the rest of the chain, and the tests still
            // expect the view to receive its drawable.
            return false;
        }

        @Override
        public boolean b(r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
            failure = e;
            return false;
        }
    }

    @BeforeClass
    public static void serveWallpapers() throws Exception {
        WallpaperServer.start();
    }

    @After
    public void clearMissing() {
        WallpaperServer.MISSING.clear();
    }

    @Test
    public void requestsComeFromTheAppsManagerAndEReplacesListenersWhereXKeepsThem() {
        // The cast to ImageRequestBuilder a few lines below relies on requests coming from this
        // manager.
        assertTrue(c_2.d(app) instanceof ImageRequestManager);
        Recording first = new Recording();
        Recording second = new Recording();
        ImageView replaced = new ImageView(app);
        ImageView kept = new ImageView(app);
        ((ImageRequestBuilder<Drawable>) c_2.d(app).m(url)).x(first).E(second).D(replaced);
        // The kept view adds both listeners through x, so first and second each get one call for
        // it.
        c_2.d(app).m(url).x(first).x(second).D(kept);
        // second is called once per view, which gives 2. first is called only for the kept view,
        // which gives 1, because E replaced it in the other request.
        MainLooper.await(() -> second.loaded == 2);
        assertEquals(1, first.loaded);
        assertNotNull(replaced.getDrawable());
        assertNotNull(kept.getDrawable());
    }

    @Test
    public void aFailedLoadReportsItsCauseAndSetsNoImage() {
        // A path in MISSING is answered with HTTP 404, and the printed cause below is checked for
        // that text.
        WallpaperServer.MISSING.add("/0art/01.webp");
        Recording listener = new Recording();
        ImageView view = new ImageView(app);
        c_2.d(app).m(url).E(listener).I(0.01f).D(view);
        MainLooper.await(() -> listener.failure != null);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        listener.failure.e(new PrintStream(printed, true));
        assertTrue(printed.toString().contains("HTTP 404"));
        assertEquals(0, listener.loaded);
        // A failed load calls no success callback and leaves the view without a drawable.
        assertNull(view.getDrawable());
    }
}
