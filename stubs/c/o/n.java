// Stand-in for the AndroidX LiveData observer.
package c.o;

public interface n<T> {
    void a(T value);
}
