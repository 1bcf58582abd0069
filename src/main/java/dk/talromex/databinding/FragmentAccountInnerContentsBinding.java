/*
 * Gives typed access to the views of the fragment_account_inner_contents layout, whose root is a
 * NestedScrollView holding the account screen's cells, section titles and renter validation row.
 * Callers get an instance through inflate, which inflates the layout and hands its root to bind,
 * or they call bind directly on an already inflated tree. bind looks each view up by id in a fixed
 * order. It either builds the binding with every reference or throws naming the first id it did
 * not find, so a constructed binding never holds a null field.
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
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.UserCell;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the private constructor, which only bind calls, so pointing
 * at another inflated tree needs a new instance.
 */
public final class FragmentAccountInnerContentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); it is the same object as content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LabelRightCell acknowledgementsCell;

  @NonNull
  public final LabelRightCell balanceCell;

  @NonNull
  public final LabelRightCell balancePointsCell;

  @NonNull
  public final LinearLayout balancePointsLayout;

  @NonNull
  public final LabelRightCell carsCell;

  /**
   * Not looked up by id: bind casts the root to NestedScrollView for this field, so it always
   * refers to the same view as rootView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final LabelRightCell earnRentalsCell;

  @NonNull
  public final LabelRightCell favCarsCell;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconRenterValidationProceedArrow;

  @NonNull
  public final LabelRightCell internalFeaturesCell;

  @NonNull
  public final LinearLayout internalFeaturesLayout;

  @NonNull
  public final LabelRightCell keylessCarsCell;

  @NonNull
  public final LabelRightCell leasingOffersCell;

  @NonNull
  public final LabelRightCell logoutCell;

  @NonNull
  public final LabelRightCell paymentCardsCell;

  @NonNull
  public final SectionTitle pointsSectionTitle;

  @NonNull
  public final LabelRightCell privacyPolicyCell;

  @NonNull
  public final UserCell profileCell;

  /**
   * Typed as a plain View, so any widget class under the renterValidationBadge id satisfies the
   * lookup.
   */
  @NonNull
  public final View renterValidationBadge;

  @NonNull
  public final LinearLayout renterValidationLayout;

  @NonNull
  public final TextView renterValidationState;

  @NonNull
  public final LabelRightCell rideAlertsCell;

  @NonNull
  public final SectionTitle rideSharingSectionTitle;

  @NonNull
  public final LabelRightCell supportCell;

  @NonNull
  public final LabelRightCell termsCell;

  @NonNull
  public final TextView versionText;

  /**
   * Private so instances come only from bind, after every argument has been checked against null;
   * it only stores its arguments.
   */
  private FragmentAccountInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull LabelRightCell acknowledgementsCell, @NonNull LabelRightCell balanceCell,
      @NonNull LabelRightCell balancePointsCell, @NonNull LinearLayout balancePointsLayout,
      @NonNull LabelRightCell carsCell, @NonNull NestedScrollView content,
      @NonNull LabelRightCell earnRentalsCell, @NonNull LabelRightCell favCarsCell,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconRenterValidationProceedArrow,
      @NonNull LabelRightCell internalFeaturesCell, @NonNull LinearLayout internalFeaturesLayout,
      @NonNull LabelRightCell keylessCarsCell, @NonNull LabelRightCell leasingOffersCell,
      @NonNull LabelRightCell logoutCell, @NonNull LabelRightCell paymentCardsCell,
      @NonNull SectionTitle pointsSectionTitle, @NonNull LabelRightCell privacyPolicyCell,
      @NonNull UserCell profileCell, @NonNull View renterValidationBadge,
      @NonNull LinearLayout renterValidationLayout, @NonNull TextView renterValidationState,
      @NonNull LabelRightCell rideAlertsCell, @NonNull SectionTitle rideSharingSectionTitle,
      @NonNull LabelRightCell supportCell, @NonNull LabelRightCell termsCell,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.acknowledgementsCell = acknowledgementsCell;
    this.balanceCell = balanceCell;
    this.balancePointsCell = balancePointsCell;
    this.balancePointsLayout = balancePointsLayout;
    this.carsCell = carsCell;
    this.content = content;
    this.earnRentalsCell = earnRentalsCell;
    this.favCarsCell = favCarsCell;
    this.headerLayout = headerLayout;
    this.iconRenterValidationProceedArrow = iconRenterValidationProceedArrow;
    this.internalFeaturesCell = internalFeaturesCell;
    this.internalFeaturesLayout = internalFeaturesLayout;
    this.keylessCarsCell = keylessCarsCell;
    this.leasingOffersCell = leasingOffersCell;
    this.logoutCell = logoutCell;
    this.paymentCardsCell = paymentCardsCell;
    this.pointsSectionTitle = pointsSectionTitle;
    this.privacyPolicyCell = privacyPolicyCell;
    this.profileCell = profileCell;
    this.renterValidationBadge = renterValidationBadge;
    this.renterValidationLayout = renterValidationLayout;
    this.renterValidationState = renterValidationState;
    this.rideAlertsCell = rideAlertsCell;
    this.rideSharingSectionTitle = rideSharingSectionTitle;
    this.supportCell = supportCell;
    this.termsCell = termsCell;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type instead of the plain View of the ViewBinding contract, so
    // callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for the
    // root without adding it, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_account_inner_contents, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id makes bind throw even when the view was already added to
    // parent above.
    return bind(root);
  }

  /**
   * Lookups run in field-name order and stop at the first miss. If balanceCell and logoutCell were
   * both absent, id would still hold R.id.balanceCell when the block exits, and only that name is
   * reported. findViewById searches rootView and its descendants; a view found under an id but of
   * another class throws ClassCastException instead.
   */
  @NonNull
  public static FragmentAccountInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.acknowledgementsCell;
      // This bind has no explicit null guard, so a null rootView fails with NullPointerException
      // at this first lookup.
      LabelRightCell acknowledgementsCell = rootView.findViewById(id);
      if (acknowledgementsCell == null) {
        break missingId;
      }

      id = R.id.balanceCell;
      LabelRightCell balanceCell = rootView.findViewById(id);
      if (balanceCell == null) {
        break missingId;
      }

      id = R.id.balancePointsCell;
      LabelRightCell balancePointsCell = rootView.findViewById(id);
      if (balancePointsCell == null) {
        break missingId;
      }

      id = R.id.balancePointsLayout;
      LinearLayout balancePointsLayout = rootView.findViewById(id);
      if (balancePointsLayout == null) {
        break missingId;
      }

      id = R.id.carsCell;
      LabelRightCell carsCell = rootView.findViewById(id);
      if (carsCell == null) {
        break missingId;
      }

      // content needs no lookup, so id keeps R.id.carsCell; a root that is not a NestedScrollView
      // throws ClassCastException here, before the remaining lookups run.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.earnRentalsCell;
      LabelRightCell earnRentalsCell = rootView.findViewById(id);
      if (earnRentalsCell == null) {
        break missingId;
      }

      id = R.id.favCarsCell;
      LabelRightCell favCarsCell = rootView.findViewById(id);
      if (favCarsCell == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // Only this id is written with underscores; the field takes its camelCase form, so searching
      // the layout for the field name will not find it.
      id = R.id.icon_renter_validation_proceed_arrow;
      ImageView iconRenterValidationProceedArrow = rootView.findViewById(id);
      if (iconRenterValidationProceedArrow == null) {
        break missingId;
      }

      id = R.id.internalFeaturesCell;
      LabelRightCell internalFeaturesCell = rootView.findViewById(id);
      if (internalFeaturesCell == null) {
        break missingId;
      }

      id = R.id.internalFeaturesLayout;
      LinearLayout internalFeaturesLayout = rootView.findViewById(id);
      if (internalFeaturesLayout == null) {
        break missingId;
      }

      id = R.id.keylessCarsCell;
      LabelRightCell keylessCarsCell = rootView.findViewById(id);
      if (keylessCarsCell == null) {
        break missingId;
      }

      id = R.id.leasingOffersCell;
      LabelRightCell leasingOffersCell = rootView.findViewById(id);
      if (leasingOffersCell == null) {
        break missingId;
      }

      id = R.id.logoutCell;
      LabelRightCell logoutCell = rootView.findViewById(id);
      if (logoutCell == null) {
        break missingId;
      }

      id = R.id.paymentCardsCell;
      LabelRightCell paymentCardsCell = rootView.findViewById(id);
      if (paymentCardsCell == null) {
        break missingId;
      }

      id = R.id.pointsSectionTitle;
      SectionTitle pointsSectionTitle = rootView.findViewById(id);
      if (pointsSectionTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCell;
      LabelRightCell privacyPolicyCell = rootView.findViewById(id);
      if (privacyPolicyCell == null) {
        break missingId;
      }

      id = R.id.profileCell;
      UserCell profileCell = rootView.findViewById(id);
      if (profileCell == null) {
        break missingId;
      }

      id = R.id.renterValidationBadge;
      View renterValidationBadge = rootView.findViewById(id);
      if (renterValidationBadge == null) {
        break missingId;
      }

      id = R.id.renterValidationLayout;
      LinearLayout renterValidationLayout = rootView.findViewById(id);
      if (renterValidationLayout == null) {
        break missingId;
      }

      id = R.id.renterValidationState;
      TextView renterValidationState = rootView.findViewById(id);
      if (renterValidationState == null) {
        break missingId;
      }

      id = R.id.rideAlertsCell;
      LabelRightCell rideAlertsCell = rootView.findViewById(id);
      if (rideAlertsCell == null) {
        break missingId;
      }

      id = R.id.rideSharingSectionTitle;
      SectionTitle rideSharingSectionTitle = rootView.findViewById(id);
      if (rideSharingSectionTitle == null) {
        break missingId;
      }

      id = R.id.supportCell;
      LabelRightCell supportCell = rootView.findViewById(id);
      if (supportCell == null) {
        break missingId;
      }

      id = R.id.termsCell;
      LabelRightCell termsCell = rootView.findViewById(id);
      if (termsCell == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for rootView,
      // giving the same object as content.
      return new FragmentAccountInnerContentsBinding((NestedScrollView) rootView,
          acknowledgementsCell, balanceCell, balancePointsCell, balancePointsLayout, carsCell,
          content, earnRentalsCell, favCarsCell, headerLayout, iconRenterValidationProceedArrow,
          internalFeaturesCell, internalFeaturesLayout, keylessCarsCell, leasingOffersCell,
          logoutCell, paymentCardsCell, pointsSectionTitle, privacyPolicyCell, profileCell,
          renterValidationBadge, renterValidationLayout, renterValidationState, rideAlertsCell,
          rideSharingSectionTitle, supportCell, termsCell, versionText);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the package:type/entry form and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time instead of showing up later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
