// Stand-in for the image loader's app module: b registers components when the loader is first made.
package d.b.a.q;

import android.content.Context;

import d.b.a.c_2;
import d.b.a.h_2;

public abstract class a {
    public void b(Context context, c_2 glide, h_2 registry) {
    }
}
