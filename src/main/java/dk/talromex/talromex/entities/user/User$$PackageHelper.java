/*
 * Gives code outside the user package read and write access to each package-private field of User
 * through static methods that take the User instance explicitly. Each FG method returns the field
 * exactly as stored, and each FS method assigns the given value with no check, conversion or copy.
 * A null user therefore throws NullPointerException, and arrays, lists and Calendar objects are
 * shared by reference between caller and user. Getters and setters come in matching pairs per
 * field, so a get right after a set returns the same reference or primitive value.
 */
package dk.talromex.talromex.entities.user;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ride.Ride;

import java.util.Calendar;
import java.util.List;

/**
 * Holds no state of its own; every member is static and reads or writes only the User passed in,
 * with no synchronization, so concurrent writes to one user must be coordinated by the caller.
 */
public class User$$PackageHelper {
    public static String accessUser$FG$currency(User user) {
        return user.currency;
    }

    /**
     * Returns the live array, not a copy, so storing into an element changes the user's rides. The
     * field starts as an empty array in User but can be null after an FS call with null or after
     * unparceling a -1 count.
     */
    public static Ride[] accessUser$FG$rides(User user) {
        return user.rides;
    }

    public static boolean accessUser$FG$messageEmail(User user) {
        return user.messageEmail;
    }

    public static String accessUser$FG$bankAccountNumber(User user) {
        return user.bankAccountNumber;
    }

    public static String accessUser$FG$email(User user) {
        return user.email;
    }

    /**
     * The Calendar is mutable and shared, so calling set or add on the returned object changes the
     * user's birth date as well.
     */
    public static Calendar accessUser$FG$birthDate(User user) {
        return user.birthDate;
    }

    public static String accessUser$FG$education(User user) {
        return user.education;
    }

    public static int accessUser$FG$passengerSeats(User user) {
        return user.passengerSeats;
    }

    public static boolean accessUser$FG$searchBasedRouteMatchEmail(User user) {
        return user.searchBasedRouteMatchEmail;
    }

    public static int accessUser$FG$passengerDistance(User user) {
        return user.passengerDistance;
    }

    public static boolean accessUser$FG$routeMatchEmail(User user) {
        return user.routeMatchEmail;
    }

    /**
     * Stored as a double on User, while the fee rate on a Booking is read and written as a float
     * by User$$Parcelable, so values can lose precision when copied between the two.
     */
    public static double accessUser$FG$handleFeeRate(User user) {
        return user.handleFeeRate;
    }

    public static int accessUser$FG$upcomingRidesCount(User user) {
        return user.upcomingRidesCount;
    }

    public static int accessUser$FG$driverDistance(User user) {
        return user.driverDistance;
    }

    public static Country accessUser$FG$country(User user) {
        return user.country;
    }

    /**
     * This is the value User exposes as getRatingAverage; it is a stored number and is not
     * recomputed from the ratings array.
     */
    public static float accessUser$FG$rating(User user) {
        return user.rating;
    }

    public static boolean accessUser$FG$bookingEmail(User user) {
        return user.bookingEmail;
    }

    public static String accessUser$FG$about(User user) {
        return user.about;
    }

    public static String accessUser$FG$firstName(User user) {
        return user.firstName;
    }

    public static Calendar accessUser$FG$creationDateTime(User user) {
        return user.creationDateTime;
    }

    public static String accessUser$FG$lastName(User user) {
        return user.lastName;
    }

    public static String accessUser$FG$street(User user) {
        return user.street;
    }

    /**
     * Returns a raw List; User declares it as List<Ride.PaymentOption>, so callers cast the
     * elements to that type.
     */
    public static List accessUser$FG$availablePaymentOptions(User user) {
        return user.availablePaymentOptions;
    }

    public static String accessUser$FG$occupation(User user) {
        return user.occupation;
    }

    public static String accessUser$FG$mobileCallingCode(User user) {
        return user.mobileCallingCode;
    }

    public static int accessUser$FG$driverSeats(User user) {
        return user.driverSeats;
    }

    /**
     * Returns the array in stored order; User.getRatings sorts a clone instead, so the two can
     * list the same ratings in different orders.
     */
    public static Rating[] accessUser$FG$ratings(User user) {
        return user.ratings;
    }

    public static int accessUser$FG$ridesCount(User user) {
        return user.ridesCount;
    }

    /**
     * The same field User exposes publicly through getImageUrl.
     */
    public static String accessUser$FG$mUrlPhoto(User user) {
        return user.mUrlPhoto;
    }

    public static boolean accessUser$FG$rideAgentMatchEmail(User user) {
        return user.rideAgentMatchEmail;
    }

    public static boolean accessUser$FG$smsNotification(User user) {
        return user.smsNotification;
    }

    public static String accessUser$FG$postalCode(User user) {
        return user.postalCode;
    }

    /**
     * Raw list of feature strings; User.hasEmailRouteMatchFeature looks for one specific entry in
     * it and returns false when the list is null.
     */
    public static List accessUser$FG$features(User user) {
        return user.features;
    }

    public static String accessUser$FG$locality(User user) {
        return user.locality;
    }

    /**
     * Boxed Long, so null is a legal value meaning no id; User.compareTo orders users with a null
     * id before users that have one.
     */
    public static Long accessUser$FG$id(User user) {
        return user.id;
    }

    public static String accessUser$FG$bankRegNumber(User user) {
        return user.bankRegNumber;
    }

    public static boolean accessUser$FG$cashOnlyPayments(User user) {
        return user.cashOnlyPayments;
    }

    public static String accessUser$FG$driversLicense(User user) {
        return user.driversLicense;
    }

