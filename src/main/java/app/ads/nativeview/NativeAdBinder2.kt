/*
 * Fills the splash screen's native ad layout once an ad arrives. The ad is first stored on
 * SplashActivty2 so its onDestroy can release it. Each asset view is then registered on the
 * UnifiedNativeAdView and filled from the ad, and empty assets are hidden. setNativeAd runs last,
 * and every view comes through findCachedView, so each id costs one findViewById.
 */
package app.ads.nativeview

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.solvarex.makkahwallpapers.masinawallpapers.SplashActivty2

import d.d.b.b.g.a.a5

class NativeAdBinder2(private val activity: SplashActivty2) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // Stored before anything else so that SplashActivty2.onDestroy can destroy this ad if the
        // activity closes later.
        activity.nativeAd = unifiedNativeAd
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).visibility = View.VISIBLE
        (activity.findCachedView(R.id.ad_media_view) as MediaView).setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setMediaView(activity.findCachedView(R.id.ad_media_view) as MediaView)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setHeadlineView(activity.findCachedView(R.id.ad_headline_main) as TextView)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setBodyView(activity.findCachedView(R.id.ad_body_main) as TextView)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setCallToActionView(activity.findCachedView(R.id.ad_call_to_action_main) as Button)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setIconView(activity.findCachedView(R.id.ad_app_icon_main) as ImageView)
        ((activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).headlineView as TextView).setText(unifiedNativeAd.headline)
        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).mediaView.setMediaContent(unifiedNativeAd.mediaContent)
        // INVISIBLE rather than GONE keeps the body's space in the layout, so other views don't
        // shift when an ad has no body; the call-to-action and icon branches below do the same.
        if (unifiedNativeAd.body == null) {
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).bodyView.visibility = View.INVISIBLE
        } else {
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).bodyView.visibility = View.VISIBLE
            ((activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).bodyView as TextView).setText(unifiedNativeAd.body)
        }
        if (unifiedNativeAd.callToAction == null) {
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).callToActionView.visibility = View.INVISIBLE
        } else {
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).callToActionView.visibility = View.VISIBLE
            ((activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).callToActionView as Button).setText(unifiedNativeAd.callToAction)
        }
        // The ad is cast to a5 and its c field is tested; a null c hides the icon view, otherwise
        // c.b becomes the icon drawable.
        if ((unifiedNativeAd as a5).c == null) {
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).iconView.visibility = View.INVISIBLE
        } else {
            ((activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).iconView as ImageView).setImageDrawable(unifiedNativeAd.c.b)
            (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).iconView.visibility = View.VISIBLE
        }

        (activity.findCachedView(R.id.ad_view) as UnifiedNativeAdView).setNativeAd(unifiedNativeAd)
        // onDestroy only destroys an ad already stored in nativeAd, so an ad that arrives after
        // the activity is gone is destroyed here instead.
        if (activity.isDestroyed) {
            try {
                unifiedNativeAd.a_4.destroy()
            } catch (e: RemoteException) {
                d.d.b.b.b.a.c2("", e)
            }
        }
    }
}
