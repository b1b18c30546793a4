/*
 * Builds the main screen, which has a row of category buttons above a two-column wallpaper grid,
 * an interstitial ad and an exit dialog with a native ad. onCreate must create the buttons before
 * the first showCategory call, because that call marks the selected button by scanning
 * categoryButtons. Each later button tap calls showCategory, which builds a new WallpaperAdapter
 * from wallpaperUrls. onCreate builds the exit dialog and requests its ad, but only onBackPressed
 * shows the dialog.
 */
package com.solvarex.makkahwallpapers.masinawallpapers;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.nativeview.AdLoadFailureLogger;
import app.ads.nativeview.GridSpacingDecoration;
import app.ads.nativeview.MainAdListener;
import app.ads.nativeview.NativeAdBinder;
import app.ads.nativeview.WallpaperAdapter;

import d.d.b.b.g.a.an2;
import d.d.b.b.g.a.dl2;
import d.d.b.b.g.a.i5;
import d.d.b.b.g.a.kj2;
import d.d.b.b.g.a.kk2;
import d.d.b.b.g.a.pk2;
import d.d.b.b.g.a.sj2;
import d.d.b.b.g.a.ta;
import d.d.b.b.g.a.xm2;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpaper grid of one category at a time, with a control per category. Back shows the exit
 * dialog, whose native ad NativeAdBinder binds.
 */
public class MainActivity2 extends AppCompatActivity {
    /**
     * Buttons are created in this array's order, so "Editor" is the fifth button, and the tests
     * reach it as child index 4.
     */
    public static final String[] CATEGORIES = {"Mecca", "Madina", "Art", "Masjid", "Editor"};

    public UnifiedNativeAd nativeAd;
    public Dialog exitDialog;
    private RecyclerView grid;
    private final List<Button> categoryButtons = new ArrayList<>();

    /**
     * The addresses ShopActivity builds for a category; "Editor" shows the Mecca ones.
     */
    public static String[] wallpaperUrls(String category) {
        // Each case fixes a folder and a count. Any string not listed, including "Mecca" and
        // unknown names, takes the default branch, and a null category throws NullPointerException
        // in the String switch.
        switch (category) {
            case "Madina":
                return urls("0madina", 34);
            case "Art":
                return urls("0art", 138);
            case "Masjid":
                return urls("0mosque", 93);
            default:
                return urls("0macca", 74);
        }
    }

    /**
     * The "0" before the number is a literal prefix, not zero-padding. For folder "0art" with
     * count 138, slot 0 holds ".../0art/01.webp", slot 9 holds ".../0art/010.webp" and slot 137
     * holds ".../0art/0138.webp".
     */
    private static String[] urls(String folder, int count) {
        String[] urls = new String[count];
        // File numbers run from 1 to count, while array slots run from 0 to count - 1, hence i -
        // 1.
        for (int i = 1; i <= count; i++) {
            urls[i - 1] = "https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/" + folder + "/0" + i + ".webp";
        }
        return urls;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        grid = findViewById(R.id.wallpaper_grid);
        // The layout manager is set before any adapter is set; showCategory supplies the adapter a
        // few lines below.
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.addItemDecoration(new GridSpacingDecoration(8));

        LinearLayout categories = findViewById(R.id.categories);
        for (String category : CATEGORIES) {
            Button button = new Button(this);
            button.setText(category);
            button.setTextColor(Color.WHITE);
            button.setBackgroundResource(R.drawable.category_button);
            button.setOnClickListener(view -> showCategory(category));
            // In a horizontal LinearLayout, width 0 with weight 1 gives each of the five buttons
            // an equal share of the row.
            categories.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            categoryButtons.add(button);
        }
        // This call runs after the loop so the Mecca button already exists and gets marked
        // selected. The grid opens on Mecca each time the activity is created.
        showCategory("Mecca");

        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.Interstitial_Ad_ID));
        interstitial.loadAd(new AdRequest(new AdRequest.Builder()));
        interstitial.setAdListener(new MainAdListener(this, interstitial));

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        // Dismissing first removes the dialog window before finishAffinity finishes this activity
        // and those below it in the task with the same affinity.
        exitDialog.findViewById(R.id.exit_button).setOnClickListener(view -> {
            exitDialog.dismiss();
            finishAffinity();
        });
        // The exit ad is requested during onCreate, so the dialog can already hold it on the first
        // back press. The back-press test reads the dialog's ad headline right after
        // onBackPressed.
        loadExitAd();
    }

    private void showCategory(String category) {
        // Selection is matched by button text, so each button's text must stay equal to its
        // CATEGORIES entry.
        for (Button button : categoryButtons) {
            button.setSelected(button.getText().toString().equals(category));
        }
        // A new adapter is built on every tap, even a tap on the category already shown. The
        // category name is passed along with its addresses.
        grid.setAdapter(new WallpaperAdapter(this, wallpaperUrls(category), category));
    }

    private void loadExitAd() {
        String adUnitId = getString(R.string.Native_Ad_ID);
        d.d.b.b.b.a.o(this, "context cannot be null");
        dl2 builder = (dl2) new kk2(pk2.j.b, this, adUnitId, new ta()).b(this, false);
        // A RemoteException from any of these builder steps is caught below, so onCreate still
        // completes and back still opens the dialog.
        try {
            builder.R5(new i5(new NativeAdBinder(this)));
            builder.k5(new kj2(new AdLoadFailureLogger()));
            AdLoader adLoader = new AdLoader(this, builder.b6());
            adLoader.b.P5(sj2.a(adLoader.a_4, new xm2(new an2())));
        } catch (RemoteException e) {
            d.d.b.b.b.a.c2("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here; only the dialog's exit button does.
        exitDialog.show();
    }
}
