// Stand-in for a push message: a() is its data map.
package d.d.d.u;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class v {
    private final Map<String, String> data;

    public v(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> a() {
        return data;
    }
}
