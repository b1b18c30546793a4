// Stand-in for the image loader's URL model.
package d.b.a.o.o;

import java.net.MalformedURLException;
import java.net.URL;

public final class g_2 {
    private final String url;

    public g_2(String url) {
        this.url = url;
    }

    public URL a() throws MalformedURLException {
        return new URL(url);
    }
}
