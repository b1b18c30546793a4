// Stand-in for the shape-masked image view: a plain ImageView without the mask.
package com.github.siyamed.shapeimageview.mask;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PorterShapeImageView extends ImageView {
    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
