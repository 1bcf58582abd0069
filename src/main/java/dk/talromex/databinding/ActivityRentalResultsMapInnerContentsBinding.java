/*
 * Wraps an inflated ConstraintLayout and exposes six views: an icon, a MapView, a ViewPager2, a
 * RentalFilterCell, a progress bar and the root itself again. The inflate overloads create the
 * tree and delegate to bind. bind looks up the five child views in order and casts the root part
 * way through. The first absent id ends the process with an exception that names it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.RentalFilterCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means every instance is built by bind after all five lookups have
 * succeeded.
 */
public final class ActivityRentalResultsMapInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Refers to the same object as rootView, filled by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ViewPager2 rentalAdHitMapInfoViewPager;

  @NonNull
  public final RentalFilterCell rentalFilterCell;

  @NonNull
  public final ProgressBar toolbarLoader;

  /**
   * rootView and constraintLayout arrive as one reference through two parameters.
   */
  private ActivityRentalResultsMapInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull MapView mapView, @NonNull ViewPager2 rentalAdHitMapInfoViewPager,
      @NonNull RentalFilterCell rentalFilterCell, @NonNull ProgressBar toolbarLoader) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.constraintLayout = constraintLayout;
    this.mapView = mapView;
    this.rentalAdHitMapInfoViewPager = rentalAdHitMapInfoViewPager;
    this.rentalFilterCell = rentalFilterCell;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalResultsMapInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalResultsMapInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_results_map_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalResultsMapInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break exits with the id of the first missing view in this
    // order.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast sits after the closeIcon check. A root with no closeIcon is therefore reported as
      // a missing view even if its type is wrong; otherwise a non-ConstraintLayout root throws
      // ClassCastException before mapView is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rentalAdHitMapInfoViewPager;
      ViewPager2 rentalAdHitMapInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdHitMapInfoViewPager == null) {
        break missingId;
      }

      id = R.id.rentalFilterCell;
      RentalFilterCell rentalFilterCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalFilterCell == null) {
        break missingId;
      }

      id = R.id.toolbarLoader;
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      // Casting rootView again cannot fail here, because the same cast already passed above.
      return new ActivityRentalResultsMapInnerContentsBinding((ConstraintLayout) rootView, closeIcon,
          constraintLayout, mapView, rentalAdHitMapInfoViewPager, rentalFilterCell, toolbarLoader);
    }
    // For example, a missing mapView yields "Missing required view with ID: dk.talromex:id/mapView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only one name, so several missing views show up one at a time across
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
