// Stand-in for the image loader's request manager: it makes request builders for a class, with the
// default options given to p.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.b.a.p.h_2;
import d.b.a.p.m;
import d.b.a.s.e_2;

public class j_2 {
    /** The options of Bitmap requests. */
    public static final e_2 m = new e_2().i();

    public final c_2 b;
    public final Context c_4;
    e_2 defaultOptions;

    public j_2(c_2 glide, h_2 lifecycle, m treeNode, Context context) {
        b = glide;
        c_4 = context;
        p(new e_2());
    }

    public void p(e_2 defaultOptions) {
        this.defaultOptions = defaultOptions.c_5().i();
    }

    public i_2<Drawable> k() {
        return i(Drawable.class);
    }

    public i_2<Bitmap> j() {
        return i(Bitmap.class).y_3(m);
    }

    public i_2<Drawable> m(String string) {
        return k().G(string);
    }

    public <T> i_2<T> i(Class<T> clazz) {
        return new i_2<>(b, this, clazz, c_4);
    }
}
