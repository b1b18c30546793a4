// Stand-in for the component container interface that component factories are given.
package d.d.d.k;

public interface e_2 {
}
