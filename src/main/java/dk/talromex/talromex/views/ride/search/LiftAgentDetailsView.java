/*
 * Read-only display of a lift agent: the route, dates, time, seats, seek radius and notes are
 * shown as text, and the route can be drawn on an embedded map. setupMapView creates the map and
 * the router that draws on it, and drawRoute does nothing until that has happened. Text setters
 * only pass values through to the bound child views.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.directions.route.DrawableRoute;
import com.google.android.gms.maps.GoogleMap;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.generic.KeyValueView;

import java.util.List;

public class LiftAgentDetailsView extends LinearLayout {

	@InjectView(R.id.mapView)
	AttributeMapView viewMap;

	@InjectView(R.id.text_route)
	TextView textRoute;

	@InjectView(R.id.text_date)
	TextView textDate;

	@InjectView(R.id.view_time_of_day)
	KeyValueView viewTimeOfDay;

	@InjectView(R.id.text_seats)
	KeyValueView viewSeats;

	@InjectView(R.id.view_seek_radius)
	KeyValueView viewSeekRadius;

	@InjectView(R.id.text_comment)
	TextView textComment;

	@InjectView(R.id.view_notes)
	View viewNotes;

	/**
	 * map and mapRouter are both set on the first setupMapView call and stay null before it.
	 */
	private GoogleMap map;
	private MapRouter mapRouter;

	public LiftAgentDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.fragment_lift_agent_details, this);
		ButterKnife.inject(this);
	}

	/**
	 * Before setupMapView this returns without drawing. After it, the route and waypoints are
	 * handed to MapRouter, and moveCamera is passed through unchanged.
	 */
	public void drawRoute(DrawableRoute route, List<Waypoint> waypoints, boolean moveCamera) {
		if (map != null) {
			mapRouter.route(route, waypoints, moveCamera);
		}
	}

	/**
	 * Only the first call fetches the map and builds the router; later calls keep the existing
	 * pair.
	 */
	public void setupMapView() {
		if (map == null) {
			map = viewMap.getMap();
			mapRouter = new MapRouter(getContext(), map);
		}
	}

	public AttributeMapView getMapView() {
		return viewMap;
	}

	public void setRoute(String route) {
		textRoute.setText(route);
	}

	public void setDates(String dates) {
		textDate.setText(dates);
	}

	public void setTime(String time) {
		viewTimeOfDay.setValue(time);
	}

	public void setSeats(String seats) {
		viewSeats.setValue(seats);
	}

	public void setSeekRadius(String seekRadius) {
		viewSeekRadius.setValue(seekRadius);
	}


	/**
	 * A null or empty value hides the whole notes row with GONE, which removes it from layout
	 * rather than showing an empty comment.
	 */
	public void setComment(String notes) {
		if (notes == null || notes.isEmpty()) {
			viewNotes.setVisibility(GONE);
		} else {
			textComment.setText(notes);
		}
	}
}
