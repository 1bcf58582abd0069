/*
 * Inflates or wraps the item_duplicable_ride layout, whose root is a DuplicableRideView and is the
 * binding's only view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.DuplicableRideView;

/**
 * Holds typed references to the views of the item_duplicable_ride layout, each looked up once in bind.
 */
public final class ItemDuplicableRideBinding implements ViewBinding {
  @NonNull
  private final DuplicableRideView rootView;

  private ItemDuplicableRideBinding(@NonNull DuplicableRideView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DuplicableRideView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicableRideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means a detached root and no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicableRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with false, so the root takes layout params from parent and is
    // attached, if at all, by the add below.
    View root = inflater.inflate(R.layout.item_duplicable_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicableRideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails this cast.
    return new ItemDuplicableRideBinding((DuplicableRideView) rootView);
  }
}
