// Stand-in for the image loader's Downsample strategy; the stand-in decodes at full size.
package d.b.a.o.p.c;

public class l {
}
