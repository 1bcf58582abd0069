/*
 * Wraps the bottom sheet shown when an account cannot be closed: a LinearLayout root with a top
 * bar, a TextView and an OK button cell, each exposed as a typed final field. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and pass it to
 * bind. bind resolves the three ids in order and fails on the first one that is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.BottomSheetTopBar;
import dk.talromex.view.widget.component.ButtonCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCannotCloseAccountInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  @NonNull
  public final ButtonCell okButtonCell;

  @NonNull
  public final TextView textView;

  private BottomSheetCannotCloseAccountInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetTopBar bottomSheetTopBar, @NonNull ButtonCell okButtonCell,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
    this.okButtonCell = okButtonCell;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCannotCloseAccountInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent overload, which leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCannotCloseAccountInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root only because attachToRoot is false; with true it would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_cannot_close_account_inner_contents, parent, false);
    // A null parent with attachToParent true throws here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCannotCloseAccountInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run as top bar, OK button, then text view, and each stores its id first, so the
    // first missing view in that order is the one reported.
    missingId: {
      id = R.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      id = R.id.okButtonCell;
      ButtonCell okButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (okButtonCell == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new BottomSheetCannotCloseAccountInnerContentsBinding((LinearLayout) rootView,
          bottomSheetTopBar, okButtonCell, textView);
    }
    // Only reachable through a break, with id set to the failed lookup; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
