/*
 * A user rating as mapped from JSON by Jackson, also passed between Android components through
 * Parceler. Parceler reads and writes its package-private fields via Rating$$PackageHelper.
 */
package dk.talromex.talromex.entities.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Calendar;

import org.parceler.Parcel;

@Parcel @JsonIgnoreProperties(ignoreUnknown = true) public class Rating implements Comparable<Rating> {

    @JsonProperty("stars") int stars;
    /**
     * createTime is written out with CustomCalendarSerializer. Any JSON keys not listed on these
     * fields are ignored when reading.
     */
    @JsonProperty("created_date_time") @JsonSerialize(using = CustomCalendarSerializer.class) Calendar createTime;
    @JsonProperty("message") String message;
    @JsonProperty("rater_id") long raterId;
    @JsonProperty("rater") User rater;
    @JsonProperty("type") Type type;
    @JsonProperty("ratee_id") long rateeId;

    public String getMessage() {
        return message;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public int getStars() {
        return stars;
    }

    public long getRateeId() {
        return rateeId;
    }

    public long getRaterId() {
        return raterId;
    }

    public User getRater() {
        return rater;
    }

    public Type getType() {
        return type;
    }

    // Newest ratings first
    @Override public int compareTo(Rating another) {
        // Throws NullPointerException if either createTime is null. Example: comparing a 10:00
        // rating with an 11:00 one returns a positive number, so the 11:00 rating sorts ahead.
        return another.getCreateTime().compareTo(getCreateTime());
    }

    public enum Type {

        booking("booking"),
        rental("rental");

        private final String text;

        Type(String text) {
            this.text = text;
        }

        /**
         * Returns the lowercase text given to the constant, which equals the constant's name for
         * both booking and rental.
         */
        @Override public String toString() {
            return text;
        }
    }
}
