// Stand-in for the ads library's mediation adapter creator; there are no adapters here.
package d.d.b.b.g.a;

public final class ta {
}
