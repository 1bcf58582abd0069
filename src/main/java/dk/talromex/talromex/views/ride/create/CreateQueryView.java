/*
 * The route-query step: a drag-sortable list of waypoints, a proceed button, and a map for markers
 * and routes. Adapter entries are Pairs of a Waypoint and its row background. Methods assume a
 * fixed order: index 0 is the start, the destination sits at index 1 when two rows exist or
 * second-last otherwise, and a third row, when present, is a trailing blank slot. Placeholder
 * names mark an unset end. The map and MapRouter are created only in setupMapView; until then
 * clear, setSingleMarker and drawRoute skip the map.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.directions.route.DrawableRoute;
import com.google.android.gms.maps.GoogleMap;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.CustomSortAdapter;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.MapRouter;
import dk.talromex.talromex.views.generic.AttributeMapView;
import dk.talromex.talromex.views.ride.items.WaypointRowView.WaypointBackground;
import dk.talromex.talromex.views.ride.items.WaypointRowView_;
import dk.talromex.talromex.widgets.dragsortlistview.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class CreateQueryView extends LinearLayout {

    @InjectView(R.id.list_waypoints)
    DragSortListView listWaypoints;

    @InjectView(R.id.button_proceed)
    View buttonProceed;

    @InjectView(R.id.mapView)
    AttributeMapView viewMap;

    private CustomSortAdapter adapter;
    private OnClickWaypointListener onClickWaypointListener;
    /**
     * Null until setupMapView; the methods that use the map check it before touching map or
     * mapRouter.
     */
    private GoogleMap map;
    private MapRouter mapRouter;

    public CreateQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_ride_create_query, this);
        ButterKnife.inject(this);

        adapter = new CustomSortAdapter(getContext());

        listWaypoints.setAdapter(adapter);

        listWaypoints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click with no listener registered is ignored; otherwise the row position and
                // its view are passed on.
                if (onClickWaypointListener != null) {
                    onClickWaypointListener.onClickWaypoint(position, view);
                }
            }
        });

        // The from and to placeholder names double as "unset" markers for checkProceedEnable, and
        // the unnamed third row is the slot for adding a stop.
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_from)), WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_to)), WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(""), WaypointBackground.NONE), WaypointRowView_.class);

    }

    public void clear() {
        adapter.clear();
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_from)), WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_to)), WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(""), WaypointBackground.NONE), WaypointRowView_.class);
        adapter.notifyDataSetChanged();

        //Let's clear the Map!
        if(map != null)
            map.clear();
    }

    public boolean checkProceedEnable(){
        // Proceed stays disabled while either end still carries its placeholder name. A place
        // whose name matches the placeholder text would also count as unset.
        if(((Waypoint) ((Pair) adapter.getItem(0)).first).getName().equals(getContext().getString(R.string.ride_create_search_from))
                || ((Waypoint) ((Pair) adapter.getItem(getAdapterIndex())).first).getName().equals(getContext().getString(R.string.ride_create_search_to))){
            buttonProceed.setEnabled(false);
            return false;
        } else {
            buttonProceed.setEnabled(true);
            return true;
        }
    }

    public void setProceedEnabled(boolean enabled){
        buttonProceed.setEnabled(enabled);
    }

    public List<Waypoint> getWaypoints() {
        List<Waypoint> result = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Waypoint waypoint = (Waypoint) ((Pair) adapter.getItem(i)).first;
            result.add((Waypoint) ((Pair) adapter.getItem(i)).first);
        }
        return result;
    }

    public void setOnDataChangedListener(CustomSortAdapter.OnDataChangedListener listener) {
        adapter.setOnDataChangedListener(listener);
    }

    private int getAdapterIndex() {
        // Finds the destination row. With two rows it is index 1; with [from, X, to, blank] it is
        // 4 - 2 = 2, skipping the trailing blank slot.
        return adapter.getCount() == 2 ? 1 : adapter.getCount() - 2;
    }

    public void updateWaypoint(int index, String locationName) {
        // Indexes up to the destination rename an existing row. Any higher index, such as the
        // blank slot, adds a MIDDLE row at the destination's index: updateWaypoint(2, "X") on
        // [from, to, blank] gives [from, X, to, blank].
        if(getAdapterIndex() >= index)
            ((Waypoint) ((Pair) adapter.getItem(index)).first).setName(locationName);
        else
            adapter.add(getAdapterIndex(), new Pair<>(new Waypoint(locationName), WaypointBackground.MIDDLE), WaypointRowView_.class);
        adapter.notifyDataSetChanged();

    }

    public void refreshBackgrounds() {
        // Each entry is rebuilt as a new Waypoint from its name alone. Index 0 gets TOP, the
        // second-last row gets BOTTOM, rows between get MIDDLE, and the last row is left as it is.
        for(int i = 0; i<adapter.getItems().size(); i++) {
            Pair<Waypoint, WaypointBackground> item = (Pair) adapter.getItem(i);
            if(i == 0) {
                adapter.remove(i, false);
                adapter.add(i, new Pair<>(new Waypoint(item.first.getName()), WaypointBackground.TOP), WaypointRowView_.class);
            } else if(i == adapter.getItems().size() - 2) { //Last view
                adapter.remove(i, false);
                adapter.add(i, new Pair<>(new Waypoint(item.first.getName()), WaypointBackground.BOTTOM), WaypointRowView_.class);
            } else if(i < adapter.getItems().size() - 2) {
                adapter.remove(i, false);
                adapter.add(i, new Pair<>(new Waypoint(item.first.getName()), WaypointBackground.MIDDLE), WaypointRowView_.class);
            }
        }


        adapter.notifyDataSetChanged();
    }

    public void setOnClickProceedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    public void setOnClickWaypointListener(OnClickWaypointListener listener) {
        onClickWaypointListener = listener;
    }

    public void hideProceed() {
        buttonProceed.setVisibility(View.GONE);
    }

    public void setSingleMarker(Waypoint waypoint, boolean first) {
        if (map != null) {
            mapRouter.setSingleMarker(waypoint, first);
        }
    }

    public void drawRoute(DrawableRoute drawableRoute, List<Waypoint> waypoints, boolean moveCamera) {
        if (map != null) {
            mapRouter.route(drawableRoute, waypoints, moveCamera);
        }
    }

    /**
     * Only the first call builds the map and router; later calls, even for another country, change
     * nothing.
     */
    public void setupMapView(Country country) {
        if (map == null) {
            map = viewMap.getMap();
            mapRouter = new MapRouter(getContext(), map);
            try {
                mapRouter.setCenter(country);
            } catch (Exception e) {
                // leave the map uncentered if this fails
            }
        }
    }

    public AttributeMapView getMapView() {
        return viewMap;
    }

    public interface OnClickWaypointListener {
        void onClickWaypoint(int index, View view);
    }

    /**
     * Leaves only the two end rows with no blank slot, so getAdapterIndex falls into its two-row
     * case and points at index 1.
     */
    public void setNoWaypoints() {
        adapter.clear();
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_from)), WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_to)), WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores the same three rows as clear does, but leaves the map untouched.
     */
    public void setWaypoints(){
        adapter.clear();
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_from)), WaypointBackground.TOP), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(getContext().getString(R.string.ride_create_search_to)), WaypointBackground.BOTTOM), WaypointRowView_.class);
        adapter.add(new Pair<>(new Waypoint(""), WaypointBackground.NONE), WaypointRowView_.class);
        adapter.notifyDataSetChanged();
    }


}
