// Stand-in for the ads library's ad loader: a_4 its context, b the loader that serves requests.
package com.google.android.gms.ads;

import android.content.Context;

import d.d.b.b.g.a.dl2;

public final class AdLoader {
    public final Context a_4;
    public final dl2 b;

    public AdLoader(Context context, dl2 loader) {
        a_4 = context;
        b = loader;
    }
}
