/*
 * Inflates or wraps the item_keyless_car_summary layout, whose root view is a BaseCell exposed
 * through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

/**
 * Holds typed references to the views of the item_keyless_car_summary layout, each looked up once in bind.
 */
public final class ItemKeylessCarSummaryBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemKeylessCarSummaryBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here, so the view is returned unattached until
    // the add below.
    View root = inflater.inflate(R.layout.item_keyless_car_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView; any root that is not a BaseCell fails the
    // cast after.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKeylessCarSummaryBinding((BaseCell) rootView);
  }
}
