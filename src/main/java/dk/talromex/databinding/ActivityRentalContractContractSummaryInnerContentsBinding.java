/*
 * Inflates or wraps a layout whose root is a NestedScrollView and resolves twenty-one of its
 * descendant views by id into final public fields, so callers read typed references instead of
 * calling findViewById. Both inflate overloads end in bind, which looks up each id in a fixed
 * order. If every view is found, bind builds the instance through the private constructor;
 * otherwise it throws, naming the first id it could not find. An instance only holds references
 * and never reads or changes what the views show.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormInfoCell;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_rental_contract_contract_summary_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractContractSummaryInnerContentsBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. It is the same object passed
   * to bind, or produced by inflate, after bind casts it to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public field here, this is non-null by construction: bind throws before the
   * constructor runs if the id is absent, so callers need no null checks.
   */
  @NonNull
  public final NoticeCell agreementNoticeCell;

  @NonNull
  public final TextCell noExtraCostsCell;

  /**
   * First of the six LabelRightCell references, which bind resolves in the order they are
   * declared. A layout missing any one of them fails the whole bind, not just that field.
   */
  @NonNull
  public final LabelRightCell mileageExtraCostsCell;

  @NonNull
  public final LabelRightCell lateReturnExtraCostsCell;

  @NonNull
  public final LabelRightCell fuelExtraCostsCell;

  @NonNull
  public final LabelRightCell excessFuelExtraCostsCell;

  @NonNull
  public final LabelRightCell otherCostsExtraCostsCell;

  @NonNull
  public final LabelRightCell totalExtraCostsCell;

  /**
   * Typed only as View, so bind accepts any widget class at this id; callers get no
   * widget-specific methods from it without a cast.
   */
  @NonNull
  public final View extraCostsNoticeSpacing;

  @NonNull
  public final NoticeCell extraCostsNoticeCell;

  /**
   * SectionTitle, SectionFooter and FormInfoCell fields go through the same null-check pattern.
   * The class declared in the layout at each id must match the field type or a subclass of it, or
   * the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SectionTitle mileageSectionTitle;

  @NonNull
  public final FormInfoCell includedMileageCell;

  @NonNull
  public final FormInfoCell usedMileageCell;

  @NonNull
  public final SectionFooter mileageSectionFooter;

  @NonNull
  public final SectionTitle fuelSectionTitle;

  @NonNull
  public final FormInfoCell initialFuelLevelCell;

  @NonNull
  public final FormInfoCell finalFuelLevelCell;

  @NonNull
  public final SectionFooter fuelSectionFooter;

  @NonNull
  public final FormInfoCell rentalEndCell;

  @NonNull
  public final FormInfoCell wasCarDamagedCell;

  @NonNull
  public final NoticeCell wasCarDamagedNoticeCell;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * It stores them and does no checks of its own.
   */
  private ActivityRentalContractContractSummaryInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull NoticeCell agreementNoticeCell, @NonNull TextCell noExtraCostsCell, @NonNull LabelRightCell mileageExtraCostsCell, @NonNull LabelRightCell lateReturnExtraCostsCell, @NonNull LabelRightCell fuelExtraCostsCell, @NonNull LabelRightCell excessFuelExtraCostsCell, @NonNull LabelRightCell otherCostsExtraCostsCell, @NonNull LabelRightCell totalExtraCostsCell, @NonNull View extraCostsNoticeSpacing, @NonNull NoticeCell extraCostsNoticeCell, @NonNull SectionTitle mileageSectionTitle, @NonNull FormInfoCell includedMileageCell, @NonNull FormInfoCell usedMileageCell, @NonNull SectionFooter mileageSectionFooter, @NonNull SectionTitle fuelSectionTitle, @NonNull FormInfoCell initialFuelLevelCell, @NonNull FormInfoCell finalFuelLevelCell, @NonNull SectionFooter fuelSectionFooter, @NonNull FormInfoCell rentalEndCell, @NonNull FormInfoCell wasCarDamagedCell, @NonNull NoticeCell wasCarDamagedNoticeCell) {
    this.rootView = rootView;
    this.agreementNoticeCell = agreementNoticeCell;
    this.noExtraCostsCell = noExtraCostsCell;
    this.mileageExtraCostsCell = mileageExtraCostsCell;
    this.lateReturnExtraCostsCell = lateReturnExtraCostsCell;
    this.fuelExtraCostsCell = fuelExtraCostsCell;
    this.excessFuelExtraCostsCell = excessFuelExtraCostsCell;
    this.otherCostsExtraCostsCell = otherCostsExtraCostsCell;
    this.totalExtraCostsCell = totalExtraCostsCell;
    this.extraCostsNoticeSpacing = extraCostsNoticeSpacing;
    this.extraCostsNoticeCell = extraCostsNoticeCell;
    this.mileageSectionTitle = mileageSectionTitle;
    this.includedMileageCell = includedMileageCell;
    this.usedMileageCell = usedMileageCell;
    this.mileageSectionFooter = mileageSectionFooter;
    this.fuelSectionTitle = fuelSectionTitle;
    this.initialFuelLevelCell = initialFuelLevelCell;
    this.finalFuelLevelCell = finalFuelLevelCell;
    this.fuelSectionFooter = fuelSectionFooter;
    this.rentalEndCell = rentalEndCell;
    this.wasCarDamagedCell = wasCarDamagedCell;
    this.wasCarDamagedNoticeCell = wasCarDamagedNoticeCell;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView. This holds because bind casts the
   * root to that type before the constructor runs.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   * The caller must put getRoot into a view tree itself.
   */
  @NonNull
  public static ActivityRentalContractContractSummaryInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so the parent only supplies layout params; if
   * attachToParent is true, the root is then appended with addView as the last child. Parent must
   * be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityRentalContractContractSummaryInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rental_contract_contract_summary_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that has already been inflated, not only one from inflate. rootView must be
   * a NestedScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityRentalContractContractSummaryInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all twenty-one
    // views were found. A break skips the remaining lookups, so only the first missing id is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.agreementNoticeCell;
      // findChildViewById searches the children of rootView and their whole subtrees for the id.
      // It never matches rootView itself, and it returns null when rootView is not a ViewGroup.
      NoticeCell agreementNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (agreementNoticeCell == null) {
        break missingId;
      }

      id = R.id.noExtraCostsCell;
      TextCell noExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (noExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.mileageExtraCostsCell;
      LabelRightCell mileageExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (mileageExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.lateReturnExtraCostsCell;
      LabelRightCell lateReturnExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (lateReturnExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.fuelExtraCostsCell;
      LabelRightCell fuelExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (fuelExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.excessFuelExtraCostsCell;
      LabelRightCell excessFuelExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (excessFuelExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.otherCostsExtraCostsCell;
      LabelRightCell otherCostsExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (otherCostsExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.totalExtraCostsCell;
      LabelRightCell totalExtraCostsCell = ViewBindings.findChildViewById(rootView, id);
      if (totalExtraCostsCell == null) {
        break missingId;
      }

      id = R.id.extraCostsNoticeSpacing;
      View extraCostsNoticeSpacing = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsNoticeSpacing == null) {
        break missingId;
      }

      id = R.id.extraCostsNoticeCell;
      NoticeCell extraCostsNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsNoticeCell == null) {
        break missingId;
      }

      id = R.id.mileageSectionTitle;
      SectionTitle mileageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionTitle == null) {
        break missingId;
      }

      id = R.id.includedMileageCell;
      FormInfoCell includedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (includedMileageCell == null) {
        break missingId;
      }

      id = R.id.usedMileageCell;
      FormInfoCell usedMileageCell = ViewBindings.findChildViewById(rootView, id);
      if (usedMileageCell == null) {
        break missingId;
      }

      id = R.id.mileageSectionFooter;
      SectionFooter mileageSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (mileageSectionFooter == null) {
        break missingId;
      }

      id = R.id.fuelSectionTitle;
      SectionTitle fuelSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionTitle == null) {
        break missingId;
      }

      id = R.id.initialFuelLevelCell;
      FormInfoCell initialFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (initialFuelLevelCell == null) {
        break missingId;
      }

      id = R.id.finalFuelLevelCell;
      FormInfoCell finalFuelLevelCell = ViewBindings.findChildViewById(rootView, id);
      if (finalFuelLevelCell == null) {
        break missingId;
      }

      id = R.id.fuelSectionFooter;
      SectionFooter fuelSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (fuelSectionFooter == null) {
        break missingId;
      }

      id = R.id.rentalEndCell;
      FormInfoCell rentalEndCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalEndCell == null) {
        break missingId;
      }

      id = R.id.wasCarDamagedCell;
      FormInfoCell wasCarDamagedCell = ViewBindings.findChildViewById(rootView, id);
      if (wasCarDamagedCell == null) {
        break missingId;
      }

      id = R.id.wasCarDamagedNoticeCell;
      NoticeCell wasCarDamagedNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (wasCarDamagedNoticeCell == null) {
        break missingId;
      }

      // The root cast is checked only here: a root of another class passes every lookup and then
      // fails with ClassCastException at this point.
      return new ActivityRentalContractContractSummaryInnerContentsBinding((NestedScrollView) rootView, agreementNoticeCell, noExtraCostsCell, mileageExtraCostsCell, lateReturnExtraCostsCell, fuelExtraCostsCell, excessFuelExtraCostsCell, otherCostsExtraCostsCell, totalExtraCostsCell, extraCostsNoticeSpacing, extraCostsNoticeCell, mileageSectionTitle, includedMileageCell, usedMileageCell, mileageSectionFooter, fuelSectionTitle, initialFuelLevelCell, finalFuelLevelCell, fuelSectionFooter, rentalEndCell, wasCarDamagedCell, wasCarDamagedNoticeCell);
    }
    // Reached only by a break, with id still holding the lookup that failed. Example: if the first
    // eleven views exist but includedMileageCell does not, id equals R.id.includedMileageCell and
    // getResourceName yields a name of the form <package>:id/includedMileageCell.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a message at bind time puts the missing resource name in the error, rather than
    // leaving a null field to fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
