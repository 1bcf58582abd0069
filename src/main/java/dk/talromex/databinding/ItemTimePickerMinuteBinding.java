/*
 * Wraps a layout whose root is a single TextView and gives typed access to it. inflate builds the
 * view from the layout and passes it to bind, which only checks for null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTimePickerMinuteBinding implements ViewBinding {
  private final TextView rootView;

  private ItemTimePickerMinuteBinding(TextView rootView) {
      this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
      return rootView;
  }

  public static ItemTimePickerMinuteBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout parameters, and addView does the
   * attaching, so parent must be non-null when attachToParent is true.
   */
  public static ItemTimePickerMinuteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_time_picker_minute, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ItemTimePickerMinuteBinding bind(View rootView) {
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }
      return new ItemTimePickerMinuteBinding((TextView) rootView);
  }
}
