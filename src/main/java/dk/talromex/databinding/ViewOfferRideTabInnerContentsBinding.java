/*
 * Binds the ride-offer tab's inner layout, whose root is a LinearLayout, to twelve typed child
 * references. These are a route list, a via-point button, hint and disclaimer footers, spacers
 * around a duplicate-ride cell, form cells and checkbox cells. Either inflate overload creates the
 * layout detached, optionally adds it to a parent, and passes the new root to bind. bind searches
 * the root's descendants for each id in field order and throws on the first absent one. A binding
 * that is built therefore holds every reference non-null, each set once in final fields.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionFooter;

/**
 * Holds typed references to the views of the view_offer_ride_tab_inner_contents layout, each looked up once in bind.
 */
public final class ViewOfferRideTabInnerContentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast; bind supplies it by casting the
   * view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final ButtonCell addViaPointButton;

  @NonNull
  public final LinkSectionFooter pickupHint;

  /**
   * Held as a plain View, so only its id is required and no subclass is assumed.
   */
  @NonNull
  public final View duplicateCellTopSpacing;

  @NonNull
  public final BaseCell duplicateRideCell;

  @NonNull
  public final View duplicateCellBottomSpacing;

  @NonNull
  public final FormCell dateTimesCell;

  @NonNull
  public final FormCell detourPreferenceCell;

  @NonNull
  public final CheckboxCell viaHighwayCell;

  @NonNull
  public final CheckboxCell viaFerryCell;

  @NonNull
  public final CheckboxCell partialRouteCheck;

  @NonNull
  public final SectionFooter partialRouteDisclaimer;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ViewOfferRideTabInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView editableRideRouteView, @NonNull ButtonCell addViaPointButton, @NonNull LinkSectionFooter pickupHint, @NonNull View duplicateCellTopSpacing, @NonNull BaseCell duplicateRideCell, @NonNull View duplicateCellBottomSpacing, @NonNull FormCell dateTimesCell, @NonNull FormCell detourPreferenceCell, @NonNull CheckboxCell viaHighwayCell, @NonNull CheckboxCell viaFerryCell, @NonNull CheckboxCell partialRouteCheck, @NonNull SectionFooter partialRouteDisclaimer) {
    this.rootView = rootView;
    this.editableRideRouteView = editableRideRouteView;
    this.addViaPointButton = addViaPointButton;
    this.pickupHint = pickupHint;
    this.duplicateCellTopSpacing = duplicateCellTopSpacing;
    this.duplicateRideCell = duplicateRideCell;
    this.duplicateCellBottomSpacing = duplicateCellBottomSpacing;
    this.dateTimesCell = dateTimesCell;
    this.detourPreferenceCell = detourPreferenceCell;
    this.viaHighwayCell = viaHighwayCell;
    this.viaFerryCell = viaFerryCell;
    this.partialRouteCheck = partialRouteCheck;
    this.partialRouteDisclaimer = partialRouteDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the layout's root element, and the
    // result stays detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attaching off, so the inflater can build layout params from parent's
    // type; attaching is left to the explicit addView below. The returned view is the layout's own
    // root.
    View root = inflater.inflate(R.layout.view_offer_ride_tab_inner_contents, parent, false);
    // A true flag with a null parent reaches addView on null and fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferRideTabInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if dateTimesCell is
    // absent, the six earlier views have already been found, id holds R.id.dateTimesCell for the
    // message, and the five later views are not searched.
    missingId: {
      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.addViaPointButton;
      ButtonCell addViaPointButton = ViewBindings.findChildViewById(rootView, id);
      if (addViaPointButton == null) {
        break missingId;
      }

      id = R.id.pickupHint;
      LinkSectionFooter pickupHint = ViewBindings.findChildViewById(rootView, id);
      if (pickupHint == null) {
        break missingId;
      }

      id = R.id.duplicateCellTopSpacing;
      View duplicateCellTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCellTopSpacing == null) {
        break missingId;
      }

      id = R.id.duplicateRideCell;
      BaseCell duplicateRideCell = ViewBindings.findChildViewById(rootView, id);
      if (duplicateRideCell == null) {
        break missingId;
      }

      id = R.id.duplicateCellBottomSpacing;
      View duplicateCellBottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCellBottomSpacing == null) {
        break missingId;
      }

      id = R.id.dateTimesCell;
      FormCell dateTimesCell = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesCell == null) {
        break missingId;
      }

      id = R.id.detourPreferenceCell;
      FormCell detourPreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (detourPreferenceCell == null) {
        break missingId;
      }

      id = R.id.viaHighwayCell;
      CheckboxCell viaHighwayCell = ViewBindings.findChildViewById(rootView, id);
      if (viaHighwayCell == null) {
        break missingId;
      }

      id = R.id.viaFerryCell;
      CheckboxCell viaFerryCell = ViewBindings.findChildViewById(rootView, id);
      if (viaFerryCell == null) {
        break missingId;
      }

      id = R.id.partialRouteCheck;
      CheckboxCell partialRouteCheck = ViewBindings.findChildViewById(rootView, id);
      if (partialRouteCheck == null) {
        break missingId;
      }

      id = R.id.partialRouteDisclaimer;
      SectionFooter partialRouteDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (partialRouteDisclaimer == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed, so a root that is not a
      // LinearLayout yields ClassCastException rather than the missing-view message.
      return new ViewOfferRideTabInnerContentsBinding((LinearLayout) rootView, editableRideRouteView, addViaPointButton, pickupHint, duplicateCellTopSpacing, duplicateRideCell, duplicateCellBottomSpacing, dateTimesCell, detourPreferenceCell, viaHighwayCell, viaFerryCell, partialRouteCheck, partialRouteDisclaimer);
    }
    // getResourceName turns the numeric id into its full resource name; it throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
