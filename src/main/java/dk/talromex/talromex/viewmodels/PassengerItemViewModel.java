/*
 * Shows one booking's passenger in a PassengerItemView, set up either as a pending request or as a
 * booked passenger by isRequest. The accept and remove listeners come from the owner, here
 * PassengerListViewModel. They are read only in bind, so they reach the view only if set before
 * bind runs. Tapping the row opens the passenger's profile through the stored Context.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.PassengerItemView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.network.RequestHandler;
import dk.brarono.library.viewmodel.ViewModel;

import org.parceler.Parcels;

public class PassengerItemViewModel extends ViewModel<PassengerItemView> implements Categorizable {

    Context context;
    Booking booking;
    PassengerItemView passengerItemView;
    boolean isRequest;
    private View.OnClickListener onClickRemoveListener;
    private View.OnClickListener onClickAcceptListener;
    RequestHandler requestHandler;
    String token;

    /**
     * The Context must be an Activity, because showProfileView casts it to one to set the
     * transition animation.
     */
    public PassengerItemViewModel(Context context, Booking booking, boolean isRequest, String token) {
        this.booking = booking;
        this.context = context;
        this.isRequest = isRequest;
        this.token = token;
        requestHandler = new RequestHandler(context);
    }

    @Override
    public long getCategoryId() {
        return 0;
    }

    @Override
    public void bind(PassengerItemView passengerItemView) {
        this.passengerItemView = passengerItemView;
        passengerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProfileView();
            }
        });
        passengerItemView.setAcceptListener(onClickAcceptListener);
        passengerItemView.setRemoveListener(onClickRemoveListener);
        passengerItemView.setupAsRequest(isRequest);
        passengerItemView.setImagePassenger(booking.getUser().getImageUrl());
        passengerItemView.setName(booking.getUser().getName());
        // The rating average is cut down, not rounded, to whole stars, e.g. 4.8 shows 4 stars.
        passengerItemView.setStars((int) booking.getUser().getRatingAverage());
        passengerItemView.setPrice(booking.getPrice(), booking.getCurrency());
        passengerItemView.setSeats(booking.getSeats());
        // A part-route label is set only when the booking has exactly two waypoints, formatted by
        // WaypointUtils. Otherwise this model does not touch the part route.
        if (booking.getWaypoints() != null && booking.getWaypoints().size() == 2) {
            String wayPoints = WaypointUtils.formatName(booking.getWaypoints());
            passengerItemView.setPartRoute(wayPoints);
        }
    }

    public void setRemoveListener(View.OnClickListener onClickListener) {
        this.onClickRemoveListener = onClickListener;
    }

    public void setAcceptListener(View.OnClickListener onClickListener) {
        this.onClickAcceptListener = onClickListener;
    }

    /**
     * Starts the profile screen with the booking's user wrapped by Parcels under "extra_user". It
     * then replaces the default activity transition with the app's open and close animations.
     */
    private void showProfileView() {
        Intent intent = ProfileActivity_.intent(context).get();
        intent.putExtra("extra_user", Parcels.wrap(booking.getUser()));
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }
}
