/*
 * Carries the recent location strings that JSON maps from "recent_locations" and that the Parceler
 * wrapper carries across Android parcels.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Parcel
public class RecentLocations {

    @JsonProperty("recent_locations")
    public ArrayList<String> locationList;

}
