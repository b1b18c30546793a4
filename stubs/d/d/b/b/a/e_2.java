// Stand-in for the ads library's ad request and its builder a.
package d.d.b.b.a;

public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
