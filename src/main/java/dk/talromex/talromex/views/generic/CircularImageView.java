/*
 * Clips an ImageView to a circle through its view outline instead of redrawing the bitmap, and
 * centre-crops the image so it covers the whole circle.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to the circle that fits its bounds (for profile pictures).
 */
public class CircularImageView extends ImageView {

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The circle uses the shorter side and is centred. For a 100×60 view, size is 60,
                // left is 20 and top is 0, which gives the oval 20,0 to 80,60.
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline would only shape the shadow, and the content would stay
        // rectangular.
        setClipToOutline(true);
    }
}
