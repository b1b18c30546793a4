/*
 * Shows one Mecca wallpaper, chosen by the "img_index" extra, and saves what the ImageView
 * currently displays. The save button sets this activity as FileSaveHelper's callback and submits
 * an ImageSaveTask to the helper's executor. onSaved then compresses the displayed bitmap into
 * fileUri and submits a PendingFlagClearTask to the same executor.
 */
package com.solvarex.makkahwallpapers.masinawallpapers.edit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.allahwallpaper.hdislamicwallpaper.makkah.madina.wallpaper.R;
import com.solvarex.makkahwallpapers.masinawallpapers.MainActivity2;
import com.solvarex.makkahwallpapers.masinawallpapers.utils.FileSaveHelper;

import app.storage.ImageSaveTask;
import app.storage.PendingFlagClearTask;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows the Mecca wallpaper at "img_index" and saves it as a new JPEG picture through
 * FileSaveHelper.
 */
public class EditImageActivity extends AppCompatActivity implements FileSaveHelper.SaveCallback {
    public FileSaveHelper helper;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        imageView = findViewById(R.id.edit_image);
        helper = new FileSaveHelper(this);
        // A missing extra gives 0, the first Mecca wallpaper. An index above 73 throws
        // ArrayIndexOutOfBoundsException on the next line, because wallpaperUrls("Mecca") holds 74
        // addresses.
        int index = getIntent().getIntExtra("img_index", 0);
        d.b.a.c_2.d(this).m(MainActivity2.wallpaperUrls("Mecca")[index]).D(imageView);
        findViewById(R.id.save_button).setOnClickListener(view -> {
            // The callback is set on each tap, before the task is submitted, so onSaved reaches
            // this activity.
            helper.callback = this;
            // The name carries the current time in milliseconds, as wallpaper_<millis>.jpg, so
            // saves made in different milliseconds get different names.
            helper.executor.submit(new ImageSaveTask(helper, "wallpaper_" + System.currentTimeMillis() + ".jpg"));
        });
    }

    /**
     * isPending is true when the picture's row was inserted; the shown image is then written to
     * fileUri and the row's pending flag cleared.
     */
    @Override
    public void onSaved(boolean isPending, String displayName, String folder, Uri fileUri) {
        Drawable shown = imageView.getDrawable();
        // Nothing is written unless the row was inserted and the view holds a BitmapDrawable. A
        // null or any other drawable falls through to the "Image not saved" toast.
        if (isPending && shown instanceof BitmapDrawable) {
            try (OutputStream out = getContentResolver().openOutputStream(fileUri)) {
                ((BitmapDrawable) shown).getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
                // The pending-flag task is submitted only after compress returns, on the same
                // executor that ran the save task.
                helper.executor.submit(new PendingFlagClearTask(helper, getContentResolver()));
                Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();
                // Returning here skips the failure toast. An IOException instead ends in that
                // toast after its stack trace prints.
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
    }
}
