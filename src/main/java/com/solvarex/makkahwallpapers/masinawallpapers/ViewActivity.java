/*
 * Shows one wallpaper full screen and lets the user set it as the device wallpaper, share it, or
 * save it to shared storage. The category name and index from the launching intent pick one URL
 * out of four generated lists. BitmapLoader downloads that URL to a Bitmap on a background thread,
 * and the same URL is also passed, with the full-size image view, through a separate loading
 * chain. The three buttons act on the downloaded bitmap. A tap that arrives before the download
 * finishes shows the progress bar and records its action in pendingAction, which onPostExecute
 * replays once the bitmap exists.
 */
package com.solvarex.makkahwallpapers.masinawallpapers;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import d.b.a.c_2;
import d.b.a.o.n.r;

import app.ads.nativeview.SingletonHolder;
import app.ads.nativeview.ViewToastRunnable;
import app.ads.nativeview.ViewAdListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * The click handlers and BitmapLoader.onPostExecute all run on the UI thread, so they read and
 * write bitmap, loaded and pendingAction without any locking.
 */
public class ViewActivity extends AppCompatActivity {
    public ImageView setWallpaperButton, shareButton, backButton;
    public TextView titleView;
    public ConstraintLayout downloadLayout;
    /**
     * Position inside the chosen category's list, from the img_index extra, or 0 when the extra is
     * absent; index 0 selects the file numbered 1.
     */
    public int imageIndex;
    /**
     * Category name from the img_index_name extra; it must equal Mecca, Madina, Art or Masjid
     * exactly, or no image is loaded.
     */
    public String imageName;
    public ProgressBar progressBar;
    /**
     * Used only as the index of the single URL passed to BitmapLoader.
     */
    public static final int ZERO = 0;
    /**
     * Stays null until BitmapLoader.onPostExecute stores the download result, and stays null if
     * the download produced no bitmap.
     */
    public Bitmap bitmap;
    /**
     * Becomes true when the download has ended, whether or not it produced a bitmap.
     */
    public Boolean loaded = false;
    /**
     * Action to replay after the download: 0 sets the wallpaper, 1 shares, 2 saves. The initial 4
     * matches none of these, so nothing is replayed unless a tap changed it.
     */
    public int pendingAction = 4;

