/*
 * Tests FcmService.onMessageReceived by building RemoteMessages from plain data maps and
 * inspecting the notification it posts as id 0. The first test serves the feature and icon images
 * from WallpaperServer, then checks the link, both custom views and the channel. The second test
 * sends only a title and a body, to show that posting works without images or a link.
 */
package com.solvarex.makkahwallpapers.masinawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;
import example.wallpapers.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Test
    public void aMessagePostsBothCustomViewsWithItsImagesAndLink() throws Exception {
        WallpaperServer.start();
        // The data keys, including "long_desc_" with its trailing underscore, must match the ones
        // the service reads, or the assertions below fail.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(Map.of(
                "title", "New wallpapers", "body", "Masjid set", "long_desc_", "Ninety-three pictures",
                "app_url", "https://play.example/app",
                "feature", WallpaperServer.BASE + "0mosque/01.webp", "icon", WallpaperServer.BASE + "0mosque/02.webp")));

        // Both tests read the posted notification as id 0.
        Notification posted = shadowOf(notifications).getNotification(0);
        // The content intent is a PendingIntent whose saved intent carries app_url as its data.
        assertEquals(Uri.parse("https://play.example/app"), shadowOf(posted.contentIntent).getSavedIntent().getData());
        // Each RemoteViews is inflated into an unused FrameLayout so its child views can be read.
        View simple = posted.contentView.apply(app, new FrameLayout(app));
        assertEquals("New wallpapers", ((TextView) simple.findViewById(R.id.tv_title)).getText().toString());
        // The icon must already hold an image in the posted content view, so it was fetched before
        // posting.
        assertNotNull(((ImageView) simple.findViewById(R.id.iv_icon)).getDrawable());
        View expanded = posted.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Ninety-three pictures", ((TextView) expanded.findViewById(R.id.tv_long_desc)).getText().toString());
        assertNotNull(((ImageView) expanded.findViewById(R.id.iv_feature)).getDrawable());
        // The channel is looked up by the app's channel id string and must exist with the name
        // "FCM".
        assertEquals("FCM", notifications.getNotificationChannel(app.getString(R.string.notification_channel_id)).getName());
    }

    @Test
    public void aMessageWithoutImagesOrLinkStillPosts() {
        // This test does not start the server because the message has no image addresses to fetch.
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(Map.of("title", "Hello", "body", "Text only")));
        Notification posted = shadowOf(notifications).getNotification(0);
        // The title is read from the standard notification extras rather than from a custom view.
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
