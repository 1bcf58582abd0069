/*
 * Binds a layout whose single view is its RentalAdSearchFilterClassificationItemView root; no
 * children are looked up. inflate creates the view, adds it to the parent only when attachToParent
 * is true, and passes it to bind, which checks for null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RentalAdSearchFilterClassificationItemView;

/**
 * Holds typed references to the views of the item_rental_ad_search_filter_classification layout, each looked up once in bind.
 */
public final class ItemRentalAdSearchFilterClassificationBinding implements ViewBinding {
  @NonNull
  private final RentalAdSearchFilterClassificationItemView rootView;

  private ItemRentalAdSearchFilterClassificationBinding(@NonNull RentalAdSearchFilterClassificationItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RentalAdSearchFilterClassificationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdSearchFilterClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdSearchFilterClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rental_ad_search_filter_classification, parent, false);
    // parent is required here; with attachToParent true and a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdSearchFilterClassificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new ItemRentalAdSearchFilterClassificationBinding((RentalAdSearchFilterClassificationItemView) rootView);
  }
}
