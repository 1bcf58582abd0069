/*
 * Binds the bottom_sheet_showcase_screen_bottom_sheet_inner_contents layout: a LinearLayout root
 * holding a TextCell and a TextView. inflate produces the tree, and bind resolves both children by
 * ID, textCell first and then titleNoBackgroundTextView. When either is absent, bind throws
 * NullPointerException carrying that view's resource name, so a returned binding always has both
 * fields set.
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
import dk.talromex.view.widget.component.TextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetShowcaseScreenBottomSheetInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextCell textCell;

  @NonNull
  public final TextView titleNoBackgroundTextView;

  private BottomSheetShowcaseScreenBottomSheetInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextCell textCell, @NonNull TextView titleNoBackgroundTextView) {
    this.rootView = rootView;
    this.textCell = textCell;
    this.titleNoBackgroundTextView = titleNoBackgroundTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShowcaseScreenBottomSheetInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShowcaseScreenBottomSheetInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params without
    // adding it to parent. The addView below attaches it on request, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_showcase_screen_bottom_sheet_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShowcaseScreenBottomSheetInnerContentsBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump: each failed lookup breaks out with id set to the
    // failed ID, and only the path that finds both views reaches the return. If both views are
    // absent, the message names textCell because it is checked first.
    missingId: {
      id = R.id.textCell;
      TextCell textCell = ViewBindings.findChildViewById(rootView, id);
      if (textCell == null) {
        break missingId;
      }

      id = R.id.titleNoBackgroundTextView;
      TextView titleNoBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleNoBackgroundTextView == null) {
        break missingId;
      }

      return new BottomSheetShowcaseScreenBottomSheetInnerContentsBinding((LinearLayout) rootView,
          textCell, titleNoBackgroundTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
