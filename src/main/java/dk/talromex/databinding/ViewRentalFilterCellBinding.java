/*
 * Gives typed access to the rental filter cell layout: a ConstraintLayout root holding a clickable
 * area, an icon, a switch, a label, an open-filters text and a vertical divider. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing tree to bind,
 * and every route goes through bind's in-order lookup of all six children. Any missing child
 * aborts construction with an exception naming it, so a returned binding never has a null field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalFilterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View inlinedRentalFilterClickableArea;

  @NonNull
  public final ImageView inlinedRentalFilterIconImageView;

  @NonNull
  public final SwitchCompat inlinedRentalFilterSwitchView;

  @NonNull
  public final TextView inlinedRentalFilterTextView;

  @NonNull
  public final TextView openFiltersTextView;

  @NonNull
  public final View verticalDivider;

  private ViewRentalFilterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull View inlinedRentalFilterClickableArea,
      @NonNull ImageView inlinedRentalFilterIconImageView,
      @NonNull SwitchCompat inlinedRentalFilterSwitchView,
      @NonNull TextView inlinedRentalFilterTextView, @NonNull TextView openFiltersTextView,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.inlinedRentalFilterClickableArea = inlinedRentalFilterClickableArea;
    this.inlinedRentalFilterIconImageView = inlinedRentalFilterIconImageView;
    this.inlinedRentalFilterSwitchView = inlinedRentalFilterSwitchView;
    this.inlinedRentalFilterTextView = inlinedRentalFilterTextView;
    this.openFiltersTextView = openFiltersTextView;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with a null parent and no attachment, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation uses parent only for layout params; attachment, when
    // requested, happens through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rental_filter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalFilterCellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.inlinedRentalFilterClickableArea;
      // Lookups run in the same order as the fields and the first null stops the chain, so only
      // one ID is reported even if several children are absent.
      View inlinedRentalFilterClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (inlinedRentalFilterClickableArea == null) {
        break missingId;
      }

      id = R.id.inlinedRentalFilterIconImageView;
      ImageView inlinedRentalFilterIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (inlinedRentalFilterIconImageView == null) {
        break missingId;
      }

      id = R.id.inlinedRentalFilterSwitchView;
      SwitchCompat inlinedRentalFilterSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (inlinedRentalFilterSwitchView == null) {
        break missingId;
      }

      id = R.id.inlinedRentalFilterTextView;
      TextView inlinedRentalFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlinedRentalFilterTextView == null) {
        break missingId;
      }

      id = R.id.openFiltersTextView;
      TextView openFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (openFiltersTextView == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; calling bind on any other view type fails with a
      // ClassCastException after all six lookups succeed.
      return new ViewRentalFilterCellBinding((ConstraintLayout) rootView,
          inlinedRentalFilterClickableArea, inlinedRentalFilterIconImageView,
          inlinedRentalFilterSwitchView, inlinedRentalFilterTextView, openFiltersTextView,
          verticalDivider);
    }
    // For example, if only the switch is missing, id was last set to
    // inlinedRentalFilterSwitchView, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
