// Stand-in for the image loader's Priority of a load; the stand-in loads in request order.
package d.b.a;

public final class f_2 {
}
