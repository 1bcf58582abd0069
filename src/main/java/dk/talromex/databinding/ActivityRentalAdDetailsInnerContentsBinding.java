/*
 * Wraps one inflated rental-ad details layout and exposes its child views as typed, final fields,
 * so callers do not have to look up views by id themselves. Control enters through either inflate
 * overload, which creates the view tree and hands its root to bind, or directly through bind when
 * the tree already exists. bind looks up each required child in a fixed order, stops at the first
 * one it cannot find, and otherwise passes every reference to the private constructor. The
 * resulting object holds no state beyond these view references, so it can be kept for as long as
 * the views themselves are in use.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import dk.talromex.R;
import dk.talromex.legacy.views.generic.PagerIndicatorView;
import dk.talromex.view.widget.ReadMoreTextAndIconField;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BasePillCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IconTopCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SubtitleUserCell;
import dk.talromex.view.widget.component.TextCell;
import dk.talromex.view.widget.component.UserCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is immutable after construction: every field is final and is set exactly once by
 * the constructor. The only way to obtain an instance is through bind, directly or through
 * inflate. Implementing ViewBinding lets code that works with any binding reach the root view
 * through getRoot.
 */
public final class ActivityRentalAdDetailsInnerContentsBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout there; it is the parent of
   * the tree that all the public fields below were found in.
   */
  private final LinearLayout rootView;

  /**
   * Like every public field in this class, it is never null once the object exists, because bind
   * refuses to construct an instance when any of these lookups fails.
   */
  public final IconTopCell abroadDetailsCell;

  public final BaseCell animalsAllowedCell;

  public final ButtonCell cancellationConditionsButton;

  public final BasePillCell carAvailabilityCell;

  /**
   * Several of the fields are containers (LinearLayout and ConstraintLayout) whose own descendants
   * are also exposed as separate fields, so hiding such a container also hides the cells inside it
   * without touching their own fields.
   */
  public final LinearLayout carDetailsSection;

  public final SectionTitle carDetailsSectionTitle;

  public final ButtonCell carEquipmentButton;

  public final ReadMoreTextAndIconField carHeadlineAndDescriptionCell;

  public final SectionTitle carHeadlineAndDescriptionSectionTitle;

  public final ImageView carImagePlaceholder;

  public final ConstraintLayout carImagesLayout;

  /**
   * Held next to carImagesViewPager and carImagesLayout; nothing in this class connects the
   * indicator to the pager, so any syncing between them has to be done by the code that uses the
   * binding.
   */
  public final PagerIndicatorView carImagesPagerIndicatorView;

  public final ViewPager2 carImagesViewPager;

  public final TextView carModelTextView;

  public final SectionTitle carOwnerSectionTitle;

  public final IconTopCell carYearDetailsCell;

  public final TextCell commercialOwnerDescriptionCell;

  public final SubtitleUserCell commercialOwnerSubtitleUserCell;

  public final IconTopCell earnablePointsCell;

  public final LinearLayout extraEquipmentSection;

  public final SectionTitle extraEquipmentSectionTitle;

  public final BasePillCell extraKilometerPriceDetailsCell;

  public final IconTopCell fuelDetailsCell;

  /**
   * instantBookingCell and nonInstantBookingCell are found through two separate ids and both are
   * always present. This class sets no visibility, so choosing which one is shown is left to the
   * caller.
   */
  public final BaseCell instantBookingCell;

  public final IconTopCell insuranceDetailsCell;

  public final NoticeCell keyExchangeAvailabilityNoticeCell;

  /**
   * keylessCell and nonKeylessCell form a similar pair: both exist in the tree at the same time,
   * and this class decides nothing about which one the user sees.
   */
  public final BasePillCell keylessCell;

  public final BasePillCell leasingOffersCell;

  public final BasePillCell locationCell;

  public final SectionTitle locationSectionTitle;

  public final BaseCell nonInstantBookingCell;

  public final BasePillCell nonKeylessCell;

  public final LabelRightCell ownerAcceptanceRatePercentCell;

  public final LabelRightCell ownerRentalsCell;

  public final LabelRightCell ownerResponseTimeCell;

  public final LinearLayout ownerSection;

  public final UserCell ownerUserCell;

  public final LinearLayout preferencesSection;

  public final SectionTitle preferencesSectionTitle;

  public final IconTopCell regNumDetailsCell;

  /**
   * The list view is only located here; no adapter or layout manager is set in this class, so the
   * caller must set them before the list can show items.
   */
  public final RecyclerView rentalAdDetailsExtraEquipmentListView;

  public final TextCell rentalAdDetailsExtraEquipmentTextCell;

  public final IconTopCell seatsDetailsCell;

  public final ButtonCell sendMessageButton;

  public final BaseCell smokingAllowedCell;

  public final IconTopCell transmissionDetailsCell;

  public final TextView unavailableRentalMessageTextView;

  /**
   * Private so that an instance can only come from bind, which has already checked every argument
   * for null. Many parameters share a type (for example the IconTopCell ones), so a call that
   * swaps two of them compiles and silently binds the wrong views; the argument order in bind must
   * match this list exactly.
   */
  private ActivityRentalAdDetailsInnerContentsBinding(@NonNull LinearLayout rootView,
                                                      @NonNull IconTopCell abroadDetailsCell, @NonNull BaseCell animalsAllowedCell,
                                                      @NonNull ButtonCell cancellationConditionsButton, @NonNull BasePillCell carAvailabilityCell,
                                                      @NonNull LinearLayout carDetailsSection, @NonNull SectionTitle carDetailsSectionTitle,
                                                      @NonNull ButtonCell carEquipmentButton,
                                                      @NonNull ReadMoreTextAndIconField carHeadlineAndDescriptionCell,
                                                      @NonNull SectionTitle carHeadlineAndDescriptionSectionTitle,
                                                      @NonNull ImageView carImagePlaceholder,
                                                      @NonNull ConstraintLayout carImagesLayout,
                                                      @NonNull PagerIndicatorView carImagesPagerIndicatorView,
                                                      @NonNull ViewPager2 carImagesViewPager, @NonNull TextView carModelTextView,
                                                      @NonNull SectionTitle carOwnerSectionTitle, @NonNull IconTopCell carYearDetailsCell,
                                                      @NonNull TextCell commercialOwnerDescriptionCell,
                                                      @NonNull SubtitleUserCell commercialOwnerSubtitleUserCell,
                                                      @NonNull IconTopCell earnablePointsCell, @NonNull LinearLayout extraEquipmentSection,
                                                      @NonNull SectionTitle extraEquipmentSectionTitle,
                                                      @NonNull BasePillCell extraKilometerPriceDetailsCell,
                                                      @NonNull IconTopCell fuelDetailsCell, @NonNull BaseCell instantBookingCell,
                                                      @NonNull IconTopCell insuranceDetailsCell,
                                                      @NonNull NoticeCell keyExchangeAvailabilityNoticeCell,
                                                      @NonNull BasePillCell keylessCell, @NonNull BasePillCell leasingOffersCell,
                                                      @NonNull BasePillCell locationCell, @NonNull SectionTitle locationSectionTitle,
                                                      @NonNull BaseCell nonInstantBookingCell, @NonNull BasePillCell nonKeylessCell,
                                                      @NonNull LabelRightCell ownerAcceptanceRatePercentCell,
                                                      @NonNull LabelRightCell ownerRentalsCell,
                                                      @NonNull LabelRightCell ownerResponseTimeCell, @NonNull LinearLayout ownerSection,
                                                      @NonNull UserCell ownerUserCell, @NonNull LinearLayout preferencesSection,
                                                      @NonNull SectionTitle preferencesSectionTitle,
                                                      @NonNull IconTopCell regNumDetailsCell,
                                                      @NonNull RecyclerView rentalAdDetailsExtraEquipmentListView,
                                                      @NonNull TextCell rentalAdDetailsExtraEquipmentTextCell,
                                                      @NonNull IconTopCell seatsDetailsCell, @NonNull ButtonCell sendMessageButton,
                                                      @NonNull BaseCell smokingAllowedCell, @NonNull IconTopCell transmissionDetailsCell,
                                                      @NonNull TextView unavailableRentalMessageTextView) {
    // A plain one-to-one copy of the parameters into fields; the order of these assignments has no
    // effect because none of them reads another field.
    this.rootView = rootView;
    this.abroadDetailsCell = abroadDetailsCell;
    this.animalsAllowedCell = animalsAllowedCell;
    this.cancellationConditionsButton = cancellationConditionsButton;
    this.carAvailabilityCell = carAvailabilityCell;
    this.carDetailsSection = carDetailsSection;
    this.carDetailsSectionTitle = carDetailsSectionTitle;
    this.carEquipmentButton = carEquipmentButton;
    this.carHeadlineAndDescriptionCell = carHeadlineAndDescriptionCell;
    this.carHeadlineAndDescriptionSectionTitle = carHeadlineAndDescriptionSectionTitle;
    this.carImagePlaceholder = carImagePlaceholder;
    this.carImagesLayout = carImagesLayout;
    this.carImagesPagerIndicatorView = carImagesPagerIndicatorView;
    this.carImagesViewPager = carImagesViewPager;
    this.carModelTextView = carModelTextView;
    this.carOwnerSectionTitle = carOwnerSectionTitle;
    this.carYearDetailsCell = carYearDetailsCell;
    this.commercialOwnerDescriptionCell = commercialOwnerDescriptionCell;
    this.commercialOwnerSubtitleUserCell = commercialOwnerSubtitleUserCell;
    this.earnablePointsCell = earnablePointsCell;
    this.extraEquipmentSection = extraEquipmentSection;
    this.extraEquipmentSectionTitle = extraEquipmentSectionTitle;
    this.extraKilometerPriceDetailsCell = extraKilometerPriceDetailsCell;
    this.fuelDetailsCell = fuelDetailsCell;
    this.instantBookingCell = instantBookingCell;
    this.insuranceDetailsCell = insuranceDetailsCell;
    this.keyExchangeAvailabilityNoticeCell = keyExchangeAvailabilityNoticeCell;
    this.keylessCell = keylessCell;
    this.leasingOffersCell = leasingOffersCell;
    this.locationCell = locationCell;
    this.locationSectionTitle = locationSectionTitle;
    this.nonInstantBookingCell = nonInstantBookingCell;
    this.nonKeylessCell = nonKeylessCell;
    this.ownerAcceptanceRatePercentCell = ownerAcceptanceRatePercentCell;
    this.ownerRentalsCell = ownerRentalsCell;
    this.ownerResponseTimeCell = ownerResponseTimeCell;
    this.ownerSection = ownerSection;
    this.ownerUserCell = ownerUserCell;
    this.preferencesSection = preferencesSection;
    this.preferencesSectionTitle = preferencesSectionTitle;
    this.regNumDetailsCell = regNumDetailsCell;
    this.rentalAdDetailsExtraEquipmentListView = rentalAdDetailsExtraEquipmentListView;
    this.rentalAdDetailsExtraEquipmentTextCell = rentalAdDetailsExtraEquipmentTextCell;
    this.seatsDetailsCell = seatsDetailsCell;
    this.sendMessageButton = sendMessageButton;
    this.smokingAllowedCell = smokingAllowedCell;
    this.transmissionDetailsCell = transmissionDetailsCell;
    this.unavailableRentalMessageTextView = unavailableRentalMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, which is the view a caller would pass to
    // setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the view tree is created detached, and the
    // caller must attach the root later through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // on, LayoutInflater returns the parent instead of the layout's own root, so bind would search
    // the wrong tree and the later cast of the root to LinearLayout could fail. Passing the parent
    // anyway still lets its layout params be applied to the root.
    View root = inflater.inflate(R.layout.activity_rental_ad_details_inner_contents, parent, false);
    // Attachment is done by hand so that root always stays the layout's own top view. If
    // attachToParent is true, parent must be non-null; with a null parent, the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way whether
    // it was just inflated or built elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a readable name below.
    int id;
    // Each lookup sets id first and then breaks out of this block on a null result, so the first
    // missing view in this fixed order is the one reported. Example: if the layout lacks only
    // carModelTextView, the thirteen lookups before it succeed, id is left at
    // R.id.carModelTextView, and the error names that id.
    missingId: {
      id = R.id.abroadDetailsCell;
      // findChildViewById is generic, and the variable's declared type acts as an unchecked cast.
      // A view found under this id but of another class therefore throws a ClassCastException
      // right here instead of returning null, and the id-based error message is never produced for
      // it. The search covers the root's descendants, not the root view itself.
      IconTopCell abroadDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (abroadDetailsCell == null) {
        break missingId;
      }

      id = R.id.animalsAllowedCell;
      BaseCell animalsAllowedCell = ViewBindings.findChildViewById(rootView, id);
      if (animalsAllowedCell == null) {
        break missingId;
      }

      id = R.id.cancellationConditionsButton;
      ButtonCell cancellationConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationConditionsButton == null) {
        break missingId;
      }

      id = R.id.carAvailabilityCell;
      BasePillCell carAvailabilityCell = ViewBindings.findChildViewById(rootView, id);
      if (carAvailabilityCell == null) {
        break missingId;
      }

      // Nested cells inside this section are still found by the later lookups, because the search
      // goes through the whole subtree of rootView and not only its direct children.
      id = R.id.carDetailsSection;
      LinearLayout carDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsSection == null) {
        break missingId;
      }

      id = R.id.carDetailsSectionTitle;
      SectionTitle carDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.carEquipmentButton;
      ButtonCell carEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (carEquipmentButton == null) {
        break missingId;
      }

      // The declared type here is a custom widget class, so the layout must use that exact class
      // or a subclass for this id; a plain TextView under the same id would fail at this
      // assignment.
      id = R.id.carHeadlineAndDescriptionCell;
      ReadMoreTextAndIconField carHeadlineAndDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (carHeadlineAndDescriptionCell == null) {
        break missingId;
      }

      id = R.id.carHeadlineAndDescriptionSectionTitle;
      SectionTitle carHeadlineAndDescriptionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carHeadlineAndDescriptionSectionTitle == null) {
        break missingId;
      }

      id = R.id.carImagePlaceholder;
      ImageView carImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (carImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.carImagesLayout;
      ConstraintLayout carImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (carImagesLayout == null) {
        break missingId;
      }

      id = R.id.carImagesPagerIndicatorView;
      PagerIndicatorView carImagesPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (carImagesPagerIndicatorView == null) {
        break missingId;
      }

      // Found like any other view; setting up pages, an adapter or a link to the pager indicator
      // happens elsewhere, since this method only collects references.
      id = R.id.carImagesViewPager;
      ViewPager2 carImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carImagesViewPager == null) {
        break missingId;
      }

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carOwnerSectionTitle;
      SectionTitle carOwnerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerSectionTitle == null) {
        break missingId;
      }

      id = R.id.carYearDetailsCell;
      IconTopCell carYearDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (carYearDetailsCell == null) {
        break missingId;
      }

      id = R.id.commercialOwnerDescriptionCell;
      TextCell commercialOwnerDescriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (commercialOwnerDescriptionCell == null) {
        break missingId;
      }

      id = R.id.commercialOwnerSubtitleUserCell;
      SubtitleUserCell commercialOwnerSubtitleUserCell = ViewBindings.findChildViewById(rootView, id);
      if (commercialOwnerSubtitleUserCell == null) {
        break missingId;
      }

      id = R.id.earnablePointsCell;
      IconTopCell earnablePointsCell = ViewBindings.findChildViewById(rootView, id);
      if (earnablePointsCell == null) {
        break missingId;
      }

      // The section container is looked up before its title and equipment views, but the order has
      // no meaning for the tree; it only decides which id is reported when several are missing.
      id = R.id.extraEquipmentSection;
      LinearLayout extraEquipmentSection = ViewBindings.findChildViewById(rootView, id);
      if (extraEquipmentSection == null) {
        break missingId;
      }

      id = R.id.extraEquipmentSectionTitle;
      SectionTitle extraEquipmentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraEquipmentSectionTitle == null) {
        break missingId;
      }

      id = R.id.extraKilometerPriceDetailsCell;
      BasePillCell extraKilometerPriceDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (extraKilometerPriceDetailsCell == null) {
        break missingId;
      }

      id = R.id.fuelDetailsCell;
      IconTopCell fuelDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelDetailsCell == null) {
        break missingId;
      }

      id = R.id.instantBookingCell;
      BaseCell instantBookingCell = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCell == null) {
        break missingId;
      }

      id = R.id.insuranceDetailsCell;
      IconTopCell insuranceDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailsCell == null) {
        break missingId;
      }

      // Every lookup is mandatory: a single absent id, even for a notice that is rarely shown,
      // makes bind fail for the whole layout, so removing a view from the layout also requires
      // removing its field and lookup here.
      id = R.id.keyExchangeAvailabilityNoticeCell;
      NoticeCell keyExchangeAvailabilityNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (keyExchangeAvailabilityNoticeCell == null) {
        break missingId;
      }

      id = R.id.keylessCell;
      BasePillCell keylessCell = ViewBindings.findChildViewById(rootView, id);
      if (keylessCell == null) {
        break missingId;
      }

      id = R.id.leasingOffersCell;
      BasePillCell leasingOffersCell = ViewBindings.findChildViewById(rootView, id);
      if (leasingOffersCell == null) {
        break missingId;
      }

      id = R.id.locationCell;
      BasePillCell locationCell = ViewBindings.findChildViewById(rootView, id);
      if (locationCell == null) {
        break missingId;
      }

      id = R.id.locationSectionTitle;
      SectionTitle locationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSectionTitle == null) {
        break missingId;
      }

      id = R.id.nonInstantBookingCell;
      BaseCell nonInstantBookingCell = ViewBindings.findChildViewById(rootView, id);
      if (nonInstantBookingCell == null) {
        break missingId;
      }

      id = R.id.nonKeylessCell;
      BasePillCell nonKeylessCell = ViewBindings.findChildViewById(rootView, id);
      if (nonKeylessCell == null) {
        break missingId;
      }

      // The three owner statistic cells share the LabelRightCell type, so swapping their ids in
      // the layout would go unnoticed here and would only show up as the wrong values appearing
      // under the wrong labels.
      id = R.id.ownerAcceptanceRatePercentCell;
      LabelRightCell ownerAcceptanceRatePercentCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerAcceptanceRatePercentCell == null) {
        break missingId;
      }

      id = R.id.ownerRentalsCell;
      LabelRightCell ownerRentalsCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerRentalsCell == null) {
        break missingId;
      }

      id = R.id.ownerResponseTimeCell;
      LabelRightCell ownerResponseTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerResponseTimeCell == null) {
        break missingId;
      }

      id = R.id.ownerSection;
      LinearLayout ownerSection = ViewBindings.findChildViewById(rootView, id);
      if (ownerSection == null) {
        break missingId;
      }

      id = R.id.ownerUserCell;
      UserCell ownerUserCell = ViewBindings.findChildViewById(rootView, id);
      if (ownerUserCell == null) {
        break missingId;
      }

      id = R.id.preferencesSection;
      LinearLayout preferencesSection = ViewBindings.findChildViewById(rootView, id);
      if (preferencesSection == null) {
        break missingId;
      }

      id = R.id.preferencesSectionTitle;
      SectionTitle preferencesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferencesSectionTitle == null) {
        break missingId;
      }

      id = R.id.regNumDetailsCell;
      IconTopCell regNumDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (regNumDetailsCell == null) {
        break missingId;
      }

      // The list view is checked as carefully as a plain cell; an empty list later is fine, but a
      // layout without this id stops binding here.
      id = R.id.rentalAdDetailsExtraEquipmentListView;
      RecyclerView rentalAdDetailsExtraEquipmentListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDetailsExtraEquipmentListView == null) {
        break missingId;
      }

      id = R.id.rentalAdDetailsExtraEquipmentTextCell;
      TextCell rentalAdDetailsExtraEquipmentTextCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdDetailsExtraEquipmentTextCell == null) {
        break missingId;
      }

      id = R.id.seatsDetailsCell;
      IconTopCell seatsDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsDetailsCell == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      ButtonCell sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.smokingAllowedCell;
      BaseCell smokingAllowedCell = ViewBindings.findChildViewById(rootView, id);
      if (smokingAllowedCell == null) {
        break missingId;
      }

      id = R.id.transmissionDetailsCell;
      IconTopCell transmissionDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (transmissionDetailsCell == null) {
        break missingId;
      }

      // Last of the forty-seven child lookups; once this one passes, all fields are known to be
      // non-null and construction cannot fail for lack of a view.
      id = R.id.unavailableRentalMessageTextView;
      TextView unavailableRentalMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableRentalMessageTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws a ClassCastException if it is given a
      // view whose class is not LinearLayout, even when every child id is present.
      return new ActivityRentalAdDetailsInnerContentsBinding((LinearLayout) rootView,
          abroadDetailsCell, animalsAllowedCell, cancellationConditionsButton, carAvailabilityCell,
          carDetailsSection, carDetailsSectionTitle, carEquipmentButton,
          carHeadlineAndDescriptionCell, carHeadlineAndDescriptionSectionTitle, carImagePlaceholder,
          carImagesLayout, carImagesPagerIndicatorView, carImagesViewPager, carModelTextView,
          carOwnerSectionTitle, carYearDetailsCell, commercialOwnerDescriptionCell,
          commercialOwnerSubtitleUserCell, earnablePointsCell, extraEquipmentSection,
          extraEquipmentSectionTitle, extraKilometerPriceDetailsCell, fuelDetailsCell,
          instantBookingCell, insuranceDetailsCell, keyExchangeAvailabilityNoticeCell, keylessCell,
          leasingOffersCell, locationCell, locationSectionTitle, nonInstantBookingCell,
          nonKeylessCell, ownerAcceptanceRatePercentCell, ownerRentalsCell,
          ownerResponseTimeCell, ownerSection, ownerUserCell, preferencesSection,
          preferencesSectionTitle, regNumDetailsCell, rentalAdDetailsExtraEquipmentListView,
          rentalAdDetailsExtraEquipmentTextCell, seatsDetailsCell, sendMessageButton,
          smokingAllowedCell, transmissionDetailsCell, unavailableRentalMessageTextView);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    // getResourceName gives the full resource name in package:type/entry form, which pins down the
    // exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // half-built binding and do not need their own null check after bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
