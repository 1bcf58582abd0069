/*
 * Wraps a view tree whose root is a NestedScrollView and gives typed access to its form cells,
 * section titles and footers, notice views, a pictures RecyclerView and one nested divider
 * binding. The two inflate overloads build the tree from the layout resource and then hand the
 * root to bind. Callers that already hold the tree can call bind directly. bind resolves each
 * child by id in a fixed order and either returns an instance with every field set or throws with
 * the name of the first id it could not find. Because the constructor is private, bind is the only
 * way to obtain an instance.
 */
package dk.talromex.databinding;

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
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCard;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final and immutable: each field is assigned once in the constructor, so the references stay tied
 * to the one view tree they were resolved from.
 */
public final class ActivityRenterValidationInnerContentsBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. It is the same object that the public
   * scrollView field holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FormCell birthDateCell;

  @NonNull
  public final NoticeCell birthDateErrorCell;

  @NonNull
  public final InputTextCell cityCell;

  @NonNull
  public final NoticeCell driversLicenseErrorCell;

  @NonNull
  public final FormCell driversLicenseExpirationDateCell;

  @NonNull
  public final FormCell driversLicenseIssueCountryCell;

  @NonNull
  public final FormCell driversLicenseIssueDateCell;

  @NonNull
  public final NoticeCell driversLicenseIssueDateErrorCell;

  @NonNull
  public final InputTextCell driversLicenseNumberCell;

  @NonNull
  public final SectionTitle driversLicenseSectionTitle;

  @NonNull
  public final FormCell nameCell;

  @NonNull
  public final InputTextCell optionalAddressDetailsCell;

  @NonNull
  public final SectionTitle personalInformationSectionTitle;

  /**
   * Resolved by id like the cells. No adapter or layout manager is set here, so whoever owns this
   * binding has to supply them.
   */
  @NonNull
  public final RecyclerView picturesList;

  @NonNull
  public final SectionFooter picturesSectionFooter;

  @NonNull
  public final SectionTitle picturesSectionTitle;

  @NonNull
  public final InputTextCell postalCodeCell;

  @NonNull
  public final CheckboxCell profilePictureCell;

  @NonNull
  public final SectionFooter profilePictureSectionFooter;

  @NonNull
  public final SectionTitle profilePictureSectionTitle;

  @NonNull
  public final TextCell renterValidationStatusHeaderCell;

  /**
   * Holds a nested binding rather than a view. bind builds it from the divider child found under
   * this root, so the divider's own children are reached through this object.
   */
  @NonNull
  public final DividerBinding renterValidationStatusHeaderDividerBinding;

  @NonNull
  public final NoticeCard renterValidationStatusNoticeCard;

  @NonNull
  public final FormCell salutationCell;

  /**
   * bind casts the root itself instead of searching for it, so this is the very object getRoot
   * returns, not a descendant.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InputTextCell streetCell;

  /**
   * Takes the resolved views in the exact order bind passes them and checks nothing itself. The
   * non-null guarantee on the fields rests entirely on bind.
   */
  private ActivityRenterValidationInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull FormCell birthDateCell, @NonNull NoticeCell birthDateErrorCell,
      @NonNull InputTextCell cityCell, @NonNull NoticeCell driversLicenseErrorCell,
      @NonNull FormCell driversLicenseExpirationDateCell,
      @NonNull FormCell driversLicenseIssueCountryCell,
      @NonNull FormCell driversLicenseIssueDateCell,
      @NonNull NoticeCell driversLicenseIssueDateErrorCell,
      @NonNull InputTextCell driversLicenseNumberCell,
      @NonNull SectionTitle driversLicenseSectionTitle, @NonNull FormCell nameCell,
      @NonNull InputTextCell optionalAddressDetailsCell,
      @NonNull SectionTitle personalInformationSectionTitle, @NonNull RecyclerView picturesList,
      @NonNull SectionFooter picturesSectionFooter, @NonNull SectionTitle picturesSectionTitle,
      @NonNull InputTextCell postalCodeCell, @NonNull CheckboxCell profilePictureCell,
      @NonNull SectionFooter profilePictureSectionFooter,
      @NonNull SectionTitle profilePictureSectionTitle,
      @NonNull TextCell renterValidationStatusHeaderCell,
      @NonNull DividerBinding renterValidationStatusHeaderDividerBinding,
      @NonNull NoticeCard renterValidationStatusNoticeCard, @NonNull FormCell salutationCell,
      @NonNull NestedScrollView scrollView, @NonNull InputTextCell streetCell) {
    this.rootView = rootView;
    this.birthDateCell = birthDateCell;
    this.birthDateErrorCell = birthDateErrorCell;
    this.cityCell = cityCell;
    this.driversLicenseErrorCell = driversLicenseErrorCell;
    this.driversLicenseExpirationDateCell = driversLicenseExpirationDateCell;
    this.driversLicenseIssueCountryCell = driversLicenseIssueCountryCell;
    this.driversLicenseIssueDateCell = driversLicenseIssueDateCell;
    this.driversLicenseIssueDateErrorCell = driversLicenseIssueDateErrorCell;
    this.driversLicenseNumberCell = driversLicenseNumberCell;
    this.driversLicenseSectionTitle = driversLicenseSectionTitle;
    this.nameCell = nameCell;
    this.optionalAddressDetailsCell = optionalAddressDetailsCell;
    this.personalInformationSectionTitle = personalInformationSectionTitle;
    this.picturesList = picturesList;
    this.picturesSectionFooter = picturesSectionFooter;
    this.picturesSectionTitle = picturesSectionTitle;
    this.postalCodeCell = postalCodeCell;
    this.profilePictureCell = profilePictureCell;
    this.profilePictureSectionFooter = profilePictureSectionFooter;
    this.profilePictureSectionTitle = profilePictureSectionTitle;
    this.renterValidationStatusHeaderCell = renterValidationStatusHeaderCell;
    this.renterValidationStatusHeaderDividerBinding = renterValidationStatusHeaderDividerBinding;
    this.renterValidationStatusNoticeCard = renterValidationStatusNoticeCard;
    this.salutationCell = salutationCell;
    this.scrollView = scrollView;
    this.streetCell = streetCell;
  }

  /**
   * Narrows the ViewBinding contract to NestedScrollView, so callers get the concrete root type
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * and the view comes back detached; the caller has to add it somewhere.
   */
  @NonNull
  public static ActivityRenterValidationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenterValidationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams for the
    // parent's type while keeping the result the inflated root. Inflating with attach true would
    // return the parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_renter_validation_inner_contents, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches only the descendants of
   * rootView and returns null when no view has the id. The result is cast to the declared type on
   * assignment, so a view of the wrong class with a matching id throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public static ActivityRenterValidationInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that failed. For
      // example, if birthDateCell is found but birthDateErrorCell is not, the second check breaks
      // with id equal to R.id.birthDateErrorCell, and none of the later ids are searched.
      id = R.id.birthDateCell;
      FormCell birthDateCell = ViewBindings.findChildViewById(rootView, id);
      if (birthDateCell == null) {
        break missingId;
      }

      id = R.id.birthDateErrorCell;
      NoticeCell birthDateErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (birthDateErrorCell == null) {
        break missingId;
      }

      id = R.id.cityCell;
      InputTextCell cityCell = ViewBindings.findChildViewById(rootView, id);
      if (cityCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseErrorCell;
      NoticeCell driversLicenseErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseErrorCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseExpirationDateCell;
      FormCell driversLicenseExpirationDateCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseExpirationDateCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseIssueCountryCell;
      FormCell driversLicenseIssueCountryCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseIssueCountryCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseIssueDateCell;
      FormCell driversLicenseIssueDateCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseIssueDateCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseIssueDateErrorCell;
      NoticeCell driversLicenseIssueDateErrorCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseIssueDateErrorCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseNumberCell;
      InputTextCell driversLicenseNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseNumberCell == null) {
        break missingId;
      }

      id = R.id.driversLicenseSectionTitle;
      SectionTitle driversLicenseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (driversLicenseSectionTitle == null) {
        break missingId;
      }

      id = R.id.nameCell;
      FormCell nameCell = ViewBindings.findChildViewById(rootView, id);
      if (nameCell == null) {
        break missingId;
      }

      id = R.id.optionalAddressDetailsCell;
      InputTextCell optionalAddressDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (optionalAddressDetailsCell == null) {
        break missingId;
      }

      id = R.id.personalInformationSectionTitle;
      SectionTitle personalInformationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationSectionTitle == null) {
        break missingId;
      }

      id = R.id.picturesList;
      RecyclerView picturesList = ViewBindings.findChildViewById(rootView, id);
      if (picturesList == null) {
        break missingId;
      }

      id = R.id.picturesSectionFooter;
      SectionFooter picturesSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (picturesSectionFooter == null) {
        break missingId;
      }

      id = R.id.picturesSectionTitle;
      SectionTitle picturesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (picturesSectionTitle == null) {
        break missingId;
      }

      id = R.id.postalCodeCell;
      InputTextCell postalCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeCell == null) {
        break missingId;
      }

      id = R.id.profilePictureCell;
      CheckboxCell profilePictureCell = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureCell == null) {
        break missingId;
      }

      id = R.id.profilePictureSectionFooter;
      SectionFooter profilePictureSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureSectionFooter == null) {
        break missingId;
      }

      id = R.id.profilePictureSectionTitle;
      SectionTitle profilePictureSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureSectionTitle == null) {
        break missingId;
      }

      id = R.id.renterValidationStatusHeaderCell;
      TextCell renterValidationStatusHeaderCell = ViewBindings.findChildViewById(rootView, id);
      if (renterValidationStatusHeaderCell == null) {
        break missingId;
      }

      // Looked up as a plain View because the field keeps a binding built from it rather than the
      // view itself.
      id = R.id.renterValidationStatusHeaderDividerBinding;
      View renterValidationStatusHeaderDividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (renterValidationStatusHeaderDividerBinding == null) {
        break missingId;
      }
      // Any exception raised while binding the divider escapes from this line, before the notice
      // card, salutation and street lookups run.
      DividerBinding binding_renterValidationStatusHeaderDividerBinding = DividerBinding.bind(renterValidationStatusHeaderDividerBinding);

      id = R.id.renterValidationStatusNoticeCard;
      NoticeCard renterValidationStatusNoticeCard = ViewBindings.findChildViewById(rootView, id);
      if (renterValidationStatusNoticeCard == null) {
        break missingId;
      }

      id = R.id.salutationCell;
      FormCell salutationCell = ViewBindings.findChildViewById(rootView, id);
      if (salutationCell == null) {
        break missingId;
      }

      // The root doubles as scrollView, so it is cast rather than searched for. If the layout root
      // is not a NestedScrollView, this throws ClassCastException before streetCell is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.streetCell;
      InputTextCell streetCell = ViewBindings.findChildViewById(rootView, id);
      if (streetCell == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root is cast again for the private
      // rootView field, so rootView and scrollView end up as one object.
      return new ActivityRenterValidationInnerContentsBinding((NestedScrollView) rootView,
          birthDateCell, birthDateErrorCell, cityCell, driversLicenseErrorCell,
          driversLicenseExpirationDateCell, driversLicenseIssueCountryCell,
          driversLicenseIssueDateCell, driversLicenseIssueDateErrorCell, driversLicenseNumberCell,
          driversLicenseSectionTitle, nameCell, optionalAddressDetailsCell,
          personalInformationSectionTitle, picturesList, picturesSectionFooter,
          picturesSectionTitle, postalCodeCell, profilePictureCell, profilePictureSectionFooter,
          profilePictureSectionTitle, renterValidationStatusHeaderCell,
          binding_renterValidationStatusHeaderDividerBinding, renterValidationStatusNoticeCard,
          salutationCell, scrollView, streetCell);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends in id/birthDateErrorCell. The String may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind and therefore both inflate overloads, so a layout lacking any
    // required id cannot produce a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
