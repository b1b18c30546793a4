// Stand-in for the AndroidX notification helper: Builder.build() builds a real Notification from
// what was set.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    public static class Builder {
        private final Context context;
        private final String channelId;
        private CharSequence title;
        private CharSequence text;
        private Uri sound;
        private boolean autoCancel;
        private int lightColor;
        private int lightOnMs;
        private int lightOffMs;
        public PendingIntent mContentIntent;
        public int mPriority;
        public int mNumber;
        public RemoteViews mBigContentView;
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            lightColor = argb;
            lightOnMs = onMs;
            lightOffMs = offMs;
            return this;
        }

        /**
         * AndroidX's builder has setters for the small icon, defaults, priority, number and custom
         * views. This stub has none of them, so build reads those values from the public fields
         * and mNotification instead.
         */
        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(autoCancel)
                    .setPriority(mPriority)
                    .setNumber(mNumber)
                    .setSound(sound)
                    .setLights(lightColor, lightOnMs, lightOffMs)
                    .setSmallIcon(mNotification.icon)
                    .setDefaults(mNotification.defaults)
                    .setCustomContentView(mNotification.contentView)
                    .setCustomBigContentView(mBigContentView);
            return builder.build();
        }
    }
}
