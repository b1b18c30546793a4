// Stand-in for the discrete scroll view's scale transformer: c is the smallest scale, d what the
// current item gains on top of it.
package d.f.a.g;

import android.view.View;

public class c_2 {
    public float c = 0.8f;
    public float d = 0.2f;

    /** Scales an item by its distance in items from the current one. */
    public void a(View item, float offset) {
        float scale = c + d * (1f - Math.min(1f, Math.abs(offset)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
