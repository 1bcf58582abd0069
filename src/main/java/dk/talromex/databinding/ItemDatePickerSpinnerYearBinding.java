/*
 * Inflates or wraps the item_date_picker_spinner_year layout, whose root is a single TextView
 * exposed through getRoot.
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
 * Holds typed references to the views of the item_date_picker_spinner_year layout, each looked up once in bind.
 */
public final class ItemDatePickerSpinnerYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDatePickerSpinnerYearBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatePickerSpinnerYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatePickerSpinnerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater so the root itself is returned either way; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_date_picker_spinner_year, parent, false);
    // addView is called on parent directly, so attachToParent true must come with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatePickerSpinnerYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout's root is not a TextView.
    return new ItemDatePickerSpinnerYearBinding((TextView) rootView);
  }
}
