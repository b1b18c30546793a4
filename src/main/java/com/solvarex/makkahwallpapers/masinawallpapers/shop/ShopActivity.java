/*
 * Shows one category of remote wallpaper images in a looping horizontal carousel, and lets the
 * user share, save or set as wallpaper the image in view. onCreate builds four URL arrays and
 * picks one by the category string in the launching intent. It wraps a ShopAdapter for that array
 * in an InfiniteScrollAdapter and scrolls to the index that was opened. Scrolling updates
 * currentPosition, and each button downloads the URL at that position with an ImageDownloadTask,
 * which acts on whichever request flag is set. The flags, currentBitmap and the loading overlay
 * are activity state shared between the click handlers and the task.
 */
package com.solvarex.makkahwallpapers.masinawallpapers.shop;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import app.ads.nativeview.SingletonHolder;
import app.shop.ActivityToastTask;
import app.shop.ShopAdapter;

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
import java.util.List;
import java.util.Objects;

public class ShopActivity extends AppCompatActivity implements DiscreteScrollView.OnItemChangedListener, View.OnClickListener {
    /**
     * Holds the bitmap from the most recent ImageDownloadTask; it is null when that download
     * failed and is replaced on every download.
     */
    public Bitmap currentBitmap;
    public ProgressBar progressBar;
    public DiscreteScrollView picker;
    public InfiniteScrollAdapter<?> adapter;
    /**
     * Index into the current category's URL array. onCreate sets it from the opened index, and
     * setSelectedPosition updates it on each carousel change.
     */
    public int currentPosition;
    /**
     * Overlay shown while a download runs; onPostExecute and onBackPressed hide it.
     */
    public ConstraintLayout loadingLayout;
    /**
     * The three flags tell onPostExecute what to do with the downloaded bitmap. It checks share,
     * then download, then wallpaper, and clears only the first one it finds set.
     */
    public Boolean shareRequested = false;
    public Boolean downloadRequested = false;
    public Boolean wallpaperRequested = false;
    /**
     * Used for img_index when the launching intent carries no such extra.
     */
    public static final int DEFAULT_INDEX = 0;
    public ImageView setWallpaperButton;
    /**
     * Position passed in the intent. It is the starting selection handed to ShopAdapter and the
     * target of the first scroll.
     */
    public int imageIndex;
    /**
     * Category string from the intent. The switches below compare it with fixed names to choose
     * the URL array.
     */
    public String categoryName;
    public ImageView shareButton;
    public ImageView downloadButton;

