/*
 * Wraps the bottom sheet for confirming account closure: a LinearLayout root with a top bar, an
 * InputTextCell for repeating the email and a FixedButton to close the account, each as a typed
 * final field. The inflate overloads create the tree, optionally add it to a parent, and pass it
 * to bind. bind resolves the three ids and hands them to the private constructor, or throws naming
 * the first id not found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.BottomSheetTopBar;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.InputTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetConfirmCloseAccountInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  @NonNull
  public final FixedButton closeAccountButton;

  @NonNull
  public final InputTextCell emailRepeatCell;

  private BottomSheetConfirmCloseAccountInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetTopBar bottomSheetTopBar, @NonNull FixedButton closeAccountButton,
      @NonNull InputTextCell emailRepeatCell) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.closeAccountButton = closeAccountButton;
    this.emailRepeatCell = emailRepeatCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmCloseAccountInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmCloseAccountInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root; with true it would return parent
    // and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_close_account_inner_contents, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmCloseAccountInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order is top bar, close button, email cell. If for example the close button and the email
    // cell are both absent, the message names only closeAccountButton.
    missingId: {
      id = R.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      id = R.id.closeAccountButton;
      FixedButton closeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountButton == null) {
        break missingId;
      }

      id = R.id.emailRepeatCell;
      InputTextCell emailRepeatCell = ViewBindings.findChildViewById(rootView, id);
      if (emailRepeatCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all three lookups
      // succeed.
      return new BottomSheetConfirmCloseAccountInnerContentsBinding((LinearLayout) rootView,
          bottomSheetTopBar, closeAccountButton, emailRepeatCell);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
