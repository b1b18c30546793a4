/*
 * Fills the exit dialog's native ad view when a native ad arrives. It stores the ad on the
 * activity and makes the ad view visible. It then looks up the media, icon, headline and
 * call-to-action views inside the dialog and registers them with the ad view. Finally it copies
 * the ad's assets into those views and attaches the ad itself.
 */
package app.ads.nativeview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.solvarex.makkahwallpapers.masinawallpapers.MainActivity2;

import d.d.b.b.g.a.a5;

public class NativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity2 activity;

    public NativeAdBinder(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd nativeAd) {
        activity.nativeAd = nativeAd;
        // Every lookup goes through activity.exitDialog, so that dialog must already have its
        // content layout when an ad loads.
        UnifiedNativeAdView adView = activity.exitDialog.findViewById(R.id.exit_add_frames);
        adView.setVisibility(View.VISIBLE);
        MediaView mediaView = activity.exitDialog.findViewById(R.id.ad_media_view);
        ImageView iconView = activity.exitDialog.findViewById(R.id.ad_app_icon);
        TextView headlineView = activity.exitDialog.findViewById(R.id.ad_headline);
        Button callToActionButton = activity.exitDialog.findViewById(R.id.ad_call_to_action);

        mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(headlineView);
        adView.setCallToActionView(callToActionButton);
        adView.setIconView(iconView);

        ((TextView) adView.getHeadlineView()).setText(activity.nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(activity.nativeAd.getMediaContent());

        // When the ad has no call to action, the button keeps the text it was inflated with.
        if (activity.nativeAd.getCallToAction() != null) {
            ((Button) adView.getCallToActionView()).setText(activity.nativeAd.getCallToAction());
        }

        // The icon drawable is set only when this field is non-null; otherwise the icon view is
        // left as inflated.
        if (((a5) activity.nativeAd).c != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(((a5) activity.nativeAd).c.b);
        }
        adView.setNativeAd(activity.nativeAd);
    }

}
