// Stand-in for the component container: it holds the components it was made with; a(type) gives
// the one of that type, b(type) all of them.
package d.d.d.k;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class d0 implements e_2 {
    private final List<Object> components;

    public d0(Object... components) {
        this.components = Arrays.asList(components);
    }

    public <T> T a(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        throw new IllegalArgumentException("No component of " + type);
    }

    public <T> Set<T> b(Class<T> type) {
        Set<T> all = new LinkedHashSet<>();
        for (Object component : components) {
            if (type.isInstance(component)) {
                all.add(type.cast(component));
            }
        }
        return all;
    }
}
