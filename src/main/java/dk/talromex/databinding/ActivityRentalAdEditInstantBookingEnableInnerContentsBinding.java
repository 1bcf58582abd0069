/*
 * Binds the instant-booking enable layout to four typed child views. inflate builds the tree and
 * hands its root to bind. bind finds each child by ID in a fixed order and returns a binding only
 * if all four exist; otherwise it throws with the name of the first missing ID.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, so they stay non-null for the life of
 * the instance.
 */
public final class ActivityRentalAdEditInstantBookingEnableInnerContentsBinding implements ViewBinding {
    public final BaseCell cancellationFeeExplanationCell;
    public final RecyclerView cancellationFeeListView;
    public final SectionTitle cancellationFeeSectionTitle;
    public final ButtonCell learnMoreButtonCell;
    private final NestedScrollView rootView;

    private ActivityRentalAdEditInstantBookingEnableInnerContentsBinding(NestedScrollView nestedScrollView, BaseCell baseCell, RecyclerView recyclerView, SectionTitle sectionTitle, ButtonCell buttonCell) {
        this.rootView = nestedScrollView;
        this.cancellationFeeExplanationCell = baseCell;
        this.cancellationFeeListView = recyclerView;
        this.cancellationFeeSectionTitle = sectionTitle;
        this.learnMoreButtonCell = buttonCell;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityRentalAdEditInstantBookingEnableInnerContentsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null viewGroup. The root is inflated unattached and added
     * by hand so that bind receives the root itself, not the parent.
     */
    public static ActivityRentalAdEditInstantBookingEnableInnerContentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_rental_ad_edit_instant_booking_enable_inner_contents, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityRentalAdEditInstantBookingEnableInnerContentsBinding bind(View view) {
        // Each lookup first records its ID in missingId. When cancellationFeeSectionTitle is
        // absent, the first two lookups succeed, the third returns null, and missingId still names
        // that title for the message below.
        int missingId = R.id.cancellationFeeExplanationCell;
        BaseCell baseCell = (BaseCell) ViewBindings.findChildViewById(view, R.id.cancellationFeeExplanationCell);
        if (baseCell != null) {
            missingId = R.id.cancellationFeeListView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.cancellationFeeListView);
            if (recyclerView != null) {
                missingId = R.id.cancellationFeeSectionTitle;
                SectionTitle sectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, R.id.cancellationFeeSectionTitle);
                if (sectionTitle != null) {
                    missingId = R.id.learnMoreButtonCell;
                    ButtonCell buttonCell = (ButtonCell) ViewBindings.findChildViewById(view, R.id.learnMoreButtonCell);
                    if (buttonCell != null) {
                        // The root must be a NestedScrollView, or this cast throws
                        // ClassCastException even though all four children were found.
                        return new ActivityRentalAdEditInstantBookingEnableInnerContentsBinding((NestedScrollView) view, baseCell, recyclerView, sectionTitle, buttonCell);
                    }
                }
            }
        }
        // Every failed lookup falls through the nested ifs to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
