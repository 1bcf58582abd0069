/*
 * Gives screen code typed references to the views of the activity_rental_details_inner_contents
 * layout, so it never does its own id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind then finds each required child by id in a fixed order and fails fast with
 * a NullPointerException naming the first id it cannot find. Only when every required view is
 * present does bind call the private constructor. The constructor stores the views and separately
 * looks up a set of optional views that may come back null. After construction nothing is
 * reassigned, so an instance stays tied to the one view tree it was built from.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.provider.map.MapView;
import dk.talromex.view.widget.ReadMoreTextField;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BasePillCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.IconTopCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;
import dk.talromex.view.widget.component.UserCell;
import dk.talromex.view.widget.StatusView;

/**
 * Implements ViewBinding so owners can get the root through getRoot without knowing this class.
 * Every field is final and set once in the constructor, and the only way to get an instance is
 * through inflate or bind.
 */
public final class ActivityRentalDetailsInnerContentsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. getRoot returns it, and the constructor
   * searches it for the optional views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTopCell addExtraEquipmentCell;

  @NonNull
  public final ButtonGroup buttonGroup;

  @NonNull
  public final ButtonCell cancelButton;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are reachable through it
   * without a cast.
   */
  @NonNull
  public final View cancelButtonSpacingView;

  @NonNull
  public final BaseCell carCell;

  @NonNull
  public final LinearLayout carInformationSection;

  /**
   * Typed as TextView, unlike most cells here, which use the custom cell widgets; the same holds
   * for carReturnCell below.
   */
  @NonNull
  public final TextView carPickupCell;

  @NonNull
  public final TextView carReturnCell;

  @NonNull
  public final BaseCell contactSupportCell;

  @NonNull
  public final ButtonCell editRentalButton;

  @NonNull
  public final SectionFooter editRentalSectionFooter;

  @NonNull
  public final BaseCell extraDriverCell;

  @NonNull
  public final SectionTitle extraDriverSectionTitle;

  @NonNull
  public final TextCell extraEquipmentInfoCell;

  @NonNull
  public final SectionTitle extraEquipmentSectionTitle;

  @NonNull
  public final LinearLayout fuelSection;

  @NonNull
  public final SectionTitle fuelSectionTitle;

  @NonNull
  public final LabelRightCell fuelTypeCell;

  @NonNull
  public final LinearLayout getHelpSection;

  @NonNull
  public final ReadMoreTextField goodToKnowCommentField;

  @NonNull
  public final SectionTitle goodToKnowCommentSectionTitle;

  @NonNull
  public final BaseCell howItWorksCell;

  @NonNull
  public final BaseCell howKeylessWorksCell;

  @NonNull
  public final BaseCell ifSomethingHappensCell;

  @NonNull
  public final LabelRightCell includedMileageCell;

  @NonNull
  public final LabelRightCell initialFuelCell;

  @NonNull
  public final LabelRightCell initialMileageCell;

  @NonNull
  public final BasePillCell keylessCell;

  @NonNull
  public final TextCell lateReturnSectionBodyCell;

  @NonNull
  public final SectionTitle lateReturnSectionTitleSectionTitle;

  @NonNull
  public final BasePillCell locationCell;

  @NonNull
  public final NoticeCell locationNoticeCell;

  @NonNull
  public final LinearLayout locationSection;

  @NonNull
  public final NoticeCell lowPowerNoticeCell;

  /**
   * This is dk.talromex.provider.map.MapView, not a platform or library map class. Any lifecycle
   * calls it needs come from the screen that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A separate CardView from mapView, so showing or hiding the card and handling the map itself
   * are done on different fields.
   */
  @NonNull
  public final CardView mapViewCardView;

  @NonNull
  public final LinearLayout mileageSection;

  @NonNull
  public final BasePillCell nonKeylessCell;

  @NonNull
  public final ReadMoreTextField pickupCommentField;

  @NonNull
  public final SectionTitle pickupCommentSectionTitle;

  /**
   * This binding never sets an adapter or layout manager on this RecyclerView or the two below it.
   * Until the owning screen attaches them, the lists show nothing.
   */
  @NonNull
  public final RecyclerView rentalDetailsExtraCostsCostSummaryLinesListView;

  @NonNull
  public final SectionTitle rentalDetailsExtraCostsSectionTitle;

  @NonNull
  public final RecyclerView rentalDetailsExtraEquipmentListView;

  @NonNull
  public final RecyclerView rentalDetailsPriceCostSummaryLinesListView;

  @NonNull
  public final FormInfoCell renterMessageCell;

  @NonNull
  public final SectionTitle returnCommentSectionTitle;

  @NonNull
  public final ReadMoreTextField returnOtherCommentField;

  @NonNull
  public final ReadMoreTextField returnUserCommentField;

  @NonNull
  public final ButtonCell showCancellationPolicyButtonCell;

  @NonNull
  public final ButtonCell updateDamagesButton;

  /**
   * Typed as CardView rather than ButtonCell, as is userMessageButtonCell. Only CardView and View
   * methods are reachable on these without a cast.
   */
  @NonNull
  public final CardView userCallButtonCell;

  @NonNull
  public final UserCell userCell;

  @NonNull
  public final LinearLayout userCommunicationLayout;

  @NonNull
  public final CardView userMessageButtonCell;

  @NonNull
  public final SectionTitle userSectionTitle;

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final StatusView statusView;

  public final LabelRightCell periodDetailsCell;

  public final LabelRightCell mileageDetailsCell;

  public final LabelRightCell extraEquipmentDetailsCell;

  public final LabelRightCell excessReductionDetailsCell;

  public final LabelRightCell extraDriverDetailsCell;

  public final LabelRightCell drivingAbroadDetailsCell;

  public final LabelRightCell serviceFeeDetailsCell;

  public final LabelRightCell periodDiscountDetailsCell;

  public final LabelRightCell pointsDiscountDetailsCell;

  public final LabelRightCell couponDiscountDetailsCell;

  public final LabelRightCell totalPriceDetailsCell;

  public final LabelRightCell totalEarningsDetailsCell;

  public final SectionTitle cancellationFeeSectionTitle;

  public final BaseCell cancellationFeeCell;

  public final LabelRightCell cancellationRefundCell;

  public final ButtonCell howItWorksButtonCell;

  private ActivityRentalDetailsInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull IconTopCell addExtraEquipmentCell, @NonNull ButtonGroup buttonGroup,
      @NonNull ButtonCell cancelButton, @NonNull View cancelButtonSpacingView,
      @NonNull BaseCell carCell, @NonNull LinearLayout carInformationSection,
      @NonNull TextView carPickupCell, @NonNull TextView carReturnCell,
      @NonNull BaseCell contactSupportCell, @NonNull ButtonCell editRentalButton,
      @NonNull SectionFooter editRentalSectionFooter, @NonNull BaseCell extraDriverCell,
      @NonNull SectionTitle extraDriverSectionTitle, @NonNull TextCell extraEquipmentInfoCell,
      @NonNull SectionTitle extraEquipmentSectionTitle, @NonNull LinearLayout fuelSection,
      @NonNull SectionTitle fuelSectionTitle, @NonNull LabelRightCell fuelTypeCell,
      @NonNull LinearLayout getHelpSection, @NonNull ReadMoreTextField goodToKnowCommentField,
      @NonNull SectionTitle goodToKnowCommentSectionTitle, @NonNull BaseCell howItWorksCell,
      @NonNull BaseCell howKeylessWorksCell, @NonNull BaseCell ifSomethingHappensCell,
      @NonNull LabelRightCell includedMileageCell, @NonNull LabelRightCell initialFuelCell,
      @NonNull LabelRightCell initialMileageCell, @NonNull BasePillCell keylessCell,
      @NonNull TextCell lateReturnSectionBodyCell,
      @NonNull SectionTitle lateReturnSectionTitleSectionTitle,
      @NonNull BasePillCell locationCell, @NonNull NoticeCell locationNoticeCell,
      @NonNull LinearLayout locationSection, @NonNull NoticeCell lowPowerNoticeCell,
      @NonNull MapView mapView, @NonNull CardView mapViewCardView, @NonNull LinearLayout mileageSection,
      @NonNull BasePillCell nonKeylessCell, @NonNull ReadMoreTextField pickupCommentField,
      @NonNull SectionTitle pickupCommentSectionTitle,
      @NonNull RecyclerView rentalDetailsExtraCostsCostSummaryLinesListView,
      @NonNull SectionTitle rentalDetailsExtraCostsSectionTitle,
      @NonNull RecyclerView rentalDetailsExtraEquipmentListView,
      @NonNull RecyclerView rentalDetailsPriceCostSummaryLinesListView,
      @NonNull FormInfoCell renterMessageCell, @NonNull SectionTitle returnCommentSectionTitle,
      @NonNull ReadMoreTextField returnOtherCommentField,
      @NonNull ReadMoreTextField returnUserCommentField,
      @NonNull ButtonCell showCancellationPolicyButtonCell, @NonNull ButtonCell updateDamagesButton,
      @NonNull CardView userCallButtonCell, @NonNull UserCell userCell,
      @NonNull LinearLayout userCommunicationLayout, @NonNull CardView userMessageButtonCell,
      @NonNull SectionTitle userSectionTitle) {
    this.rootView = rootView;
    // The optional lookups search the same root that bind searched. Each result is converted to
    // the field's declared type by the generic return of findChildViewById. A view of another
    // class registered under one of these ids would therefore throw ClassCastException here
    // instead of leaving the field null.
    this.statusView = ViewBindings.findChildViewById(rootView, R.id.statusView);
    this.periodDetailsCell = ViewBindings.findChildViewById(rootView, R.id.periodDetailsCell);
    this.mileageDetailsCell = ViewBindings.findChildViewById(rootView, R.id.mileageDetailsCell);
    this.extraEquipmentDetailsCell = ViewBindings.findChildViewById(rootView, R.id.extraEquipmentDetailsCell);
    this.excessReductionDetailsCell = ViewBindings.findChildViewById(rootView, R.id.excessReductionDetailsCell);
    this.extraDriverDetailsCell = ViewBindings.findChildViewById(rootView, R.id.extraDriverDetailsCell);
    this.drivingAbroadDetailsCell = ViewBindings.findChildViewById(rootView, R.id.drivingAbroadDetailsCell);
    this.serviceFeeDetailsCell = ViewBindings.findChildViewById(rootView, R.id.serviceFeeDetailsCell);
    this.periodDiscountDetailsCell = ViewBindings.findChildViewById(rootView, R.id.periodDiscountDetailsCell);
    this.pointsDiscountDetailsCell = ViewBindings.findChildViewById(rootView, R.id.pointsDiscountDetailsCell);
    this.couponDiscountDetailsCell = ViewBindings.findChildViewById(rootView, R.id.couponDiscountDetailsCell);
    this.totalPriceDetailsCell = ViewBindings.findChildViewById(rootView, R.id.totalPriceDetailsCell);
    this.totalEarningsDetailsCell = ViewBindings.findChildViewById(rootView, R.id.totalEarningsDetailsCell);
    this.cancellationFeeSectionTitle = ViewBindings.findChildViewById(rootView, R.id.cancellationFeeSectionTitle);
    this.cancellationFeeCell = ViewBindings.findChildViewById(rootView, R.id.cancellationFeeCell);
    this.cancellationRefundCell = ViewBindings.findChildViewById(rootView, R.id.cancellationRefundCell);
    this.howItWorksButtonCell = ViewBindings.findChildViewById(rootView, R.id.howItWorksButtonCell);
    // Plain copies of the arguments bind already checked. No assignment reads another field, so
    // the order of these lines does not matter.
    this.addExtraEquipmentCell = addExtraEquipmentCell;
    this.buttonGroup = buttonGroup;
    this.cancelButton = cancelButton;
    this.cancelButtonSpacingView = cancelButtonSpacingView;
    this.carCell = carCell;
    this.carInformationSection = carInformationSection;
    this.carPickupCell = carPickupCell;
    this.carReturnCell = carReturnCell;
    this.contactSupportCell = contactSupportCell;
    this.editRentalButton = editRentalButton;
    this.editRentalSectionFooter = editRentalSectionFooter;
    this.extraDriverCell = extraDriverCell;
    this.extraDriverSectionTitle = extraDriverSectionTitle;
    this.extraEquipmentInfoCell = extraEquipmentInfoCell;
    this.extraEquipmentSectionTitle = extraEquipmentSectionTitle;
    this.fuelSection = fuelSection;
    this.fuelSectionTitle = fuelSectionTitle;
    this.fuelTypeCell = fuelTypeCell;
    this.getHelpSection = getHelpSection;
    this.goodToKnowCommentField = goodToKnowCommentField;
    this.goodToKnowCommentSectionTitle = goodToKnowCommentSectionTitle;
    this.howItWorksCell = howItWorksCell;
    this.howKeylessWorksCell = howKeylessWorksCell;
    this.ifSomethingHappensCell = ifSomethingHappensCell;
    this.includedMileageCell = includedMileageCell;
    this.initialFuelCell = initialFuelCell;
    this.initialMileageCell = initialMileageCell;
    this.keylessCell = keylessCell;
    this.lateReturnSectionBodyCell = lateReturnSectionBodyCell;
    this.lateReturnSectionTitleSectionTitle = lateReturnSectionTitleSectionTitle;
    this.locationCell = locationCell;
    this.locationNoticeCell = locationNoticeCell;
    this.locationSection = locationSection;
    this.lowPowerNoticeCell = lowPowerNoticeCell;
    this.mapView = mapView;
    this.mapViewCardView = mapViewCardView;
    this.mileageSection = mileageSection;
    this.nonKeylessCell = nonKeylessCell;
    this.pickupCommentField = pickupCommentField;
    this.pickupCommentSectionTitle = pickupCommentSectionTitle;
    this.rentalDetailsExtraCostsCostSummaryLinesListView = rentalDetailsExtraCostsCostSummaryLinesListView;
    this.rentalDetailsExtraCostsSectionTitle = rentalDetailsExtraCostsSectionTitle;
    this.rentalDetailsExtraEquipmentListView = rentalDetailsExtraEquipmentListView;
    this.rentalDetailsPriceCostSummaryLinesListView = rentalDetailsPriceCostSummaryLinesListView;
    this.renterMessageCell = renterMessageCell;
    this.returnCommentSectionTitle = returnCommentSectionTitle;
    this.returnOtherCommentField = returnOtherCommentField;
    this.returnUserCommentField = returnUserCommentField;
    this.showCancellationPolicyButtonCell = showCancellationPolicyButtonCell;
    this.updateDamagesButton = updateDamagesButton;
    this.userCallButtonCell = userCallButtonCell;
    this.userCell = userCell;
    this.userCommunicationLayout = userCommunicationLayout;
    this.userMessageButtonCell = userMessageButtonCell;
    this.userSectionTitle = userSectionTitle;
  }

  /**
   * Returns the same LinearLayout passed to bind. When the one-argument inflate was used, this
   * root has no parent until the caller adds it somewhere, for example through setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params for
   * the layout's top element, so that element's layout_ attributes take effect only once the root
   * is later added to a container.
   */
  @NonNull
  public static ActivityRentalDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly and would throw a NullPointerException on null. A non-null parent with attachToParent
   * false still supplies layout params without adding the view.
   */
  @NonNull
  public static ActivityRentalDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated root, and bind needs the layout's own root to cast and
    // search.
    View root = inflater.inflate(R.layout.activity_rental_details_inner_contents, parent, false);
    // addView with no index appends the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a required id is missing, the root has already been added to parent
    // when attachToParent was true. The exception then leaves that view in the parent's hierarchy.
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing every required id. The cast to
   * LinearLayout happens only after all lookups succeed, so a root of another type fails with
   * ClassCastException only when no id is missing.
   */
  @NonNull
  public static ActivityRentalDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block with no loop. Any failed lookup breaks to the code after the block, and the
    // only normal exit from inside the block is the return. Code after the block therefore runs
    // only on failure, with id holding the id that was not found. For example, if carCell were
    // absent, the lookups before it succeed, id is set to R.id.carCell, and the break skips every
    // later lookup. The error then names carCell, even if views further down the list are missing
    // too.
    missingId: {
      id = R.id.addExtraEquipmentCell;
      // The generic return type is converted to the local's declared class, so a view found under
      // this id but of another class throws ClassCastException here, not the missing-view
      // NullPointerException. The same applies to every lookup below.
      IconTopCell addExtraEquipmentCell = ViewBindings.findChildViewById(rootView, id);
      if (addExtraEquipmentCell == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      ButtonGroup buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ButtonCell cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonSpacingView;
      // Declared as View, so any widget class placed under this id satisfies the lookup.
      View cancelButtonSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonSpacingView == null) {
        break missingId;
      }

      id = R.id.carCell;
      BaseCell carCell = ViewBindings.findChildViewById(rootView, id);
      if (carCell == null) {
        break missingId;
      }

      id = R.id.carInformationSection;
      LinearLayout carInformationSection = ViewBindings.findChildViewById(rootView, id);
      if (carInformationSection == null) {
        break missingId;
      }

      id = R.id.carPickupCell;
      TextView carPickupCell = ViewBindings.findChildViewById(rootView, id);
      if (carPickupCell == null) {
        break missingId;
      }

      id = R.id.carReturnCell;
      TextView carReturnCell = ViewBindings.findChildViewById(rootView, id);
      if (carReturnCell == null) {
        break missingId;
      }

      id = R.id.contactSupportCell;
      BaseCell contactSupportCell = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportCell == null) {
        break missingId;
      }

      id = R.id.editRentalButton;
      ButtonCell editRentalButton = ViewBindings.findChildViewById(rootView, id);
      if (editRentalButton == null) {
        break missingId;
      }

      id = R.id.editRentalSectionFooter;
      SectionFooter editRentalSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (editRentalSectionFooter == null) {
        break missingId;
      }

      id = R.id.extraDriverCell;
      BaseCell extraDriverCell = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverCell == null) {
        break missingId;
      }

      id = R.id.extraDriverSectionTitle;
      SectionTitle extraDriverSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraDriverSectionTitle == null) {
        break missingId;
      }

      id = R.id.extraEquipmentInfoCell;
      TextCell extraEquipmentInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (extraEquipmentInfoCell == null) {
        break missingId;
      }

      id = R.id.extraEquipmentSectionTitle;
      SectionTitle extraEquipmentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraEquipmentSectionTitle == null) {
        break missingId;
      }

      id = R.id.fuelSection;
      LinearLayout fuelSection = ViewBindings.findChildViewById(rootView, id);
      if (fuelSection == null) {
        break missingId;
      }

      id = R.id.fuelSectionTitle;
      SectionTitle fuelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionTitle == null) {
        break missingId;
      }

      id = R.id.fuelTypeCell;
      LabelRightCell fuelTypeCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeCell == null) {
        break missingId;
      }

      id = R.id.getHelpSection;
      LinearLayout getHelpSection = ViewBindings.findChildViewById(rootView, id);
      if (getHelpSection == null) {
        break missingId;
      }

      id = R.id.goodToKnowCommentField;
      ReadMoreTextField goodToKnowCommentField = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowCommentField == null) {
        break missingId;
      }

      id = R.id.goodToKnowCommentSectionTitle;
      SectionTitle goodToKnowCommentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowCommentSectionTitle == null) {
        break missingId;
      }

      id = R.id.howItWorksCell;
      BaseCell howItWorksCell = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksCell == null) {
        break missingId;
      }

      id = R.id.howKeylessWorksCell;
      BaseCell howKeylessWorksCell = ViewBindings.findChildViewById(rootView, id);
      if (howKeylessWorksCell == null) {
        break missingId;
      }

      id = R.id.ifSomethingHappensCell;
      BaseCell ifSomethingHappensCell = ViewBindings.findChildViewById(rootView, id);
      if (ifSomethingHappensCell == null) {
        break missingId;
      }

      id = R.id.includedMileageCell;
      LabelRightCell includedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (includedMileageCell == null) {
        break missingId;
      }

      id = R.id.initialFuelCell;
      LabelRightCell initialFuelCell = ViewBindings.findChildViewById(rootView, id);
      if (initialFuelCell == null) {
        break missingId;
      }

      id = R.id.initialMileageCell;
      LabelRightCell initialMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (initialMileageCell == null) {
        break missingId;
      }

      id = R.id.keylessCell;
      BasePillCell keylessCell = ViewBindings.findChildViewById(rootView, id);
      if (keylessCell == null) {
        break missingId;
      }

      id = R.id.lateReturnSectionBodyCell;
      TextCell lateReturnSectionBodyCell = ViewBindings.findChildViewById(rootView, id);
      if (lateReturnSectionBodyCell == null) {
        break missingId;
      }

      id = R.id.lateReturnSectionTitleSectionTitle;
      SectionTitle lateReturnSectionTitleSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lateReturnSectionTitleSectionTitle == null) {
        break missingId;
      }

      id = R.id.locationCell;
      BasePillCell locationCell = ViewBindings.findChildViewById(rootView, id);
      if (locationCell == null) {
        break missingId;
      }

      id = R.id.locationNoticeCell;
      NoticeCell locationNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (locationNoticeCell == null) {
        break missingId;
      }

      id = R.id.locationSection;
      LinearLayout locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }

      id = R.id.lowPowerNoticeCell;
      NoticeCell lowPowerNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerNoticeCell == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Only finding the map view happens here. This binding starts none of its lifecycle, so the
      // map needs the owning screen's calls before it shows anything.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewCardView;
      CardView mapViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCardView == null) {
        break missingId;
      }

      id = R.id.mileageSection;
      LinearLayout mileageSection = ViewBindings.findChildViewById(rootView, id);
      if (mileageSection == null) {
        break missingId;
      }

      id = R.id.nonKeylessCell;
      BasePillCell nonKeylessCell = ViewBindings.findChildViewById(rootView, id);
      if (nonKeylessCell == null) {
        break missingId;
      }

      id = R.id.pickupCommentField;
      ReadMoreTextField pickupCommentField = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentField == null) {
        break missingId;
      }

      id = R.id.pickupCommentSectionTitle;
      SectionTitle pickupCommentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupCommentSectionTitle == null) {
        break missingId;
      }

      id = R.id.rentalDetailsExtraCostsCostSummaryLinesListView;
      // The three RecyclerView lookups succeed even when the lists are empty or have no adapter.
      // Presence of the view is the only requirement.
      RecyclerView rentalDetailsExtraCostsCostSummaryLinesListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsExtraCostsCostSummaryLinesListView == null) {
        break missingId;
      }

      id = R.id.rentalDetailsExtraCostsSectionTitle;
      SectionTitle rentalDetailsExtraCostsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsExtraCostsSectionTitle == null) {
        break missingId;
      }

      id = R.id.rentalDetailsExtraEquipmentListView;
      RecyclerView rentalDetailsExtraEquipmentListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsExtraEquipmentListView == null) {
        break missingId;
      }

      id = R.id.rentalDetailsPriceCostSummaryLinesListView;
      RecyclerView rentalDetailsPriceCostSummaryLinesListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsPriceCostSummaryLinesListView == null) {
        break missingId;
      }

      id = R.id.renterMessageCell;
      FormInfoCell renterMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (renterMessageCell == null) {
        break missingId;
      }

      id = R.id.returnCommentSectionTitle;
      SectionTitle returnCommentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnCommentSectionTitle == null) {
        break missingId;
      }

      id = R.id.returnOtherCommentField;
      ReadMoreTextField returnOtherCommentField = ViewBindings.findChildViewById(rootView, id);
      if (returnOtherCommentField == null) {
        break missingId;
      }

      id = R.id.returnUserCommentField;
      ReadMoreTextField returnUserCommentField = ViewBindings.findChildViewById(rootView, id);
      if (returnUserCommentField == null) {
        break missingId;
      }

      id = R.id.showCancellationPolicyButtonCell;
      ButtonCell showCancellationPolicyButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (showCancellationPolicyButtonCell == null) {
        break missingId;
      }

      id = R.id.updateDamagesButton;
      ButtonCell updateDamagesButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDamagesButton == null) {
        break missingId;
      }

      id = R.id.userCallButtonCell;
      CardView userCallButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (userCallButtonCell == null) {
        break missingId;
      }

      id = R.id.userCell;
      UserCell userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      id = R.id.userCommunicationLayout;
      LinearLayout userCommunicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCommunicationLayout == null) {
        break missingId;
      }

      id = R.id.userMessageButtonCell;
      CardView userMessageButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (userMessageButtonCell == null) {
        break missingId;
      }

      // The last required lookup. Passing this check means every earlier check also passed, so all
      // constructor arguments below are non-null.
      id = R.id.userSectionTitle;
      SectionTitle userSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (userSectionTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as SectionTitle, ButtonCell,
      // LabelRightCell and ReadMoreTextField. Swapping two same-typed arguments would still
      // compile but would store views in the wrong fields, so this order must match the
      // constructor's parameter list exactly.
      return new ActivityRentalDetailsInnerContentsBinding((LinearLayout) rootView,
          addExtraEquipmentCell, buttonGroup, cancelButton, cancelButtonSpacingView, carCell,
          carInformationSection, carPickupCell, carReturnCell, contactSupportCell,
          editRentalButton, editRentalSectionFooter, extraDriverCell, extraDriverSectionTitle,
          extraEquipmentInfoCell, extraEquipmentSectionTitle, fuelSection, fuelSectionTitle,
          fuelTypeCell, getHelpSection, goodToKnowCommentField, goodToKnowCommentSectionTitle,
          howItWorksCell, howKeylessWorksCell, ifSomethingHappensCell, includedMileageCell,
          initialFuelCell, initialMileageCell, keylessCell, lateReturnSectionBodyCell,
          lateReturnSectionTitleSectionTitle, locationCell, locationNoticeCell, locationSection,
          lowPowerNoticeCell, mapView, mapViewCardView, mileageSection, nonKeylessCell,
          pickupCommentField, pickupCommentSectionTitle,
          rentalDetailsExtraCostsCostSummaryLinesListView,
          rentalDetailsExtraCostsSectionTitle, rentalDetailsExtraEquipmentListView,
          rentalDetailsPriceCostSummaryLinesListView, renterMessageCell,
          returnCommentSectionTitle, returnOtherCommentField, returnUserCommentField,
          showCancellationPolicyButtonCell, updateDamagesButton, userCallButtonCell, userCell,
          userCommunicationLayout, userMessageButtonCell, userSectionTitle);
    }
    // Reached only after a break from the block above. getResourceName turns the numeric id into
    // its package:type/entry name, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers of bind or inflate
    // get this exception type when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
