/*
 * Wraps the item_time_picker layout, whose root is a TimePickerView, and returns that view typed
 * through getRoot. Inflate delegates to bind, which does a null check and a cast and looks up no
 * children.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.datetimes.TimePickerView;

/**
 * Holds typed references to the views of the item_time_picker layout, each looked up once in bind.
 */
public final class ItemTimePickerBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  private ItemTimePickerBinding(@NonNull TimePickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is returned; attaching is done by hand and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TimePickerView.
    return new ItemTimePickerBinding((TimePickerView) rootView);
  }
}
