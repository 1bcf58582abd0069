/*
 * Gives typed access to sixteen views of the offer-ride layout, whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks each view up by id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that carries that
 * view's resource name. The binding only holds references to the views it found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.LegacySpinnerView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionFooter;

public final class ActivityOfferRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCell addViaPointButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FormCell datePickerCell;

  @NonNull
  public final FormCell detourPreferenceCell;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View duplicateCellBottomSpacing;

  /**
   * Held as a plain View, like the bottom spacer.
   */
  @NonNull
  public final View duplicateCellTopSpacing;

  /**
   * Typed as BaseCell rather than one of the more specific cell types used by the other fields.
   */
  @NonNull
  public final BaseCell duplicateRideCell;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FixedButton nextButton;

  @NonNull
  public final CheckboxCell partialRouteCheck;

  @NonNull
  public final SectionFooter partialRouteDisclaimer;

  @NonNull
  public final LinkSectionFooter pickupHint;

  @NonNull
  public final LegacySpinnerView spinnerView;

  @NonNull
  public final CheckboxCell viaFerryCell;

  @NonNull
  public final CheckboxCell viaHighwayCell;

  /**
   * The constructor is private, so instances come only from bind, and every argument passed to it
   * has already been checked for null.
   */
  private ActivityOfferRideBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCell addViaPointButton, @NonNull FrameLayout content,
      @NonNull FormCell datePickerCell, @NonNull FormCell detourPreferenceCell,
      @NonNull View duplicateCellBottomSpacing, @NonNull View duplicateCellTopSpacing,
      @NonNull BaseCell duplicateRideCell, @NonNull RecyclerView editableRideRouteView,
      @NonNull NestedScrollView nestedScrollView, @NonNull FixedButton nextButton,
      @NonNull CheckboxCell partialRouteCheck, @NonNull SectionFooter partialRouteDisclaimer,
      @NonNull LinkSectionFooter pickupHint, @NonNull LegacySpinnerView spinnerView,
      @NonNull CheckboxCell viaFerryCell, @NonNull CheckboxCell viaHighwayCell) {
    this.rootView = rootView;
    this.addViaPointButton = addViaPointButton;
    this.content = content;
    this.datePickerCell = datePickerCell;
    this.detourPreferenceCell = detourPreferenceCell;
    this.duplicateCellBottomSpacing = duplicateCellBottomSpacing;
    this.duplicateCellTopSpacing = duplicateCellTopSpacing;
    this.duplicateRideCell = duplicateRideCell;
    this.editableRideRouteView = editableRideRouteView;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.partialRouteCheck = partialRouteCheck;
    this.partialRouteDisclaimer = partialRouteDisclaimer;
    this.pickupHint = pickupHint;
    this.spinnerView = spinnerView;
    this.viaFerryCell = viaFerryCell;
    this.viaHighwayCell = viaHighwayCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferRideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the root can be passed to bind whether or not it is
    // attached; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_offer_ride, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferRideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step assigns id just before its lookup. When a lookup returns null and breaks out of
    // this block, id therefore names exactly that view. For example, if content is absent,
    // addViaPointButton has already been found, id equals R.id.content, and the message names
    // content.
    missingId: {
      id = R.id.addViaPointButton;
      ButtonCell addViaPointButton = rootView.findViewById(id);
      if (addViaPointButton == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById's generic result is inferred as FrameLayout. A view of an unrelated class
      // under this id therefore fails with ClassCastException, not with the missing-view error.
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datePickerCell;
      FormCell datePickerCell = rootView.findViewById(id);
      if (datePickerCell == null) {
        break missingId;
      }

      id = R.id.detourPreferenceCell;
      FormCell detourPreferenceCell = rootView.findViewById(id);
      if (detourPreferenceCell == null) {
        break missingId;
      }

      id = R.id.duplicateCellBottomSpacing;
      // Both spacing views are looked up as plain Views, so a view of any class with these ids
      // satisfies the binding.
      View duplicateCellBottomSpacing = rootView.findViewById(id);
      if (duplicateCellBottomSpacing == null) {
        break missingId;
      }

      id = R.id.duplicateCellTopSpacing;
      View duplicateCellTopSpacing = rootView.findViewById(id);
      if (duplicateCellTopSpacing == null) {
        break missingId;
      }

      id = R.id.duplicateRideCell;
      // Any view of class BaseCell or a subclass of it satisfies this lookup.
      BaseCell duplicateRideCell = rootView.findViewById(id);
      if (duplicateRideCell == null) {
        break missingId;
      }

      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = rootView.findViewById(id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FixedButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.partialRouteCheck;
      CheckboxCell partialRouteCheck = rootView.findViewById(id);
      if (partialRouteCheck == null) {
        break missingId;
      }

      id = R.id.partialRouteDisclaimer;
      SectionFooter partialRouteDisclaimer = rootView.findViewById(id);
      if (partialRouteDisclaimer == null) {
        break missingId;
      }

      id = R.id.pickupHint;
      LinkSectionFooter pickupHint = rootView.findViewById(id);
      if (pickupHint == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      // The same spinner id is also looked up in the keyless cars binding; the lookup is scoped to
      // this root, so matches elsewhere do not count.
      LegacySpinnerView spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.viaFerryCell;
      CheckboxCell viaFerryCell = rootView.findViewById(id);
      if (viaFerryCell == null) {
        break missingId;
      }

      id = R.id.viaHighwayCell;
      // This is the last lookup. Passing it means all sixteen views exist, so the constructor
      // below never receives a null.
      CheckboxCell viaHighwayCell = rootView.findViewById(id);
      if (viaHighwayCell == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the declared root type; a layout with a different root
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityOfferRideBinding((LinearLayout) rootView, addViaPointButton, content,
          datePickerCell, detourPreferenceCell, duplicateCellBottomSpacing, duplicateCellTopSpacing,
          duplicateRideCell, editableRideRouteView, nestedScrollView, nextButton, partialRouteCheck,
          partialRouteDisclaimer, pickupHint, spinnerView, viaFerryCell, viaHighwayCell);
    }
    // Only reachable through a break, so id holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is reported as a NullPointerException whose message is the
    // fixed prefix followed by that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
