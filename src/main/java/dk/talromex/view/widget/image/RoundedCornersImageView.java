/*
 * Clips an AppCompatImageView to an outline chosen by mode: a centred circle, a rectangle with
 * rounded corners, or the plain bounds. The outline provider is installed once in the constructor.
 * It reads mode and the corner radius each time the outline is requested, so setMode and
 * setSquaredRoundedCornersRadius only store the value and call invalidateOutline to rebuild it.
 * Clipping is on for every mode except Raw.
 */
package dk.talromex.view.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import dk.talromex.R;

/**
 * Image view that clips its picture to a circle or to a rounded square. Raw shows the picture
 * unclipped.
 */
public class RoundedCornersImageView extends AppCompatImageView {

    /**
     * Layouts pass the mode as an ordinal in the imageMode attribute, so the order must not change.
     */
    public enum ImageMode {
        Raw,
        Circled,
        SquaredRoundedCorners
    }

    @NonNull
    private ImageMode mode = ImageMode.Raw;

    private int squaredRoundedCornersRadius;

    public RoundedCornersImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedCornersImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pixel radius for SquaredRoundedCorners, until setSquaredRoundedCornersRadius
        // replaces it.
        squaredRoundedCornersRadius = getResources().getDimensionPixelSize(R.dimen.radius_default);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                switch (mode) {
                    case Circled: {
                        // The circle is centred and as large as the shorter side.
                        int size = Math.min(width, height);
                        // Example: a 100×60 view gives size 60, left 20 and top 0, so the oval
                        // spans x 20..80 and y 0..60.
                        int left = (width - size) / 2;
                        int top = (height - size) / 2;
                        outline.setOval(left, top, left + size, top + size);
                        break;
                    }
                    case SquaredRoundedCorners:
                        outline.setRoundRect(0, 0, width, height, squaredRoundedCornersRadius);
                        break;
                    default:
                        outline.setRect(0, 0, width, height);
                        break;
                }
            }
        });
        // The imageMode attribute is read as an int and mapped back by ordinal; when the attribute
        // is absent, it defaults to Raw's ordinal.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{R.attr.imageMode}, defStyleAttr, 0);
        int modeOrdinal = attributes.getInt(0, ImageMode.Raw.ordinal());
        attributes.recycle();
        // Goes through setMode rather than assigning the field, so clipping is switched on for the
        // mode taken from the attribute.
        setMode(ImageMode.values()[modeOrdinal]);
    }

    @NonNull
    public ImageMode getMode() {
        return mode;
    }

    public void setMode(@NonNull ImageMode mode) {
        this.mode = mode;
        // In Raw mode clipping is off, so the picture draws over the full view whatever the
        // outline is.
        setClipToOutline(mode != ImageMode.Raw);
        invalidateOutline();
    }

    /**
     * Corner radius in pixels used by [ImageMode.SquaredRoundedCorners].
     */
    public void setSquaredRoundedCornersRadius(int radius) {
        squaredRoundedCornersRadius = radius;
        invalidateOutline();
    }
}
