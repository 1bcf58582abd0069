/*
 * Wraps an inflated LinearLayout and exposes five views below it: a spacer, two RecyclerViews, a
 * TextCell and a ButtonCell. Both inflate overloads create the tree from the layout resource and
 * hand it to bind. bind checks each id in order and throws with the resource name of the first id
 * it cannot find. The fields are then read directly, and getRoot supplies the tree for display.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, so each instance holds views that were found under one
 * root.
 */
public final class ActivityRentalContractReviewDamageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final RecyclerView existingListView;

  @NonNull
  public final TextCell noExistingDamagesCell;

  @NonNull
  public final ButtonCell reportDamageButtonCell;

  @NonNull
  public final RecyclerView submittedListView;

  /**
   * Stores the five views exactly as bind found them; the two RecyclerView fields are separate
   * instances found by different ids.
   */
  private ActivityRentalContractReviewDamageInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpacing, @NonNull RecyclerView existingListView,
      @NonNull TextCell noExistingDamagesCell, @NonNull ButtonCell reportDamageButtonCell,
      @NonNull RecyclerView submittedListView) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.existingListView = existingListView;
    this.noExistingDamagesCell = noExistingDamagesCell;
    this.reportDamageButtonCell = reportDamageButtonCell;
    this.submittedListView = submittedListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractReviewDamageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractReviewDamageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here on purpose; the attach, when requested, is done by addView so that bind
    // always receives the inflated root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_review_damage_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractReviewDamageInnerContentsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so a break carries the failing id out of the block.
    // The fixed order means the first absent view is the one reported.
    missingId: {
      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.existingListView;
      RecyclerView existingListView = ViewBindings.findChildViewById(rootView, id);
      if (existingListView == null) {
        break missingId;
      }

      id = R.id.noExistingDamagesCell;
      TextCell noExistingDamagesCell = ViewBindings.findChildViewById(rootView, id);
      if (noExistingDamagesCell == null) {
        break missingId;
      }

      id = R.id.reportDamageButtonCell;
      ButtonCell reportDamageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageButtonCell == null) {
        break missingId;
      }

      id = R.id.submittedListView;
      RecyclerView submittedListView = ViewBindings.findChildViewById(rootView, id);
      if (submittedListView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups pass, so a wrong root type
      // throws ClassCastException instead of the missing-view message.
      return new ActivityRentalContractReviewDamageInnerContentsBinding((LinearLayout) rootView,
          bottomSpacing, existingListView, noExistingDamagesCell, reportDamageButtonCell,
          submittedListView);
    }
    // For example, a missing existingListView yields "Missing required view with ID:
    // dk.talromex:id/existingListView".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
