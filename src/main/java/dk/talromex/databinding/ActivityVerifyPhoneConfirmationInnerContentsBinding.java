/*
 * Binds the phone-verification confirmation layout, a NestedScrollView root with five required
 * cells: two NoticeCells, a ButtonCell, a TextCell and an InputTextCell. inflate builds the tree,
 * and bind looks up the cells in a fixed order. It returns the holder once all exist, or throws a
 * NullPointerException naming the first absent id.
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
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityVerifyPhoneConfirmationInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * explanationNoticeCell and verificationCodeNoticeCell share a type and are told apart only by
   * their ids.
   */
  @NonNull
  public final NoticeCell explanationNoticeCell;

  @NonNull
  public final ButtonCell resendButtonCell;

  @NonNull
  public final TextCell smsTimeoutCell;

  @NonNull
  public final InputTextCell verificationCodeCell;

  @NonNull
  public final NoticeCell verificationCodeNoticeCell;

  private ActivityVerifyPhoneConfirmationInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull NoticeCell explanationNoticeCell, @NonNull ButtonCell resendButtonCell,
      @NonNull TextCell smsTimeoutCell, @NonNull InputTextCell verificationCodeCell,
      @NonNull NoticeCell verificationCodeNoticeCell) {
    this.rootView = rootView;
    this.explanationNoticeCell = explanationNoticeCell;
    this.resendButtonCell = resendButtonCell;
    this.smsTimeoutCell = smsTimeoutCell;
    this.verificationCodeCell = verificationCodeCell;
    this.verificationCodeNoticeCell = verificationCodeNoticeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneConfirmationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneConfirmationInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_phone_confirmation_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneConfirmationInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.explanationNoticeCell;
      // Searches below rootView, not the root itself. A null result skips the remaining lookups
      // and goes to the throw.
      NoticeCell explanationNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (explanationNoticeCell == null) {
        break missingId;
      }

      id = R.id.resendButtonCell;
      ButtonCell resendButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (resendButtonCell == null) {
        break missingId;
      }

      id = R.id.smsTimeoutCell;
      // A view with this id whose type is not TextCell throws ClassCastException here instead of
      // the missing-view error.
      TextCell smsTimeoutCell = ViewBindings.findChildViewById(rootView, id);
      if (smsTimeoutCell == null) {
        break missingId;
      }

      id = R.id.verificationCodeCell;
      InputTextCell verificationCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeCell == null) {
        break missingId;
      }

      id = R.id.verificationCodeNoticeCell;
      NoticeCell verificationCodeNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeNoticeCell == null) {
        break missingId;
      }

      // Every argument has passed its null check. The NestedScrollView cast comes only now, so a
      // wrong root type surfaces only when all five cells exist.
      return new ActivityVerifyPhoneConfirmationInnerContentsBinding((NestedScrollView) rootView, explanationNoticeCell,
          resendButtonCell, smsTimeoutCell, verificationCodeCell, verificationCodeNoticeCell);
    }
    // Example: if resendButtonCell and verificationCodeCell are both missing, id holds the
    // resendButtonCell id when the block is left, so that is the only name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
