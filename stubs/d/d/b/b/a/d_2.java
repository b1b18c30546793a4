// Stand-in for the ads library's ad loader: a_4 its context, b the loader that serves requests.
package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.g.a.dl2;

public final class d_2 {
    public final Context a_4;
    public final dl2 b;

    public d_2(Context context, dl2 loader) {
        a_4 = context;
        b = loader;
    }
}
