/*
 * Inflates or wraps the item_location_search_result_item layout, whose root view is a
 * LocationSearchResultItemView and the only view the binding holds.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.screens.selectlocation.LocationSearchResultItemView;

/**
 * Holds typed references to the views of the item_location_search_result_item layout, each looked up once in bind.
 */
public final class ItemLocationSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LocationSearchResultItemView rootView;

  private ItemLocationSearchResultItemBinding(@NonNull LocationSearchResultItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LocationSearchResultItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the root comes back
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params from parent but returns the root
    // itself, unattached.
    View root = inflater.inflate(R.layout.item_location_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView; a root of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLocationSearchResultItemBinding((LocationSearchResultItemView) rootView);
  }
}
