// Stand-in for the image loader's Option of a load.
package d.b.a.o;

public final class g_2<T> {
}
