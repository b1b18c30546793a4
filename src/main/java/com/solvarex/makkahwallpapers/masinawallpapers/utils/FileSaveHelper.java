/*
 * Writes image entries into MediaStore and hands pending save records to the UI thread.
 * Construction ties the helper to one activity: it takes the activity's ContentResolver, starts a
 * single-thread executor, and observes a LiveData of PendingSave with a FileSaveLifecycleObserver
 * under the activity's lifecycle. The helper also registers itself with that lifecycle so that
 * release runs on ON_DESTROY. insertImage creates the MediaStore row and its empty file, while
 * enqueueSave posts a PendingSave to the LiveData.
 */
package com.solvarex.makkahwallpapers.masinawallpapers.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import app.storage.FileSaveLifecycleObserver;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileSaveHelper implements LifecycleObserver {

	public final ExecutorService executor;
	public final ContentResolver contentResolver;

	public SaveCallback callback;

	public final Observer<PendingSave> observer;
	public final MutableLiveData<PendingSave> pendingSaves;

	/**
	 * Q is API level 29; insertImage sets the MIME type column only from that level on.
	 */
	public static boolean isAndroidQ() {
		// check for android 10
		return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
	}

	public interface SaveCallback {
		void onSaved(boolean isPending, String displayName, String folder, Uri fileUri);
	}

	public static class PendingSave {
		public boolean isPending;
		public String folder;
		public String displayName;
		public Uri contentUri;
		public ContentValues values;

		public PendingSave(boolean isPending, String fileName, Uri contentUri, String imageFolderName, ContentValues values) {
			this.isPending = isPending;
			this.displayName = fileName;
			this.contentUri = contentUri;
			this.folder = imageFolderName;
			this.values = values;
		}
	}

	public FileSaveHelper(AppCompatActivity activity) {
		observer = new FileSaveLifecycleObserver(this);
		this.contentResolver = activity.getContentResolver();
		executor = Executors.newSingleThreadExecutor();
		pendingSaves = new MutableLiveData<>();
		pendingSaves.observe(activity, observer);
		activity.getLifecycle().addObserver(this);
	}

	/**
	 * Mutates the caller's ContentValues by adding the display name, and on Q and later the JPEG
	 * MIME type. It then inserts a row under contentUri and opens and at once closes an output
	 * stream, so the file exists but holds no bytes; callers write the image through the returned
	 * Uri.
	 */
	public final Uri insertImage(String fileName, ContentValues values, Uri contentUri) throws IOException {
		values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
		if (isAndroidQ()) {
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		}
		Uri fileUri = contentResolver.insert(contentUri, values);
		contentResolver.openOutputStream(fileUri).close();
		return fileUri;
	}

	/**
	 * postValue can run on any thread. The observer gets the PendingSave on the main thread, and
	 * only while the activity is at least started; several posts made before that dispatch
	 * collapse to the last one.
	 */
	public final void enqueueSave(boolean isPending, String displayName, String imageFolderName, Uri contentUri, ContentValues values) {
		pendingSaves.postValue(new PendingSave(isPending, displayName, contentUri, imageFolderName, values));
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void release() {
		// shutdownNow interrupts a running task and drops queued ones; being tied to ON_DESTROY,
		// it runs when the activity is destroyed.
		if (executor != null) executor.shutdownNow();
	}
}
