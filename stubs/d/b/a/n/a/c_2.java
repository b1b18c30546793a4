// Stand-in for the image loader's OkHttp integration: it fetches URLs through the OkHttp client
// that its factory a was given.
package d.b.a.n.a;

import java.io.IOException;
import java.io.InputStream;

import d.b.a.o.o.g_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class c_2 {
    private final OkHttpClient client;

    c_2(OkHttpClient client) {
        this.client = client;
    }

    /** The body of a GET of url; any status but 200 fails. */
    public InputStream a(g_2 url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url.a()).build()).execute();
        if (response.code() != 200) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url.a());
        }
        return response.body().byteStream();
    }

    public static final class a {
        private final OkHttpClient client;

        public a(OkHttpClient client) {
            this.client = client;
        }

        public c_2 b() {
            return new c_2(client);
        }
    }
}
