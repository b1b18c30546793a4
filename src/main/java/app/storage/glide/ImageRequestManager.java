/*
 * Request manager subclass whose builders are ImageRequestBuilder instances. i creates one for any
 * class, k and j build on i for Drawable and Bitmap, and m starts a Drawable request from a
 * string. p makes sure the default options it stores are always ImageRequestOptions.
 */
package app.storage.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.b.a.c_2;
import d.b.a.j_2;
import d.b.a.p.h_2;
import d.b.a.p.m;
import d.b.a.s.e_2;

public class ImageRequestManager extends j_2 {

    public ImageRequestManager(@NonNull c_2 glide, @NonNull h_2 lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void p(@NonNull e_2 defaultOptions) {
        // Options of any other type are copied into a fresh ImageRequestOptions through
        // applyOptions before they are passed on.
        super.p(defaultOptions instanceof ImageRequestOptions
                ? (ImageRequestOptions) defaultOptions
                : new ImageRequestOptions().applyOptions(defaultOptions));
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> k() {
        return i(Drawable.class);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> j() {
        // The Bitmap builder also gets the inherited j_2.m options applied through y_3.
        return i(Bitmap.class).y_3(j_2.m);
    }

    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> m(@Nullable String string) {
        // Builds on k, so a string model always yields a Drawable builder with G set and K true.
        return k().G(string);
    }

    @NonNull
    @Override
    public <T> ImageRequestBuilder<T> i(@NonNull Class<T> clazz) {
        // The inherited b and c_4 are passed along with this manager.
        return new ImageRequestBuilder<>(b, this, clazz, c_4);
    }
}
