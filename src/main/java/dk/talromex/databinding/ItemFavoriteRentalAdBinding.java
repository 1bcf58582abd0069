/*
 * Inflates or wraps the item_favorite_rental_ad layout, whose root is a RentalAdCardView and the
 * binding's only view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RentalAdCardView;

/**
 * Holds typed references to the views of the item_favorite_rental_ad layout, each looked up once in bind.
 */
public final class ItemFavoriteRentalAdBinding implements ViewBinding {
  @NonNull
  private final RentalAdCardView rootView;

  private ItemFavoriteRentalAdBinding(@NonNull RentalAdCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RentalAdCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteRentalAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteRentalAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_favorite_rental_ad, parent, false);
    // Attaching is manual and calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteRentalAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RentalAdCardView.
    return new ItemFavoriteRentalAdBinding((RentalAdCardView) rootView);
  }
}
