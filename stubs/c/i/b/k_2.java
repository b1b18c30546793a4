// Stand-in for the AndroidX notification builder: a() builds a real Notification from what was set.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class k_2 {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Uri sound;
    private boolean autoCancel;
    private int lightColor;
    private int lightOnMs;
    private int lightOffMs;
    public PendingIntent f;
    public int i;
    public int h;
    public RemoteViews p;
    public final Notification s = new Notification();

    public k_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public k_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    public k_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public k_2 h(Uri sound) {
        this.sound = sound;
        return this;
    }

    public k_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public k_2 g(int argb, int onMs, int offMs) {
        lightColor = argb;
        lightOnMs = onMs;
        lightOffMs = offMs;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setAutoCancel(autoCancel)
                .setPriority(i)
                .setNumber(h)
                .setSound(sound)
                .setLights(lightColor, lightOnMs, lightOffMs)
                .setSmallIcon(s.icon)
                .setDefaults(s.defaults)
                .setCustomContentView(s.contentView)
                .setCustomBigContentView(p);
        return builder.build();
    }
}