    @Override
    public void onBackPressed() {

        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd interstitial = new InterstitialAd(ViewActivity.this);
            interstitial.setAdUnitId(getString(R.string.Interstitial_Ad_ID));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new ViewAdListener(ViewActivity.this, interstitial));
        } catch (Exception ex) {
            finish();
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_views);

        AdView mAdView = findViewById(R.id.banner_view);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        mAdView.loadAd(adRequest);

        setWallpaperButton = findViewById(R.id.set_wallpapers);
        shareButton = findViewById(R.id.shares);

        Intent in = getIntent();
        imageIndex = in.getIntExtra("img_index", 0);
        imageName = in.getStringExtra("img_index_name");

        titleView = findViewById(R.id.title);

        // When the extra is missing, imageName is null and string concatenation makes the title
        // read "null Wallpaper".
        titleView.setText(imageName + " Wallpaper");

        //mecca images
        SingletonHolder.getInstance();
        // Each list holds one category's URLs, numbered from 1 with a literal 0 in front and no
        // padding: i = 1 gives a name ending in 01.webp, and i = 12 gives 012.webp. Here i runs
        // from 1 to 75, so the Mecca list has 75 entries with valid indexes 0 to 74.
        ArrayList<String> meccaList = new ArrayList<>();
        for (int i = 1; i < 76; i++) {
            meccaList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0macca/0" + i + ".webp");
        }
        String[] meccaImages = meccaList.toArray(new String[meccaList.size()]);
        //madina images
        SingletonHolder.getInstance();
        ArrayList<String> madinaList = new ArrayList<>();
        // Madina runs i = 1 to 34, giving 34 entries and indexes 0 to 33.
        for (int i = 1; i < 35; i++) {
            madinaList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0madina/0" + i + ".webp");
        }
        String[] madinaImages = madinaList.toArray(new String[madinaList.size()]);
        //art images
        SingletonHolder.getInstance();
        ArrayList<String> artList = new ArrayList<>();
        // Art runs i = 1 to 138, giving 138 entries and indexes 0 to 137.
        for (int i = 1; i < 139; i++) {
            artList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0art/0" + i + ".webp");
        }
        String[] artImages = artList.toArray(new String[artList.size()]);
        //masjid images
        SingletonHolder.getInstance();
        ArrayList<String> masjidList = new ArrayList<>();
        // Masjid runs i = 1 to 93, giving 93 entries and indexes 0 to 92.
        for (int i = 1; i < 94; i++) {
            masjidList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0mosque/0" + i + ".webp");
        }
        String[] masjidImages = masjidList.toArray(new String[masjidList.size()]);

        progressBar = findViewById(R.id.pbLoadings);

        backButton = findViewById(R.id.back_btn);
        // Sends the on-screen back arrow through onBackPressed, so it also requests the
        // interstitial.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getWindow().setStatusBarColor(getResources().getColor(R.color.blackish));

        downloadLayout = findViewById(R.id.downloadviews);
        // Hidden here and made visible again at the end of onCreate, after every click handler has
        // been attached.
        downloadLayout.setVisibility(View.INVISIBLE);

        getSharedPreferences("pref", MODE_PRIVATE);

        try {
            // An index past the end of its list throws ArrayIndexOutOfBoundsException, and a null
            // imageName makes the string switch throw NullPointerException; both are caught below.
            // In those cases, and when the name matches no case, no download starts, so loaded
            // stays false and each button tap only shows the progress bar.
            switch (imageName) {
                case "Mecca":
                    new BitmapLoader().execute(meccaImages[imageIndex]);
                    break;
                case "Madina":
                    new BitmapLoader().execute(madinaImages[imageIndex]);
                    break;
                case "Art":
                    new BitmapLoader().execute(artImages[imageIndex]);
                    break;
                case "Masjid":
                    new BitmapLoader().execute(masjidImages[imageIndex]);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPostExecute sets bitmap and loaded in one call on the UI thread, so a non-null
                // bitmap always comes with loaded already true.
                if (bitmap != null) {
                    if (loaded) {
                        if (isNetworkAvailable(ViewActivity.this)) {
                            shareImage(ViewActivity.this, bitmap);
                        } else {
                            Toast.makeText(ViewActivity.this, "Check your Internet Connection & try again!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                } else if (loaded) {

                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // Records the share so onPostExecute performs it once the download ends.
                    pendingAction = 1;
                }

            }
        });

        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap != null) {
                    try {
                        // Any exception thrown out of saveImage that it does not handle itself,
                        // such as one from the content resolver, is caught here and only printed.
                        if (isNetworkAvailable(ViewActivity.this)) {
                            saveImage(ViewActivity.this, bitmap);
                        } else {
                            Toast.makeText(ViewActivity.this, "Check your Internet Connection & try again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (loaded) {

                } else {

                    progressBar.setVisibility(View.VISIBLE);
                    // Records the save so onPostExecute performs it once the download ends.
                    pendingAction = 2;
                }

            }
        });

        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bitmap != null) {
                    try {
                        if (isNetworkAvailable(ViewActivity.this)) {
                            // setBitmap runs on the UI thread here. An IOException from it is
                            // printed, and the success toast is skipped. Because the click already
                            // runs on the UI thread, runOnUiThread runs the toast runnable at
                            // once.
                            WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                            myWallpaperManager.setBitmap(bitmap);
                            runOnUiThread(new ViewToastRunnable(ViewActivity.this, "wallpaper set successfully"));
                        } else {
                            Toast.makeText(ViewActivity.this, "Check your Internet Connection & try again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (loaded) {

                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // Records the wallpaper action so onPostExecute performs it once the download
                    // ends.
                    pendingAction = 0;
                }

            }
        });

        ImageView imageView = findViewById(R.id.fullviews);

        try {

            // The on-screen image is requested here, apart from BitmapLoader, using the same
            // category and index lookup. The buttons never use what this chain loads; they use
            // only the bitmap field. The same out-of-range and null cases are caught below, and
            // then nothing is requested for the view.
            switch (imageName) {
                case "Mecca":
                    c_2.d(getApplicationContext()).m(meccaImages[imageIndex])
                            .E(
                                    new d.b.a.s.d_2<Drawable>() {
                                        @Override
                                        public boolean a(Drawable resource, Object model, d.b.a.s.i.h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean b(r e, Object model, d.b.a.s.i.h_2<Drawable> target, boolean isFirstResource) {
                                            e.e(System.err);
                                            return false;
                                        }
                                    }
                            )
                            .I(0.01f)
                            .D(imageView);
                    break;
                case "Madina":
                    c_2.d(getApplicationContext()).m(madinaImages[imageIndex])
                            .E(
                                    new d.b.a.s.d_2<Drawable>() {
                                        @Override
                                        public boolean a(Drawable resource, Object model, d.b.a.s.i.h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean b(r e, Object model, d.b.a.s.i.h_2<Drawable> target, boolean isFirstResource) {
                                            e.e(System.err);
                                            return false;
                                        }
                                    }
                            )
                            .I(0.01f)
                            .D(imageView);
                    break;
                case "Art":
                    c_2.d(getApplicationContext()).m(artImages[imageIndex])
                            .E(
                                    new d.b.a.s.d_2<Drawable>() {
                                        @Override
                                        public boolean a(Drawable resource, Object model, d.b.a.s.i.h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean b(r e, Object model, d.b.a.s.i.h_2<Drawable> target, boolean isFirstResource) {
                                            e.e(System.err);
                                            return false;
                                        }
                                    }
                            )
                            .I(0.01f)
                            .D(imageView);
                    break;
                case "Masjid":
                    c_2.d(getApplicationContext()).m(masjidImages[imageIndex])
                            .E(
                                    new d.b.a.s.d_2<Drawable>() {
                                        @Override
                                        public boolean a(Drawable resource, Object model, d.b.a.s.i.h_2<Drawable> target, d.b.a.o.a dataSource, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean b(r e, Object model, d.b.a.s.i.h_2<Drawable> target, boolean isFirstResource) {
                                            e.e(System.err);
                                            return false;
                                        }
                                    }
                            )
                            .I(0.01f)
                            .D(imageView);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These run after both switches, so the controls appear even when loading could not start.
        downloadLayout.setVisibility(View.VISIBLE);
        setWallpaperButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
    }

    @SuppressLint("StaticFieldLeak")
    public class BitmapLoader extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            // doInBackground runs off the UI thread, so it writes only this local variable and
            // leaves the activity's field for onPostExecute. The result is null when openUrlStream
            // throws, when it returns a null stream for a non-200 response, or when BitmapFactory
            // cannot decode the data.
            Bitmap bitmap = null;
            try {
                InputStream in = openUrlStream(params[ZERO]);
                bitmap = BitmapFactory.decodeStream(in);
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(final Bitmap result) {
            bitmap = result;
            // This assignment sets the activity's bitmap field. The local variable of the same
            // name in doInBackground is a different variable. onPostExecute runs on the UI thread,
            // so the click handlers see this value together with the loaded flag set below. A
            // pending tap is dropped when the download gave no bitmap.
            if (progressBar.getVisibility() == View.VISIBLE && bitmap != null) {
                // The tap handlers show the progress bar while they wait, so its visibility is
                // taken as the sign that a tap came in during the download, and pendingAction says
                // which one. If pendingAction is still 4, nothing further happens.
                progressBar.setVisibility(View.GONE);
                if (pendingAction == 0) {
                    if (isNetworkAvailable(ViewActivity.this)) {
                        // As on the button path, a failed setBitmap shows no success toast.
                        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                        try {
                            myWallpaperManager.setBitmap(bitmap);
                            runOnUiThread(new ViewToastRunnable(ViewActivity.this, "wallpaper set successfully"));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(ViewActivity.this, "Check your Internet Connection & try again!", Toast.LENGTH_SHORT).show();
                    }

                } else if (pendingAction == 1) {
                    // Unlike the wallpaper branch, the share and save replays do nothing, with no
                    // message, when there is no network.
                    if (isNetworkAvailable(ViewActivity.this)) {
                        shareImage(ViewActivity.this, bitmap);
                    }

                } else if (pendingAction == 2) {
                    if (isNetworkAvailable(ViewActivity.this)) {
                        saveImage(ViewActivity.this, bitmap);
                    }
                }
            }
            // The bar is hidden and loaded is set for every result, null included, so later taps
            // with a null bitmap reach the empty loaded branch and do nothing.
            progressBar.setVisibility(View.GONE);
            loaded = true;

        }
    }

    /**
     * Opens a GET request with redirects followed and user interaction disallowed. It returns the
     * body stream only for status 200; any other status, for example 404 or 500, returns null. A
     * URL that does not give an HTTP connection, and any exception while configuring or
     * connecting, becomes an IOException.
     */
    public final InputStream openUrlStream(final String url) throws IOException {
        URLConnection conn = new URL(url).openConnection();
        if (!(conn instanceof HttpURLConnection)) {
            throw new IOException("Not an HTTP connection");
        } else {
            try {
                HttpURLConnection httpConn = (HttpURLConnection) conn;
                httpConn.setAllowUserInteraction(false);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return httpConn.getInputStream();
                }
            } catch (Exception ex) {
                throw new IOException("Error connecting");
            }
        }
        return null;
    }

    /**
     * Reports only whether an active network exists and is connected; it does not check that the
     * image host can be reached.
     */
    public static boolean isNetworkAvailable(ViewActivity viewActivity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) viewActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Writes the bitmap as a PNG into the images folder of the app cache, then offers it through a
     * chooser as a FileProvider content URI. The authority string must match a FileProvider the
     * app declares that covers this cache path, or getUriForFile throws IllegalArgumentException.
     */
    public static void shareImage(ViewActivity viewActivity, Bitmap image) {
        try {
            File cachePath = new File(viewActivity.getCacheDir(), "images");
            cachePath.mkdirs(); // don't forget to make the directory
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png"); // overwrites this image every time
            // Each share replaces the previous file. When writing it fails, nothing is shared.
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Rebuilds the same location written above: images/image.png under the cache directory.
        File imagePath = new File(viewActivity.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        Uri contentUri = FileProvider.getUriForFile(viewActivity, "com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.fileprovider", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            // setType, called two lines later, clears the data URI set here. The receiver
            // therefore gets the file through EXTRA_STREAM, with type image/png, and the
            // read-permission flag lets it open that content URI.
            shareIntent.setDataAndType(contentUri, viewActivity.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("image/png");
            viewActivity.startActivity(Intent.createChooser(shareIntent, "Choose an app"));
        }
    }

    /**
     * Picks a storage path by API level. On 29 and above, it inserts a MediaStore row marked
     * pending, writes the PNG through that row's stream, then clears the pending flag with an
     * update. Below 29, it writes a file directly under the external storage root in a folder
     * named by the app_name string, then registers the file's path in MediaStore. Neither path
     * shows a success message; a FileNotFoundException shows "Image not saved".
     */
    public static void saveImage(ViewActivity viewActivity, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only the first
            // value is divided by 1000.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + viewActivity.getString(R.string.app_name));
            values.put(MediaStore.MediaColumns.IS_PENDING, true);
            // RELATIVE_PATH and IS_PENDING are introduced in API 29.

            Uri uri = viewActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If insert returns null, nothing is written and no message appears.
            if (uri != null) {
                try {
                    OutputStream output = viewActivity.getContentResolver().openOutputStream(uri);
                    viewActivity.writePng(bitmap, output);
                    // The same values object is reused with IS_PENDING set to false, so the update
                    // also writes the other columns again.
                    values.put(MediaStore.MediaColumns.IS_PENDING, false);

                    viewActivity.getContentResolver().update(uri, values, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    viewActivity.runOnUiThread(new ViewToastRunnable(viewActivity, "Image not saved"));
                }
            }
            return;
        } else {
            File path = new File(Environment.getExternalStorageDirectory().toString() + "/" + viewActivity.getString(R.string.app_name));
            if (!path.exists()) {
                //noinspection ResultOfMethodCallIgnored
                path.mkdirs();
            }
            // The file is named by the current time in milliseconds plus .png, so saves made in
            // different milliseconds get different names.
            String title = System.currentTimeMillis() + ".png";
            File file = new File(path, title);
            try {
                viewActivity.writePng(bitmap, new FileOutputStream(file));

                ContentValues values = new ContentValues();
                // Registers the written file's absolute path so the media store lists it.
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                // .DATA is deprecated in API 29
                viewActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                viewActivity.runOnUiThread(new ViewToastRunnable(viewActivity, "Image not saved"));
            }
        }
    }

    /**
     * Compresses the bitmap to PNG and closes the stream. A null stream, which openOutputStream
     * can return, is skipped with no message. The quality value of 100 is ignored because PNG is
     * lossless. Any exception while compressing or closing is printed and reported with an "Image
     * not saved" toast posted to the UI thread.
     */
    public final void writePng(Bitmap bitmap, OutputStream stream) {
        if (stream == null){
            return;
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new ViewToastRunnable(ViewActivity.this, "Image not saved"));
        }
    }
}
