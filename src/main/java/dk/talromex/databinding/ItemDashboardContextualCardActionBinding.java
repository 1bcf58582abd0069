/*
 * Wraps a layout whose root is a single TextView and exposes that view both as the root and as
 * callToActionButton. bind does no id lookup, so the only failures are a null or wrongly typed
 * root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardContextualCardActionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final TextView callToActionButton;

  private ItemDashboardContextualCardActionBinding(@NonNull TextView rootView,
      @NonNull TextView callToActionButton) {
    this.rootView = rootView;
    this.callToActionButton = callToActionButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardContextualCardActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardContextualCardActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the TextView itself, not the parent.
    View root = inflater.inflate(R.layout.item_dashboard_contextual_card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardContextualCardActionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView callToActionButton = (TextView) rootView;

    return new ItemDashboardContextualCardActionBinding((TextView) rootView, callToActionButton);
  }
}
