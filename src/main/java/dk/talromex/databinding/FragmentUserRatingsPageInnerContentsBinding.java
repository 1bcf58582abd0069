/*
 * Binds the fragment_user_ratings_page_inner_contents layout, whose root view is itself the
 * RecyclerView. No child lookup is needed, so bind only checks for null and casts. ratingsListView
 * and getRoot() therefore return the same instance.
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

public final class FragmentUserRatingsPageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ratingsListView;

  private FragmentUserRatingsPageInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ratingsListView) {
    this.rootView = rootView;
    this.ratingsListView = ratingsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRatingsPageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRatingsPageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_ratings_page_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRatingsPageInnerContentsBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missingId block. A null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException on this cast.
    RecyclerView ratingsListView = (RecyclerView) rootView;

    return new FragmentUserRatingsPageInnerContentsBinding((RecyclerView) rootView,
        ratingsListView);
  }
}
