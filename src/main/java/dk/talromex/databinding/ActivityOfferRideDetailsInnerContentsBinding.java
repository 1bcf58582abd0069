/*
 * Holds typed references to the views of the activity_offer_ride_details_inner_contents layout so
 * callers reach them without repeated id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand it to bind, or by calling bind directly on a
 * hierarchy they already have. bind looks up each child by id in a fixed order, stops at the first
 * one it cannot find and throws, and otherwise passes every found view to the private constructor,
 * which stores them in final fields. The nested ViewRidePreferencesBinding is built from its own
 * sub-view inside bind, so the outer and nested bindings are created in one call.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityOfferRideDetailsInnerContentsBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to NestedScrollView;
   * bind casts the passed view to that type, so the layout root must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final TextAreaCell commentToPassengersTextAreaCell;

  @NonNull
  public final NoticeCell coronaNoticeCell;

  @NonNull
  public final View coronaNoticeSectionView;

  @NonNull
  public final CheckboxCell instantBookingCheck;

  @NonNull
  public final FormCell luggageCell;

  @NonNull
  public final CheckboxCell maxPassengersBackSeatCheck;

  @NonNull
  public final CheckboxCell paymentFacilitatorAgreementCheckBox;

  @NonNull
  public final LinkSectionFooter paymentFacilitatorAgreementLink;

  @NonNull
  public final View paymentFacilitatorAgreementSpacing;

  @NonNull
  public final RecyclerView paymentOptionsRecyclerView;

  @NonNull
  public final SectionTitle paymentOptionsSectionTitle;

  @NonNull
  public final SectionFooter pricePerSeatSectionFooter;

  @NonNull
  public final SectionTitle priceSectionTitle;

  @NonNull
  public final PriceStepperCell priceStepperCell;

  @NonNull
  public final NoticeCell priceWarningCell;

  @NonNull
  public final StepperCell seatsCountCell;

  /**
   * Not a view but a second binding wrapping the child with id viewRidePreferencesBinding; bind
   * creates it before the constructor runs, so it is never null once an instance exists.
   */
  @NonNull
  public final ViewRidePreferencesBinding viewRidePreferencesBinding;

  @NonNull
  public static ActivityOfferRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout parameters from a parent and
    // is not attached; callers that need either use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent serves only to give the
    // root matching layout parameters, and the view is added by hand below, so the returned value
    // is the inflated root rather than the parent.
    final View view = inflater.inflate(R.layout.activity_offer_ride_details_inner_contents, parent, false);
    if (attachToParent) {
      // Assumes the caller supplied a parent whenever attachToParent is true.
      parent.addView(view);
    }
    // Binding runs after attachment, so when a required child is missing the view has already been
    // added to parent by the time the exception is thrown.
    return ActivityOfferRideDetailsInnerContentsBinding.bind(view);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance; it only stores each argument, so every
   * field is set once and never reassigned.
   */
  private ActivityOfferRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomSpacing, @NonNull TextAreaCell commentToPassengersTextAreaCell,
      @NonNull NoticeCell coronaNoticeCell, @NonNull View coronaNoticeSectionView,
      @NonNull CheckboxCell instantBookingCheck, @NonNull FormCell luggageCell,
      @NonNull CheckboxCell maxPassengersBackSeatCheck,
      @NonNull CheckboxCell paymentFacilitatorAgreementCheckBox,
      @NonNull LinkSectionFooter paymentFacilitatorAgreementLink,
      @NonNull View paymentFacilitatorAgreementSpacing,
      @NonNull RecyclerView paymentOptionsRecyclerView, @NonNull SectionTitle paymentOptionsSectionTitle,
      @NonNull SectionFooter pricePerSeatSectionFooter, @NonNull SectionTitle priceSectionTitle,
      @NonNull PriceStepperCell priceStepperCell, @NonNull NoticeCell priceWarningCell,
      @NonNull StepperCell seatsCountCell,
      @NonNull ViewRidePreferencesBinding viewRidePreferencesBinding) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.commentToPassengersTextAreaCell = commentToPassengersTextAreaCell;
    this.coronaNoticeCell = coronaNoticeCell;
    this.coronaNoticeSectionView = coronaNoticeSectionView;
    this.instantBookingCheck = instantBookingCheck;
    this.luggageCell = luggageCell;
    this.maxPassengersBackSeatCheck = maxPassengersBackSeatCheck;
    this.paymentFacilitatorAgreementCheckBox = paymentFacilitatorAgreementCheckBox;
    this.paymentFacilitatorAgreementLink = paymentFacilitatorAgreementLink;
    this.paymentFacilitatorAgreementSpacing = paymentFacilitatorAgreementSpacing;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.paymentOptionsSectionTitle = paymentOptionsSectionTitle;
    this.pricePerSeatSectionFooter = pricePerSeatSectionFooter;
    this.priceSectionTitle = priceSectionTitle;
    this.priceStepperCell = priceStepperCell;
    this.priceWarningCell = priceWarningCell;
    this.seatsCountCell = seatsCountCell;
    this.viewRidePreferencesBinding = viewRidePreferencesBinding;
  }

  @NonNull
  public static ActivityOfferRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; when a check fails, the break leaves the block with
    // id still naming the missing view, which the code after the block turns into the error
    // message.
    int id;
    // Labelled block used as a jump target: each break missingId skips the remaining lookups and
    // the return and lands on the throw below. Labels live in a separate namespace from the local
    // String missingId declared after the block, so the two names do not clash.
    missingId: {
      id = R.id.bottomSpacing;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none carries the id; each lookup below follows the same find, cast, null-check pattern,
      // and a cast fails with ClassCastException if a view with that id has a different class.
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.commentToPassengersTextAreaCell;
      TextAreaCell commentToPassengersTextAreaCell = (TextAreaCell) ViewBindings.findChildViewById(rootView, id);
      if (commentToPassengersTextAreaCell == null) {
        break missingId;
      }

      id = R.id.coronaNoticeCell;
      NoticeCell coronaNoticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (coronaNoticeCell == null) {
        break missingId;
      }

      id = R.id.coronaNoticeSectionView;
      View coronaNoticeSectionView = ViewBindings.findChildViewById(rootView, id);
      if (coronaNoticeSectionView == null) {
        break missingId;
      }

      id = R.id.instantBookingCheck;
      CheckboxCell instantBookingCheck = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCheck == null) {
        break missingId;
      }

      id = R.id.luggageCell;
      FormCell luggageCell = (FormCell) ViewBindings.findChildViewById(rootView, id);
      if (luggageCell == null) {
        break missingId;
      }

      id = R.id.maxPassengersBackSeatCheck;
      CheckboxCell maxPassengersBackSeatCheck = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (maxPassengersBackSeatCheck == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementCheckBox;
      CheckboxCell paymentFacilitatorAgreementCheckBox = (CheckboxCell) ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementLink;
      LinkSectionFooter paymentFacilitatorAgreementLink = (LinkSectionFooter) ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementLink == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementSpacing;
      View paymentFacilitatorAgreementSpacing = ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementSpacing == null) {
        break missingId;
      }

      id = R.id.paymentOptionsRecyclerView;
      RecyclerView paymentOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentOptionsSectionTitle;
      SectionTitle paymentOptionsSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsSectionTitle == null) {
        break missingId;
      }

      id = R.id.pricePerSeatSectionFooter;
      SectionFooter pricePerSeatSectionFooter = (SectionFooter) ViewBindings.findChildViewById(rootView, id);
      if (pricePerSeatSectionFooter == null) {
        break missingId;
      }

      id = R.id.priceSectionTitle;
      SectionTitle priceSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
      if (priceSectionTitle == null) {
        break missingId;
      }

      id = R.id.priceStepperCell;
      PriceStepperCell priceStepperCell = (PriceStepperCell) ViewBindings.findChildViewById(rootView, id);
      if (priceStepperCell == null) {
        break missingId;
      }

      id = R.id.priceWarningCell;
      NoticeCell priceWarningCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (priceWarningCell == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = (StepperCell) ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      // This id names an included layout's root; finding it shows the include is present, and
      // ViewRidePreferencesBinding.bind then resolves that layout's own children, with anything it
      // throws passing straight out of this method.
      id = R.id.viewRidePreferencesBinding;
      View viewRidePreferencesBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewRidePreferencesBinding == null) {
        break missingId;
      }
      // The nested binding is created before the outer one, so if it fails the outer constructor
      // never runs.
      ViewRidePreferencesBinding viewBinding__viewRidePreferencesBinding = ViewRidePreferencesBinding.bind(viewRidePreferencesBinding);

      // Reached only when all eighteen lookups succeeded, so every constructor argument is
      // non-null, matching the @NonNull fields.
      return new ActivityOfferRideDetailsInnerContentsBinding((NestedScrollView) rootView,
          bottomSpacing, commentToPassengersTextAreaCell, coronaNoticeCell, coronaNoticeSectionView,
          instantBookingCheck, luggageCell, maxPassengersBackSeatCheck,
          paymentFacilitatorAgreementCheckBox, paymentFacilitatorAgreementLink,
          paymentFacilitatorAgreementSpacing, paymentOptionsRecyclerView, paymentOptionsSectionTitle,
          pricePerSeatSectionFooter, priceSectionTitle, priceStepperCell, priceWarningCell,
          seatsCountCell, viewBinding__viewRidePreferencesBinding);
    }
    // Only the first missing view in lookup order is reported, even when several are absent.
    // getResourceName gives the package:type/entry form, so a missing luggage cell yields a
    // message such as Missing required view with ID: dk.talromex:id/luggageCell.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; a layout
    // lacking any of these ids fails here at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
