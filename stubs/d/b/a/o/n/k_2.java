// Stand-in for the image loader's Disk cache strategy; the stand-in keeps no cache.
package d.b.a.o.n;

public final class k_2 {
}
