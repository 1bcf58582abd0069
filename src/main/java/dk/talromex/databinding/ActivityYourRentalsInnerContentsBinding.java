/*
 * Wraps a layout whose root is itself the rentals RecyclerView, so the binding holds that one view
 * twice, as the root and as rentalsListView. Inflation follows the same pattern as the other
 * bindings, but bind does no child lookup, only a null check and a cast.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityYourRentalsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; bind assigns both from the single root.
   */
  @NonNull
  public final RecyclerView rentalsListView;

  private ActivityYourRentalsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rentalsListView) {
    this.rootView = rootView;
    this.rentalsListView = rentalsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourRentalsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourRentalsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RecyclerView itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_your_rentals_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourRentalsInnerContentsBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a binding holding null views would be
    // returned. A null input gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView rentalsListView = (RecyclerView) rootView;

    return new ActivityYourRentalsInnerContentsBinding((RecyclerView) rootView, rentalsListView);
  }
}
