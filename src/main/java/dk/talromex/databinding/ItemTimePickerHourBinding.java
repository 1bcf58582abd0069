/*
 * Binds the item_time_picker_hour layout, whose whole content is one TextView root returned typed
 * by getRoot. Both inflate overloads end in bind, which null-checks and casts that root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

/**
 * Holds typed references to the views of the item_time_picker_hour layout, each looked up once in bind.
 */
public final class ItemTimePickerHourBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTimePickerHourBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePickerHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePickerHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_time_picker_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePickerHourBinding bind(@NonNull View rootView) {
    // Checked first, as a cast of null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ItemTimePickerHourBinding((TextView) rootView);
  }
}
