/*
 * Wraps the phone-number verification layout, a NestedScrollView root holding two input cells, two
 * notice cells and a separate touch view, so callers reach each child through a typed final field
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind can also wrap a tree that already exists: it resolves every child id once and passes them
 * all to the private constructor. Lookup stops at the first absent id and reports it by resource
 * name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.InputTextCell;
import dk.talromex.view.widget.component.NoticeCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVerifyPhoneNumberInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InputTextCell countryCodeCell;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View countryCodeTouchView;

  @NonNull
  public final NoticeCell explanationNoticeCell;

  @NonNull
  public final InputTextCell phoneNumberCell;

  @NonNull
  public final NoticeCell phoneNumberNoticeCell;

  private ActivityVerifyPhoneNumberInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull InputTextCell countryCodeCell, @NonNull View countryCodeTouchView,
      @NonNull NoticeCell explanationNoticeCell, @NonNull InputTextCell phoneNumberCell,
      @NonNull NoticeCell phoneNumberNoticeCell) {
    this.rootView = rootView;
    this.countryCodeCell = countryCodeCell;
    this.countryCodeTouchView = countryCodeTouchView;
    this.explanationNoticeCell = explanationNoticeCell;
    this.phoneNumberCell = phoneNumberCell;
    this.phoneNumberNoticeCell = phoneNumberNoticeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent, and the root stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the new root, and bind would then search the wrong view. Passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_verify_phone_number_inner_contents, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryCodeCell;
      InputTextCell countryCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCell == null) {
        break missingId;
      }

      id = R.id.countryCodeTouchView;
      View countryCodeTouchView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTouchView == null) {
        break missingId;
      }

      id = R.id.explanationNoticeCell;
      NoticeCell explanationNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (explanationNoticeCell == null) {
        break missingId;
      }

      id = R.id.phoneNumberCell;
      InputTextCell phoneNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCell == null) {
        break missingId;
      }

      id = R.id.phoneNumberNoticeCell;
      NoticeCell phoneNumberNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNoticeCell == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityVerifyPhoneNumberInnerContentsBinding((NestedScrollView) rootView,
          countryCodeCell, countryCodeTouchView, explanationNoticeCell, phoneNumberCell,
          phoneNumberNoticeCell);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if only
    // phoneNumberCell is absent, the first three lookups succeed and the message names
    // phoneNumberCell's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
