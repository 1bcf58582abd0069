/*
 * Binds the rental filters bar layout, whose ConstraintLayout root holds a RecyclerView of filter
 * chips, an open-filters image button and a text badge. The inflate overloads inflate the layout
 * and pass the result to bind, which resolves the three children by ID and either returns a
 * binding holding them or throws naming the first one it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalFiltersBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rentalFiltersBarFilterChipsListView;

  @NonNull
  public final ImageView rentalFiltersBarOpenRentalFiltersButton;

  @NonNull
  public final TextView rentalFiltersBarOpenRentalFiltersButtonBadge;

  private ViewRentalFiltersBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rentalFiltersBarFilterChipsListView,
      @NonNull ImageView rentalFiltersBarOpenRentalFiltersButton,
      @NonNull TextView rentalFiltersBarOpenRentalFiltersButtonBadge) {
    this.rootView = rootView;
    this.rentalFiltersBarFilterChipsListView = rentalFiltersBarFilterChipsListView;
    this.rentalFiltersBarOpenRentalFiltersButton = rentalFiltersBarOpenRentalFiltersButton;
    this.rentalFiltersBarOpenRentalFiltersButtonBadge = rentalFiltersBarOpenRentalFiltersButtonBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalFiltersBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the returned root
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalFiltersBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params; addView then
    // attaches only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rental_filters_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalFiltersBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rentalFiltersBarFilterChipsListView;
      // Lookups stop at the first null, so if the chips list is missing the button and badge are
      // never searched for.
      RecyclerView rentalFiltersBarFilterChipsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalFiltersBarFilterChipsListView == null) {
        break missingId;
      }

      id = R.id.rentalFiltersBarOpenRentalFiltersButton;
      ImageView rentalFiltersBarOpenRentalFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalFiltersBarOpenRentalFiltersButton == null) {
        break missingId;
      }

      id = R.id.rentalFiltersBarOpenRentalFiltersButtonBadge;
      TextView rentalFiltersBarOpenRentalFiltersButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (rentalFiltersBarOpenRentalFiltersButtonBadge == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ConstraintLayout fails with a
      // ClassCastException, not with the missing-view message.
      return new ViewRentalFiltersBarBinding((ConstraintLayout) rootView,
          rentalFiltersBarFilterChipsListView, rentalFiltersBarOpenRentalFiltersButton,
          rentalFiltersBarOpenRentalFiltersButtonBadge);
    }
    // For example, a layout lacking only the badge leaves id at
    // rentalFiltersBarOpenRentalFiltersButtonBadge, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
