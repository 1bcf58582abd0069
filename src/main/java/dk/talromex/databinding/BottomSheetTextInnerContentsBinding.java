/*
 * Wraps an inflated bottom_sheet_text_inner_contents view tree, exposing its LinearLayout root and
 * a single TextView. Either inflate overload builds the tree and then calls bind, or a caller
 * binds an existing root directly. bind finds the text view by id once, so callers write to
 * bodyTextView without searching the tree again.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the bottom_sheet_text_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetTextInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  private BottomSheetTextInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Because attach is false, the call returns the new
    // root, which the branch below adds to parent when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_text_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Breaking out of this block means bodyTextView was not found, and the code after it turns
    // that into an exception.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // The root is cast, so it must be a LinearLayout, otherwise ClassCastException is thrown.
      return new BottomSheetTextInnerContentsBinding((LinearLayout) rootView, bodyTextView);
    }
    // The id of the failed lookup is converted to its resource name, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
