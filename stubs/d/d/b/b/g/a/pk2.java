// Stand-in for the ads library's client registry: j the shared instance, b its client.
package d.d.b.b.g.a;

public final class pk2 {
    public static final pk2 j = new pk2();
    public final Object b = new Object();
}
