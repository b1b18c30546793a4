// Stand-in for the ads library's wrapper of an ad listener.
package d.d.b.b.g.a;

import d.d.b.b.a.c_2;

public final class kj2 {
    final c_2 listener;

    public kj2(c_2 listener) {
        this.listener = listener;
    }
}
