// Stand-in for the AndroidX lifecycle: observers added with a(...) get their methods annotated
// with @c.o.o for an event called when that event is dispatched.
package c.o;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public enum a { ON_DESTROY }

    private final List<f_2> observers = new CopyOnWriteArrayList<>();

    public void a(f_2 observer) {
        observers.add(observer);
    }

    public void b(a event) {
        for (f_2 observer : observers) {
            for (Method method : observer.getClass().getMethods()) {
                o annotation = method.getAnnotation(o.class);
                if (annotation != null && annotation.value() == event) {
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
