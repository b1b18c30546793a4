// Stand-in for the ads library's built ad request.
package d.d.b.b.g.a;

import java.util.HashSet;
import java.util.Set;

public final class xm2 {
    final Set<String> testDevices;

    public xm2(an2 builder) {
        testDevices = new HashSet<>(builder.d);
    }
}
