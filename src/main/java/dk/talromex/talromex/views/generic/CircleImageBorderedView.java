/*
 * Circular profile image in a FrameLayout, inflated from view_bordered_image and given a border
 * width read from the ProfileImageView attributes. After each layout pass, a global-layout
 * listener resizes the circle to a square whose side is its measured width, with the same
 * border_medium margin on every side. Images can be set from a URL, a bitmap or a drawable
 * resource, and each path ends in an ImageHelper fade-in on the circle.
 */
package dk.talromex.talromex.views.generic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.ImageHelper;

public class CircleImageBorderedView extends FrameLayout {

    @InjectView(R.id.image_inner_circular_profile)
    CircleImageView imageProfile;
    @InjectView(R.id.default_image)
    ImageView defaultImage;
    /**
     * Last non-zero measured size; it survives later layout passes, so a pass that measures zero
     * reuses the previous size.
     */
    int imageWidth;
    int imageHeight;
    Context context;

    public CircleImageBorderedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_bordered_image, this);
        ButterKnife.inject(this);

        this.context = context;

        // Reads the ProfileImageView styleable, so the border is set with that view's border_width
        // attribute; it is 0 when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileImageView);
        int borderWidth = a.getDimensionPixelSize(R.styleable.ProfileImageView_border_width, 0);

        imageProfile.setBorderWidth(borderWidth);

        // The listener is never removed, so it runs on every global layout of the view tree.
        imageProfile.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(imageProfile.getHeight() != 0 && imageProfile.getWidth() != 0) {
                            imageHeight = imageProfile.getHeight();
                            imageWidth = imageProfile.getWidth();
                        }

                        if(imageHeight != 0 && imageWidth != 0) {
                            // Both sides use the width, so a measured 120 by 100 circle becomes
                            // 120 by 120.
                            FrameLayout.LayoutParams imageParams = new LayoutParams(imageWidth, imageWidth);
                            imageParams.setMargins((int) context.getResources().getDimension(R.dimen.border_medium), (int) context.getResources().getDimension(R.dimen.border_medium), (int) context.getResources().getDimension(R.dimen.border_medium), (int) context.getResources().getDimension(R.dimen.border_medium));
                            imageProfile.setLayoutParams(imageParams);
                        }
                    }
                });

        a.recycle();
    }

    public enum BorderType {
        NORMAL, WHITE, SMALL
    }

    /**
     * A null or empty URL is ignored, leaving whatever image is already shown.
     */
    public void setImageUrl(String url) {
        if (url != null && !url.isEmpty())
            ImageHelper.fadeInWebImage(imageProfile, url);
    }

    public void setImageBitmap(Bitmap value) {
        ImageHelper.fadeInBitmap(imageProfile, value);
    }

    /**
     * The resource is decoded into a Bitmap so it goes through the same fade-in path as
     * setImageBitmap.
     */
    public void setImageResource(int value) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), value);
        setImageBitmap(icon);
    }

    /**
     * Only ever makes the image visible; passing false leaves its visibility as it is.
     */
    public void showImage(boolean value) {
        if (value)
            imageProfile.setVisibility(View.VISIBLE);
    }

}
