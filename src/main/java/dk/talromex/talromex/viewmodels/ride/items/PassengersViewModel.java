/*
 * Draws one seat icon per seat of a ride. The constructor derives the taken count as seat count
 * minus vacant count. bind adds a PassengerView for each seat index, fills the first taken ones
 * with the user that getSeatUser finds among accepted bookings, and marks the rest vacant. Tapping
 * a filled seat opens ProfileActivity with the parceled user.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.ride.items.PassengerView;
import dk.talromex.talromex.views.ride.items.PassengersView;
import dk.brarono.library.viewmodel.ViewModel;

import org.parceler.Parcels;

public class PassengersViewModel extends ViewModel<PassengersView> {

    private int maxSeats;
    private int vacantSeats;
    private int takenSeats;
    private Ride ride;

    public PassengersViewModel(Ride ride) {
        this.maxSeats = ride.getSeatCount();
        this.vacantSeats = ride.getVacantSeatCount();
        this.takenSeats = maxSeats - vacantSeats;
        this.ride = ride;
    }

    @Override
    public void bind(PassengersView view) {
        for (int i = 0; i < maxSeats; ++i) {
            PassengerView passengerView = new PassengerView(view.getContext(), null);
            // Filled seats come first: with 4 seats and 1 vacant, indices 0 to 2 show users and
            // index 3 is vacant.
            if (i < takenSeats) {
                final User user = getSeatUser(i, vacantSeats, ride);
                passengerView.setName(user.getFirstName());
                passengerView.setImage(user.getImageUrl());
                passengerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent profile = ProfileActivity_.intent(view.getContext()).get();
                        // The user travels under the "extra_user" key, and the view's context must
                        // be an Activity for the start and transition calls.
                        profile.putExtra("extra_user", Parcels.wrap(user));
                        ((Activity)view.getContext()).startActivity(profile);
                        ((Activity)view.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
                    }
                });
            } else {
                passengerView.setVacant(true);
            }
            view.addPassengerView(passengerView);
        }

    }

    /**
     * Walks the accepted bookings in order, keeping a running total that starts at -1. The
     * first booking whose seats plus that total reach the seat index wins. With 0 vacant
     * and bookings of 2 and 1 seats, seats 0 and 1 map to the first booking and seat 2 to the
     * second.
     */
    public User getSeatUser(int seat, int vacantSeats, Ride ride) {
        int iterator = -1;
        for (Booking booking : ride.getAcceptedBookings()) {
            if (booking.getSeats() + iterator >= seat) {
                return booking.getUser();
            } else {
                iterator += booking.getSeats();
            }
        }
        // Reached when the seat index is beyond the total seats of all accepted bookings. For
        // example, with bookings of 2 and 1 seats, seat 3 ends with the running total at 2 and
        // throws.
        throw new IndexOutOfBoundsException();
    }


}
