/*
 * Shows a full-screen splash with a timed progress count while a native ad loads, then moves on.
 * onCreate builds the ad loader with NativeAdBinder2 as the loaded-ad callback, sends one ad
 * request and queues six LoadingStep runnables on the handler. Steps 0 to 4 advance the bar. Step
 * 5 opens MainActivity2 when a network is connected and otherwise shows a toast, finishing the
 * splash in both cases. NativeAdBinder2 uses findCachedView and writes nativeAd, and onDestroy
 * releases that ad.
 */
package com.solvarex.makkahwallpapers.masinawallpapers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.formats.UnifiedNativeAd

import app.ads.nativeview.AdLoadFailureLogger
import app.ads.nativeview.NativeAdBinder2

import d.d.b.b.g.a.a5
import d.d.b.b.g.a.an2
import d.d.b.b.g.a.dl2
import d.d.b.b.g.a.i5
import d.d.b.b.g.a.kj2
import d.d.b.b.g.a.kk2
import d.d.b.b.g.a.pk2
import d.d.b.b.g.a.sj2
import d.d.b.b.g.a.ta
import d.d.b.b.g.a.xm2

class SplashActivty2 : AppCompatActivity() {
    private var progressBar: ProgressBar? = null
    private var percentageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, because the window throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_splash_activty2)
        // Native ad loader: binder for the loaded ad, ad listener, then the ad request
        val adUnitId = getString(R.string.Native_Ad_ID)
        d.d.b.b.b.a.o(this, "context cannot be null")
        val builder = kk2(pk2.j.b, this, adUnitId, ta()).b(this, false) as dl2
        try {
            builder.R5(i5(NativeAdBinder2(this)))
        } catch (e: RemoteException) {
            d.d.b.b.b.a.g2("Failed to add google native ad listener", e)
        }
        try {
            builder.k5(kj2(AdLoadFailureLogger()))
        } catch (e: RemoteException) {
            d.d.b.b.b.a.g2("Failed to set AdListener.", e)
        }
        // A failed build leaves mAdLoader null; the safe calls below then skip the request, and
        // the splash runs on without an ad.
        val mAdLoader: AdLoader? = try {
            AdLoader(this, builder.b6())
        } catch (e: RemoteException) {
            d.d.b.b.b.a.c2("Failed to build AdLoader.", e)
            null
        }
        val requestBuilder = an2()
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID")
        val adRequest = xm2(requestBuilder)
        try {
            mAdLoader?.b?.P5(sj2.a(mAdLoader.a_4, adRequest))
        } catch (e: RemoteException) {
            d.d.b.b.b.a.c2("Failed to load ad.", e)
        }
        // The first LoadingStep runs a second later on this thread, so both fields are set by
        // then; a missing view leaves the steps' safe calls doing nothing.
        progressBar = findViewById<ProgressBar>(R.id.progressBar)
        percentageView = findViewById<TextView>(R.id.percentage_viewer)
        // The delays all count from onCreate and are not chained. That gives 25% at 1 s, 35% at 3
        // s, 55% at 4 s, 75% at 5 s, 100% at 6.5 s and the network check at 7 s, all run on this
        // thread. onDestroy drops the steps still waiting.
        handler.postDelayed(LoadingStep(0, this), 1000)
        handler.postDelayed(LoadingStep(1, this), 3000)
        handler.postDelayed(LoadingStep(2, this), 4000)
        handler.postDelayed(LoadingStep(3, this), 5000)
        handler.postDelayed(LoadingStep(4, this), 6500)
        handler.postDelayed(LoadingStep(5, this), 7000)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        // Only an ad stored by this point is destroyed here; one loaded afterwards is destroyed by
        // NativeAdBinder2 when it sees isDestroyed.
        if (nativeAd != null) {
            try {
                (nativeAd as a5).a_4.destroy()
            } catch (e: RemoteException) {
                d.d.b.b.b.a.c2("", e)
            }
        }
    }

    /**
     * Creates the map on first use and keeps each view found, so NativeAdBinder2's repeated
     * lookups of ad_view call findViewById once. A null result is stored too, but it reads back as
     * null and is looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Holds a strong reference to the activity, so queued steps keep it reachable until onDestroy
     * removes them. Only steps 0 to 5 are ever posted, and any other value throws.
     */
    internal class LoadingStep(private val step: Int, private val activity: SplashActivty2) : Runnable {
        override fun run() {
            when (step) {
                0 -> {
                    activity.progressBar?.progress = 25
                    activity.percentageView?.text = "25%"
                }
                1 -> {
                    activity.progressBar?.progress = 35
                    activity.percentageView?.text = "35%"
                }
                2 -> {
                    activity.progressBar?.progress = 55
                    activity.percentageView?.text = "55%"
                }
                3 -> {
                    activity.progressBar?.progress = 75
                    activity.percentageView?.text = "75%"
                }
                4 -> {
                    activity.progressBar?.progress = 100
                    activity.percentageView?.text = "100%"
                }
                5 -> {
                    val check = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when there is no default network, which sends
                    // control to the toast branch.
                    val networkInfo = check.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnected) {
                        val intent1 = Intent(activity, MainActivity2::class.java)
                        activity.startActivity(intent1)
                    } else {
                        // The application context lets the toast outlive this activity, which
                        // finishes on the next line whether or not a network was found.
                        Toast.makeText(activity.applicationContext, "No internet connection please try again", Toast.LENGTH_LONG).show()
                    }
                    activity.finish()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Created during construction, on the main thread and before onCreate posts to it, so every
     * LoadingStep runs on the main thread.
     */
    private val handler = Handler()
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Written by NativeAdBinder2 when an ad loads and read by onDestroy; it stays null if no ad
     * ever arrives.
     */
    var nativeAd: UnifiedNativeAd? = null
}
