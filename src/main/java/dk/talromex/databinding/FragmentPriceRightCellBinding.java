/*
 * Binds the fragment_price_right_cell layout, a NestedScrollView root with one PriceRightCell, so
 * callers reach the cell through a field instead of repeated lookups. Control runs from inflate to
 * bind to the private constructor. bind throws rather than build a binding whose cell is missing.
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
import dk.talromex.view.widget.component.PriceRightCell;

/**
 * Holds typed references to the views of the fragment_price_right_cell layout, each looked up once in bind.
 */
public final class FragmentPriceRightCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PriceRightCell priceRightCell;

  private FragmentPriceRightCellBinding(@NonNull NestedScrollView rootView, @NonNull PriceRightCell priceRightCell) {
    this.rootView = rootView;
    this.priceRightCell = priceRightCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which is what bind
    // must receive; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_price_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRightCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.priceRightCell;
      // The generic result is cast to PriceRightCell on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      PriceRightCell priceRightCell = ViewBindings.findChildViewById(rootView, id);
      if (priceRightCell == null) {
        break missingId;
      }

      return new FragmentPriceRightCellBinding((NestedScrollView) rootView, priceRightCell);
    }
    // Example: with no priceRightCell view, the message reads "Missing required view with ID:"
    // followed by a name ending in id/priceRightCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
