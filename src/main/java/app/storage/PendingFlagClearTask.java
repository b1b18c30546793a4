/*
 * Runnable that takes the current PendingSave from the helper's LiveData and updates its
 * MediaStore row with IS_PENDING set to 0, which makes the inserted image visible to other apps.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.solvarex.makkahwallpapers.masinawallpapers.utils.FileSaveHelper;

public final class PendingFlagClearTask implements Runnable {
    public final FileSaveHelper helper;
    public final ContentResolver resolver;

    public PendingFlagClearTask(FileSaveHelper helper, ContentResolver resolver) {
        this.helper = helper;
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        // the LiveData's current value, null while it has never been set
        FileSaveHelper.PendingSave saveData = helper.pendingSaves.getValue();

        if (saveData != null) {
            ContentValues values = saveData.values;
            // Cleared first so the update writes only the pending flag and not the columns that
            // were used at insert time.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);

            resolver.update(saveData.contentUri, values, null, null);
        }
    }
}
