package dk.talromex.talromex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

/**
 * Small helpers the views share: the touch feedback drawable, animated expand and collapse, and
 * the cast that lets a plain view model be added to a sectioned list.
 */
public class ViewUtils {

    /**
     * The theme's selectableItemBackground, for use as a foreground touch feedback.
     */
    public static Drawable getSelectableDrawable(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

    /**
     * Shows the view and grows it from no height to its measured height, at one millisecond per
     * pixel.
     */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(Math.max(targetHeight, 1));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view from its height to nothing, then hides it (GONE).
     */
    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(Math.max(initialHeight, 1));
        view.startAnimation(animation);
    }

    /**
     * Hands a view model on as one that is also Categorizable. Nothing is checked here: a model
     * that does not implement Categorizable fails where it is first used as one.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel & Categorizable> T castItemToVM(ViewModel item) {
        return (T) item;
    }
}
