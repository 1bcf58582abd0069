/*
 * Binds a layout made of one UserPictureCell root, returned typed by getRoot. The two inflate
 * overloads and bind share one path: inflate builds and optionally attaches the view, and bind
 * rejects null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.UserPictureCell;

/**
 * Holds typed references to the views of the item_renter_validation_picture layout, each looked up once in bind.
 */
public final class ItemRenterValidationPictureBinding implements ViewBinding {
  @NonNull
  private final UserPictureCell rootView;

  private ItemRenterValidationPictureBinding(@NonNull UserPictureCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public UserPictureCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenterValidationPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenterValidationPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_renter_validation_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenterValidationPictureBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new ItemRenterValidationPictureBinding((UserPictureCell) rootView);
  }
}
