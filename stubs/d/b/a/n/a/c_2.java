// Stand-in for the image loader's HTTP-client integration: it fetches URLs through the client that
// its factory a was given.
package d.b.a.n.a;

import java.io.IOException;
import java.io.InputStream;

import d.b.a.o.o.g_2;
import i.t;

public final class c_2 {
    private final t client;

    c_2(t client) {
        this.client = client;
    }

    public InputStream a(g_2 url) throws IOException {
        return client.a(url.a());
    }

    public static final class a {
        private final t client;

        public a(t client) {
            this.client = client;
        }

        public c_2 b() {
            return new c_2(client);
        }
    }
}
