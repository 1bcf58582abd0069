package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.SeatsView;

import java.util.Objects;

/**
 * Holds typed references to the views of the form_field_seats_card_ride layout, each looked up once in bind.
 */
public final class FormFieldSeatsCardRideBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final SeatsView availableSeatsView;

  @NonNull
  public final SeatsView bookedSeatsView;

  private FormFieldSeatsCardRideBinding(@NonNull View rootView, @NonNull TextView priceTextView, @NonNull SeatsView availableSeatsView, @NonNull SeatsView bookedSeatsView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
    this.availableSeatsView = availableSeatsView;
    this.bookedSeatsView = bookedSeatsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static FormFieldSeatsCardRideBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.form_field_seats_card_ride, parent);
    return bind(parent);
  }

  @NonNull
  public static FormFieldSeatsCardRideBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.availableSeatsView;
      SeatsView availableSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (availableSeatsView == null) {
        break missingId;
      }

      id = R.id.bookedSeatsView;
      SeatsView bookedSeatsView = ViewBindings.findChildViewById(rootView, id);
      if (bookedSeatsView == null) {
        break missingId;
      }

      return new FormFieldSeatsCardRideBinding((View) rootView, priceTextView, availableSeatsView, bookedSeatsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
