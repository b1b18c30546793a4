// Stand-in for the image loader's request listener: a on success, b on failure; true means the
// listener handled the result and the target is left alone.
package d.b.a.s;

import d.b.a.o.n.r;
import d.b.a.s.i.h_2;

public interface d_2<R> {
    boolean b(r e, Object model, h_2<R> target, boolean isFirstResource);

    boolean a(R resource, Object model, h_2<R> target, d.b.a.o.a dataSource, boolean isFirstResource);
}
