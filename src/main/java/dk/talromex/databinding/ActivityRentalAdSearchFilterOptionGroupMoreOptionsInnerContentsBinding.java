/*
 * Turns the activity_rental_ad_search_filter_option_group_more_options_inner_contents layout,
 * whose root is itself a RecyclerView, into a binding. bind does no ID lookup: it checks rootView
 * for null and stores the same object both as the root and as list, so list and getRoot return the
 * same view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Generated Binding class for the layout R.layout.activity_rental_ad_search_filter_option_group_more_options_inner_contents.
 */
public final class ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the same RecyclerView as rootView, because bind passes one object for both.
     */
    @NonNull
    public final RecyclerView list;

    private ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding(
            @NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached here, so the returned view is the layout root. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_rental_ad_search_filter_option_group_more_options_inner_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding bind(
            @NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a RecyclerView throws ClassCastException here, after the null check
        // has passed.
        RecyclerView list = (RecyclerView) rootView;

        return new ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding((RecyclerView) rootView, list);
    }
}
