/*
 * Robolectric tests of the image editor's save. The wallpaper server is started once for the
 * class. Each test installs a fresh fake MediaStore provider, opens the editor on image index 1
 * and waits for its picture to load. Then it presses save and checks the toast and the rows and
 * bytes the provider received, or checks that closing the screen shuts down the save worker's
 * executor.
 */
package com.solvarex.makkahwallpapers.masinawallpapers.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import example.wallpapers.WallpaperServer;

import support.MainLooper;
import support.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {
    private MediaStoreProvider media;
    private ActivityController<EditImageActivity> controller;

    @BeforeClass
    public static void serveWallpapers() throws Exception {
        WallpaperServer.start();
    }

    @Before
    public void openEditor() {
        // "media" is the MediaStore authority, so the activity's MediaStore inserts, updates and
        // file opens reach this fake instead of the platform.
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class).putExtra("img_index", 1);
        controller = Robolectric.buildActivity(EditImageActivity.class, intent).setup();
        // setup() can return before the picture has arrived, so each test waits for a drawable
        // before pressing save.
        MainLooper.await(() -> controller.get().imageView.getDrawable() != null);
    }

    private void saveAndAwait(String toast) {
        controller.get().findViewById(R.id.save_button).performClick();
        // The save can finish on a worker and post its toast back, so the looper is idled until
        // the exact text appears. Matching the text is what tells a success from a failure.
        MainLooper.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void saveInsertsAPendingJpegWritesItThenClearsThePendingFlag() {
        saveAndAwait("Image saved");
        ContentValues inserted = media.inserted.get(0);
        assertTrue(inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        assertEquals("image/jpeg", inserted.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // inserted holds the row as first inserted, with IS_PENDING 1. The test then waits for a
        // later update that sets rows' current copy to 0 after the bytes are written.
        assertEquals(1, (int) inserted.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertTrue(media.file(0).length() > 0);
        MainLooper.await(() -> media.rows.get(0).getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0);
    }

    @Test
    public void aRefusedInsertIsNotSaved() {
        media.refuseInserts = true;
        saveAndAwait("Image not saved");
        // With inserts refused the provider returns a null URI and stores no row, so only the
        // failure toast is expected.
        assertTrue(media.rows.isEmpty());
    }

    @Test
    public void destroyingTheScreenStopsItsSaveWorker() {
        controller.pause().stop().destroy();
        assertTrue(controller.get().helper.executor.isShutdown());
    }
}
