/*
 * Inflates or wraps the activity_ride_order_detail_inner_contents layout and exposes its five
 * required views: three LabelRightCell rows, a SectionTitle and an IconTopCell. Both inflate
 * overloads end in bind, which checks the ids one at a time in field order. If every id is found,
 * bind builds the binding through the private constructor; otherwise it throws, naming the first
 * id it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.IconTopCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;

/**
 * Holds typed references to the views of the activity_ride_order_detail_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideOrderDetailInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to NestedScrollView, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelRightCell ridePriceCell;

  @NonNull
  public final LabelRightCell couponCell;

  @NonNull
  public final LabelRightCell totalAmountCell;

  @NonNull
  public final SectionTitle earnablePointsSectionTitle;

  @NonNull
  public final IconTopCell earnablePointsCell;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations.
   */
  private ActivityRideOrderDetailInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull LabelRightCell ridePriceCell, @NonNull LabelRightCell couponCell, @NonNull LabelRightCell totalAmountCell, @NonNull SectionTitle earnablePointsSectionTitle, @NonNull IconTopCell earnablePointsCell) {
    this.rootView = rootView;
    this.ridePriceCell = ridePriceCell;
    this.couponCell = couponCell;
    this.totalAmountCell = totalAmountCell;
    this.earnablePointsSectionTitle = earnablePointsSectionTitle;
    this.earnablePointsCell = earnablePointsCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent to build layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the view is added by hand below, so
    // parent only shapes the layout params; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_ride_order_detail_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideOrderDetailInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.ridePriceCell;
      // findChildViewById searches the root's descendants for the id; a null result breaks out of
      // the labeled block to the throw below.
      LabelRightCell ridePriceCell = ViewBindings.findChildViewById(rootView, id);
      if (ridePriceCell == null) {
        break missingId;
      }

      id = R.id.couponCell;
      LabelRightCell couponCell = ViewBindings.findChildViewById(rootView, id);
      if (couponCell == null) {
        break missingId;
      }

      id = R.id.totalAmountCell;
      LabelRightCell totalAmountCell = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountCell == null) {
        break missingId;
      }

      id = R.id.earnablePointsSectionTitle;
      SectionTitle earnablePointsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnablePointsSectionTitle == null) {
        break missingId;
      }

      id = R.id.earnablePointsCell;
      IconTopCell earnablePointsCell = ViewBindings.findChildViewById(rootView, id);
      if (earnablePointsCell == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new ActivityRideOrderDetailInnerContentsBinding((NestedScrollView) rootView, ridePriceCell, couponCell, totalAmountCell, earnablePointsSectionTitle, earnablePointsCell);
    }
    // Example: if couponCell is absent, id still holds R.id.couponCell, so the message ends in
    // id/couponCell and totalAmountCell and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
