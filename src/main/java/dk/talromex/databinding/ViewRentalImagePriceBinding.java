/*
 * Wraps a layout whose root is a RentalImagePrice view containing two TextViews, one for the price
 * amount and one for the currency code and interval. inflate builds the tree and passes the root
 * to bind, which finds both text views or throws a NullPointerException naming the first one it
 * cannot find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dk.talromex.R;
import dk.talromex.view.widget.RentalImagePrice;

import androidx.viewbinding.ViewBinding;

public final class ViewRentalImagePriceBinding implements ViewBinding {
  private final RentalImagePrice rootView;

  public final TextView currencyCodeInterval;

  public final TextView priceAmount;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from an
   * ID lookup.
   */
  public final RentalImagePrice priceBox;

  private ViewRentalImagePriceBinding(RentalImagePrice rootView, TextView currencyCodeInterval,
      TextView priceAmount, RentalImagePrice priceBox) {
    this.rootView = rootView;
    this.currencyCodeInterval = currencyCodeInterval;
    this.priceAmount = priceAmount;
    this.priceBox = priceBox;
  }

  @Override
  public RentalImagePrice getRoot() {
    return rootView;
  }

  public static ViewRentalImagePriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRentalImagePriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build LayoutParams here; with attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.view_rental_image_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRentalImagePriceBinding bind(View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.currencyCodeInterval;
      TextView currencyCodeInterval = rootView.findViewById(id);
      if (currencyCodeInterval == null) {
        break missingId;
      }

      id = R.id.priceAmount;
      TextView priceAmount = rootView.findViewById(id);
      if (priceAmount == null) {
        break missingId;
      }

      // No findViewById here: the root itself is the priceBox, and the cast throws
      // ClassCastException if the root is of another type.
      RentalImagePrice priceBox = (RentalImagePrice) rootView;

      return new ViewRentalImagePriceBinding((RentalImagePrice) rootView, currencyCodeInterval,
          priceAmount, priceBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
