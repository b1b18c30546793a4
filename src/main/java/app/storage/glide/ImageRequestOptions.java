/*
 * Options subclass that narrows every inherited chaining method's return type to
 * ImageRequestOptions. Each override delegates and casts, except i, which sets the inherited flag
 * u and returns this, and clone, which copies through super.c_5. applyOptions is a separately
 * named entry point that ImageRequestManager.p uses to convert options of another type.
 */
package app.storage.glide;

import androidx.annotation.NonNull;

import d.b.a.f_2;
import d.b.a.o.g_2;
import d.b.a.o.n.k_2;
import d.b.a.o.p.c.l;
import d.b.a.s.a;
import d.b.a.s.e_2;

public final class ImageRequestOptions extends e_2 implements Cloneable {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestOptions applyOptions(a<?> options) {
        // Does the same as a, merging through super.a and casting the result.
        return (ImageRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public ImageRequestOptions a(@NonNull a<?> options) {
        // Each cast here depends on the superclass returning an ImageRequestOptions; any other
        // type would throw ClassCastException.
        return (ImageRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @NonNull
    @Override
    public ImageRequestOptions c_5() {
        return (ImageRequestOptions) super.c_5();
    }

    @NonNull
    @Override
    public ImageRequestOptions d(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestOptions e(@NonNull k_2 strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions f(@NonNull l downsampleStrategy) {
        return (ImageRequestOptions) super.f(downsampleStrategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions i() {
        // Skips the superclass method entirely: it only sets u to true and returns this.
        u = true;
        return this;
    }

    @NonNull
    @Override
    public ImageRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @NonNull
    @Override
    public ImageRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @NonNull
    @Override
    public ImageRequestOptions l() {
        return (ImageRequestOptions) super.l();
    }

    @NonNull
    @Override
    public ImageRequestOptions n(int width, int height) {
        // Width and height are forwarded unchanged.
        return (ImageRequestOptions) super.n(width, height);
    }

    @NonNull
    @Override
    public ImageRequestOptions o(@NonNull f_2 priority) {
        return (ImageRequestOptions) super.o(priority);
    }

    @NonNull
    @Override
    public <T> ImageRequestOptions q(@NonNull g_2<T> option, @NonNull T value) {
        return (ImageRequestOptions) super.q(option, value);
    }

    @NonNull
    @Override
    public ImageRequestOptions r(@NonNull d.b.a.o.f_2 key) {
        return (ImageRequestOptions) super.r(key);
    }

    @NonNull
    @Override
    public ImageRequestOptions s(float sizeMultiplier) {
        return (ImageRequestOptions) super.s(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestOptions t(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.t(skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestOptions w(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestOptions) super.w(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @Override
    public ImageRequestOptions clone() {
        // Copies through super.c_5, so clone and c_5 give the same result.
        return (ImageRequestOptions) super.c_5();
    }
}
