// Stand-in for the discrete scroll view's orientation.
package d.f.a;

public enum a {
    HORIZONTAL,
    VERTICAL
}
