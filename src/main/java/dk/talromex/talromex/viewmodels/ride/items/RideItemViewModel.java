/*
 * Renders a ride as a list row, either for a plain Ride or for a Booking whose ride is shown. Each
 * constructor precomputes route, price, time text and seat counts, and sets only one of the two
 * click listeners. bind then writes route, via, price or free label, time, either the
 * quick-booking mark or the booking state, the owner image and seats. getCategoryId keys the row
 * by the ride's day.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.NumberUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.items.RideRowView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RideItemViewModel extends ViewModel<RideRowView> implements Categorizable {
    private String dateString;
    String timeString;
    String routeString;
    String price;
    private int vacantSeats;
    private int totalSeats;
    private OnClickRideListener onClickListener;
    private OnClickBookingListener onClickBookingListener;
    private boolean withImage;

    Ride ride;
    Booking booking;

    /**
     * Without a booking, bind shows the quick-booking indicator instead of a booking state;
     * isShowingTime true shortens the time to hour and minute.
     */
    public RideItemViewModel(Context context, Ride ride, OnClickRideListener onClickListener, boolean withImage, boolean isShowingTime) {
        this.ride = ride;
        this.onClickListener = onClickListener;
        routeString = WaypointUtils.formatName(ride.getWaypoints());
        price = NumberUtils.format(ride.getPrice());
        timeString = getDateString(isShowingTime, ride.getDate(), context);
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        this.withImage = withImage;
    }

    /**
     * The ride comes from the booking, and the time is always the full date form.
     */
    public RideItemViewModel(Context context, Booking booking, OnClickBookingListener onClickBookingListener, boolean withImage) {
        this.booking = booking;
        this.ride = booking.getRide();
        this.onClickBookingListener = onClickBookingListener;
        routeString = WaypointUtils.formatName(ride.getWaypoints());
        price = NumberUtils.format(ride.getPrice());
        timeString = getDateString(false, ride.getDate(), context);
        this.vacantSeats = ride.getVacantSeatCount();
        this.totalSeats = ride.getSeatCount();
        this.withImage = withImage;
    }

    /**
     * false gives weekday, date without year and time through Android DateUtils; true puts only
     * the HH:mm of the ride's date into the rideagent_detail_hour_and_minutes string.
     */
    private String getDateString(boolean isShowingTime, Calendar calendar, Context context) {
        String dateStr;
        if (!isShowingTime) {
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

    public interface OnClickBookingListener {
        void onClickBooking(Booking booking, View view);
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueDayId(ride.getDate());
    }

    @Override
    public void bind(RideRowView rideView) {
        // Each constructor fills only one listener, so only one of these two blocks attaches a
        // handler; if both were set, the booking handler would replace the ride handler.
        if (onClickListener != null) {
            rideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickRide(ride, (RideRowView) v);
                }
            });
        }
        if(onClickBookingListener != null) {
            rideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBookingListener.onClickBooking(booking, (RideRowView) v);
                }
            });
        }

        // Origin and destination are the first and last waypoints, split over two lines by the
        // newline before the arrow.
        rideView.setRoute(ride.getWaypoints().get(0).getName() + "\n→ "
                + ride.getWaypoints().get(ride.getWaypoints().size() - 1).getName());
        // For waypoints A, B, C, D the via text is the create_ride_location_cell_by label, a space
        // and "B, C". The loop stops before index size-2, which is appended last without a comma.
        if (ride.getWaypoints().size() > 2) {
            String wayPoints = rideView.getContext().getString(R.string.create_ride_location_cell_by) + " ";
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

        // A zero or negative price shows the free label with no currency; otherwise the view gets
        // the price formatted at construction, plus the currency and a space.
        if (ride.getPrice() > 0) {
            rideView.setPrice(price);
            rideView.setCurrency(ride.getCurrency() + " ");
        } else {
            rideView.setCurrency("");
            rideView.setPrice(R.string.ride_detail_price_free);
        }

        rideView.setTime(timeString);
        if (booking == null) {
            rideView.showQuickBooking(ride.hasQuickBooking());
        } else {
            rideView.showState(booking.getState());
        }
        if (withImage) {
            rideView.getImageOwner().setVisibility(View.VISIBLE);
            // The image is loaded only for a non-empty URL; otherwise the now visible view keeps
            // whatever it already shows.
            if (ride.getOwner().getImageUrl() != null && !ride.getOwner().getImageUrl().isEmpty()) {
                rideView.setImageOwner(ride.getOwner().getImageUrl());
            }
        } else {
            rideView.getImageOwner().setVisibility(View.GONE);
        }
        rideView.setSeats(vacantSeats, totalSeats);
    }

    /**
     * Only the ride is replaced. Price, time text and seat counts set at construction stay, while
     * route, via, quick booking and owner image come from the new ride on the next bind.
     */
    public void setRide(Ride currentRide) {
        this.ride = currentRide;
    }
}
