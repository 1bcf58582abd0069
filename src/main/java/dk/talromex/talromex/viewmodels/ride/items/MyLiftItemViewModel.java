/*
 * Presents one of the user's own rides as a row. The constructor precomputes route, price, a time
 * string and seat counts from the Ride, but bind reads the ride again and writes time, via, route,
 * seats and the passenger and request counts straight from it. Row clicks go to an optional
 * listener. The passenger and request counters each open PassengerListActivity with the parceled
 * ride and a flag that selects which booking list to show. getCategoryId keys the row by the
 * ride's day.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.PassengerListActivity;
import dk.talromex.talromex.activities.PassengerListActivity_;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.items.MyLiftRowView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.parceler.Parcels;

public class MyLiftItemViewModel extends ViewModel<MyLiftRowView> implements Categorizable {
    private String dateString;
    String timeString;
    String routeString;
    String price;
    private int vacantSeats;
    private int totalSeats;
    private OnClickRideListener onClickListener;
    private Context context;
    private boolean withImage;
    Ride ride;

    /**
     * onlyTime affects only the stored timeString; bind always formats the full date and time.
     */
    public MyLiftItemViewModel(Context context, Ride ride, OnClickRideListener onClickListener, boolean withImage, boolean onlyTime) {
        this.context = context;
        this.ride = ride;
        this.onClickListener = onClickListener;
        routeString = WaypointUtils.formatName(ride.getWaypoints());
        price = DecimalFormat.getInstance().format(ride.getPrice());
        timeString = getDateString(onlyTime, ride.getDate(), context);
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        this.withImage = withImage;
    }

    /**
     * When onlyTime is false, Android DateUtils renders weekday, date without year and time for
     * the context's locale. When true, only the 24-hour HH:mm of the ride's date (the same
     * calendar both callers pass) goes into the rideagent_detail_hour_and_minutes string.
     */
    private String getDateString(boolean onlyTime, Calendar calendar, Context context) {
        String dateStr;
        if (!onlyTime) {
            dateStr = DateUtils.formatDateTime(context,
                    calendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
        } else {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            dateStr = context.getString(R.string.rideagent_detail_hour_and_minutes, timeFormat.format(ride.getDate().getTime()));
        }
        return dateStr;
    }

    public interface OnClickRideListener {
        void onClickRide(Ride ride, View view);
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueDayId(ride.getDate());
    }

    @Override
    public void bind(MyLiftRowView rideView) {
        if (onClickListener != null) {
            rideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickRide(ride, v);
                }
            });
        }
        rideView.setPassengersClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when there are no accepted bookings, so the passenger list
                // screen is opened only with at least one passenger.
                if (ride.getAcceptedBookings() != null && ride.getAcceptedBookings().length != 0) {
                    // The context given to the constructor must be an Activity, because after
                    // starting the screen it is cast to set the vertical open and close animation.
                    Intent passengers = PassengerListActivity_.intent(context).get();
                    passengers.putExtra(PassengerListActivity_.EXTRA_RIDE, Parcels.wrap(ride));
                    passengers.putExtra(PassengerListActivity.EXTRA_IS_REQUESTS, false);
                    context.startActivity(passengers);
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                }
            }
        });
        rideView.setRequestsClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same flow as the passenger counter, but it is gated on
                // requested bookings and passes EXTRA_IS_REQUESTS true.
                if (ride.getRequestedBookings() != null && ride.getRequestedBookings().length != 0) {
                    Intent requests = PassengerListActivity_.intent(context).get();
                    requests.putExtra(PassengerListActivity_.EXTRA_RIDE, Parcels.wrap(ride));
                    requests.putExtra(PassengerListActivity.EXTRA_IS_REQUESTS, true);
                    context.startActivity(requests);
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                }
            }
        });
        rideView.setTime(getDateString(false, ride.getDate(), context));
        // The via text lists every waypoint except the first and last. The loop stops before index
        // size-2, which is then appended without a trailing comma. For A, B, C, D the result is
        // the create_ride_location_cell_by label, a space, then "B, C". For A, B, C it is just the
        // label and "B". Two or fewer waypoints give an empty via.
        if (ride.getWaypoints().size() > 2) {
            String wayPoints = context.getString(R.string.create_ride_location_cell_by) + " ";
            for (int i = 1; i < ride.getWaypoints().size() - 2; i++) {
                Waypoint w = ride.getWaypoints().get(i);
                wayPoints += w.getName() + ", ";
            }
            Waypoint w = ride.getWaypoints().get(ride.getWaypoints().size() - 2);
            wayPoints += w.getName();
            rideView.setVia(wayPoints);
        } else {
            rideView.setVia("");
        }
        // Requires at least one waypoint; with a single one, the route shows it on both sides of
        // the arrow.
        rideView.setRoute(ride.getWaypoints().get(0).getName() + " → "
                + ride.getWaypoints().get(ride.getWaypoints().size() - 1).getName());
        rideView.setSeats(ride.getVacantSeatCount(), ride.getSeatCount());
        // A null bookings array counts as 0 for both counters.
        rideView.setPassengerCount(""+ (ride.getAcceptedBookings() == null ? 0 : ride.getAcceptedBookings().length));
        rideView.setRequestCount(""+ (ride.getRequestedBookings() != null ? ride.getRequestedBookings().length : 0));
    }
}
