/*
 * Gives typed access to the ride search form's views: an illustration, a search button and three
 * FormCell views. inflate builds the layout and passes its root to bind, which finds each child by
 * id in declaration order and throws naming the first absent one. No child here is wrapped in a
 * nested binding, so every field is a plain view reference set once in the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.component.FormCell;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchRideInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final Button rideSearchButton;

  @NonNull
  public final FormCell rideSearchWhenDateTimeCell;

  @NonNull
  public final FormCell rideSearchWhereFromCell;

  @NonNull
  public final FormCell rideSearchWhereToCell;

  private FragmentSearchRideInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustration, @NonNull Button rideSearchButton,
      @NonNull FormCell rideSearchWhenDateTimeCell, @NonNull FormCell rideSearchWhereFromCell,
      @NonNull FormCell rideSearchWhereToCell) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.rideSearchButton = rideSearchButton;
    this.rideSearchWhenDateTimeCell = rideSearchWhenDateTimeCell;
    this.rideSearchWhereFromCell = rideSearchWhereFromCell;
    this.rideSearchWhereToCell = rideSearchWhereToCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRideInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRideInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by inflate. With attachToRoot true, inflate
    // would return the parent, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.fragment_search_ride_inner_contents, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRideInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. If an id repeats in the layout,
      // the first match found is the one bound.
      id = R.id.illustration;
      ImageView illustration = rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      // The order of lookups decides what is reported. With the illustration present and
      // rideSearchButton absent, the block is left with id equal to R.id.rideSearchButton.
      id = R.id.rideSearchButton;
      Button rideSearchButton = rootView.findViewById(id);
      if (rideSearchButton == null) {
        break missingId;
      }

      id = R.id.rideSearchWhenDateTimeCell;
      FormCell rideSearchWhenDateTimeCell = rootView.findViewById(id);
      if (rideSearchWhenDateTimeCell == null) {
        break missingId;
      }

      id = R.id.rideSearchWhereFromCell;
      FormCell rideSearchWhereFromCell = rootView.findViewById(id);
      if (rideSearchWhereFromCell == null) {
        break missingId;
      }

      id = R.id.rideSearchWhereToCell;
      FormCell rideSearchWhereToCell = rootView.findViewById(id);
      if (rideSearchWhereToCell == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSearchRideInnerContentsBinding((ConstraintLayout) rootView, illustration,
          rideSearchButton, rideSearchWhenDateTimeCell, rideSearchWhereFromCell,
          rideSearchWhereToCell);
    }
    // Only reachable by break, so id names the first missing view and the message ends with ":id/"
    // plus that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
