// Stand-in for the ads library's object wrapper interface; a_2.k1 turns a binder into one.
package d.d.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
    String DESCRIPTOR = "d.d.b.b.e.a";

    final class a_2 {
        private a_2() {
        }

        /** The local object behind binder, else a proxy for the remote one; null for null. */
        public static a k1(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof a ? (a) local : () -> binder;
        }
    }
}
