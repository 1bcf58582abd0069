/*
 * Turns the activity_rental_ad_search_filter_inner_contents layout, whose root is a
 * NestedScrollView, into typed references to seven views: a section title, two switch cells, two
 * RecyclerViews, a range slider cell and a base cell. inflate creates the tree and calls bind.
 * bind looks up the seven IDs in a fixed order and passes the views, with the cast root, to the
 * private constructor, so a binding exists only when all seven were found. Callers read the public
 * final fields and getRoot, and nothing here changes after construction.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.RangeSliderCell;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SwitchCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated Binding class for the layout R.layout.activity_rental_ad_search_filter_inner_contents.
 */
public final class ActivityRentalAdSearchFilterInnerContentsBinding implements ViewBinding {
    @NonNull
    public final SectionTitle carClassificationSectionTitle;

    /**
     * Reached only through getRoot, whose return type narrows View to NestedScrollView so callers
     * need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SwitchCell instantBookingCell;

    @NonNull
    public final SwitchCell keylessCell;

    @NonNull
    public final RecyclerView optionGroupsList;

    @NonNull
    public final RangeSliderCell pricePerDayRangeCell;

    @NonNull
    public final RecyclerView rentalAdSearchFilterClassificationItemsList;

    @NonNull
    public final BaseCell sortingCell;

    /**
     * Private, so bind is the only way to create an instance. The parameters after rootView come
     * in the same order in which bind looks the views up.
     */
    private ActivityRentalAdSearchFilterInnerContentsBinding(@NonNull NestedScrollView rootView,
            @NonNull SectionTitle carClassificationSectionTitle,
            @NonNull SwitchCell instantBookingCell, @NonNull SwitchCell keylessCell,
            @NonNull RecyclerView optionGroupsList, @NonNull RangeSliderCell pricePerDayRangeCell,
            @NonNull RecyclerView rentalAdSearchFilterClassificationItemsList,
            @NonNull BaseCell sortingCell) {
        this.rootView = rootView;
        this.carClassificationSectionTitle = carClassificationSectionTitle;
        this.instantBookingCell = instantBookingCell;
        this.keylessCell = keylessCell;
        this.optionGroupsList = optionGroupsList;
        this.pricePerDayRangeCell = pricePerDayRangeCell;
        this.rentalAdSearchFilterClassificationItemsList = rentalAdSearchFilterClassificationItemsList;
        this.sortingCell = sortingCell;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalAdSearchFilterInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRentalAdSearchFilterInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated root instead of parent,
        // while parent still supplies the root's layout params. Adding the root with addView
        // afterwards gives the same tree and keeps root as the value handed to bind.
        View root = layoutInflater.inflate(R.layout.activity_rental_ad_search_filter_inner_contents, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalAdSearchFilterInnerContentsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Lookups run in this order, so if both instantBookingCell and sortingCell were
            // absent, the exception would name instantBookingCell, the earlier one checked.
            id = R.id.carClassificationSectionTitle;
            SectionTitle carClassificationSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
            if (carClassificationSectionTitle == null) {
                break missingId;
            }

            id = R.id.instantBookingCell;
            SwitchCell instantBookingCell = (SwitchCell) ViewBindings.findChildViewById(rootView, id);
            if (instantBookingCell == null) {
                break missingId;
            }

            id = R.id.keylessCell;
            SwitchCell keylessCell = (SwitchCell) ViewBindings.findChildViewById(rootView, id);
            if (keylessCell == null) {
                break missingId;
            }

            id = R.id.optionGroupsList;
            RecyclerView optionGroupsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (optionGroupsList == null) {
                break missingId;
            }

            id = R.id.pricePerDayRangeCell;
            // The cast needs the view with this ID to be a RangeSliderCell or a subclass. Any
            // other class throws ClassCastException rather than the missing-view exception.
            RangeSliderCell pricePerDayRangeCell = (RangeSliderCell) ViewBindings.findChildViewById(rootView, id);
            if (pricePerDayRangeCell == null) {
                break missingId;
            }

            id = R.id.rentalAdSearchFilterClassificationItemsList;
            RecyclerView rentalAdSearchFilterClassificationItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rentalAdSearchFilterClassificationItemsList == null) {
                break missingId;
            }

            id = R.id.sortingCell;
            BaseCell sortingCell = (BaseCell) ViewBindings.findChildViewById(rootView, id);
            if (sortingCell == null) {
                break missingId;
            }

            // The root is cast only here. A root that is not a NestedScrollView throws
            // ClassCastException even when every child was found.
            return new ActivityRentalAdSearchFilterInnerContentsBinding((NestedScrollView) rootView, carClassificationSectionTitle, instantBookingCell, keylessCell, optionGroupsList, pricePerDayRangeCell, rentalAdSearchFilterClassificationItemsList, sortingCell);
        }
        // id still holds the value assigned just before the failing lookup, and getResourceName
        // turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
