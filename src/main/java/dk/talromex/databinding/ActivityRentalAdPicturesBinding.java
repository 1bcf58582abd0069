/*
 * Turns the activity_rental_ad_pictures layout into typed references to its NestedScrollView,
 * RecyclerView and LegacySpinnerView. Both inflate forms build the view tree and pass its root to
 * bind. bind looks up the three IDs in order and only then calls the private constructor, so an
 * instance exists only when every view was found and the root is a LinearLayout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Generated Binding class for the layout R.layout.activity_rental_ad_pictures.
 */
public final class ActivityRentalAdPicturesBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView content;

    /**
     * Private and reached only through getRoot, which narrows the interface's View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rentalAdPictureItemsList;

    @NonNull
    public final LegacySpinnerView spinnerView;

    private ActivityRentalAdPicturesBinding(@NonNull LinearLayout rootView,
            @NonNull NestedScrollView content, @NonNull RecyclerView rentalAdPictureItemsList,
            @NonNull LegacySpinnerView spinnerView) {
        this.rootView = rootView;
        this.content = content;
        this.rentalAdPictureItemsList = rentalAdPictureItemsList;
        this.spinnerView = spinnerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentalAdPicturesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRentalAdPicturesBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout's own root rather than parent,
        // which is what bind needs. parent is passed only to build the root's layout params. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_rental_ad_pictures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRentalAdPicturesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById searches rootView's children and their descendants. A root that is
            // not a ViewGroup yields null here, so such a root fails on content with the
            // missing-view exception, not at the later cast.
            NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.rentalAdPictureItemsList;
            RecyclerView rentalAdPictureItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rentalAdPictureItemsList == null) {
                break missingId;
            }

            id = R.id.spinnerView;
            LegacySpinnerView spinnerView = (LegacySpinnerView) ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }

            // A ViewGroup root of a class other than LinearLayout throws ClassCastException here,
            // after all three lookups have succeeded.
            return new ActivityRentalAdPicturesBinding((LinearLayout) rootView, content, rentalAdPictureItemsList, spinnerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
