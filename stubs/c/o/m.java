// Stand-in for the AndroidX MutableLiveData: i(value) posts the value to the main thread.
package c.o;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

public class m<T> extends LiveData<T> {
    public void i(T value) {
        new Handler(Looper.getMainLooper()).post(() -> e(value));
    }
}
