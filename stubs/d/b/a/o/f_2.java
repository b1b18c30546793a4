// Stand-in for the image loader's Key (signature) of a load; the stand-in keeps no cache.
package d.b.a.o;

public interface f_2 {
}
