/*
 * Models a ride that is exchanged as JSON through Jackson annotations and passed around Android
 * through Parceler. The fields carry their JSON key names, and the nested enums turn stored values
 * into localized strings or string resource ids. The methods read and set fields and derive a few
 * values: free seats are seatCount minus the seats of accepted bookings, the price is rounded to
 * whole units, and the service fee and earnings are computed from the price and a percentage rate.
 * Rides sort by departure date. The fields are package-private, so Ride$$Parcelable, in the same
 * package, reads and writes them directly.
 */
package dk.talromex.talromex.entities.ride;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcel
public class Ride implements Comparable<Ride> {
    /**
     * Each constant stores its text lowercased once in the constructor, and toString returns that
     * text.
     */
    public enum PaymentOption {
        card("card"),
        cash("cash");

        private final String text;

        PaymentOption(String text) {
            this.text = text.toLowerCase();
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Maps card to the online payment string and cash to the cash string. The return after the
         * switch is reached by no current constant; it exists because a switch without a default
         * does not satisfy the compiler's need for a return.
         */
        public String getDisplayName(Context context) {
            switch (this) {
                case card: {
                    return context.getString(R.string.user_payment_online);
                }
                case cash: {
                    return context.getString(R.string.user_payment_cash);
                }
            }
            return context.getString(R.string.user_payment_online);
        }
    }

    /**
     * The constant names equal their stored strings, which getBaggageSize relies on when it calls
     * valueOf.
     */
    public enum BaggageSize {
        small("small"),
        medium("medium"),
        large("large");

        private final String text;

        BaggageSize(String text) {
            this.text = text.toLowerCase();
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Returns the localized label for the size. The fallback after the switch gives the small
         * label and is reached by no current constant.
         */
        public String getDisplayName(Context context) {
            switch (this) {
                case small: {
                    return context.getString(R.string.ride_luggage_small);
                }
                case medium: {
                    return context.getString(R.string.ride_luggage_medium);
                }
                case large: {
                    return context.getString(R.string.ride_luggage_large);
                }
            }
            return context.getString(R.string.ride_luggage_small);
        }

        /**
         * Works like getDisplayName, but returns the longer description strings.
         */
        public String getDescription(Context context) {
            switch (this) {
                case small: {
                    return context.getString(R.string.ride_luggage_small_description);
                }
                case medium: {
                    return context.getString(R.string.ride_luggage_medium_description);
                }
                case large: {
                    return context.getString(R.string.ride_luggage_large_description);
                }
            }
            return context.getString(R.string.ride_luggage_small_description);
        }
    }

    /**
     * Each constant maps to one boolean field through getPreference and setPreference, and to a
     * hint text through getHintResource.
     */
    public enum Preference {
        CONVERSATION,
        MUSIC,
        PETS,
        KIDS,
        SMOKING;

        /**
         * Returns a string resource id, not text; the caller resolves it with a Context. The
         * default branch is reached by no current constant.
         */
        public int getHintResource() {
            switch (this) {
                case CONVERSATION: {
                    return R.string.ride_create_options_info_talk_description;
                }
                case MUSIC: {
                    return R.string.ride_create_options_info_music_description;
                }
                case PETS: {
                    return R.string.ride_create_options_info_animals_description;
                }
                case KIDS: {
                    return R.string.ride_create_options_info_kids_description;
                }
                case SMOKING: {
                    return R.string.ride_create_options_info_smoking_description;
                }
                default: {
                    return R.string.ride_create_options_info_smoking_description;
                }
            }

        }
    }

    /**
     * Read from the JSON key user. The copy constructor does not copy this field.
     */
    @JsonProperty("user")
    User owner;

    /**
     * Bound to the JSON key flex_booking; hasPartRoutes and setPartRoutes read and write it.
     */
    @JsonProperty("flex_booking")
    boolean partRoutes;

    /**
     * Both lists start empty, so a new ride has non-null lists. A null from JSON, from a setter or
     * from a parcel can still replace them.
     */
    @JsonProperty("payment_options")
    List<PaymentOption> paymentOptions = new ArrayList<>();

    @JsonProperty("passenger_payment_options")
    List<PaymentOption> passengerPaymentOptions = new ArrayList<>();

    @JsonProperty("waypoints")
    List<Waypoint> waypoints = new ArrayList<>();
    /**
     * Never sent or read as JSON, but Ride$$Parcelable still writes and reads it, so it survives
     * parceling.
     */
    @JsonIgnore
    List<Waypoint> calculatedWaypoints = new ArrayList<>();

