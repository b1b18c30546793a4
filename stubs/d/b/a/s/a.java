// Stand-in for the image loader's request options. The stand-in decodes every image at full size
// with no cache, so these options are accepted and change nothing; u marks options locked by i().
package d.b.a.s;

import d.b.a.f_2;
import d.b.a.o.g_2;
import d.b.a.o.n.k_2;
import d.b.a.o.p.c.l;

public abstract class a<T extends a<T>> implements Cloneable {
    public boolean u;

    @SuppressWarnings("unchecked")
    private T self() {
        // Setters return this object through here even once i() has set u, whereas the image
        // loader's own options throw IllegalStateException when locked options are changed.
        return (T) this;
    }

    public T a(a<?> options) {
        return self();
    }

    public T b() {
        return self();
    }

    @SuppressWarnings("unchecked")
    public T c_5() {
        try {
            a<?> copy = (a<?>) super.clone();
            copy.u = false;
            return (T) copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public T d(Class<?> resourceClass) {
        return self();
    }

    public T e(k_2 strategy) {
        return self();
    }

    public T f(l downsampleStrategy) {
        return self();
    }

    public T i() {
        u = true;
        return self();
    }

    public T j() {
        return self();
    }

    public T k() {
        return self();
    }

    public T l() {
        return self();
    }

    public T n(int width, int height) {
        return self();
    }

    public T o(f_2 priority) {
        return self();
    }

    public <Y> T q(g_2<Y> option, Y value) {
        return self();
    }

    public T r(d.b.a.o.f_2 signature) {
        return self();
    }

    public T s(float sizeMultiplier) {
        return self();
    }

    public T t(boolean skipMemoryCache) {
        return self();
    }

    public T w(boolean useUnlimitedSourceExecutorPool) {
        return self();
    }
}
