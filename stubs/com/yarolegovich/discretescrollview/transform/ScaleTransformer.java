// Stand-in for the discrete scroll view's scale transformer: minScale is the smallest scale,
// maxMinDiff what the current item gains on top of it.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer {
    public float minScale = 0.8f;
    public float maxMinDiff = 0.2f;

    /** Scales an item by its distance in items from the current one. */
    public void transformItem(View item, float offset) {
        float scale = minScale + maxMinDiff * (1f - Math.min(1f, Math.abs(offset)));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
