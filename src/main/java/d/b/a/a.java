/*
 * Implements l.b_2 by returning a new ImageRequestManager built from the four arguments, which are
 * passed through unchanged.
 */
package d.b.a;

import android.content.Context;

import app.storage.glide.ImageRequestManager;
import d.b.a.p.l;
import d.b.a.p.m;

public final class a implements l.b_2 {

    @Override
    public j_2 a(c_2 glide, d.b.a.p.h_2 lifecycle, m treeNode, Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }
}
