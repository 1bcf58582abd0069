/*
 * Binds the main screen layout, whose LinearLayout root holds an action button, nested content
 * layouts, a placeholder, a spinner and a bottom navigation view. inflate loads
 * R.layout.activity_screen_main, and bind resolves seven children by ID in field order, stopping
 * at the first absent one. The layout uses the same content IDs as the profile screen bound by
 * ActivityScreenProfileBinding. Here, though, the root is a LinearLayout and
 * mainBottomNavigationView is also required.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.screens.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.bottomnavigation.MainBottomNavigationView;
import dk.talromex.view.widget.component.FixedButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityScreenMainBinding implements ViewBinding
{
    private final LinearLayout rootView;
    public final FixedButton actionButton;
    public final ConstraintLayout contentsLayout;
    public final ConstraintLayout innerContentsLayout;
    public final FrameLayout innerContentsLayoutContainer;
    public final MainBottomNavigationView mainBottomNavigationView;
    public final ScreenPlaceholder placeholder;
    /**
     * Typed as SpinnerView, unlike the LegacySpinnerView that other bindings find under the same
     * ID. The view in this layout must be of this class, or the lookup throws ClassCastException.
     */
    public final SpinnerView spinnerView;

    private ActivityScreenMainBinding(final LinearLayout rootView, final FixedButton actionButton, final ConstraintLayout contentsLayout, final ConstraintLayout innerContentsLayout, final FrameLayout innerContentsLayoutContainer, final MainBottomNavigationView mainBottomNavigationView, final ScreenPlaceholder placeholder, final SpinnerView spinnerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentsLayout = contentsLayout;
        this.innerContentsLayout = innerContentsLayout;
        this.innerContentsLayoutContainer = innerContentsLayoutContainer;
        this.mainBottomNavigationView = mainBottomNavigationView;
        this.placeholder = placeholder;
        this.spinnerView = spinnerView;
    }

    /**
     * Seven nested checks. For example, if placeholder is absent, missingId was set to
     * R.id.placeholder just before its lookup, and spinnerView is never searched.
     */
    public static ActivityScreenMainBinding bind(final View view) {
        int missingId = R.id.actionButton;
        final FixedButton fixedButton = view.findViewById(R.id.actionButton);
        if (fixedButton != null) {
            missingId = R.id.contentsLayout;
            final ConstraintLayout constraintLayout = view.findViewById(R.id.contentsLayout);
            if (constraintLayout != null) {
                missingId = R.id.innerContentsLayout;
                final ConstraintLayout constraintLayout2 = view.findViewById(R.id.innerContentsLayout);
                if (constraintLayout2 != null) {
                    missingId = R.id.innerContentsLayoutContainer;
                    final FrameLayout frameLayout = view.findViewById(R.id.innerContentsLayoutContainer);
                    if (frameLayout != null) {
                        missingId = R.id.mainBottomNavigationView;
                        final MainBottomNavigationView mainBottomNavigationView = view.findViewById(R.id.mainBottomNavigationView);
                        if (mainBottomNavigationView != null) {
                            missingId = R.id.placeholder;
                            final ScreenPlaceholder screenPlaceholder = view.findViewById(R.id.placeholder);
                            if (screenPlaceholder != null) {
                                missingId = R.id.spinnerView;
                                final SpinnerView spinnerView = view.findViewById(R.id.spinnerView);
                                if (spinnerView != null) {
                                    // Casting view to LinearLayout means another layout with these
                                    // child IDs but a different root type would fail here.
                                    return new ActivityScreenMainBinding((LinearLayout)view, fixedButton, constraintLayout, constraintLayout2, frameLayout, mainBottomNavigationView, screenPlaceholder, spinnerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityScreenMainBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that bind gets this layout's root rather than viewGroup.
     * A true attachToParent with a null viewGroup throws at addView.
     */
    public static ActivityScreenMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_screen_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
