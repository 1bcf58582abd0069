/*
 * Wraps one inflated fragment_user_cell tree, exposing its NestedScrollView root and a single
 * UserCell. Both inflate overloads finish in bind, which throws when the UserCell is absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.UserCell;

/**
 * Holds typed references to the views of the fragment_user_cell layout, each looked up once in bind.
 */
public final class FragmentUserCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final UserCell userCell;

  private FragmentUserCellBinding(@NonNull NestedScrollView rootView, @NonNull UserCell userCell) {
    this.rootView = rootView;
    this.userCell = userCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. The explicit addView handles attachToParent and requires a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The only break out of this block happens when userCell is not found under the root.
    missingId: {
      id = R.id.userCell;
      UserCell userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a NestedScrollView.
      return new FragmentUserCellBinding((NestedScrollView) rootView, userCell);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
