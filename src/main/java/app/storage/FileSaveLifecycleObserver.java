/*
 * Observer attached to a FileSaveHelper. It casts each delivered value to PendingSave and passes
 * its pending flag, display name, folder and content URI, in that order, to
 * helper.callback.onSaved.
 */
package app.storage;

import androidx.lifecycle.Observer;

import com.solvarex.makkahwallpapers.masinawallpapers.utils.FileSaveHelper;

/**
 * Hands each PendingSave that the helper's LiveData delivers to the helper's callback.
 */
public final class FileSaveLifecycleObserver implements Observer {
    public final FileSaveHelper helper;

    public FileSaveLifecycleObserver(FileSaveHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged(Object value) {
        // A value of any other type throws ClassCastException here.
        FileSaveHelper.PendingSave save = (FileSaveHelper.PendingSave) value;
        helper.callback.onSaved(save.isPending, save.displayName, save.folder, save.contentUri);
    }
}
