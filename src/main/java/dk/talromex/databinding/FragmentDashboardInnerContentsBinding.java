/*
 * Binds the views of the fragment_dashboard_inner_contents layout, a NestedScrollView root holding
 * eight pairs of SectionTitle headers and RecyclerView card lists. inflate inflates the layout and
 * forwards its root to bind. bind resolves each id in a fixed order and either returns a binding
 * with every reference set or throws with the name of the first id it could not find. Nothing here
 * sets adapters, titles or visibility; the binding only holds references.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.SectionTitle;

import androidx.viewbinding.ViewBinding;

public final class FragmentDashboardInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView contextualCardsList;

  @NonNull
  public final SectionTitle contextualCardsSectionTitle;

  @NonNull
  public final RecyclerView favoriteCarsCards;

  @NonNull
  public final SectionTitle favoriteCarsSectionTitle;

  @NonNull
  public final RecyclerView lastSeenCarsCards;

  @NonNull
  public final SectionTitle lastSeenCarsSectionTitle;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id, so this reference
   * scrolls the whole layout.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RecyclerView pendingRentalCards;

  @NonNull
  public final SectionTitle pendingRentalsSectionTitle;

  @NonNull
  public final RecyclerView pendingRidesAndBookingsList;

  @NonNull
  public final SectionTitle pendingRidesAndBookingsSectionTitle;

  @NonNull
  public final RecyclerView rentalCards;

  @NonNull
  public final SectionTitle rentalsSectionTitle;

  @NonNull
  public final RecyclerView ridesAndBookingsList;

  @NonNull
  public final SectionTitle ridesAndBookingsSectionTitle;

  @NonNull
  public final RecyclerView yourCarsCards;

  @NonNull
  public final SectionTitle yourCarsSectionTitle;

  /**
   * Only stores its arguments; bind is its sole caller, so each argument has already been checked
   * against null.
   */
  private FragmentDashboardInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView contextualCardsList,
      @NonNull SectionTitle contextualCardsSectionTitle, @NonNull RecyclerView favoriteCarsCards,
      @NonNull SectionTitle favoriteCarsSectionTitle, @NonNull RecyclerView lastSeenCarsCards,
      @NonNull SectionTitle lastSeenCarsSectionTitle, @NonNull NestedScrollView mainScrollView,
      @NonNull RecyclerView pendingRentalCards, @NonNull SectionTitle pendingRentalsSectionTitle,
      @NonNull RecyclerView pendingRidesAndBookingsList,
      @NonNull SectionTitle pendingRidesAndBookingsSectionTitle,
      @NonNull RecyclerView rentalCards, @NonNull SectionTitle rentalsSectionTitle,
      @NonNull RecyclerView ridesAndBookingsList,
      @NonNull SectionTitle ridesAndBookingsSectionTitle, @NonNull RecyclerView yourCarsCards,
      @NonNull SectionTitle yourCarsSectionTitle) {
    this.rootView = rootView;
    this.contextualCardsList = contextualCardsList;
    this.contextualCardsSectionTitle = contextualCardsSectionTitle;
    this.favoriteCarsCards = favoriteCarsCards;
    this.favoriteCarsSectionTitle = favoriteCarsSectionTitle;
    this.lastSeenCarsCards = lastSeenCarsCards;
    this.lastSeenCarsSectionTitle = lastSeenCarsSectionTitle;
    this.mainScrollView = mainScrollView;
    this.pendingRentalCards = pendingRentalCards;
    this.pendingRentalsSectionTitle = pendingRentalsSectionTitle;
    this.pendingRidesAndBookingsList = pendingRidesAndBookingsList;
    this.pendingRidesAndBookingsSectionTitle = pendingRidesAndBookingsSectionTitle;
    this.rentalCards = rentalCards;
    this.rentalsSectionTitle = rentalsSectionTitle;
    this.ridesAndBookingsList = ridesAndBookingsList;
    this.ridesAndBookingsSectionTitle = ridesAndBookingsSectionTitle;
    this.yourCarsCards = yourCarsCards;
    this.yourCarsSectionTitle = yourCarsSectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached, and its root layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the explicit addView
    // below decides whether the view is added.
    View root = inflater.inflate(R.layout.fragment_dashboard_inner_contents, parent, false);
    // A true attachToParent needs a non-null parent; a null one fails at addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order follows the field names, and the first absent id wins. If only pendingRentalCards and
   * yourCarsCards were missing, the checks would stop at pendingRentalCards and the message would
   * name that id alone.
   */
  @NonNull
  public static FragmentDashboardInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contextualCardsList;
      // findViewById searches rootView and its descendants. A match of a class other than
      // RecyclerView throws ClassCastException on this assignment, and a null rootView throws
      // NullPointerException because there is no explicit guard.
      RecyclerView contextualCardsList = rootView.findViewById(id);
      if (contextualCardsList == null) {
        break missingId;
      }

      id = R.id.contextualCardsSectionTitle;
      SectionTitle contextualCardsSectionTitle = rootView.findViewById(id);
      if (contextualCardsSectionTitle == null) {
        break missingId;
      }

      id = R.id.favoriteCarsCards;
      RecyclerView favoriteCarsCards = rootView.findViewById(id);
      if (favoriteCarsCards == null) {
        break missingId;
      }

      id = R.id.favoriteCarsSectionTitle;
      SectionTitle favoriteCarsSectionTitle = rootView.findViewById(id);
      if (favoriteCarsSectionTitle == null) {
        break missingId;
      }

      id = R.id.lastSeenCarsCards;
      RecyclerView lastSeenCarsCards = rootView.findViewById(id);
      if (lastSeenCarsCards == null) {
        break missingId;
      }

      id = R.id.lastSeenCarsSectionTitle;
      SectionTitle lastSeenCarsSectionTitle = rootView.findViewById(id);
      if (lastSeenCarsSectionTitle == null) {
        break missingId;
      }

      // mainScrollView comes from the root, so id keeps R.id.lastSeenCarsSectionTitle here; a root
      // that is not a NestedScrollView throws ClassCastException before the pending lookups run.
      NestedScrollView mainScrollView = (NestedScrollView) rootView;

      id = R.id.pendingRentalCards;
      RecyclerView pendingRentalCards = rootView.findViewById(id);
      if (pendingRentalCards == null) {
        break missingId;
      }

      id = R.id.pendingRentalsSectionTitle;
      SectionTitle pendingRentalsSectionTitle = rootView.findViewById(id);
      if (pendingRentalsSectionTitle == null) {
        break missingId;
      }

      id = R.id.pendingRidesAndBookingsList;
      RecyclerView pendingRidesAndBookingsList = rootView.findViewById(id);
      if (pendingRidesAndBookingsList == null) {
        break missingId;
      }

      id = R.id.pendingRidesAndBookingsSectionTitle;
      SectionTitle pendingRidesAndBookingsSectionTitle = rootView.findViewById(id);
      if (pendingRidesAndBookingsSectionTitle == null) {
        break missingId;
      }

      id = R.id.rentalCards;
      RecyclerView rentalCards = rootView.findViewById(id);
      if (rentalCards == null) {
        break missingId;
      }

      id = R.id.rentalsSectionTitle;
      SectionTitle rentalsSectionTitle = rootView.findViewById(id);
      if (rentalsSectionTitle == null) {
        break missingId;
      }

      id = R.id.ridesAndBookingsList;
      RecyclerView ridesAndBookingsList = rootView.findViewById(id);
      if (ridesAndBookingsList == null) {
        break missingId;
      }

      id = R.id.ridesAndBookingsSectionTitle;
      SectionTitle ridesAndBookingsSectionTitle = rootView.findViewById(id);
      if (ridesAndBookingsSectionTitle == null) {
        break missingId;
      }

      id = R.id.yourCarsCards;
      RecyclerView yourCarsCards = rootView.findViewById(id);
      if (yourCarsCards == null) {
        break missingId;
      }

      id = R.id.yourCarsSectionTitle;
      SectionTitle yourCarsSectionTitle = rootView.findViewById(id);
      if (yourCarsSectionTitle == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned non-null; rootView is cast again, giving
      // the same object as mainScrollView.
      return new FragmentDashboardInnerContentsBinding((NestedScrollView) rootView,
          contextualCardsList, contextualCardsSectionTitle, favoriteCarsCards,
          favoriteCarsSectionTitle, lastSeenCarsCards, lastSeenCarsSectionTitle, mainScrollView,
          pendingRentalCards, pendingRentalsSectionTitle, pendingRidesAndBookingsList,
          pendingRidesAndBookingsSectionTitle, rentalCards, rentalsSectionTitle,
          ridesAndBookingsList, ridesAndBookingsSectionTitle, yourCarsCards, yourCarsSectionTitle);
    }
    // id names the lookup that failed. getResourceName gives its package:type/entry name and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
