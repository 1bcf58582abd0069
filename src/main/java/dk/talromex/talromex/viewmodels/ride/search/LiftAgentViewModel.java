/*
 * Drives the screen where a lift agent's ordered waypoints are picked, listed and routed on a map.
 * bind wires the view once: it sets up the map from the user's country, adds the proceed and
 * location-picker listeners when editing is allowed, shows the agent's existing waypoints, and
 * adds a sort listener that copies the view's reordered list back into the agent. updatedWaypoint
 * is called with each picked location and edits the agent's list, then recalculates the route once
 * the list holds two or more entries. calculateRoute requests a driving route by waypoint names
 * and, when the route arrives, replaces the agent's waypoints with the route's own.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.view.View;

import com.directions.route.DrawableRoute;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.ride.create.CreateQueryView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.List;

public class LiftAgentViewModel extends ViewModel<CreateQueryView>
{
	CreateQueryView createQueryView;
	private QueryListener queryListener;
	boolean canProceed;
	boolean canEdit;
	boolean withWaypoints;
	private RideAgent rideAgent;
	private User user;
	/**
	 * Set when index 1 was appended to a list of zero or one waypoints; the next in-range update
	 * then inserts at its index instead of replacing, and clears the flag.
	 */
	private boolean onlySecond = false;

	/**
	 * canEdit decides whether bind adds the proceed and waypoint click listeners, canProceed
	 * whether proceed is checked or hidden, and withWaypoints false makes bind call
	 * setNoWaypoints.
	 */
	public LiftAgentViewModel(RideAgent rideAgent, User user, boolean canProceed, boolean canEdit, boolean withWaypoints, QueryListener queryListener)
	{
		this.queryListener = queryListener;
		this.canProceed = canProceed;
		this.canEdit = canEdit;
		this.withWaypoints = withWaypoints;
		this.user = user;
		this.rideAgent = rideAgent;
	}

	@Override
	public void bind(final CreateQueryView createQueryView)
	{
		this.createQueryView = createQueryView;

		if (!withWaypoints)
		{
			createQueryView.setNoWaypoints();
		}

		if (user != null && user.getCountry() != null)
		{
			createQueryView.setupMapView(user.getCountry());
		}
		else
		{
			createQueryView.setupMapView(null);
		}

		if (canEdit)
		{
			createQueryView.setOnClickProceedListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					queryListener.onProceed(rideAgent);
				}
			});

			createQueryView.setOnClickWaypointListener(new CreateQueryView.OnClickWaypointListener()
			{
				@Override
				public void onClickWaypoint(int waypointIndex, View v)
				{
					queryListener.onStartLocationPicker(waypointIndex, v);
				}
			});
		}

		if (canProceed)
		{
			createQueryView.checkProceedEnable();
		}
		else
		{
			createQueryView.hideProceed();
		}

		if (rideAgent != null)
		{
			for (int i = 0; i < rideAgent.getWaypoints().size(); i++)
			{
				createQueryView.updateWaypoint(i, rideAgent.getWaypoints().get(i).getName());
			}

			// The return value of checkProceedEnable decides whether the initial route is
			// requested; otherwise only the names are shown.
			if (createQueryView.checkProceedEnable())
			{
				calculateRoute(rideAgent.getWaypoints());
			}
		}

		// After a drag reorder, the view's list becomes the agent's list before the route is
		// recomputed, so the route follows the new order.
		createQueryView.setOnDataChangedListener(new CustomSortAdapter.OnDataChangedListener()
		{
			@Override
			public void onDataChanged()
			{
				rideAgent.setWaypoints(createQueryView.getWaypoints());
				createQueryView.refreshBackgrounds();
				calculateRoute(rideAgent.getWaypoints());
			}
		});
	}

	/**
	 * Example: with an empty list, index 1 is picked first, so it is appended at position 0 and
	 * onlySecond is set. Then index 0 is picked: the in-range branch inserts at 0, which pushes
	 * the first pick to position 1, and it clears the flag.
	 */
	public void updatedWaypoint(Waypoint waypoint, int waypointIndex)
	{
		if (rideAgent.getWaypoints().size()-1 >= waypointIndex)
		{
			if (!onlySecond)
			{
				rideAgent.getWaypoints().set(waypointIndex, waypoint);
				createQueryView.updateWaypoint(waypointIndex, waypoint.getName());
			}
			else
			{
				rideAgent.getWaypoints().add(waypointIndex, waypoint);
				createQueryView.updateWaypoint(waypointIndex, waypoint.getName());
				onlySecond = false;
			}
		}
		else
		{
			if (waypointIndex < 1)
			{
				rideAgent.getWaypoints().add(waypointIndex, waypoint);
			}
			else if (waypointIndex == 1)
			{
				if (rideAgent.getWaypoints().size() > 1)
				{
					rideAgent.getWaypoints().add(waypointIndex, waypoint);
				}
				else
				{
					rideAgent.getWaypoints().add(waypoint);
					onlySecond = true;
				}
			}
			else
			{
				// Past the end, index 2 or more goes one slot earlier: with two waypoints and
				// index 2, the entry lands at position 1, between the first and the last.
				rideAgent.getWaypoints().add(waypointIndex-1, waypoint);
			}

			createQueryView.updateWaypoint(waypointIndex, waypoint.getName());
		}

		if (rideAgent.getWaypoints().size() >= 2)
		{
			calculateRoute(rideAgent.getWaypoints());
			createQueryView.setProceedEnabled(true);
		}
	}

	private void calculateRoute(List<Waypoint> waypoints)
	{
		Routing routing = new Routing(createQueryView.getContext(), Routing.TravelMode.DRIVING);
		routing.registerListener(new RoutingListener()
		{
			@Override
			public void onRoutingFailure()
			{

			}

			@Override
			public void onRoutingStart()
			{

			}

			@Override
			public void onRoutingSuccess(DrawableRoute route)
			{
				// Route waypoints replace the agent's list, but an old waypoint at the same index
				// with hasSetRealLocation keeps its own coordinates.
				List<Waypoint> newWaypoints = Waypoint.convertToWaypoints(route.getWaypoints());

				for (int i = 0; i < newWaypoints.size(); i++)
				{
					if (rideAgent.getWaypoints().size() > i)
					{
						Waypoint oldWaypoint = rideAgent.getWaypoints().get(i);
						if (oldWaypoint.hasSetRealLocation)
						{
							newWaypoints.get(i).setLatLng(oldWaypoint.getLatLng());
						}
					}
				}

				rideAgent.setWaypoints(newWaypoints);

				if (route.hasRoute())
				{
					createQueryView.drawRoute(route, rideAgent.getWaypoints(), true);
				}
				else
				{
					// With no route, only the first waypoint gets a marker; the flag is passed
					// negated.
					createQueryView.setSingleMarker(newWaypoints.get(0), onlySecond ? false : true);
				}

			}
		});

		String[] locationNames = new String[waypoints.size()];
		for (int i = 0; i < waypoints.size(); i++)
		{
			locationNames[i] = waypoints.get(i).getName();
		}

		routing.execute(locationNames);
	}

	public interface QueryListener
	{
		public void onProceed(RideAgent rideAgent);
		public void onStartLocationPicker(int waypointIndex, View view);
	}
}
