// A component container for the tests: it holds the components it was made with.
package support;

import com.google.firebase.components.ComponentContainer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Components implements ComponentContainer {
    private final List<Object> components;

    public Components(Object... components) {
        this.components = Arrays.asList(components);
    }

    /**
     * Returns the first component, in constructor order, that is an instance of type, so an
     * implementation also answers a request for its interface or superclass.
     */
    @Override
    public <T> T get(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        // Unlike setOf, which gives an empty set, an unmatched type throws here.
        throw new IllegalArgumentException("No component of " + type);
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        // LinkedHashSet keeps constructor order and holds a component passed twice only once.
        Set<T> all = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                all.add(type.cast(component));
            }
        }
        return all;
    }
}