    @SuppressLint("StaticFieldLeak")
    public class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        public Bitmap doInBackground(String... url) {
            // Only the first argument is used. A null result means the request failed, the answer
            // was not 200, or the data could not be decoded.
            return downloadPicture(url[0]);
        }
        @Override
        public void onPostExecute(Bitmap image) {
            // The overlay is hidden before the flags are checked, so it also goes away when the
            // image is null.
            loadingLayout.setVisibility(View.GONE);
            currentBitmap = image;
            if (shareRequested) {
                shareRequested = false;
                // A null bitmap clears the share request without showing any message.
                if (currentBitmap != null) {
                    try {
                    // Every share overwrites the same cache file, so only the latest shared image
                    // is kept. When writing it fails, nothing is shared.
                    File file = new File(ShopActivity.this.getCacheDir(), "images");
                    // The result of mkdirs is ignored because it is also false when the directory
                    // already exists. A real failure surfaces as an IOException from the stream
                    // below.
                    file.mkdirs();
                    OutputStream out = new FileOutputStream(file + "/image.png");
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                    File imagePath = new File(ShopActivity.this.getCacheDir(), "images");
                    File newFile = new File(imagePath, "image.png");
                    // The authority must name the FileProvider declared for the app. getUriForFile
                    // throws IllegalArgumentException for a file outside the paths that provider
                    // exposes.
                    Uri contentUri = FileProvider.getUriForFile(ShopActivity.this, "com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.fileprovider", newFile);

                    if (contentUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // This flag lets the app chosen in the chooser read the content URI, which
                        // it has no access to otherwise.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // setType clears the data URI set by setDataAndType, so the receiving app
                        // gets the image only through EXTRA_STREAM.
                        shareIntent.setType("image/png");
                        startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                    }
                }
            } else if (downloadRequested) {
                downloadRequested = false;
                if (currentBitmap != null) {
                    try {
                        // Exceptions that saveImage does not handle itself are only logged here,
                        // with no toast.
                        saveImage(ShopActivity.this, currentBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (wallpaperRequested) {
                wallpaperRequested = false;
                if (currentBitmap != null) {
                    WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                    try {
                        // setBitmap applies the image as the system wallpaper. The success toast
                        // runs only when it returns without an IOException.
                        wpm.setBitmap(currentBitmap);
                        // onPostExecute already runs on the main thread, so runOnUiThread runs the
                        // toast at once.
                        runOnUiThread(new ActivityToastTask(ShopActivity.this, "wallpaper set successfully"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only the wallpaper path tells the user when the download produced no bitmap.
                    runOnUiThread(new ActivityToastTask(ShopActivity.this, "Try again"));
                }
            }
        }

    }
    /**
     * Returns the decoded bitmap, or null on failure. For a non-200 answer openImageStream returns
     * null; decodeStream then gets a null stream and returns null, and the close is skipped.
     */
    private Bitmap downloadPicture(String imageHttpUrl)
    {
        Bitmap bitmap = null;
        InputStream inputStream;
        try{
            inputStream = openImageStream(imageHttpUrl);
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            // Connection errors are only logged, so callers see the same null as for a bad
            // response.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Sends a GET request and returns the body stream when the response code is 200, otherwise
     * null. A malformed address or a scheme other than http or https ends in an IOException. Any
     * exception while connecting is rethrown as an IOException with the message "Error
     * connecting".
     */
    public final InputStream openImageStream(String imageHttpAddress)
            throws IOException {
        InputStream imageStream;
        URL imageUrl = new URL(imageHttpAddress);
        URLConnection conn = imageUrl.openConnection();
        if (!(conn instanceof HttpURLConnection))
            throw new IOException("Not an HTTP connection");
        try {
            HttpURLConnection httpConn = (HttpURLConnection) conn;
            httpConn.setAllowUserInteraction(false);
            // HttpURLConnection does not follow a redirect that changes protocol, such as https to
            // http. That case ends with a 3xx code and a null stream.
            httpConn.setInstanceFollowRedirects(true);
            httpConn.setRequestMethod("GET");
            httpConn.connect();
            int response = httpConn.getResponseCode();
            // Any other code, including other 2xx codes such as 204, gives a null stream.
            if (response == HttpURLConnection.HTTP_OK) {
                imageStream = httpConn.getInputStream();
            } else {
                imageStream = null;
            }
        } catch (Exception ex) {
            throw new IOException("Error connecting");
        }
        return imageStream;
    }

    /**
     * Writes the bitmap as PNG into the shared image collection. From Android 10 on it inserts a
     * MediaStore row under Pictures plus the app_name string, kept pending while the bytes are
     * written. On older versions it writes a file into a folder under the external storage root
     * and then registers its path.
     */
    public static void saveImage(ShopActivity activity, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

            // DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds, so only this value is
            // divided by 1000. For example, 1500 ms becomes 1.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + activity.getString(R.string.app_name));
            // IS_PENDING keeps the new entry hidden from other apps until it is cleared after the
            // write.
            values.put(MediaStore.Images.Media.IS_PENDING, true);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the insert failed, and the method returns without any message.
            if (uri != null) {
                try {
                    OutputStream outputStream = activity.getContentResolver().openOutputStream(uri);
                    // writeBitmap closes the stream itself and shows its own toast when compress
                    // or close throws.
                    activity.writeBitmap(bitmap, outputStream);
                    // The same values, now with IS_PENDING set to false, are written back to
                    // publish the image.
                    values.put(MediaStore.Images.Media.IS_PENDING, false);
                    activity.getContentResolver().update(uri, values, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new ActivityToastTask(activity, "Image not saved"));
                }
            }
        } else {
            // Before Android 10 the folder sits directly under the external storage root and is
            // named after the app_name string.
            File storageDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + activity.getString(R.string.app_name));
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // The current time in milliseconds names the file, for example 1234567890123.png. Two
            // saves only collide if they fall in the same millisecond.
            String imageName = System.currentTimeMillis() + ".png";
            File imageFile = new File(storageDir, imageName);
            try {
                activity.writeBitmap(bitmap, new FileOutputStream(imageFile));
                ContentValues values = new ContentValues();
                // Inserting a row with the file's absolute path lists the file in the media
                // store's image table.
                values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                activity.runOnUiThread(new ActivityToastTask(activity, "Image not saved"));
            }
        }
    }

    /**
     * Compresses the bitmap to PNG into the stream and closes it. A null stream is skipped with no
     * message. An exception from compress or close is logged, and an "Image not saved" toast is
     * shown.
     */
    public final void writeBitmap(Bitmap bitmap, OutputStream outputStream) {
        if (outputStream != null) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new ActivityToastTask(ShopActivity.this, "Image not saved"));
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // Setting a policy built with no detections replaces the default VM policy, including the
        // file URI exposure check that Android applies to apps targeting API 24 or later.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            builder.detectFileUriExposure();
        }

        AdView mAdView = findViewById(R.id.banner_shop);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // A banner ad is requested for the shop banner view as soon as the layout is set.
        mAdView.loadAd(adRequest);

        loadingLayout = findViewById(R.id.bg_loading);
        progressBar = findViewById(R.id.progressBar_shop);
        getWindow().setStatusBarColor(getResources().getColor(R.color.blackish));

        // The result is only checked for null; requireNonNull throws NullPointerException if
        // getInstance returns null, which ends onCreate.
        Objects.requireNonNull(SingletonHolder.getInstance());
        List<String> meccaList = new ArrayList<String>();

        // Builds 74 addresses for i from 1 to 74. The literal 0 stays in front of i, so the first
        // name ends in 01.webp and the last in 074.webp. The later loops build 34, 138 and 93
        // addresses the same way.
        for (int i = 1; i <75 ; i++) {
            meccaList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0macca/0" + i + ".webp");
        }
        String[] meccaUrls = meccaList.toArray(new String[meccaList.size()]);

        Objects.requireNonNull(SingletonHolder.getInstance());
        List<String> madinaList = new ArrayList<String>();

        for (int i = 1; i <35 ; i++) {
            madinaList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0madina/0" + i + ".webp");
        }
        String[] madinaUrls = madinaList.toArray(new String[madinaList.size()]);

        Objects.requireNonNull(SingletonHolder.getInstance());
        List<String> artList = new ArrayList<String>();

        for (int i = 1; i <139 ; i++) {
            artList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0art/0" + i + ".webp");
        }
        String[] artUrls = artList.toArray(new String[artList.size()]);

        Objects.requireNonNull(SingletonHolder.getInstance());
        List<String> masjidList = new ArrayList<String>();

        for (int i = 1; i <94 ; i++) {
            masjidList.add("https://wallpapers.example/360wallpapers/islamicwallpapers360-V2-June2021/0mosque/0" + i + ".webp");
        }
        String[] masjidUrls = masjidList.toArray(new String[masjidList.size()]);

        TextView itemTitle = findViewById(R.id.item_name);
        Intent intent = getIntent();
        // img_index is a position in the chosen category's array. DEFAULT_INDEX, 0, is used when
        // the extra is absent.
        imageIndex = intent.getIntExtra("img_index", DEFAULT_INDEX);
        // The intent must carry img_index_name, because switching on a null String throws
        // NullPointerException.
        categoryName = intent.getStringExtra("img_index_name");
        itemTitle.setText(categoryName + " Wallpaper");
        currentPosition = imageIndex;

        picker = findViewById(R.id.item_picker);
        picker.setOrientation(DSVOrientation.HORIZONTAL);

        // Registering this activity as a listener keeps currentPosition in step with the carousel.
        picker.onItemChangedListeners.add(this);

            // Any category other than Mecca, Madina or Art gets the mosque list and passes
            // "Masjid" to ShopAdapter. categoryName itself keeps its original value for the click
            // handlers.
            switch (categoryName) {
                case "Mecca":
                    // InfiniteScrollAdapter wraps ShopAdapter so the list loops in both
                    // directions. Its positions are not array indexes and are mapped back with
                    // getRealPosition.
                    adapter = new InfiniteScrollAdapter<>(
                            new ShopAdapter(meccaUrls, imageIndex, getApplicationContext(),categoryName)
                    );
                    break;
                case "Madina":
                    adapter = new InfiniteScrollAdapter<>(
                            new ShopAdapter(madinaUrls, imageIndex, getApplicationContext(),categoryName)
                    );
                    break;
                case "Art":
                    adapter = new InfiniteScrollAdapter<>(
                            new ShopAdapter(artUrls, imageIndex, getApplicationContext(),categoryName)
                    );
                    break;
                default:
                    adapter = new InfiniteScrollAdapter<>(
                            new ShopAdapter(masjidUrls, imageIndex, getApplicationContext(),"Masjid")
                    );
                    break;
            }

        picker.setAdapter(adapter);
        ScaleTransformer transformer = new ScaleTransformer();
        // Items away from the centre are drawn smaller, down to 80 % of full size.
        transformer.minScale = 0.8f;
        // With minScale at 0.8, maxMinDiff works out to 0.2, so the two always add up to 1.0.
        transformer.maxMinDiff = 1.0f - 0.8f;
        picker.setItemTransformer(transformer);

        // smooth scroll to the image that was opened
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted with a 100 ms delay so it runs after onCreate has returned. The opened
                // index goes through the adapter's getClosestPosition before it reaches the layout
                // manager.
                int position = imageIndex;
                try {
                    RecyclerView.Adapter scrollAdapter = picker.getAdapter();
                    if (scrollAdapter instanceof InfiniteScrollAdapter) {
                        position = ((InfiniteScrollAdapter) scrollAdapter).getClosestPosition(position);
                    }
                    // RecyclerView's mLayoutSuppressed and mLayout fields are read directly. While
                    // layout is suppressed, the scroll is skipped without any message.
                    if (!picker.mLayoutSuppressed) {
                        RecyclerView.LayoutManager layoutManager = picker.mLayout;
                        if (layoutManager == null) {
                            Log.e("RecyclerView",
                                    "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        } else {
                            layoutManager.smoothScrollToPosition(picker, picker.mState, position);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the lookup or the scroll is only logged, and the carousel
                    // stays where it was.
                    e.printStackTrace();
                }
            }
        }, 100);
        setWallpaperButton = findViewById(R.id.set_wallpaper);
        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case shows the overlay, starts the download for currentPosition and sets
                // shareRequested. Setting the flag after execute still works, because
                // onPostExecute is posted to the main thread and cannot run before this click
                // handler returns.
                switch (categoryName) {
                    case "Mecca":
                    loadingLayout.setVisibility(View.VISIBLE);
                    // currentPosition must be below the array length, for example 0 to 73 for
                    // Mecca. A larger value throws ArrayIndexOutOfBoundsException.
                    new ImageDownloadTask().execute(meccaUrls[currentPosition]);
                    shareRequested = true;
                    break;
                    case "Madina":
                        new ImageDownloadTask().execute(madinaUrls[currentPosition]);
                        loadingLayout.setVisibility(View.VISIBLE);
                        shareRequested = true;
                        break;
                    case "Art":
                        new ImageDownloadTask().execute(artUrls[currentPosition]);
                        loadingLayout.setVisibility(View.VISIBLE);
                        shareRequested = true;
                        break;
                    case "Masjid":
                        new ImageDownloadTask().execute(masjidUrls[currentPosition]);
                        loadingLayout.setVisibility(View.VISIBLE);
                        shareRequested = true;
                        break;
                    default:
                        break;
                }

            }
        });

        downloadButton = findViewById(R.id.downloadview);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Works the same way as sharing but sets downloadRequested, so onPostExecute
                    // saves the bitmap through saveImage.
                    switch (categoryName) {
                        case "Mecca":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(meccaUrls[currentPosition]);
                            downloadRequested = true;

                            break;
                        case "Madina":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(madinaUrls[currentPosition]);
                            downloadRequested = true;
                            break;
                        case "Art":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(artUrls[currentPosition]);
                            downloadRequested = true;

                            break;
                        case "Masjid":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(masjidUrls[currentPosition]);
                            downloadRequested = true;
                            break;
                        default:
                            break;
                    }
                }
            });

            setWallpaperButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before the switch, so it stays set even when no case starts
                    // a download.
                    wallpaperRequested = true;
                    switch (categoryName) {
                        case "Mecca":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(meccaUrls[currentPosition]);
                            break;
                        case "Madina":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(madinaUrls[currentPosition]);
                            break;
                        case "Art":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(artUrls[currentPosition]);
                            break;
                        case "Masjid":
                            loadingLayout.setVisibility(View.VISIBLE);
                            new ImageDownloadTask().execute(masjidUrls[currentPosition]);
                            break;
                        default:
                            break;
                    }

                }
            });

            // Clicks on the home view go to this activity's onClick, which calls onBackPressed.
            findViewById(R.id.home).setOnClickListener(this);


            // After a fixed 2000 ms the spinner gives way to the carousel, whether or not any
            // image has loaded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    picker.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }

        @Override
        public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
            setSelectedPosition(adapterPosition);
        }

        /**
         * The value from adapter.getRealPosition is what the button handlers use to index the URL
         * arrays. It must stay below the length of the current category's list, for example below
         * 34 for Madina.
         */
        public void setSelectedPosition(int position) {
            currentPosition = adapter.getRealPosition(position);
        }

        @Override
        public void onClick(View view) {
            // Only R.id.home is handled; clicks from any other view do nothing.
            switch (view.getId()) {
                case R.id.home:
                    onBackPressed();
                    break;
            }

        }
    }
