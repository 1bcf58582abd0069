/*
 * Binds a layout with a FrameLayout root that holds a FrameLayout named chipLayout and a Material
 * Chip, both required. bind looks up chipLayout, then chip, and builds the binding only when both
 * exist; otherwise it throws, naming the first id not found.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;

import dk.talromex.R;

/**
 * Holds typed references to the views of the item_rental_filters_bar_filter_chip layout, each looked up once in bind.
 */
public final class ItemRentalFiltersBarFilterChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed the same as rootView but looked up by id chipLayout, while rootView is the view passed
   * to bind.
   */
  @NonNull
  public final FrameLayout chipLayout;

  @NonNull
  public final Chip chip;

  private ItemRentalFiltersBarFilterChipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chipLayout, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_filters_bar_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalFiltersBarFilterChipBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A break jumps past the return to the throw; completing the block always returns.
    missingId: {
      id = R.id.chipLayout;
      FrameLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      // Checked only after chipLayout is found, so a layout missing both reports chipLayout.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a FrameLayout.
      return new ItemRentalFiltersBarFilterChipBinding((FrameLayout) rootView, chipLayout, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
