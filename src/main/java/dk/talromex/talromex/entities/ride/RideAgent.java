/*
 * Describes a ride agent request: seats, search range, flexibility, time of day, dates, waypoints
 * and notes, mapped to and from snake_case JSON and made parcelable through Parceler. The
 * constructor supplies defaults of one seat, range 10 and empty lists. The nested SeekRange enum
 * lists the allowed range values and converts between them, ints and display text. Flexibility is
 * stored in minutes but set and read in whole hours.
 */
package dk.talromex.talromex.entities.ride;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Parcel
public class RideAgent {
    //GENERIC
    @JsonProperty("flexibility_minutes")
    int flexibilityMinutes;
    @JsonProperty("id")
    long id;
    @JsonProperty("time_of_day")
    String timeOfDay;
    @JsonProperty("waypoints")
    List<Waypoint> waypoints = new ArrayList<>();
    /**
     * Dates are written to JSON with CustomCalendarSerializer instead of Jackson's default
     * Calendar handling.
     */
    @JsonProperty("dates")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    List<Calendar> dates = new ArrayList<>();
    @JsonProperty("notes")
    String notes;

    //RIDE AGENT
    @JsonProperty("seats_count")
    int seatCount;
    @JsonProperty("range")
    int range;

    /**
     * Defaults used when Jackson or the parcel wrapper create an instance: one seat, range 10,
     * empty notes and empty lists.
     */
    public RideAgent(){
        this.dates = new ArrayList<Calendar>();
        this.waypoints = new ArrayList<Waypoint>();
        this.notes = "";

        this.seatCount = 1;
        this.range = 10;
    }

    /**
     * Allowed range choices; each constant's text is the number shown to the user, and toString
     * returns it.
     */
    public enum SeekRange {
        one("1"),
        five("5"),
        ten("10"),
        twentyfive("25"),
        fifty("50");

        private final String text;

        SeekRange(String text) { this.text = text.toLowerCase(); }

        /**
         * Parses the constant's text, e.g. twentyfive has text "25" and gives 25.
         */
        public int toInt(){
            return Integer.parseInt(this.toString());
        }

        /**
         * Returns null for any value not in the list, e.g. fromInt(7) gives null, so callers must
         * handle that.
         */
        public static RideAgent.SeekRange fromInt(int num){
            RideAgent.SeekRange seekRange = null;

            switch(num){
                case 1:
                    seekRange = one;
                    break;
                case 5:
                    seekRange = five;
                    break;
                case 10:
                    seekRange = ten;
                    break;
                case 25:
                    seekRange = twentyfive;
                    break;
                case 50:
                    seekRange = fifty;
                    break;
            }

            return seekRange;
        }

        @Override
        public String toString() { return text; }

        public String getDisplayName(Context context)
        {
            // Appends " km" to the number, e.g. ten gives "10 km".
            String value = this.toString()+" km";
            return value;
        }
    }

    public long getId(){return id;}

    public void setId(long id) {this.id = id;}

    public List<Waypoint> getWaypoints() {return waypoints;}

    public void setWaypoints(List<Waypoint> waypoints) {this.waypoints = waypoints;}

    public String getNotes() {return notes;}

    public void setNotes(String notes) {this.notes = notes;}

    public List<Calendar> getDates() {return dates;}

    public void setDates(List<Calendar> dates) {this.dates = dates;}

    public int getSeatCount() {return seatCount;}

    /**
     * Writes the seatCount field, which JSON maps as "seats_count".
     */
    public void setSeatsCount(int seatCount) {this.seatCount = seatCount;}

    public int getRange() {return range;}

    public void setRange(int range) {this.range = range;}

    public int getFlexibilityMinutes() {return flexibilityMinutes;}

    /**
     * Converts hours to stored minutes, e.g. 2 hours gives 120.
     */
    public void setFlexibilityMinutesFromHours(int hours) {this.flexibilityMinutes = hours * 60;}

    public String getTimeOfDay() {return timeOfDay;}

    public void setTimeOfDay(String timeOfDay) {this.timeOfDay = timeOfDay;}

    /**
     * Integer division drops leftover minutes, e.g. 90 stored minutes gives 1 hour.
     */
    public int getFlexibilityHours() {return (getFlexibilityMinutes() / 60); }
}
