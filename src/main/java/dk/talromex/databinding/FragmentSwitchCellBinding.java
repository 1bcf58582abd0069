/*
 * Wraps one inflated fragment_switch_cell tree, exposing its NestedScrollView root and one
 * SwitchCell. Every inflate path ends in bind, which rejects a tree without that cell.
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
import dk.talromex.view.widget.component.SwitchCell;

/**
 * Holds typed references to the views of the fragment_switch_cell layout, each looked up once in bind.
 */
public final class FragmentSwitchCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCell switchCell;

  private FragmentSwitchCellBinding(@NonNull NestedScrollView rootView, @NonNull SwitchCell switchCell) {
    this.rootView = rootView;
    this.switchCell = switchCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true. Otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.switchCell;
      SwitchCell switchCell = ViewBindings.findChildViewById(rootView, id);
      if (switchCell == null) {
        break missingId;
      }

      // Reached only when switchCell was found. The cast throws ClassCastException for a root that
      // is not a NestedScrollView.
      return new FragmentSwitchCellBinding((NestedScrollView) rootView, switchCell);
    }
    // The only way here is a missing switchCell, so the message always names R.id.switchCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
