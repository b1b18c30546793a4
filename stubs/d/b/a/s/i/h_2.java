// Stand-in for the image loader's Target that a load is delivered to.
package d.b.a.s.i;

public interface h_2<R> {
}
