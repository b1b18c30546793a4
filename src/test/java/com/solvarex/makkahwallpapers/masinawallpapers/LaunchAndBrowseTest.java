/*
 * End-to-end tests of the splash screen and MainActivity2 under Robolectric, with the local
 * wallpaper server running. idleFor advances the paused main looper, so the splash timers run only
 * as far as each test allows. goOffline clears the active network, openMain sets up the main
 * screen and idles briefly, and item returns the attached grid cell bound to an adapter position.
 */
package com.solvarex.makkahwallpapers.masinawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.solvarex.makkahwallpapers.masinawallpapers.edit.EditImageActivity;
import com.solvarex.makkahwallpapers.masinawallpapers.shop.ShopActivity;

import java.time.Duration;

import example.wallpapers.WallpaperServer;

import support.Touch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndBrowseTest {

    @BeforeClass
    public static void serveWallpapers() throws Exception {
        WallpaperServer.start();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the shadow ConnectivityManager reports no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time and runs every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashOnlineStepsToHundredOpensMainAndBindsItsAd() {
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        TextView percentage = splash.findViewById(R.id.percentage_viewer);
        // At 3 s the counter reads 35%, and the native ad has already been bound into the splash's
        // ad view.
        idleFor(3000);
        assertEquals("35%", percentage.getText().toString());
        View adView = splash.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Test ad", ((TextView) splash.findViewById(R.id.ad_headline_main)).getText().toString());
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.ad_app_icon_main).getVisibility());
        // At 6.5 s the counter reads 100% but nothing has started yet. The next activity must
        // start between 6.5 s and 7 s.
        idleFor(3500);
        assertEquals("100%", percentage.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeItEndsOpensNothingLater() {
        // The activity is destroyed before any timer fires, and the test requires that nothing
        // starts afterwards, even after 7 s.
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().pause().stop().destroy().get();
        idleFor(7000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashOfflineToastsStartsNothingAndLogsTheAdFailure() {
        // Going offline before setup means the splash never sees a network.
        goOffline();
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class).setup().get();
        idleFor(7000);
        assertEquals("No internet connection please try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Offline, the splash still finishes but starts nothing. The failed native ad request is
        // logged under the tag "TAG" with the message checked here.
        assertTrue(splash.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.contains("Failed to load native ad with error domain: com.google.android.gms.ads, code: 2")));
    }

    private static MainActivity2 openMain() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Idling 10 ms lets the tasks posted during setup run before the test reads any views.
        idleFor(10);
        return main;
    }

    private static View item(MainActivity2 main, int position) {
        RecyclerView grid = main.findViewById(R.id.wallpaper_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Matching by adapter position rather than child index matters once the grid has
            // scrolled, because child 0 is then no longer position 0.
            if (grid.getChildViewHolder(grid.getChildAt(i)).getAdapterPosition() == position) {
                return grid.getChildAt(i);
            }
        }
        // A position with no attached cell fails the test here.
        throw new AssertionError("no view for position " + position);
    }

    @Test
    public void mainDragUpThenTapOpensTheShopOnALowerWallpaper() {
        MainActivity2 main = openMain();
        RecyclerView grid = main.findViewById(R.id.wallpaper_grid);
        // Position 7 is in the fourth row of two columns, and its top starts at or below the
        // grid's visible bottom, so it is off screen before the drags.
        View cell = item(main, 7);
        assertTrue(cell.getTop() >= grid.getHeight());
        for (int drag = 0; drag < 2; drag++) {
            // Each drag runs from 80% to 10% of the grid height along the left column's centre
            // line (x = width / 4), moving the content up by as much as 70% of the height.
            Touch.drag(grid, grid.getWidth() / 4f, grid.getHeight() * 0.8f, grid.getWidth() / 4f, grid.getHeight() * 0.1f);
        }
        // cell still refers to the view for position 7, so its top after scrolling locates the tap
        // at its centre. The getScrollY term removes any scroll of the grid view itself.
        Touch.tap(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() - grid.getScrollY() + cell.getHeight() / 2f);
        idleFor(10);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        // The tap passes position 7 and the category name. "Mecca" is the category the main screen
        // opens on.
        assertEquals(7, next.getIntExtra("img_index", -1));
        assertEquals("Mecca", next.getStringExtra("img_index_name"));
    }

    @Test
    public void mainEditorCategoryOpensTheEditor() {
        MainActivity2 main = openMain();
        ViewGroup categories = main.findViewById(R.id.categories);
        // Child 4 is the fifth button, following the order of CATEGORIES.
        Button editor = (Button) categories.getChildAt(4);
        assertEquals("Editor", editor.getText().toString());
        editor.performClick();
        idleFor(10);
        assertTrue(editor.isSelected());
        // In the Editor category a cell opens EditImageActivity instead of the shop, with the same
        // index extra.
        item(main, 2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("img_index", -1));
    }

    @Test
    public void mainTapOfflineToastsAndStartsNothing() {
        MainActivity2 main = openMain();
        // The test goes offline after opening, so the grid loads while online and only the tap
        // meets the missing network.
        goOffline();
        item(main, 0).performClick();
        idleFor(10);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("No internet connection please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainBackShowsTheExitDialogWithItsAd() {
        MainActivity2 main = openMain();
        // Calling onBackPressed directly shows the dialog whose native ad was requested in
        // onCreate.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exit_add_frames).getVisibility());
        assertEquals("Test ad", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        dialog.findViewById(R.id.exit_button).performClick();
        // The exit button finishes the activity through finishAffinity.
        assertTrue(main.isFinishing());
    }
}
