/*
 * Tests ShopActivity and ViewActivity against the local WallpaperServer, where SLOW and MISSING
 * delay or fail chosen paths. Both sets are cleared after each test. open builds the intent both
 * screens read, with img_index and img_index_name. currentCard finds the card drawn at full scale,
 * and wallpaper reads the bitmap the shadow WallpaperManager received. Network work is awaited
 * with MainLooper.await, while taps that only start activities idle the looper directly.
 */
package com.solvarex.makkahwallpapers.masinawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.solvarex.makkahwallpapers.masinawallpapers.shop.ShopActivity;

import java.io.InputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import example.wallpapers.WallpaperServer;

import support.MainLooper;
import support.MediaStoreProvider;
import support.Touch;

@RunWith(RobolectricTestRunner.class)
public class ShopAndViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serveWallpapers() throws Exception {
        WallpaperServer.start();
    }

    @After
    public void clearMissing() {
        WallpaperServer.MISSING.clear();
        WallpaperServer.SLOW.clear();
    }

    private static Intent open(Class<?> screen, String name, int index) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("img_index", index).putExtra("img_index_name", name);
    }

    private ShopActivity openShop(String name, int index) {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, open(ShopActivity.class, name, index)).setup().get();
        // Two seconds of looper time let the picker's first layout and scroll settle before cards
        // are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return shop;
    }

    private static View currentCard(ShopActivity shop) {
        RecyclerView picker = shop.picker;
        for (int i = 0; i < picker.getChildCount(); i++) {
            View card = picker.getChildAt(i);
            // Exactly 1f marks the current card. If no attached card matches, the helper throws
            // below.
            if (card.getScaleX() == 1f) {
                return card;
            }
        }
        throw new AssertionError("no current card");
    }

    private Bitmap wallpaper() {
        // FLAG_SYSTEM reads the home-screen wallpaper the shadow recorded, or null when none was
        // set.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void shopOpensOnTheIndexAndSwipingMovesTheCurrentPosition() {
        ShopActivity shop = openShop("Madina", 3);
        assertEquals("Madina Wallpaper", ((TextView) shop.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.VISIBLE, shop.picker.getVisibility());
        // getRealPosition turns the picker's adapter position into the wallpaper index, which must
        // be 3 as given in the intent.
        assertEquals(3, shop.adapter.getRealPosition(shop.picker.getChildViewHolder(currentCard(shop)).getAdapterPosition()));
        MainLooper.await(() -> ((ImageView) currentCard(shop).findViewById(R.id.images)).getDrawable() != null);

        float width = shop.picker.getWidth();
        float middle = shop.picker.getHeight() / 2f;
        // Dragging from 80% to 10% of the width moves to the next card, index 4, and the reverse
        // drag returns to index 3.
        Touch.drag(shop.picker, width * 0.8f, middle, width * 0.1f, middle);
        assertEquals(4, shop.currentPosition);
        assertEquals(4, shop.adapter.getRealPosition(shop.picker.getChildViewHolder(currentCard(shop)).getAdapterPosition()));
        Touch.drag(shop.picker, width * 0.1f, middle, width * 0.8f, middle);
        assertEquals(3, shop.currentPosition);
    }

    @Test
    public void shopShareStartsAChooserWithTheProvidersUri() throws Exception {
        ShopActivity shop = openShop("Madina", 3);
        shop.shareButton.performClick();
        // Share shows the loading layout while it works, so the layout turning GONE marks the end.
        MainLooper.await(() -> shop.loadingLayout.getVisibility() == View.GONE);
        Intent chooser = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The chooser wraps the share intent, whose EXTRA_STREAM is a content URI from the app's
        // FileProvider for images/image.png.
        assertEquals("content://com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.fileprovider/images/image.png",
                stream.toString());
        assertEquals("image/png", app.getContentResolver().getType(stream));
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            // Reading one byte shows that the file behind the URI exists and is not empty.
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void shopDownloadInsertsAPictureAndClearsItsPendingFlag() {
        // The provider registered under the "media" authority records each inserted ContentValues
        // and the stored rows, so the download can be checked without a real media store.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShopActivity shop = openShop("Art", 0);
        shop.downloadButton.performClick();
        MainLooper.await(() -> shop.loadingLayout.getVisibility() == View.GONE);
        ContentValues inserted = media.inserted.get(0);
        assertEquals("Pictures/Islamic Wallpapers", inserted.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        // The row is inserted with IS_PENDING true, but the stored row ends up false and the
        // written file holds bytes.
        assertTrue(inserted.getAsBoolean(MediaStore.Images.Media.IS_PENDING));
        assertFalse(media.rows.get(0).getAsBoolean(MediaStore.Images.Media.IS_PENDING));
        assertTrue(media.file(0).length() > 0);
    }

    @Test
    public void shopSetWallpaperSetsItOrAsksToTryAgain() {
        ShopActivity shop = openShop("Mecca", 1);
        shop.setWallpaperButton.performClick();
        MainLooper.await(() -> shop.loadingLayout.getVisibility() == View.GONE);
        assertNotNull(wallpaper());
        assertEquals("wallpaper set successfully", ShadowToast.getTextOfLatestToast());

        // Index 1 loads file 02, so marking /0macca/02.webp missing makes the second attempt fail
        // with "Try again".
        WallpaperServer.MISSING.add("/0macca/02.webp");
        shop.setWallpaperButton.performClick();
        MainLooper.await(() -> shop.loadingLayout.getVisibility() == View.GONE);
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopCardTapOpensTheFullView() {
        ShopActivity shop = openShop("Madina", 3);
        // A tap at the picker's centre hits the current card, which opens ViewActivity with the
        // same index and category.
        Touch.tap(shop.picker, shop.picker.getWidth() / 2f, shop.picker.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idle();
        // The start is read from the application's shadow, where starts made through the
        // application context are recorded.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("img_index", -1));
        assertEquals("Madina", next.getStringExtra("img_index_name"));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // performClick skips the touch path. Offline, the card shows the toast instead of starting
        // anything.
        currentCard(shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("No internet connection please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewRunsAWallpaperTapMadeWhileLoadingWhenTheLoadEnds() {
        // Index 2 loads file 03, and SLOW delays it so the tap below lands while the image is
        // still loading.
        WallpaperServer.SLOW.add("/0art/03.webp");
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, open(ViewActivity.class, "Art", 2)).setup().get();
        assertEquals("Art Wallpaper", view.titleView.getText().toString());
        view.setWallpaperButton.performClick();
        // The visible progress bar shows the tap is being held; once loaded turns true, the held
        // tap sets the wallpaper.
        assertEquals(View.VISIBLE, view.progressBar.getVisibility());
        MainLooper.await(() -> view.loaded);
        assertNotNull(wallpaper());
        assertEquals("wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // The full-size image also ends up in the fullviews view.
        MainLooper.await(() -> ((ImageView) view.findViewById(R.id.fullviews)).getDrawable() != null);

        view.onBackPressed();
        // Back finishes ViewActivity itself.
        assertTrue(view.isFinishing());
    }

    @Test
    public void viewShareTappedWhileLoadingDoesNothingWhenTheDownloadFails() {
        WallpaperServer.SLOW.add("/0art/05.webp");
        // Index 4 loads file 05, which is both delayed and missing, so the share tap held during
        // loading meets a failed download.
        WallpaperServer.MISSING.add("/0art/05.webp");
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, open(ViewActivity.class, "Art", 4)).setup().get();
        view.shareButton.performClick();
        MainLooper.await(() -> view.loaded);
        // After the download fails, the held share starts no chooser.
        assertNull(shadowOf(view).getNextStartedActivity());
    }

    @Test
    public void viewTapsOfflineAskToCheckTheConnection() {
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, open(ViewActivity.class, "Masjid", 0)).setup().get();
        // Waiting for loaded first means the tap below is refused for being offline rather than
        // held for loading.
        MainLooper.await(() -> view.loaded);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        view.shareButton.performClick();
        assertEquals("Check your Internet Connection & try again!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(view).getNextStartedActivity());
    }
}
