// Stand-in for the image loader's data source: where a delivered resource came from.
package d.b.a.o;

public enum a {
    REMOTE
}
