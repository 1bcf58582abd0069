/*
 * Gives typed access to the views of the activity_offer_ride_inner_contents layout, whose root is
 * a NestedScrollView. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds each required child by id and passes them all to the private constructor, so every
 * public field of a returned binding is non-null. If any listed id is missing from the layout,
 * bind throws instead of returning a partial binding. Callers keep the binding, reach views
 * through its fields and use getRoot to place the tree on screen.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionFooter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOfferRideInnerContentsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to NestedScrollView; getRoot returns it.
   */
  private final NestedScrollView rootView;

  public final ButtonCell addViaPointButton;

  public final FormCell dateTimesCell;

  public final FormCell detourPreferenceCell;

  public final View duplicateCellBottomSpacing;

  public final View duplicateCellTopSpacing;

  public final BaseCell duplicateRideCell;

  public final RecyclerView editableRideRouteView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both parameters
   * instead of looking up a separate child by id.
   */
  public final NestedScrollView nestedScrollView;

  public final CheckboxCell partialRouteCheck;

  public final SectionFooter partialRouteDisclaimer;

  public final LinkSectionFooter pickupHint;

  public final CheckboxCell viaFerryCell;

  public final CheckboxCell viaHighwayCell;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null.
   */
  private ActivityOfferRideInnerContentsBinding(NestedScrollView rootView, ButtonCell addViaPointButton, FormCell dateTimesCell, FormCell detourPreferenceCell, View duplicateCellBottomSpacing, View duplicateCellTopSpacing, BaseCell duplicateRideCell, RecyclerView editableRideRouteView, NestedScrollView nestedScrollView, CheckboxCell partialRouteCheck, SectionFooter partialRouteDisclaimer, LinkSectionFooter pickupHint, CheckboxCell viaFerryCell, CheckboxCell viaHighwayCell) {
    this.rootView = rootView;
    this.addViaPointButton = addViaPointButton;
    this.dateTimesCell = dateTimesCell;
    this.detourPreferenceCell = detourPreferenceCell;
    this.duplicateCellBottomSpacing = duplicateCellBottomSpacing;
    this.duplicateCellTopSpacing = duplicateCellTopSpacing;
    this.duplicateRideCell = duplicateRideCell;
    this.editableRideRouteView = editableRideRouteView;
    this.nestedScrollView = nestedScrollView;
    this.partialRouteCheck = partialRouteCheck;
    this.partialRouteDisclaimer = partialRouteDisclaimer;
    this.pickupHint = pickupHint;
    this.viaFerryCell = viaFerryCell;
    this.viaHighwayCell = viaHighwayCell;
  }

  /**
   * Expects the root view of this layout. Lookups run one id at a time in a fixed order, each
   * nested under the previous success, so the first id not found stops the chain and is the one
   * reported. For example, if dateTimesCell is absent, i still holds R.id.dateTimesCell when
   * control falls through to the throw, and the later ids are never tried. A view of the wrong
   * widget type under a listed id fails at its cast with ClassCastException, not with this
   * message.
   */
  public static ActivityOfferRideInnerContentsBinding bind(View view) {
    // i tracks the id being looked up so a missing view can be reported by name
    int i = R.id.addViaPointButton;
    ButtonCell buttonCell = (ButtonCell)ViewBindings.findChildViewById(view, i);
    if (buttonCell != null) {
      i = R.id.dateTimesCell;
      FormCell formCell1 = (FormCell)ViewBindings.findChildViewById(view, i);
      if (formCell1 != null) {
        i = R.id.detourPreferenceCell;
        FormCell formCell2 = (FormCell)ViewBindings.findChildViewById(view, i);
        if (formCell2 != null) {
          i = R.id.duplicateCellBottomSpacing;
          View bottomSpacing = ViewBindings.findChildViewById(view, i);
          if (bottomSpacing != null) {
            i = R.id.duplicateCellTopSpacing;
            View topSpacing = ViewBindings.findChildViewById(view, i);
            if (topSpacing != null) {
              i = R.id.duplicateRideCell;
              BaseCell baseCell = (BaseCell)ViewBindings.findChildViewById(view, i);
              if (baseCell != null) {
                i = R.id.editableRideRouteView;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                  // The root itself is not looked up by id; this cast throws ClassCastException if
                  // view is not a NestedScrollView.
                  NestedScrollView nestedScrollView = (NestedScrollView)view;
                  i = R.id.partialRouteCheck;
                  CheckboxCell checkboxCell1 = (CheckboxCell)ViewBindings.findChildViewById(view, i);
                  if (checkboxCell1 != null) {
                    i = R.id.partialRouteDisclaimer;
                    SectionFooter sectionFooter = (SectionFooter)ViewBindings.findChildViewById(view, i);
                    if (sectionFooter != null) {
                      i = R.id.pickupHint;
                      LinkSectionFooter linkSectionFooter = (LinkSectionFooter)ViewBindings.findChildViewById(view, i);
                      if (linkSectionFooter != null) {
                        i = R.id.viaFerryCell;
                        CheckboxCell checkboxCell2 = (CheckboxCell)ViewBindings.findChildViewById(view, i);
                        if (checkboxCell2 != null) {
                          i = R.id.viaHighwayCell;
                          CheckboxCell checkboxCell3 = (CheckboxCell)ViewBindings.findChildViewById(view, i);
                          if (checkboxCell3 != null)
                            return new ActivityOfferRideInnerContentsBinding(nestedScrollView, buttonCell, formCell1, formCell2, bottomSpacing, topSpacing, baseCell, recyclerView, nestedScrollView, checkboxCell1, sectionFooter, linkSectionFooter, checkboxCell2, checkboxCell3); 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; getResourceName turns the int id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  public static ActivityOfferRideInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOfferRideInnerContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done by addView below and bind
    // receives the new root view rather than the parent.
    View view = inflater.inflate(R.layout.activity_offer_ride_inner_contents, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // one-argument inflate passes null with false, so it never attaches.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public NestedScrollView getRoot() {
    return this.rootView;
  }
}
