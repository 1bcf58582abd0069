/*
 * Turns one RideAgent into a list row. bind writes the formatted waypoint route, a seat phrase and
 * a date-count phrase into the view. It also sends row clicks to the listener with the agent and
 * the clicked view. getCategoryId groups the row by the agent's first date.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.content.Context;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.items.LiftAgentItemView;
import dk.brarono.library.collections.Categorizable;
import dk.brarono.library.viewmodel.ViewModel;

public class LiftAgentItemViewModel extends ViewModel<LiftAgentItemView> implements Categorizable {

    OnLiftAgentChosenListener onLiftAgentChosenListener;
    Context context;
    RideAgent liftAgent;

    public LiftAgentItemViewModel(Context context, RideAgent liftAgent, OnLiftAgentChosenListener onLiftAgentChosenListener) {
        this.context = context;
        this.liftAgent = liftAgent;
        this.onLiftAgentChosenListener = onLiftAgentChosenListener;
    }

    @Override
    public void bind(final LiftAgentItemView liftAgentItemView) {
        // With no listener the row gets no click handler at all.
        if (onLiftAgentChosenListener != null) {
            liftAgentItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLiftAgentChosenListener.onLiftAgentChosen(liftAgent, v);
                }
            });
        }
        liftAgentItemView.setRoute(WaypointUtils.formatName(liftAgent.getWaypoints()));
        String seatsString = "";
        // Exactly one seat picks the singular string; every other count, 0 included, goes through
        // the plural string with the count as format argument.
        seatsString += liftAgent.getSeatCount() == 1 ? liftAgentItemView.getResources().getString(R.string.event_booking_seat) : liftAgentItemView.getResources().getString(R.string.event_booking_plural_seat, liftAgent.getSeatCount());
        liftAgentItemView.setSeats(seatsString);
        // The ", " separator is put in front only when the seat text is non-empty.
        String datesString = seatsString.isEmpty() ? "" : ", ";
        // More than one date uses the plural string; one or zero dates use the singular string,
        // still passed the count.
        datesString += liftAgent.getDates().size() > 1 ? liftAgentItemView.getResources().getString(R.string.rideagent_list_plural_date_number, liftAgent.getDates().size()) : liftAgentItemView.getResources().getString(R.string.rideagent_list_date_number, liftAgent.getDates().size());
        liftAgentItemView.setDates(datesString);
    }

    @Override
    public long getCategoryId() {
        // Needs at least one date, since an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return CalendarUtils.getUniqueDayId(liftAgent.getDates().get(0));
    }

    public interface OnLiftAgentChosenListener {
        void onLiftAgentChosen(RideAgent liftAgent, View view);
    }
}
