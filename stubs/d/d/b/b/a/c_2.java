// Stand-in for the ads library's ad listener: u on a failed load, C on a loaded ad.
package d.d.b.b.a;

public abstract class c_2 {
    public void u(l loadAdError) {
    }

    public void C() {
    }
}
