/*
 * Binds the activity_bank_id_renter_validation_inner_contents layout to typed fields under a
 * NestedScrollView root. These include the approval, failure and rejection notices, a RecyclerView
 * of rejection reasons, a social security number input, the verify and skip buttons and a terms
 * footer. One child is an included divider layout, which gets its own nested DividerBinding.
 * inflate builds the tree and calls bind. bind checks all twelve children in order and returns a
 * binding only when each is present, so every field is non-null.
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
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBankIdRenterValidationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCell automaticallyApprovedCell;

  @NonNull
  public final NoticeCell bankIdFailureNoticeCell;

  /**
   * This field holds a nested binding for an included divider layout rather than a single view, so
   * callers reach the divider's own children through it.
   */
  @NonNull
  public final DividerBinding bottomDividerBinding;

  @NonNull
  public final IllustrationTextCell illustrationTextCell;

  @NonNull
  public final NoticeCell notAutomaticallyApprovedNoticeCell;

  @NonNull
  public final BaseCell openBankIdAppCell;

  @NonNull
  public final NoticeCell rejectedNoticeCell;

  /**
   * rejectedReasonsList is bound here only as a view; no adapter or layout manager is set on it in
   * this class.
   */
  @NonNull
  public final RecyclerView rejectedReasonsList;

  @NonNull
  public final ButtonCell skipCell;

  @NonNull
  public final InputTextCell socialSecurityNumberCell;

  @NonNull
  public final SectionFooter termsSectionFooter;

  @NonNull
  public final ButtonCell verifyBankIdCell;

  private ActivityBankIdRenterValidationInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull BaseCell automaticallyApprovedCell, @NonNull NoticeCell bankIdFailureNoticeCell,
      @NonNull DividerBinding bottomDividerBinding, @NonNull IllustrationTextCell illustrationTextCell,
      @NonNull NoticeCell notAutomaticallyApprovedNoticeCell, @NonNull BaseCell openBankIdAppCell,
      @NonNull NoticeCell rejectedNoticeCell, @NonNull RecyclerView rejectedReasonsList,
      @NonNull ButtonCell skipCell, @NonNull InputTextCell socialSecurityNumberCell,
      @NonNull SectionFooter termsSectionFooter, @NonNull ButtonCell verifyBankIdCell) {
    this.rootView = rootView;
    this.automaticallyApprovedCell = automaticallyApprovedCell;
    this.bankIdFailureNoticeCell = bankIdFailureNoticeCell;
    this.bottomDividerBinding = bottomDividerBinding;
    this.illustrationTextCell = illustrationTextCell;
    this.notAutomaticallyApprovedNoticeCell = notAutomaticallyApprovedNoticeCell;
    this.openBankIdAppCell = openBankIdAppCell;
    this.rejectedNoticeCell = rejectedNoticeCell;
    this.rejectedReasonsList = rejectedReasonsList;
    this.skipCell = skipCell;
    this.socialSecurityNumberCell = socialSecurityNumberCell;
    this.termsSectionFooter = termsSectionFooter;
    this.verifyBankIdCell = verifyBankIdCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankIdRenterValidationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankIdRenterValidationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the root joins parent only when attachToParent is true. With true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_id_renter_validation_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankIdRenterValidationInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path. id is updated before each
    // step, so after a break it names the view that was missing. Only the first gap in lookup
    // order is reported: with openBankIdAppCell and skipCell both absent, the message names
    // openBankIdAppCell.
    missingId: {
      id = R.id.automaticallyApprovedCell;
      BaseCell automaticallyApprovedCell = ViewBindings.findChildViewById(rootView, id);
      if (automaticallyApprovedCell == null) {
        break missingId;
      }

      id = R.id.bankIdFailureNoticeCell;
      NoticeCell bankIdFailureNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (bankIdFailureNoticeCell == null) {
        break missingId;
      }

      id = R.id.bottomDividerBinding;
      // The included divider is first found as a plain View under the include's ID. A null here
      // means the include itself is absent from the layout.
      View bottomDividerBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerBinding == null) {
        break missingId;
      }
      // DividerBinding.bind runs its own checks on the divider's children. A failure inside it
      // comes from that method, not from the break path here.
      DividerBinding binding_bottomDividerBinding = DividerBinding.bind(bottomDividerBinding);

      id = R.id.illustrationTextCell;
      IllustrationTextCell illustrationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTextCell == null) {
        break missingId;
      }

      id = R.id.notAutomaticallyApprovedNoticeCell;
      NoticeCell notAutomaticallyApprovedNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (notAutomaticallyApprovedNoticeCell == null) {
        break missingId;
      }

      id = R.id.openBankIdAppCell;
      BaseCell openBankIdAppCell = ViewBindings.findChildViewById(rootView, id);
      if (openBankIdAppCell == null) {
        break missingId;
      }

      id = R.id.rejectedNoticeCell;
      NoticeCell rejectedNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (rejectedNoticeCell == null) {
        break missingId;
      }

      id = R.id.rejectedReasonsList;
      RecyclerView rejectedReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReasonsList == null) {
        break missingId;
      }

      id = R.id.skipCell;
      ButtonCell skipCell = ViewBindings.findChildViewById(rootView, id);
      if (skipCell == null) {
        break missingId;
      }

      id = R.id.socialSecurityNumberCell;
      InputTextCell socialSecurityNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (socialSecurityNumberCell == null) {
        break missingId;
      }

      id = R.id.termsSectionFooter;
      SectionFooter termsSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (termsSectionFooter == null) {
        break missingId;
      }

      id = R.id.verifyBankIdCell;
      ButtonCell verifyBankIdCell = ViewBindings.findChildViewById(rootView, id);
      if (verifyBankIdCell == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or it throws
      // ClassCastException. The nested divider binding is passed in place of the raw divider view.
      return new ActivityBankIdRenterValidationInnerContentsBinding((NestedScrollView) rootView,
          automaticallyApprovedCell, bankIdFailureNoticeCell, binding_bottomDividerBinding,
          illustrationTextCell, notAutomaticallyApprovedNoticeCell, openBankIdAppCell,
          rejectedNoticeCell, rejectedReasonsList, skipCell, socialSecurityNumberCell,
          termsSectionFooter, verifyBankIdCell);
    }
    // This line is reached only by a break, so id is the ID that was not found. The full resource
    // name goes into the exception message to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
