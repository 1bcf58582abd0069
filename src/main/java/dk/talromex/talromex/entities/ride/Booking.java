/*
 * Models one booking of seats on a ride as Jackson reads and writes it from JSON. Each
 * package-private field is mapped to a snake_case key, unknown keys are skipped on input, and null
 * fields are left out on output. The org.parceler @Parcel annotation ties it to
 * Booking$$Parcelable, which reaches the fields through Booking$$PackageHelper.
 */
package dk.talromex.talromex.entities.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Booking implements Comparable<Booking>{

    /**
     * These are the states getState can return. Each constant's text equals its own name, so
     * toString and name() give the same string for all eight.
     */
    public static enum State{

        accepted("accepted"),
        requested("requested"),
        rejected("rejected"),
        cancelled("cancelled"),
        planned("planned"),
        expired("expired"),
        withdrawn("withdrawn"),
        overbooked("overbooked");

        private final String text;

        State(String text) {
            // The text is lowercased when the constant is built, so toString always returns
            // lowercase. valueOf in getState still matches on the exact constant name.
            this.text=text.toLowerCase();
        }

        @Override
        public String toString() {
            return text;
        }
    }
    @JsonProperty("handle_fee_rate")
    float handleFeeRate;

    /**
     * The JSON key requested_seats fills seats. The other fields map the same way, for example
     * price_amount to price and price_currency to currency.
     */
    @JsonProperty("requested_seats")
    int seats;

    @JsonProperty("ride")
    Ride ride;

    @JsonProperty("waypoints")
    List<Waypoint> waypoints;

    @JsonProperty("user_id")
    long userId;

    @JsonProperty("price_amount")
    float price;

    @JsonProperty(value = "flex")
    boolean flex;

    @JsonProperty(value = "ratings")
    Rating[] ratings;

    @JsonProperty("price_currency")
    String currency;

    @JsonProperty("id")
    int id;

    @JsonProperty("state")
    String state;

    @JsonProperty("cancelled_by_user")
    boolean cancelledByUser;

    @JsonProperty("user")
    User user;

    @JsonProperty("resolved")
    boolean resolved;

    @JsonProperty("order")
    Order order;

    public boolean isFlex() {
        return flex;
    }

    public boolean isCancelledByUser() {
        return cancelledByUser;
    }

    public Order getOrder() {
        return order;
    }

    public long getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public Rating[] getRatings() {
        return ratings;
    }

    @Override
    public int compareTo(Booking another) {
        // Orders bookings by the value each ride's getDate returns. A booking without a ride
        // throws NullPointerException, so sorting needs every booking to carry one.
        return getRide().getDate().compareTo(another.getRide().getDate());
    }

    public float getHandleFeeRate() {
        return handleFeeRate;
    }

    public int getPrice() {
        // Rounds the stored float half up to an int: 12.5f gives 13 and 12.49f gives 12.
        return Math.round(this.price);
    }

    public String getCurrency() {
        return currency;
    }

    public State getState() {
        // Parses the raw string by exact constant name: "accepted" gives State.accepted, but
        // "Accepted" throws IllegalArgumentException, and a null state throws
        // NullPointerException.
        return State.valueOf(state);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public int getSeats() {
        return seats;
    }

    public int getId() {
        return id;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    public Ride getRide() {
        return ride;
    }
}
