// Stand-in for the image loader's standalone request options.
package d.b.a.s;

public class e_2 extends a<e_2> {
}
