/*
 * Binds the user-rides layout, whose root is itself a RecyclerView, so bind needs no lookups. It
 * checks for null, casts the root and stores it in both fields.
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

public final class ActivityUserRidesInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RecyclerView userRidesListView;

  private ActivityUserRidesInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userRidesListView) {
    this.rootView = rootView;
    this.userRidesListView = userRidesListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRidesInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRidesInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_rides_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRidesInnerContentsBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the parameter annotation alone does not stop a null
    // from being passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    RecyclerView userRidesListView = (RecyclerView) rootView;

    return new ActivityUserRidesInnerContentsBinding((RecyclerView) rootView, userRidesListView);
  }
}
