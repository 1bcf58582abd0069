/*
 * Gives typed access to a ride booking form: a route view, seat and price-per-seat steppers, a
 * price cell, two section footers, a message area, a bottom summary and a proceed button. All of
 * them sit under a LinearLayout root. inflate builds the hierarchy and hands it to bind, which
 * searches for the ten children in a fixed order. bind returns a binding only after every search
 * succeeds and otherwise throws, naming the first missing ID. Because the binding is built in one
 * constructor call at the end, no partially filled instance can exist.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;
import dk.talromex.view.widget.ride.RouteView;

/**
 * Holds typed references to the views of the activity_ride_booking_details_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRideBookingDetailsInnerContentsBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and the scroll container is an ordinary child found by ID and
   * exposed as nestedScrollView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID like any other child; getRoot does not return it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public final PriceStepperCell pricePerSeatStepperCell;

  @NonNull
  public final LabelRightCell priceCell;

  /**
   * pricePerSeatSectionFooter and textViewPartRideNote share the SectionFooter type but have
   * separate IDs and lookups.
   */
  @NonNull
  public final SectionFooter pricePerSeatSectionFooter;

  @NonNull
  public final TextAreaCell messageCell;

  @NonNull
  public final SectionFooter textViewPartRideNote;

  @NonNull
  public final BottomSummary bottomSummary;

  @NonNull
  public final FixedButton proceedButton;

  /**
   * Private; bind calls it once with ten views it has already checked to be non-null.
   */
  private ActivityRideBookingDetailsInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull RouteView routeView, @NonNull StepperCell seatsCountCell, @NonNull PriceStepperCell pricePerSeatStepperCell, @NonNull LabelRightCell priceCell, @NonNull SectionFooter pricePerSeatSectionFooter, @NonNull TextAreaCell messageCell, @NonNull SectionFooter textViewPartRideNote, @NonNull BottomSummary bottomSummary, @NonNull FixedButton proceedButton) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.routeView = routeView;
    this.seatsCountCell = seatsCountCell;
    this.pricePerSeatStepperCell = pricePerSeatStepperCell;
    this.priceCell = priceCell;
    this.pricePerSeatSectionFooter = pricePerSeatSectionFooter;
    this.messageCell = messageCell;
    this.textViewPartRideNote = textViewPartRideNote;
    this.bottomSummary = bottomSummary;
    this.proceedButton = proceedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout parameters are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root and not the parent. The following
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ride_booking_details_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Ten lookups run in the order the fields are declared. The first null leaves the block, so
    // later views are not searched.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      id = R.id.pricePerSeatStepperCell;
      PriceStepperCell pricePerSeatStepperCell = ViewBindings.findChildViewById(rootView, id);
      if (pricePerSeatStepperCell == null) {
        break missingId;
      }

      id = R.id.priceCell;
      LabelRightCell priceCell = ViewBindings.findChildViewById(rootView, id);
      if (priceCell == null) {
        break missingId;
      }

      id = R.id.pricePerSeatSectionFooter;
      SectionFooter pricePerSeatSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (pricePerSeatSectionFooter == null) {
        break missingId;
      }

      id = R.id.messageCell;
      TextAreaCell messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.textViewPartRideNote;
      SectionFooter textViewPartRideNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartRideNote == null) {
        break missingId;
      }

      id = R.id.bottomSummary;
      BottomSummary bottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummary == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      FixedButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      // The only exit that builds a binding; it also casts the root, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityRideBookingDetailsInnerContentsBinding((LinearLayout) rootView, nestedScrollView, routeView, seatsCountCell, pricePerSeatStepperCell, priceCell, pricePerSeatSectionFooter, messageCell, textViewPartRideNote, bottomSummary, proceedButton);
    }
    // If only proceedButton is missing, the nine earlier lookups succeed and the break at the last
    // one names proceedButton. The views found so far were held only in locals and are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
