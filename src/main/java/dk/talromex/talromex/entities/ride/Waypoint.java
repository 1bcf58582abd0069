/*
 * Represents one point on a route: name, coordinates and a sort position, mapped to JSON and
 * carried across parcels. A cached Google Maps LatLng and a hasSetRealLocation flag are kept out
 * of both JSON and parcels. convertToWaypoints turns a directions-library route into Waypoints
 * numbered by list position.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.Transient;

@JsonIgnoreProperties (ignoreUnknown = true)
@Parcel
public class Waypoint
{
	@JsonProperty("name")
	String name;
	@JsonProperty("latitude")
	double latitude;
	@JsonProperty ("longitude")
	double longitude;
	@JsonProperty ("sort_index")
	int sortIndex;

	// Cache filled by getLatLng or setLatLng; it is not kept in step with later direct changes to
	// latitude or longitude.
	@JsonIgnore
	@Transient
	LatLng latLng;

	// True after the full constructor or setName, false after the name-only constructor and after
	// parcel or JSON loading.
	@JsonIgnore
	@Transient
	public boolean hasSetRealLocation;

	public Waypoint()
	{
	}

	public Waypoint(String name, double latitude, double longitude, int sortIndex)
	{
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.sortIndex = sortIndex;
		this.hasSetRealLocation = true;
	}

	public Waypoint(String name)
	{
		this.name = name;
		this.hasSetRealLocation = false;
	}

	public String getName()
	{
		return name;
	}

	// sortIndex comes from list position, e.g. the third direction waypoint gets index 2.
	public static List<Waypoint> convertToWaypoints (List<com.directions.route.Waypoint> directionWaypoints)
	{
		List<Waypoint> waypoints = new ArrayList<>();

		for (int i = 0; i < directionWaypoints.size(); i++)
		{
			com.directions.route.Waypoint dwp = directionWaypoints.get(i);
			Waypoint wp = new Waypoint(dwp.getName(), dwp.getLatitude(), dwp.getLongitude(), i);
			waypoints.add(wp);
		}

		return waypoints;
	}

	public void setName(String name){
		this.name = name;
		this.hasSetRealLocation = true;
	}

	// A null LatLng clears the cache but leaves latitude and longitude unchanged.
	public void setLatLng(LatLng latLng){
		this.latLng = latLng;
		if(latLng != null){
			this.latitude = latLng.latitude;
			this.longitude = latLng.longitude;
		}
	}

	// Built once from the current coordinates and then reused until setLatLng replaces it.
	public LatLng getLatLng(){
		if(latLng == null){
			this.latLng = new LatLng(latitude, longitude);
		}
		return this.latLng;
	}
}
