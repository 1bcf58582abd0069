/*
 * Binds a layout whose root view is a RentalAdHitMapInfoView and gives typed access to it through
 * getRoot. There are no child lookups: inflate builds the view, optionally adds it to a parent,
 * and bind only checks for null and casts.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.RentalAdHitMapInfoView;

/**
 * Holds typed references to the views of the item_rental_ad_hit_map_info layout, each looked up once in bind.
 */
public final class ItemRentalAdHitMapInfoBinding implements ViewBinding {
  @NonNull
  private final RentalAdHitMapInfoView rootView;

  private ItemRentalAdHitMapInfoBinding(@NonNull RentalAdHitMapInfoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RentalAdHitMapInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdHitMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdHitMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without attaching it.
    View root = inflater.inflate(R.layout.item_rental_ad_hit_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdHitMapInfoBinding bind(@NonNull View rootView) {
    // Null fails early with the message rootView rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRentalAdHitMapInfoBinding((RentalAdHitMapInfoView) rootView);
  }
}
