// Stand-in for the ads library's ad request builder: d holds the test device ids.
package d.d.b.b.g.a;

import java.util.HashSet;
import java.util.Set;

public final class an2 {
    public final Set<String> d = new HashSet<>();
}
