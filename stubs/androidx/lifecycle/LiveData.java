// Stand-in for the AndroidX LiveData: d holds the value (j while unset); observers of an owner that
// is not destroyed get each value set on the main thread.
package androidx.lifecycle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import c.b.c.h_2;
import c.o.n;

public abstract class LiveData<T> {
    public static final Object j = new Object();
    public volatile Object d = j;
    private final Map<n<? super T>, h_2> observers = new ConcurrentHashMap<>();

    public void d(h_2 owner, n<? super T> observer) {
        observers.put(observer, owner);
    }

    protected void e(T value) {
        d = value;
        for (Map.Entry<n<? super T>, h_2> entry : observers.entrySet()) {
            if (!entry.getValue().isDestroyed()) {
                entry.getKey().a(value);
            }
        }
    }
}
