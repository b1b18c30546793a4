package app.storage;

import c.o.n;

import com.solvarex.makkahwallpapers.masinawallpapers.utils.FileSaveHelper;

/**
 * Keeps the helper it was built with and declares no methods of its own.
 */
public final class FileSaveLifecycleObserver implements n {
    public final FileSaveHelper helper;

    public FileSaveLifecycleObserver(FileSaveHelper helper) {
        this.helper = helper;
    }
}