    public static String accessUser$FG$gender(User user) {
        return user.gender;
    }

    public static int accessUser$FG$co2Savings(User user) {
        return user.co2Savings;
    }

    public static String accessUser$FG$mobile(User user) {
        return user.mobile;
    }

    public static Car[] accessUser$FG$cars(User user) {
        return user.cars;
    }

    public static void accessUser$FS$currency(User user, String value) {
        user.currency = value;
    }

    /**
     * Accepts null; User.getRides then returns null, because only cars has a null-to-zero guard
     * (getCarsLength).
     */
    public static void accessUser$FS$rides(User user, Ride[] value) {
        user.rides = value;
    }

    public static void accessUser$FS$messageEmail(User user, boolean value) {
        user.messageEmail = value;
    }

    public static void accessUser$FS$bankAccountNumber(User user, String value) {
        user.bankAccountNumber = value;
    }

    public static void accessUser$FS$email(User user, String value) {
        user.email = value;
    }

    /**
     * Stores the caller's Calendar itself, so later changes the caller makes to that object show
     * up in the user.
     */
    public static void accessUser$FS$birthDate(User user, Calendar value) {
        user.birthDate = value;
    }

    public static void accessUser$FS$education(User user, String value) {
        user.education = value;
    }

    public static void accessUser$FS$passengerSeats(User user, int value) {
        user.passengerSeats = value;
    }

    public static void accessUser$FS$searchBasedRouteMatchEmail(User user, boolean value) {
        user.searchBasedRouteMatchEmail = value;
    }

    public static void accessUser$FS$passengerDistance(User user, int value) {
        user.passengerDistance = value;
    }

    public static void accessUser$FS$routeMatchEmail(User user, boolean value) {
        user.routeMatchEmail = value;
    }

    public static void accessUser$FS$handleFeeRate(User user, double value) {
        user.handleFeeRate = value;
    }

    public static void accessUser$FS$upcomingRidesCount(User user, int value) {
        user.upcomingRidesCount = value;
    }

    public static void accessUser$FS$driverDistance(User user, int value) {
        user.driverDistance = value;
    }

    public static void accessUser$FS$country(User user, Country value) {
        user.country = value;
    }

    public static void accessUser$FS$rating(User user, float value) {
        user.rating = value;
    }

    public static void accessUser$FS$bookingEmail(User user, boolean value) {
        user.bookingEmail = value;
    }

    public static void accessUser$FS$about(User user, String value) {
        user.about = value;
    }

    public static void accessUser$FS$firstName(User user, String value) {
        user.firstName = value;
    }

    public static void accessUser$FS$creationDateTime(User user, Calendar value) {
        user.creationDateTime = value;
    }

    public static void accessUser$FS$lastName(User user, String value) {
        user.lastName = value;
    }

    public static void accessUser$FS$street(User user, String value) {
        user.street = value;
    }

    /**
     * The raw parameter lets a list of any element type be stored with only an unchecked warning;
     * a non-PaymentOption element fails with ClassCastException only when code later reads it as
     * Ride.PaymentOption.
     */
    public static void accessUser$FS$availablePaymentOptions(User user, List value) {
        user.availablePaymentOptions = value;
    }

    public static void accessUser$FS$occupation(User user, String value) {
        user.occupation = value;
    }

    public static void accessUser$FS$mobileCallingCode(User user, String value) {
        user.mobileCallingCode = value;
    }

    public static void accessUser$FS$driverSeats(User user, int value) {
        user.driverSeats = value;
    }

    /**
     * Any order is accepted here; getRatings sorts its own copy on each call and leaves this array
     * as given.
     */
    public static void accessUser$FS$ratings(User user, Rating[] value) {
        user.ratings = value;
    }

    public static void accessUser$FS$ridesCount(User user, int value) {
        user.ridesCount = value;
    }

    public static void accessUser$FS$mUrlPhoto(User user, String value) {
        user.mUrlPhoto = value;
    }

    public static void accessUser$FS$rideAgentMatchEmail(User user, boolean value) {
        user.rideAgentMatchEmail = value;
    }

    public static void accessUser$FS$smsNotification(User user, boolean value) {
        user.smsNotification = value;
    }

    public static void accessUser$FS$postalCode(User user, String value) {
        user.postalCode = value;
    }

    /**
     * Raw parameter; a list holding non-String elements is accepted at compile time but breaks
     * code that iterates it as strings, such as the parcel writer.
     */
    public static void accessUser$FS$features(User user, List value) {
        user.features = value;
    }

    public static void accessUser$FS$locality(User user, String value) {
        user.locality = value;
    }

    /**
     * Passing null is how a user without an id is represented, and User$$Parcelable writes it as a
     * -1 marker with no long after it.
     */
    public static void accessUser$FS$id(User user, Long value) {
        user.id = value;
    }

    public static void accessUser$FS$bankRegNumber(User user, String value) {
        user.bankRegNumber = value;
    }

    public static void accessUser$FS$cashOnlyPayments(User user, boolean value) {
        user.cashOnlyPayments = value;
    }

    public static void accessUser$FS$driversLicense(User user, String value) {
        user.driversLicense = value;
    }

    public static void accessUser$FS$gender(User user, String value) {
        user.gender = value;
    }

    public static void accessUser$FS$co2Savings(User user, int value) {
        user.co2Savings = value;
    }

    public static void accessUser$FS$mobile(User user, String value) {
        user.mobile = value;
    }

    /**
     * Null is accepted; User.getCarsLength then reports 0, while getCars returns null.
     */
    public static void accessUser$FS$cars(User user, Car[] value) {
        user.cars = value;
    }
}
