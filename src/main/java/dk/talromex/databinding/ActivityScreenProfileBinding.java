/*
 * Binds the profile screen layout, which has the same content IDs as the main screen but a
 * FrameLayout root and no bottom navigation. inflate loads R.layout.activity_screen_profile, and
 * bind resolves six children by ID, throwing with the name of the first one missing. getRoot
 * returns the root typed as FrameLayout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.screens.ScreenPlaceholder;
import dk.talromex.view.widget.SpinnerView;
import dk.talromex.view.widget.component.FixedButton;

import androidx.viewbinding.ViewBinding;

public final class ActivityScreenProfileBinding implements ViewBinding
{
    private final FrameLayout rootView;
    public final FixedButton actionButton;
    public final ConstraintLayout contentsLayout;
    public final ConstraintLayout innerContentsLayout;
    /**
     * Same class as the root, but a separate child found by ID, not the root itself.
     */
    public final FrameLayout innerContentsLayoutContainer;
    public final ScreenPlaceholder placeholder;
    public final SpinnerView spinnerView;

    private ActivityScreenProfileBinding(final FrameLayout rootView, final FixedButton actionButton, final ConstraintLayout contentsLayout, final ConstraintLayout innerContentsLayout, final FrameLayout innerContentsLayoutContainer, final ScreenPlaceholder placeholder, final SpinnerView spinnerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentsLayout = contentsLayout;
        this.innerContentsLayout = innerContentsLayout;
        this.innerContentsLayoutContainer = innerContentsLayoutContainer;
        this.placeholder = placeholder;
        this.spinnerView = spinnerView;
    }

    /**
     * Checks the six IDs in field order. missingId is always the ID of the lookup that just
     * returned null, so a NullPointerException names exactly one absent view.
     */
    public static ActivityScreenProfileBinding bind(final View view) {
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
                        missingId = R.id.placeholder;
                        final ScreenPlaceholder screenPlaceholder = view.findViewById(R.id.placeholder);
                        if (screenPlaceholder != null) {
                            missingId = R.id.spinnerView;
                            final SpinnerView spinnerView = view.findViewById(R.id.spinnerView);
                            if (spinnerView != null) {
                                // Casting to FrameLayout throws ClassCastException if bind is
                                // handed a root of another class.
                                return new ActivityScreenProfileBinding((FrameLayout)view, fixedButton, constraintLayout, constraintLayout2, frameLayout, screenPlaceholder, spinnerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityScreenProfileBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation stays unattached so that bind receives the layout root. Attaching to viewGroup
     * happens only when attachToParent is true and needs a non-null viewGroup.
     */
    public static ActivityScreenProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.activity_screen_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
