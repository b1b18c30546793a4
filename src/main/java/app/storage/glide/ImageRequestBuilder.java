package app.storage.glide;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.b.a.c_2;
import d.b.a.f_2;
import d.b.a.i_2;
import d.b.a.j_2;
import d.b.a.o.g_2;
import d.b.a.o.n.k_2;
import d.b.a.o.p.c.l;
import d.b.a.s.a;
import d.b.a.s.d_2;

@SuppressLint("CheckResult")
public class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(
            @NonNull c_2 glide,
            @NonNull j_2 requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        // The arguments pass unchanged to the superclass; ImageRequestManager.i supplies them.
        super(glide, requestManager, transcodeClass, context);
    }

    // drops any listeners set earlier, then adds the given one
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> E(@Nullable d_2<TranscodeType> requestListener) {
        H = null;
        super.x(requestListener);
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> F(@Nullable Object model) {
        // The model is stored in G and K is set to true on every call, even when the model is
        // null.
        G = model;
        K = true;
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> G(@Nullable String model) {
        // The string overload does exactly what F does, storing the model in G and setting K.
        G = model;
        K = true;
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> I(float sizeMultiplier) {
        // Returns this instead of the superclass result; this is the same object only while
        // super.I returns its receiver.
        super.I(sizeMultiplier);
        return this;
    }

    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> x(@Nullable d_2<TranscodeType> requestListener) {
        // Unlike E, this leaves H untouched before delegating.
        super.x(requestListener);
        return this;
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> y_3(@NonNull a<?> options) {
        // Each casting override depends on the superclass returning an ImageRequestBuilder; any
        // other return type would throw ClassCastException.
        return (ImageRequestBuilder<TranscodeType>) super.y_3(options);
    }


    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> a(@NonNull a<?> options) {
        // Delegates to super.y_3 rather than super.a, so a and y_3 behave the same on this
        // builder.
        return (ImageRequestBuilder<TranscodeType>) super.y_3(options);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> c_5() {
        // This copy is also what clone returns.
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> d(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> e(@NonNull k_2 strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> f(@NonNull l downsampleStrategy) {
        // The downsample strategy is passed through unchanged.
        return (ImageRequestBuilder<TranscodeType>) super.f(downsampleStrategy);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked"})
    public ImageRequestBuilder<TranscodeType> j() {
        return (ImageRequestBuilder<TranscodeType>) super.j();
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked"})
    public ImageRequestBuilder<TranscodeType> k() {
        return (ImageRequestBuilder<TranscodeType>) super.k();
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked"})
    public ImageRequestBuilder<TranscodeType> l() {
        return (ImageRequestBuilder<TranscodeType>) super.l();
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> n(int width, int height) {
        // Width and height are forwarded unchanged, with no range check.
        return (ImageRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> o(@NonNull f_2 priority) {
        return (ImageRequestBuilder<TranscodeType>) super.o(priority);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ImageRequestBuilder<TranscodeType> q(@NonNull g_2<T> option, @NonNull T value) {
        return (ImageRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> r(@NonNull d.b.a.o.f_2 signature) {
        return (ImageRequestBuilder<TranscodeType>) super.r(signature);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> s(float sizeMultiplier) {
        // Takes a float multiplier like I, but returns the cast superclass result instead of this.
        return (ImageRequestBuilder<TranscodeType>) super.s(sizeMultiplier);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> t(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.t(skipMemoryCache);
    }

    @NonNull
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageRequestBuilder<TranscodeType> w(boolean useUnlimitedSourceExecutorPool) {
        return (ImageRequestBuilder<TranscodeType>) super.w(useUnlimitedSourceExecutorPool);
    }

    @NonNull
    @SuppressWarnings({"CheckResult"})
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Going through c_5 keeps the copy typed as ImageRequestBuilder.
        return c_5();
    }
}
