// Stand-in for the image loader's registry: it keeps the URL loader factory that a module
// registered, and opens URLs through it.
package d.b.a;

import java.io.IOException;
import java.io.InputStream;

import d.b.a.o.o.g_2;

public final class h_2 {
    private d.b.a.n.a.c_2.a urlLoaderFactory;

    public <M, D> h_2 i(Class<M> modelClass, Class<D> dataClass, d.b.a.n.a.c_2.a factory) {
        urlLoaderFactory = factory;
        return this;
    }

    InputStream a(g_2 url) throws IOException {
        return urlLoaderFactory.b().a(url);
    }
}
