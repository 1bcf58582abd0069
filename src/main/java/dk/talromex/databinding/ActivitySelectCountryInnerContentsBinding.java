/*
 * Binds the country-list layout, whose root view is itself a RecyclerView, to a typed holder.
 * inflate builds the view tree and passes it to bind, which needs no child lookups and simply
 * wraps the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ActivitySelectCountryInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView countriesList;

  private ActivitySelectCountryInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView countriesList) {
    this.rootView = rootView;
    this.countriesList = countriesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params while the call
    // still returns the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_select_country_inner_contents, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is any other view type.
    RecyclerView countriesList = (RecyclerView) rootView;

    return new ActivitySelectCountryInnerContentsBinding((RecyclerView) rootView, countriesList);
  }
}
