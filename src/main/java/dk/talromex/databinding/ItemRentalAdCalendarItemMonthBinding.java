/*
 * Binds a layout that is a single TextView, which getRoot returns typed as TextView so callers can
 * set text without a cast. inflate passes the parent for layout params, adds the view itself when
 * asked, then hands off to bind.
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
 * Holds typed references to the views of the item_rental_ad_calendar_item_month layout, each looked up once in bind.
 */
public final class ItemRentalAdCalendarItemMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRentalAdCalendarItemMonthBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method, not the inflater, decides on attaching; parent must
    // not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_rental_ad_calendar_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdCalendarItemMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException.
    return new ItemRentalAdCalendarItemMonthBinding((TextView) rootView);
  }
}
