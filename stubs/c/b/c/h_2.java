// Stand-in for the AndroidX activity base class: a plain Activity with a lifecycle that tells its
// observers about ON_DESTROY, and a default back action.
package c.b.c;

import android.app.Activity;

import c.o.d_2;

public class h_2 extends Activity {
    public final d_2 c_4 = new d_2();
    public final BackAction f = new BackAction();

    /** The default back action: it closes the activity. */
    public final class BackAction {
        public void a() {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        c_4.b(d_2.a.ON_DESTROY);
    }
}
