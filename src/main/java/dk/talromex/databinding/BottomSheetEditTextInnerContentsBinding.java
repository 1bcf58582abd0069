/*
 * Binds the bottom_sheet_edit_text_inner_contents layout into one object holding its LinearLayout
 * root, an EditText and a FixedButton. inflate builds the views and hands the root to bind, which
 * finds the text field, then the button, and throws at the first one absent. Since bind is the
 * only caller of the private constructor, both fields are always set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;

/**
 * Holds typed references to the views of the bottom_sheet_edit_text_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetEditTextInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final FixedButton fixedButton;

  private BottomSheetEditTextInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextView, @NonNull FixedButton fixedButton) {
    this.rootView = rootView;
    this.editTextView = editTextView;
    this.fixedButton = fixedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_text_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditTextInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // Order matters for the message: with both views missing, editTextView is the name reported,
      // because the block is left before id changes.
      id = R.id.editTextView;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new BottomSheetEditTextInnerContentsBinding((LinearLayout) rootView, editTextView, fixedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
