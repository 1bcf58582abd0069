/*
 * Inflates or wraps the item_partial_time_interval layout, a LinearLayout root with two FormCell
 * children found by the ids fromCell and toCell. bind looks them up in that order and returns a
 * binding holding both, or throws naming the first id not found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;

/**
 * Holds typed references to the views of the item_partial_time_interval layout, each looked up once in bind.
 */
public final class ItemPartialTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCell fromCell;

  @NonNull
  public final FormCell toCell;

  private ItemPartialTimeIntervalBinding(@NonNull LinearLayout rootView, @NonNull FormCell fromCell, @NonNull FormCell toCell) {
    this.rootView = rootView;
    this.fromCell = fromCell;
    this.toCell = toCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the add below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_partial_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      // fromCell is looked up first, so a layout missing both cells reports fromCell.
      id = R.id.fromCell;
      FormCell fromCell = ViewBindings.findChildViewById(rootView, id);
      if (fromCell == null) {
        break missingId;
      }

      // Both children are FormCell, so each field is tied to its view only by the id used in its
      // lookup.
      id = R.id.toCell;
      FormCell toCell = ViewBindings.findChildViewById(rootView, id);
      if (toCell == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type is reported only when both
      // cells exist.
      return new ItemPartialTimeIntervalBinding((LinearLayout) rootView, fromCell, toCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
