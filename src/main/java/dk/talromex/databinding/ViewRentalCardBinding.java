/*
 * Binds the rental card layout, whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. inflate attaches them, then bind searches the parent for
 * the two base cells, the keyless image, the status view and the user cell, and throws naming the
 * first one absent. The parent itself becomes the binding's root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dk.talromex.R;
import dk.talromex.view.widget.StatusView;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.UserCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseCell carCell;

  @NonNull
  public final ImageView keylessImage;

  @NonNull
  public final BaseCell priceDateCell;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final UserCell userCell;

  private ViewRentalCardBinding(@NonNull View rootView, @NonNull BaseCell carCell,
      @NonNull ImageView keylessImage, @NonNull BaseCell priceDateCell,
      @NonNull StatusView statusView, @NonNull UserCell userCell) {
    this.rootView = rootView;
    this.carCell = carCell;
    this.keylessImage = keylessImage;
    this.priceDateCell = priceDateCell;
    this.statusView = statusView;
    this.userCell = userCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the parent passed to inflate or the view passed to bind, so it may hold other views
    // besides this layout's.
    return rootView;
  }

  @NonNull
  public static ViewRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent becomes a NullPointerException named "parent" before inflation, since this
    // layout has no root to inflate on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not needed
    // because bind is handed parent directly.
    inflater.inflate(R.layout.view_rental_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRentalCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.carCell;
      BaseCell carCell = ViewBindings.findChildViewById(rootView, id);
      if (carCell == null) {
        break missingId;
      }

      id = R.id.keylessImage;
      ImageView keylessImage = ViewBindings.findChildViewById(rootView, id);
      if (keylessImage == null) {
        break missingId;
      }

      id = R.id.priceDateCell;
      BaseCell priceDateCell = ViewBindings.findChildViewById(rootView, id);
      if (priceDateCell == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.userCell;
      UserCell userCell = ViewBindings.findChildViewById(rootView, id);
      if (userCell == null) {
        break missingId;
      }

      return new ViewRentalCardBinding(rootView, carCell, keylessImage, priceDateCell, statusView,
          userCell);
    }
    // id still holds the failed lookup's ID, for example statusView when both cells and the image
    // were found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
