/*
 * Binds a layout whose root is a BaseCell and nothing else. Callers either inflate, optionally
 * adding the view to a parent, or bind a view they already hold; both reach the same null check
 * and cast in bind.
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
 * Holds typed references to the views of the item_rental_ad_calendar_selection layout, each looked up once in bind.
 */
public final class ItemRentalAdCalendarSelectionBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemRentalAdCalendarSelectionBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdCalendarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_ad_calendar_selection, parent, false);
    // Adding the view after inflation keeps one path into bind whether or not it is attached;
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdCalendarSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRentalAdCalendarSelectionBinding((BaseCell) rootView);
  }
}
