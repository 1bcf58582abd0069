/*
 * Binds the four views of the how-it-works layout, a SmallButton, a PagerIndicatorView, a TextView
 * used as the top close control and a ViewPager2, under a ConstraintLayout root to public fields.
 * inflate() builds the layout and hands the root to bind(), which looks the views up in fixed
 * order and throws a NullPointerException naming the first absent one. No listeners or adapters
 * are set here; the caller wires them through the fields.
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
import dk.talromex.view.widget.component.SmallButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHowItWorksInnerContentsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final SmallButton flowButton;

    public final PagerIndicatorView pagerIndicatorView;

    /**
     * Bound as a TextView, so the layout entry must be a TextView or subclass, or the lookup fails
     * with a ClassCastException.
     */
    public final TextView topCloseButton;

    public final ViewPager2 viewPager;

    private ActivityHowItWorksInnerContentsBinding(ConstraintLayout rootView, SmallButton flowButton,
            PagerIndicatorView pagerIndicatorView, TextView topCloseButton, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.flowButton = flowButton;
        this.pagerIndicatorView = pagerIndicatorView;
        this.topCloseButton = topCloseButton;
        this.viewPager = viewPager;
    }

    public static ActivityHowItWorksInnerContentsBinding bind(View view) {
        // Holds the id being sought at each step. Example: with flowButton and pagerIndicatorView
        // present but topCloseButton absent, id stays R.id.topCloseButton, viewPager is never
        // looked up, and the message names topCloseButton.
        int id = R.id.flowButton;
        SmallButton flowButton = ViewBindings.findChildViewById(view, R.id.flowButton);
        if (flowButton != null) {
            id = R.id.pagerIndicatorView;
            PagerIndicatorView pagerIndicatorView = ViewBindings.findChildViewById(view, R.id.pagerIndicatorView);
            if (pagerIndicatorView != null) {
                id = R.id.topCloseButton;
                TextView topCloseButton = ViewBindings.findChildViewById(view, R.id.topCloseButton);
                if (topCloseButton != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        return new ActivityHowItWorksInnerContentsBinding((ConstraintLayout) view, flowButton,
                              pagerIndicatorView, topCloseButton, viewPager);
                    }
                }
            }
        }

        // Runs only when a lookup returned null; getResourceName converts the int id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)));
    }

    public static ActivityHowItWorksInnerContentsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ActivityHowItWorksInnerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent; attaching
        // is done afterwards with addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_how_it_works_inner_contents, parent, false);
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
