// Stand-in for the image loader's Lifecycle a request manager follows.
package d.b.a.p;

public interface h_2 {
}
