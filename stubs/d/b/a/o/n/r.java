// Stand-in for the image loader's load failure: e(stream) prints it with its cause.
package d.b.a.o.n;

import java.io.PrintStream;

public final class r extends Exception {
    public r(String message, Throwable cause) {
        super(message, cause);
    }

    public void e(PrintStream stream) {
        printStackTrace(stream);
    }
}
