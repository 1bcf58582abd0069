/*
 * Binds the rental search query toolbar summary layout, whose views are inflated directly into a
 * required parent that then serves as the binding's root. The parent gets an arrow image, a date
 * and time text, a location text, a foreground view and two Barrier helpers; barriers are found by
 * ID like ordinary views, so a missing one fails binding just as a missing text would. bind checks
 * the six IDs in order and throws naming the first one absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRentalSearchQueryToolbarSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowDownImageView;

  @NonNull
  public final TextView dateTimesTextView;

  @NonNull
  public final Barrier foregroundEndBarrier;

  @NonNull
  public final Barrier foregroundStartBarrier;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final TextView whereAtTextView;

  private ViewRentalSearchQueryToolbarSummaryBinding(@NonNull View rootView,
      @NonNull ImageView arrowDownImageView, @NonNull TextView dateTimesTextView,
      @NonNull Barrier foregroundEndBarrier, @NonNull Barrier foregroundStartBarrier,
      @NonNull View foregroundView, @NonNull TextView whereAtTextView) {
    this.rootView = rootView;
    this.arrowDownImageView = arrowDownImageView;
    this.dateTimesTextView = dateTimesTextView;
    this.foregroundEndBarrier = foregroundEndBarrier;
    this.foregroundStartBarrier = foregroundStartBarrier;
    this.foregroundView = foregroundView;
    this.whereAtTextView = whereAtTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate or the view given to bind, not a view created by this
    // layout alone.
    return rootView;
  }

  @NonNull
  public static ViewRentalSearchQueryToolbarSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException named "parent", since without a container there is
    // nothing to attach the inflated views to or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation places the views inside parent, which is why bind receives parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.view_rental_search_query_toolbar_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRentalSearchQueryToolbarSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.arrowDownImageView;
      ImageView arrowDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImageView == null) {
        break missingId;
      }

      id = R.id.dateTimesTextView;
      TextView dateTimesTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesTextView == null) {
        break missingId;
      }

      id = R.id.foregroundEndBarrier;
      Barrier foregroundEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (foregroundEndBarrier == null) {
        break missingId;
      }

      id = R.id.foregroundStartBarrier;
      Barrier foregroundStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (foregroundStartBarrier == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      View foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.whereAtTextView;
      TextView whereAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (whereAtTextView == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as a plain View, so any parent type is
      // accepted.
      return new ViewRentalSearchQueryToolbarSummaryBinding(rootView, arrowDownImageView,
          dateTimesTextView, foregroundEndBarrier, foregroundStartBarrier, foregroundView,
          whereAtTextView);
    }
    // For example, if only whereAtTextView is absent, the first five lookups pass and id ends at
    // whereAtTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
