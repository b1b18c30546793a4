/*
 * Background task that inserts a new image row into MediaStore through helper.insertImage, reads
 * back the row's file path and reports the result through helper.enqueueSave. When isAndroidQ is
 * true the row is created with IS_PENDING set to 1, and it stays pending until
 * PendingFlagClearTask writes 0 to the same row.
 */
package app.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.solvarex.makkahwallpapers.masinawallpapers.utils.FileSaveHelper;

public final class ImageSaveTask implements Runnable {
    public final FileSaveHelper helper;
    public final String fileName;

    public ImageSaveTask(FileSaveHelper helper, String fileName) {
        this.helper = helper;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        try {
            final ContentValues values = new ContentValues();
            final Uri contentUri;
            // This branch targets the primary external volume and marks the row pending; the other
            // branch uses the legacy external images URI and sets no flag.
            if (FileSaveHelper.isAndroidQ()) {
                contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            // The same values object is handed on to enqueueSave, and PendingFlagClearTask later
            // reuses it to clear the flag.
            final Uri fileUri = helper.insertImage(fileName, values, contentUri);

            String[] projection = {MediaStore.Images.Media.DATA};
            // Queries the new row's DATA column for the image's file path; a null cursor or a
            // missing row throws and lands in the catch block.
            Cursor cursor = helper.contentResolver.query(fileUri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String imagePath = cursor.getString(columnIndex);
            cursor.close();
            helper.enqueueSave(true, imagePath, null, fileUri, values);
        } catch (Exception e) {
            e.printStackTrace();
            helper.enqueueSave(false, null, e.getMessage(), null, null);
        }
    }


}
