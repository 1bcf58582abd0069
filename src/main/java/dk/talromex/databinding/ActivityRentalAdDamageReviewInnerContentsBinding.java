/*
 * Gives typed access to the damage review layout: a button cell for adding damage, a bottom
 * spacer, the main scroll view, an empty-state layout with its text, and the list of damage
 * summaries. inflate creates the tree from the layout resource, optionally adds it to a parent,
 * then passes the root to bind. bind fetches all six children by id in a fixed order and stops at
 * the first one that is absent, reporting its resource name in a NullPointerException. Because
 * every field is final and set only by the private constructor, a binding is created fully or not
 * at all.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRentalAdDamageReviewInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ButtonCell addRentalAdDamageCell;

  public final Space bottomSpacing;

  public final NestedScrollView mainContentScrollView;

  public final TextView rentalAdDamageReviewEmptyStateAddDamageTextView;

  public final LinearLayout rentalAdDamageReviewEmptyStateLayout;

  public final RecyclerView rentalAdDamageSummariesListView;

  private ActivityRentalAdDamageReviewInnerContentsBinding(ConstraintLayout rootView,
      ButtonCell addRentalAdDamageCell, Space bottomSpacing, NestedScrollView mainContentScrollView,
      TextView rentalAdDamageReviewEmptyStateAddDamageTextView,
      LinearLayout rentalAdDamageReviewEmptyStateLayout,
      RecyclerView rentalAdDamageSummariesListView) {
    this.rootView = rootView;
    this.addRentalAdDamageCell = addRentalAdDamageCell;
    this.bottomSpacing = bottomSpacing;
    this.mainContentScrollView = mainContentScrollView;
    this.rentalAdDamageReviewEmptyStateAddDamageTextView = rentalAdDamageReviewEmptyStateAddDamageTextView;
    this.rentalAdDamageReviewEmptyStateLayout = rentalAdDamageReviewEmptyStateLayout;
    this.rentalAdDamageSummariesListView = rentalAdDamageSummariesListView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRentalAdDamageReviewInnerContentsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityRentalAdDamageReviewInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root rather than the parent; when
    // attachToParent is true the root is added by addView below, and bind still receives the root
    // itself.
    View root = inflater.inflate(R.layout.activity_rental_ad_damage_review_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRentalAdDamageReviewInnerContentsBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing id behind for the
      // message after the block.
      id = R.id.addRentalAdDamageCell;
      ButtonCell addRentalAdDamageCell = ViewBindings.findChildViewById(rootView, id);
      if (addRentalAdDamageCell == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.mainContentScrollView;
      NestedScrollView mainContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentScrollView == null) {
        break missingId;
      }

      id = R.id.rentalAdDamageReviewEmptyStateAddDamageTextView;
      TextView rentalAdDamageReviewEmptyStateAddDamageTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamageReviewEmptyStateAddDamageTextView == null) {
        break missingId;
      }

      id = R.id.rentalAdDamageReviewEmptyStateLayout;
      LinearLayout rentalAdDamageReviewEmptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamageReviewEmptyStateLayout == null) {
        break missingId;
      }

      id = R.id.rentalAdDamageSummariesListView;
      RecyclerView rentalAdDamageSummariesListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDamageSummariesListView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every child lookup succeeded.
      return new ActivityRentalAdDamageReviewInnerContentsBinding((ConstraintLayout) rootView,
          addRentalAdDamageCell, bottomSpacing, mainContentScrollView,
          rentalAdDamageReviewEmptyStateAddDamageTextView, rentalAdDamageReviewEmptyStateLayout,
          rentalAdDamageSummariesListView);
    }
    // For example, if the first three lookups succeed but
    // rentalAdDamageReviewEmptyStateAddDamageTextView is absent, id still holds that view's id and
    // the message names it; the three later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
