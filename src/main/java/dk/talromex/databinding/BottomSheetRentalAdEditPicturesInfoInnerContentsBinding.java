/*
 * Binds the bottom_sheet_rental_ad_edit_pictures_info_inner_contents layout to a typed holder
 * whose root is a LinearLayout and which exposes one required child, a BottomSheetTopBar. The
 * inflate overloads build the view tree and pass it to bind. bind looks up the child by ID and
 * either returns a binding or throws with the name of the missing view.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetRentalAdEditPicturesInfoInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  private BottomSheetRentalAdEditPicturesInfoInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetTopBar bottomSheetTopBar) {
    this.rootView = rootView;
    this.bottomSheetTopBar = bottomSheetTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRentalAdEditPicturesInfoInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRentalAdEditPicturesInfoInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_rental_ad_edit_pictures_info_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRentalAdEditPicturesInfoInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the constructor and leaves id holding the ID
    // that failed. The message below turns that ID into a resource name.
    missingId: {
      id = R.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      return new BottomSheetRentalAdEditPicturesInfoInnerContentsBinding((LinearLayout) rootView,
          bottomSheetTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
