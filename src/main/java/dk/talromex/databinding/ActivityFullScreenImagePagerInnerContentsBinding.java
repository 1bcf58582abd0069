/*
 * Binds the three views of the full-screen image pager layout, a description TextView, a
 * ViewPager2 and a PagerIndicatorView under a ConstraintLayout root, to public fields. inflate()
 * builds the layout and passes the root to bind(), which checks the three views in order and
 * throws on the first one absent. The binding only holds the views; wiring the pager to its
 * indicator is left to the caller.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import dk.talromex.R;
import dk.talromex.legacy.views.generic.PagerIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFullScreenImagePagerInnerContentsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView descriptionTextView;

    public final ViewPager2 imagePager;

    public final PagerIndicatorView pagerIndicatorView;

    private ActivityFullScreenImagePagerInnerContentsBinding(ConstraintLayout rootView, TextView descriptionTextView,
            ViewPager2 imagePager, PagerIndicatorView pagerIndicatorView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.imagePager = imagePager;
        this.pagerIndicatorView = pagerIndicatorView;
    }

    public static ActivityFullScreenImagePagerInnerContentsBinding bind(View view) {
        // id tracks the view being looked up, so the exception names the first missing one.
        // Example: with descriptionTextView found but imagePager absent, id is R.id.imagePager and
        // pagerIndicatorView is never searched for.
        int id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView);
        if (descriptionTextView != null) {
            id = R.id.imagePager;
            ViewPager2 imagePager = ViewBindings.findChildViewById(view, R.id.imagePager);
            if (imagePager != null) {
                id = R.id.pagerIndicatorView;
                PagerIndicatorView pagerIndicatorView = ViewBindings.findChildViewById(view, R.id.pagerIndicatorView);
                if (pagerIndicatorView != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed.
                    return new ActivityFullScreenImagePagerInnerContentsBinding(
                        (ConstraintLayout) view, descriptionTextView, imagePager, pagerIndicatorView);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    public static ActivityFullScreenImagePagerInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityFullScreenImagePagerInnerContentsBinding inflate(LayoutInflater inflater,
                                                                           ViewGroup parent,
                                                                           boolean attachToParent) {
        // false returns the inflated root itself rather than the parent; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_full_screen_image_pager_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
