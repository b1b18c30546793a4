// Stand-in for the ads library's wrapper of a native-ad listener.
package d.d.b.b.g.a;

import d.d.b.b.a.u.k_2;

public final class i5 {
    final k_2.a listener;

    public i5(k_2.a listener) {
        this.listener = listener;
    }
}
