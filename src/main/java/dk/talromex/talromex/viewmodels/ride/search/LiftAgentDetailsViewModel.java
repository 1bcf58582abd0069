/*
 * Shows a read-only summary of a lift agent and can replace or add a waypoint and then recompute
 * the route. bind turns dates, time with flexibility, seats, radius and notes into display
 * strings. updatedWaypoint edits the waypoint list and calls calculateRoute. calculateRoute asks
 * the Routing library for a driving route by waypoint names; on success it stores the route's
 * waypoints in the agent and draws them. Both need bind to have run, since they use the stored
 * view.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import com.directions.route.DrawableRoute;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.ride.search.LiftAgentDetailsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.List;

public class LiftAgentDetailsViewModel extends ViewModel<LiftAgentDetailsView>
{

    LiftAgentDetailsView liftAgentDetailsView;
    RideAgent            rideAgent;

    public LiftAgentDetailsViewModel(RideAgent rideAgent)
    {
        this.rideAgent = rideAgent;
    }

    @Override
    public void bind(LiftAgentDetailsView liftAgentDetailsView)
    {
        this.liftAgentDetailsView = liftAgentDetailsView;

        //Route
        liftAgentDetailsView.setRoute(WaypointUtils.formatName(rideAgent.getWaypoints()));

        //Dates
        if (rideAgent.getDates() != null && !rideAgent.getDates().isEmpty())
        {
            String dates = CalendarUtils.getStringFromDates(rideAgent.getDates());
            liftAgentDetailsView.setDates(dates);
        }

        //Time
        if (rideAgent.getTimeOfDay() == null)
        {
            liftAgentDetailsView.setTime(liftAgentDetailsView.getContext().getString(R.string.rideagent_create_allday));
        } else
        {
            String timeSpecified = liftAgentDetailsView.getResources().getString(R.string.rideagent_detail_hour_and_minutes, CalendarUtils.getTimeOfDayStringFromDate(CalendarUtils.getDateFromString(rideAgent.getTimeOfDay())));
            // More than 60 minutes gives the plural hours text with whole hours, e.g. 150 minutes
            // shows 2; anything else, including exactly 60 or 0, gives the single-hour text.
            if (rideAgent.getFlexibilityMinutes() != 0 && rideAgent.getFlexibilityMinutes() > 60)
            {
                String flexTime = liftAgentDetailsView.getContext().getString(R.string.rideagent_create_select_flexibility_plural_hours_interval, (rideAgent.getFlexibilityMinutes() / 60));
                timeSpecified += " " + flexTime;
            } else
            {
                String flexTime = liftAgentDetailsView.getContext().getString(R.string.rideagent_create_select_flexibility_hour_interval);
                timeSpecified += " " + flexTime;
            }
            liftAgentDetailsView.setTime(timeSpecified);
        }
        //Seats
        String seatCount = "";
        // Exactly one seat uses the singular string; 0 or more than one use the plural.
        seatCount += rideAgent.getSeatCount() == 1 ? liftAgentDetailsView.getResources().getString(R.string.event_booking_seat, rideAgent.getSeatCount()) : liftAgentDetailsView.getResources().getString(R.string.event_booking_plural_seat, rideAgent.getSeatCount());
        liftAgentDetailsView.setSeats(seatCount);
        //Radius

        liftAgentDetailsView.setSeekRadius(rideAgent.getRange() + " km");

        //Comment

        liftAgentDetailsView.setComment(rideAgent.getNotes());
    }

    public void updatedWaypoint(Waypoint waypoint, int waypointIndex)
    {
        // An index inside the list replaces that waypoint; any larger index appends, e.g. with 2
        // waypoints, index 2 or 5 both add a third waypoint at the end.
        if (rideAgent.getWaypoints().size() - 1 >= waypointIndex)
        {
            rideAgent.getWaypoints().set(waypointIndex, waypoint);
        } else
        {
            rideAgent.getWaypoints().add(waypoint);
        }

        calculateRoute(rideAgent);
    }

    private void calculateRoute(final RideAgent rideAgent)
    {
        // The view's context is needed here, so this must run after bind.
        Routing routing = new Routing(this.liftAgentDetailsView.getContext(), Routing.TravelMode.DRIVING);

        routing.registerListener(new RoutingListener()
        {
            // Failure and start are ignored, so on failure the agent keeps the waypoints set by
            // updatedWaypoint and nothing is redrawn.
            @Override
            public void onRoutingFailure()
            {
            }

            @Override
            public void onRoutingStart()
            {
            }

            @Override
            public void onRoutingSuccess(DrawableRoute drawableRoute)
            {
                // The route's waypoints replace the agent's list, but where the old waypoint at
                // the same index has hasSetRealLocation, its exact coordinate overrides the routed
                // one.
                List<Waypoint> newWaypoints = Waypoint.convertToWaypoints(drawableRoute.getWaypoints());

                for (int i = 0; i < newWaypoints.size(); i++)
                {
                    if (rideAgent.getWaypoints().size() > i)
                    {
                        Waypoint oldWaypoint = rideAgent.getWaypoints().get(i);
                        //If there is a real WP, we need this coordinate
                        if (oldWaypoint.hasSetRealLocation)
                        {
                            newWaypoints.get(i).setLatLng(oldWaypoint.getLatLng());
                        }
                    }
                }
                //Set the new list of waypoints.
                rideAgent.setWaypoints(newWaypoints);

                LiftAgentDetailsViewModel.this.liftAgentDetailsView.drawRoute(drawableRoute, rideAgent.getWaypoints(), true);
            }
        });

        // The route is requested by waypoint name, so coordinates come from the result apart from
        // those restored above; the listener is registered before execute so it is in place for
        // the callbacks.
        String[] wpNames = new String[rideAgent.getWaypoints().size()];
        for (int i = 0; i < rideAgent.getWaypoints().size(); i++)
        {
            wpNames[i] = rideAgent.getWaypoints().get(i).getName();
        }

        routing.execute(wpNames);
    }

}