    public void setPaymentOptions(List<PaymentOption> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    /**
     * Null until set. getAcceptedBookingsCount and getVacantSeatCount both treat null as no
     * bookings.
     */
    @JsonProperty("accepted_bookings")
    Booking[] acceptedBookings;

    @JsonProperty("handle_fee_rate")
    double handleFeeRate;

    @JsonProperty("requested_bookings")
    Booking[] requestedBookings;

    @JsonProperty("active")
    boolean active;

    @JsonProperty("id")
    long id;

    @JsonProperty("quick_booking")
    boolean quickBooking;

    @JsonProperty("locked")
    boolean locked;

    /**
     * The price and its currency arrive as two separate keys, and nothing here checks that they
     * agree.
     */
    @JsonProperty("price_currency")
    String currency;

    @JsonProperty("price_amount")
    float price;

    @JsonProperty("car")
    Car car;

    /**
     * The custom serializer applies only when writing JSON; reading uses Jackson's own Calendar
     * handling.
     */
    @JsonProperty("departure_date_time")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar date;

    /**
     * Kept as a string; for getBaggageSize it must be null, empty or the exact name of a
     * BaggageSize constant.
     */
    @JsonProperty("baggage_allowance")
    String baggageSize;

    @JsonProperty("notes")
    String notes;

    @JsonProperty("seats_count")
    int seatCount;

    @JsonProperty("chat_preference")
    boolean chatPreference;

    @JsonProperty("music_preference")
    boolean musicPreference;

    @JsonProperty("animals_preference")
    boolean animalsPreference;

    @JsonProperty("kids_preference")
    boolean kidsPreference;

    @JsonProperty("smoking_preference")
    boolean smokingPreference;

    /**
     * The no-argument constructor is what Ride$$Parcelable calls before it fills the fields.
     */
    public Ride() {

    }

    /**
     * Makes a shallow copy. The lists, arrays, Calendar and Car are shared with the source, so
     * changing the contents of one changes both. owner, partRoutes, passengerPaymentOptions,
     * handleFeeRate, active and locked are not copied and keep their defaults: null, false, a new
     * empty list, 0, false and false.
     */
    public Ride(Ride ride) {
        this.id = ride.id;
        this.notes = ride.notes;
        this.seatCount = ride.seatCount;
        this.quickBooking = ride.quickBooking;
        this.chatPreference = ride.chatPreference;
        this.musicPreference = ride.musicPreference;
        this.animalsPreference = ride.animalsPreference;
        this.kidsPreference = ride.kidsPreference;
        this.smokingPreference = ride.smokingPreference;
        this.price = ride.price;
        this.currency = ride.currency;
        this.baggageSize = ride.baggageSize;
        this.date = ride.date;
        this.waypoints = ride.waypoints;
        this.calculatedWaypoints = ride.calculatedWaypoints;
        this.paymentOptions = ride.paymentOptions;
        this.acceptedBookings = ride.acceptedBookings;
        this.requestedBookings = ride.requestedBookings;
        this.car = ride.car;
    }

    /**
     * Replaces the list rather than emptying it, so anyone holding the old list, such as a caller
     * of getWaypoints or a copy made with the copy constructor, keeps the old entries.
     */
    public void clearWaypoints() {
        waypoints = new ArrayList<>();
    }

    public void setWaypoints(List<Waypoint> waypoints) {
        this.waypoints = waypoints;
    }

    public void setCalculatedWaypoints(List<Waypoint> calculatedWaypoints) {
        this.calculatedWaypoints = calculatedWaypoints;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setQuickBooking(boolean value) {
        quickBooking = value;
    }

    public void setPartRoutes(boolean partRoutes) {
        this.partRoutes = partRoutes;
    }

    public void setChatPreference(boolean value) {
        chatPreference = value;
    }

    public void setMusicPreference(boolean value) {
        musicPreference = value;
    }

    public void setAnimalsPreference(boolean value) {
        animalsPreference = value;
    }

    public void setKidsPreference(boolean value) {
        kidsPreference = value;
    }

    public void setSmokingPreference(boolean value) {
        smokingPreference = value;
    }

    public void setBaggageSize(String value) {
        baggageSize = value;
    }

    public void setSeatCount(int value) {
        seatCount = value;
    }

    /**
     * Subtracts the seats of accepted bookings only; requested bookings are not counted. For
     * example, 4 seats with accepted bookings of 1 and 2 gives 1, and a null array gives the full
     * seatCount.
     */
    public int getVacantSeatCount() {
        int bookedSeats = 0;
        if (acceptedBookings != null) {
            for (Booking booking : acceptedBookings) {
                bookedSeats += booking.getSeats();
            }
        }
        return seatCount - bookedSeats;
    }

    public Booking[] getAcceptedBookings() {
        return acceptedBookings;
    }

    /**
     * Treats a null array as zero bookings instead of throwing.
     */
    public int getAcceptedBookingsCount() {
        return acceptedBookings == null ? 0 : acceptedBookings.length;
    }
    public double getHandleFeeRate() {
        return handleFeeRate;
    }

    public Booking[] getRequestedBookings() {
        return requestedBookings;
    }

    public List<Waypoint> getWaypoints() {
        return waypoints;
    }

    public List<Waypoint> getCalculatedWaypoints() {
        return calculatedWaypoints;
    }

    public String getNotes() {
        return notes;
    }

    public boolean getChatPreference() {
        return chatPreference;
    }

    public boolean getMusicPreference() {
        return musicPreference;
    }

    public boolean getAnimalsPreference() {
        return animalsPreference;
    }

    public boolean getKidsPreference() {
        return kidsPreference;
    }

    public boolean getSmokingPreference() {
        return smokingPreference;
    }

    /**
     * valueOf matches a constant name exactly, including case, so medium works, while Medium
     * throws IllegalArgumentException. Null or empty falls back to small.
     */
    public BaggageSize getBaggageSize() {
        return (baggageSize == null || baggageSize.isEmpty()) ? BaggageSize.small : BaggageSize.valueOf(baggageSize);
    }

    public int getSeatCount() {
        return seatCount;
    }

    public boolean hasPartRoutes() {
        return partRoutes;
    }

    public boolean hasQuickBooking() {
        return quickBooking;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Rounds the float price to the nearest int, with halves going up: 149.5 gives 150 and 149.4
     * gives 149.
     */
    public int getPrice() {
        return Math.round(price);
    }

    public String getCurrency() {
        return currency;
    }

    public User getOwner() {
        return owner;
    }

    public Calendar getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public boolean getActive() {
        return active;
    }

    public List<PaymentOption> getPaymentOptions() {
        return paymentOptions;
    }

    public List<PaymentOption> getPassengerPaymentOptions() {
        return passengerPaymentOptions;
    }

    /**
     * A null preference throws a NullPointerException when the switch runs. The default branch is
     * reached by no current constant.
     */
    public boolean getPreference(Preference preference) {
        switch (preference) {
            case CONVERSATION: {
                return chatPreference;
            }
            case MUSIC: {
                return musicPreference;
            }
            case PETS: {
                return animalsPreference;
            }
            case KIDS: {
                return kidsPreference;
            }
            case SMOKING: {
                return smokingPreference;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Writes the boolean field that matches the preference, the same mapping getPreference reads.
     * Any other value changes nothing.
     */
    public void setPreference(Preference preference, boolean value) {
        switch (preference) {
            case CONVERSATION: {
                chatPreference = value;
                break;
            }
            case MUSIC: {
                musicPreference = value;
                break;
            }
            case PETS: {
                animalsPreference = value;
                break;
            }
            case KIDS: {
                kidsPreference = value;
                break;
            }
            case SMOKING: {
                smokingPreference = value;
                break;
            }
            default: {
                break;
            }
        }
    }

    // Orders rides by departure date; rides with equal dates compare as 0.
    @Override
    public int compareTo(Ride other) {
        // Both rides must have a date, or this throws a NullPointerException. Calendar.compareTo
        // compares instants in milliseconds, so time zone settings do not change the order.
        return getDate().compareTo(other.getDate());
    }

    public Car getCar() {
        return car;
    }

    /**
     * Uses the rate passed in, not the field, and treats it as a percentage rounded up to a whole
     * unit. For example, price 100 at rate 7.5 gives 7.5, which rounds up to 8; price 99.5 at rate
     * 10 gives 9.95, which rounds up to 10. The math is done in float.
     */
    @JsonIgnore
    public int getServiceFee(double handleFeeRate) {
        return (int) Math.ceil(price * ((float) handleFeeRate / 100));
    }

    /**
     * Price minus the rounded-up fee, rounded half up. For example, 100 at rate 7.5 gives 100 - 8
     * = 92, and 99.5 at rate 10 gives 89.5, which rounds to 90.
     */
    @JsonIgnore
    public int getEarnings(double handleFeeRate) {
        return Math.round(price - ((float) getServiceFee(handleFeeRate)));
    }
}
