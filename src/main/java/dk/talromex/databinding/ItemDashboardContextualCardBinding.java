/*
 * Wraps a layout whose root is a DashboardContextualCardView. It exposes only that root, typed,
 * through getRoot, and has no child fields to look up.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.screens.main.DashboardContextualCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardContextualCardBinding implements ViewBinding {
  @NonNull
  private final DashboardContextualCardView rootView;

  private ItemDashboardContextualCardBinding(@NonNull DashboardContextualCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DashboardContextualCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardContextualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardContextualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root; attaching, if requested, is
    // done next with addView.
    View root = inflater.inflate(R.layout.item_dashboard_contextual_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardContextualCardBinding bind(@NonNull View rootView) {
    // Needed because the cast below would accept null and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemDashboardContextualCardBinding((DashboardContextualCardView) rootView);
  }
}
