/*
 * Holds one user account's profile, contact details, notification settings, driver statistics and
 * related cars, ratings and rides. Jackson maps it to and from JSON using the snake_case keys in
 * the annotations, skips unknown keys when reading and leaves null fields out when writing. The
 * @Parcel annotation lets User$$Parcelable pack it into Android Parcels by reading its
 * package-private fields directly. Most methods return a stored field unchanged; getRatings
 * returns a sorted copy, getCarsLength and hasEmailRouteMatchFeature treat null as empty, and
 * compareTo orders users by id.
 */
package dk.talromex.talromex.entities.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.serialization.CustomCalendarSerializer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Comparable<User> {

    @JsonProperty("about")
    String about;

    /**
     * The JSON key is driver_payment_options, which differs from the field name; renaming the key
     * breaks reading server data.
     */
    @JsonProperty("driver_payment_options")
    List<Ride.PaymentOption> availablePaymentOptions;

    @JsonProperty("bank_account_no")
    String bankAccountNumber;

    @JsonProperty("bank_reg_no")
    String bankRegNumber;

    /**
     * The custom serializer applies only when Jackson writes JSON; reading birth_date uses
     * Jackson's default Calendar handling.
     */
    @JsonProperty("birth_date")
    @JsonSerialize(using = CustomCalendarSerializer.class)
    Calendar birthDate;

    @JsonProperty("booking_email")
    boolean bookingEmail;

    @JsonProperty("driver_cash_only_payments")
    boolean cashOnlyPayments;

    @JsonProperty("co2_savings")
    int co2Savings;

    @JsonProperty("country")
    Country country;

    @JsonProperty("creation_date_time")
    Calendar creationDateTime;

    @JsonProperty("currency")
    String currency;

    @JsonProperty("driver_distance")
    int driverDistance;

    @JsonProperty("driver_seats_count")
    int driverSeats;

    @JsonProperty("drivers_license")
    String driversLicense;

    @JsonProperty("education")
    String education;

    @JsonProperty("features")
    List<String> features;

    @JsonProperty("gender")
    String gender;

    @JsonProperty("handle_fee_rate")
    double handleFeeRate;

    /**
     * Boxed so that a user with no id can exist, for example one built with the three-argument
     * constructor; compareTo and the parcel code both handle null here.
     */
    @JsonProperty("id")
    Long id;

    @JsonProperty("locality")
    String locality;

    /**
     * Exposed as getImageUrl; the JSON key names a 160x160 photo.
     */
    @JsonProperty("photo_160x160_url")
    String mUrlPhoto;

    @JsonProperty("message_email")
    boolean messageEmail;

    @JsonProperty("mobile")
    String mobile;

    @JsonProperty("mobile_calling_code")
    String mobileCallingCode;

    @JsonProperty("occupation")
    String occupation;

    @JsonProperty("passenger_distance")
    int passengerDistance;

    @JsonProperty("passenger_seats_count")
    int passengerSeats;

    @JsonProperty("postal_code")
    String postalCode;

    /**
     * Returned by getRatingAverage; nothing in this class computes it from the ratings array.
     */
    @JsonProperty("rating")
    float rating;

    @JsonProperty("ride_agent_match_email")
    boolean rideAgentMatchEmail;

    /**
     * Filled from driver_rides_count, so it counts rides as driver, not all rides.
     */
    @JsonProperty("driver_rides_count")
    int ridesCount;

    @JsonProperty("route_match_email")
    boolean routeMatchEmail;

    @JsonProperty("search_based_route_match_email")
    boolean searchBasedRouteMatchEmail;

    @JsonProperty("sms_notifications")
    boolean smsNotification;

    @JsonProperty("street")
    String street;

    @JsonProperty("upcoming_driver_rides_count")
    int upcomingRidesCount;

    /**
     * Starts as an empty array, so a JSON payload with no cars key leaves it empty, not null; a
     * setter or a parcel -1 count can still make it null.
     */
    @JsonProperty("cars")
    Car[] cars = new Car[0];

    @JsonProperty("received_ratings")
    Rating[] ratings = new Rating[0];

    @JsonProperty("rides")
    Ride[] rides = new Ride[0];

    @JsonProperty("email")
    String email;

    @JsonProperty("first_name")
    String firstName;

    @JsonProperty("last_name")
    String lastName;

    /**
     * toString yields the lowercase text, which here equals the constant name; the gender field
     * itself is a plain String.
     */
    public enum Gender {
        male("male"), female("female");

        private final String text;

        Gender(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public User() {
    }

    /**
     * Leaves id null and the three array fields as empty arrays; the other fields keep Java
     * defaults of null, false or 0.
     */
    public User(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankRegNumber() {
        return bankRegNumber;
    }

    public double getHandleFeeRate() {
        return handleFeeRate;
    }

    public List<Ride.PaymentOption> getAvailablePaymentOptions() {
        return availablePaymentOptions;
    }

    public boolean hasCashOnlyPayments() {
        return cashOnlyPayments;
    }

    public String getAbout() {
        return about;
    }

    public String getLocality() {
        return locality;
    }

    /**
     * Joins the two names with one space; a null part appears as the text null, so a first name of
     * Ann with no last name gives "Ann null".
     */
    public String getName() {
        return firstName + " " + lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return mUrlPhoto;
    }

    public Calendar getCreationDateTime() {
        return creationDateTime;
    }

    public String getEducation() {
        return education;
    }

    public String getOccupation() {
        return occupation;
    }

    /**
     * Never returns null: a null field gives a new empty array. Otherwise it clones the array,
     * sorts the clone with Rating's natural ordering and returns a new array, leaving the stored
     * order unchanged; Rating must implement Comparable for the sort to succeed.
     */
    public Rating[] getRatings() {
        if (ratings == null) {
            return new Rating[0];
        }
        final List<Rating> returnRatings = Arrays.asList(ratings.clone());
        Collections.sort(returnRatings);
        return returnRatings.toArray(new Rating[returnRatings.size()]);
    }

    public float getRatingAverage() {
        return rating;
    }

    public int getRidesCount() {
        return ridesCount;
    }

    public int getCo2Savings() {
        return co2Savings;
    }

    public Long getId() {
        return id;
    }

    public int getPassengerDistance() {
        return passengerDistance;
    }

    public int getDriverDistance() {
        return driverDistance;
    }

    public int getDriverSeats() {
        return driverSeats;
    }

    public int getPassengerSeats() {
        return passengerSeats;
    }

    public int getUpcomingRidesCount() {
        return upcomingRidesCount;
    }

    /**
     * Returns the stored array itself, which can be null, unlike getRatings.
     */
    public Ride[] getRides() {
        return rides;
    }

    public Car[] getCars() {
        return cars;
    }

    /**
     * Treats a null cars array as zero cars, so callers can size lists without a null check.
     */
    public int getCarsLength() {
        return cars == null ? 0 : cars.length;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStreet() {
        return street;
    }

    public boolean isSmsNotification() {
        return smsNotification;
    }

    public boolean isSearchBasedRouteMatchEmail() {
        return searchBasedRouteMatchEmail;
    }

    public boolean isRouteMatchEmail() {
        return routeMatchEmail;
    }

    public boolean isRideAgentMatchEmail() {
        return rideAgentMatchEmail;
    }

    public String getMobileCallingCode() {
        return mobileCallingCode;
    }

    public String getDriversLicense() {
        return driversLicense;
    }

    public boolean isMessageEmail() {
        return messageEmail;
    }

    public boolean isBookingEmail() {
        return bookingEmail;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Calendar getBirthDate() {
        return birthDate;
    }

    public Country getCountry() {
        return country;
    }

    /**
     * False when features is null, so users from payloads without a features key never report this
     * feature.
     */
    public boolean hasEmailRouteMatchFeature() {
        return features != null && features.contains("search_based_route_suggestions");
    }

    /**
     * Sorts by id with null ids first: both null gives 0, only this id null gives -1, only the
     * other null gives 1. For ids 5 and 9 the result is negative from Long.compareTo. The argument
     * itself must not be null, since its getId is called.
     */
    @Override
    public int compareTo(User another) {
        final Long ownId = getId();
        final Long otherId = another.getId();
        if (ownId == null || otherId == null) {
            return ownId == null ? (otherId == null ? 0 : -1) : 1;
        }
        return ownId.compareTo(otherId);
    }
}
