// Stand-in for the ads library's built ad request; there is no ad server to send it to.
package d.d.b.b.g.a;

public final class xm2 {
    public xm2(an2 builder) {
    }
}
