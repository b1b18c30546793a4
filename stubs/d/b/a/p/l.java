// Stand-in for the image loader's request manager retriever: each request manager it hands
// out is made for the application by the factory b_2 it was given.
package d.b.a.p;

import android.content.Context;

import d.b.a.c_2;
import d.b.a.j_2;

public final class l {
    public interface b_2 {
        j_2 a(c_2 glide, h_2 lifecycle, m treeNode, Context context);
    }

    private final b_2 factory;

    public l(b_2 factory) {
        this.factory = factory;
    }

    public j_2 b(c_2 glide, Context context) {
        return factory.a(glide, new h_2() {}, new m() {}, context.getApplicationContext());
    }
}
