/*
 * Binds the activity_edit_route_inner_contents layout, rooted in a LinearLayout, to typed fields.
 * bind checks five required views in a fixed order and throws with the resource name of the first
 * missing one. On success, the private constructor stores those five and also searches the same
 * root for six more views. Those six fields are null when the layout does not contain them.
 * inflate builds the tree without attaching it, adds it to a parent only on request, and delegates
 * to bind.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.AppResources;
import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionTitle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.PercentageHeightView;

public final class ActivityEditRouteInnerContentsBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addViaPointButton;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final SectionTitle routeOptionsSectionTitle;

  @NonNull
  public final CheckboxCell viaFerryCell;

  @NonNull
  public final CheckboxCell viaHighwayCell;

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final CoordinatorLayout coordinatorLayout;

  public final AppBarLayout appBarLayout;

  public final Toolbar transparentCollapsingToolbar;

  public final PercentageHeightView percentageHeightView;

  public final MapView mapView;

  public final View mapPeakDummyView;

  /**
   * Private, and bind is the only caller; bind passes views it has already checked for null.
   */
  private ActivityEditRouteInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addViaPointButton, @NonNull RecyclerView editableRideRouteView,
      @NonNull SectionTitle routeOptionsSectionTitle, @NonNull CheckboxCell viaFerryCell,
      @NonNull CheckboxCell viaHighwayCell) {
    this.rootView = rootView;
    // Returns null when no view under the root has this ID. The same holds for the five lookups
    // after it, so each of these six fields must be checked before use.
    this.coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.coordinatorLayout);
    this.appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    this.transparentCollapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.transparentCollapsingToolbar);
    this.percentageHeightView = ViewBindings.findChildViewById(rootView, R.id.percentageHeightView);
    this.mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    this.mapPeakDummyView = ViewBindings.findChildViewById(rootView, R.id.mapPeakDummyView);
    // The five required views come from bind's checks, so these fields are never null.
    this.addViaPointButton = addViaPointButton;
    this.editableRideRouteView = editableRideRouteView;
    this.routeOptionsSectionTitle = routeOptionsSectionTitle;
    this.viaFerryCell = viaFerryCell;
    this.viaHighwayCell = viaHighwayCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout this binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityEditRouteInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRouteInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs. Passing
    // parent still lets the inflater match layout parameters to it.
    View root = inflater.inflate(AppResources.layout.activity_edit_route_inner_contents, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRouteInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields. A missing addViaPointButton is the one reported,
      // even if later views are missing as well.
      ButtonCell addViaPointButton = ViewBindings.findChildViewById(rootView, AppResources.id.addViaPointButton);
      if (addViaPointButton == null) {
        id = AppResources.id.addViaPointButton;
        break missingId;
      }

      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, AppResources.id.editableRideRouteView);
      if (editableRideRouteView == null) {
        id = AppResources.id.editableRideRouteView;
        break missingId;
      }

      SectionTitle routeOptionsSectionTitle = ViewBindings.findChildViewById(rootView, AppResources.id.routeOptionsSectionTitle);
      if (routeOptionsSectionTitle == null) {
        id = AppResources.id.routeOptionsSectionTitle;
        break missingId;
      }

      CheckboxCell viaFerryCell = ViewBindings.findChildViewById(rootView, AppResources.id.viaFerryCell);
      if (viaFerryCell == null) {
        id = AppResources.id.viaFerryCell;
        break missingId;
      }

      CheckboxCell viaHighwayCell = ViewBindings.findChildViewById(rootView, AppResources.id.viaHighwayCell);
      if (viaHighwayCell == null) {
        id = AppResources.id.viaHighwayCell;
        break missingId;
      }

      // Reached only when all five required views were found.
      return new ActivityEditRouteInnerContentsBinding((LinearLayout) rootView, addViaPointButton,
          editableRideRouteView, routeOptionsSectionTitle, viaFerryCell, viaHighwayCell);
    }
    // Maps the numeric ID to its full package:id/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
