/*
 * Binds the direct-message compose layout. inflate builds the tree from the layout resource and
 * hands it to bind. bind checks for the two required children before calling the constructor, and
 * the constructor then looks up the optional privacy views. The root NestedScrollView is exposed
 * both through getRoot() and as scrollView.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

public final class ActivitySendDirectMessageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView footnoteTextView;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final NestedScrollView scrollView;

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without one leaves that field null
  // (an included layout is bound only when it is found).
  public final DividerBinding privacyProtectionDividerBinding;

  public final TextView privacyProtectionTextView;

  private ActivitySendDirectMessageInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView footnoteTextView, @NonNull EditText messageEditText,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    View privacyProtectionDivider = ViewBindings.findChildViewById(rootView, R.id.privacyProtectionDividerBinding);
    this.privacyProtectionDividerBinding = privacyProtectionDivider == null ? null : DividerBinding.bind(privacyProtectionDivider);
    // No type is checked here beyond the assignment cast, so a view with this id that is not a
    // TextView throws ClassCastException.
    this.privacyProtectionTextView = ViewBindings.findChildViewById(rootView, R.id.privacyProtectionTextView);
    this.footnoteTextView = footnoteTextView;
    this.messageEditText = messageEditText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDirectMessageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDirectMessageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done separately by addView so that the
    // method can return the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_send_direct_message_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDirectMessageInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footnoteTextView;
      // Searches the views below rootView, not rootView itself. A null result jumps past the
      // return to the throw.
      TextView footnoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (footnoteTextView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView. This cast runs only after
      // both required children are found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new ActivitySendDirectMessageInnerContentsBinding((NestedScrollView) rootView,
          footnoteTextView, messageEditText, scrollView);
    }
    // For example, if both footnoteTextView and messageEditText are missing, id still holds the
    // footnote id when the block is left, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
