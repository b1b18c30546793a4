// Stand-in for the image loader's Request manager tree node.
package d.b.a.p;

public interface m {
}
