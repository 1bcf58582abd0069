/*
 * Exposes every field of Ride through static methods, so code that cannot see Ride's
 * package-private fields can still read and write them. Each accessRide$FG$ method returns one
 * field as it is stored, and each accessRide$FS$ method overwrites one field; none of them checks,
 * copies or converts a value. Because they touch the fields directly, they bypass the conversions
 * in Ride's own getters, such as the rounding in getPrice and the fallback to small in
 * getBaggageSize. A caller that reads a list or array gets the very object the Ride holds, so
 * changes made to it show up on the ride.
 */
package dk.talromex.talromex.entities.ride;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.user.User;

import java.util.Calendar;
import java.util.List;

/**
 * Holds only static methods and no state, so no instance is ever needed. Every method dereferences
 * its ride argument, so passing a null ride throws a NullPointerException.
 */
public class Ride$$PackageHelper {

    /**
     * Methods named with $FG$ read one field each. This one returns the ride's Car reference,
     * which is null unless something has set it, because Ride gives car no default.
     */
    public static Car accessRide$FG$car(Ride ride) {
        return ride.car;
    }

    public static boolean accessRide$FG$chatPreference(Ride ride) {
        return ride.chatPreference;
    }

    /**
     * Returns the raw List field. Ride starts it as an empty ArrayList, but it becomes null after
     * a setter or a parcel read stores null, so callers must handle both an empty list and null.
     */
    public static List accessRide$FG$passengerPaymentOptions(Ride ride) {
        return ride.passengerPaymentOptions;
    }

    public static boolean accessRide$FG$smokingPreference(Ride ride) {
        return ride.smokingPreference;
    }

    public static boolean accessRide$FG$quickBooking(Ride ride) {
        return ride.quickBooking;
    }

    public static boolean accessRide$FG$musicPreference(Ride ride) {
        return ride.musicPreference;
    }

    public static int accessRide$FG$seatCount(Ride ride) {
        return ride.seatCount;
    }

    public static List accessRide$FG$calculatedWaypoints(Ride ride) {
        return ride.calculatedWaypoints;
    }

    public static String accessRide$FG$currency(Ride ride) {
        return ride.currency;
    }

    public static List accessRide$FG$paymentOptions(Ride ride) {
        return ride.paymentOptions;
    }

    public static Calendar accessRide$FG$date(Ride ride) {
        return ride.date;
    }

    /**
     * Returns the array the ride holds, not a copy, so writing into one of its slots changes the
     * ride's requested bookings directly. It is null until something sets it.
     */
    public static Booking[] accessRide$FG$requestedBookings(Ride ride) {
        return ride.requestedBookings;
    }

    /**
     * Gives the stored float price unrounded. Ride.getPrice rounds instead, so a price of 149.6
     * comes back here as 149.6 but from getPrice as 150.
     */
    public static float accessRide$FG$price(Ride ride) {
        return ride.price;
    }

    /**
     * Returns the raw string, which may be null or empty. Ride.getBaggageSize maps both of those
     * cases to small.
     */
    public static String accessRide$FG$baggageSize(Ride ride) {
        return ride.baggageSize;
    }

    public static long accessRide$FG$id(Ride ride) {
        return ride.id;
    }

    public static boolean accessRide$FG$locked(Ride ride) {
        return ride.locked;
    }

    public static double accessRide$FG$handleFeeRate(Ride ride) {
        return ride.handleFeeRate;
    }

    public static boolean accessRide$FG$active(Ride ride) {
        return ride.active;
    }

    public static String accessRide$FG$notes(Ride ride) {
        return ride.notes;
    }

    public static boolean accessRide$FG$partRoutes(Ride ride) {
        return ride.partRoutes;
    }

    public static boolean accessRide$FG$kidsPreference(Ride ride) {
        return ride.kidsPreference;
    }

    public static List accessRide$FG$waypoints(Ride ride) {
        return ride.waypoints;
    }

    public static boolean accessRide$FG$animalsPreference(Ride ride) {
        return ride.animalsPreference;
    }

    public static User accessRide$FG$owner(Ride ride) {
        return ride.owner;
    }

    public static Booking[] accessRide$FG$acceptedBookings(Ride ride) {
        return ride.acceptedBookings;
    }

    /**
     * Methods named with $FS$ assign one field each and apply no validation. Passing null here
     * leaves the ride with no car.
     */
    public static void accessRide$FS$car(Ride ride, Car value) {
        ride.car = value;
    }

    public static void accessRide$FS$chatPreference(Ride ride, boolean value) {
        ride.chatPreference = value;
    }

    /**
     * Accepts a raw List, so elements of any type can be stored. Code that later iterates this
     * list as PaymentOption values, such as the parcel writer, then throws a ClassCastException
     * when it reaches an element of another type.
     */
    public static void accessRide$FS$passengerPaymentOptions(Ride ride, List value) {
        ride.passengerPaymentOptions = value;
    }

    public static void accessRide$FS$smokingPreference(Ride ride, boolean value) {
        ride.smokingPreference = value;
    }

    public static void accessRide$FS$quickBooking(Ride ride, boolean value) {
        ride.quickBooking = value;
    }

    public static void accessRide$FS$musicPreference(Ride ride, boolean value) {
        ride.musicPreference = value;
    }

    /**
     * Stores the count as given, with no check against the bookings. If the count is set below the
     * seats already accepted, getVacantSeatCount returns a negative number; for example, 2 seats
     * with 3 accepted gives -1.
     */
    public static void accessRide$FS$seatCount(Ride ride, int value) {
        ride.seatCount = value;
    }

    public static void accessRide$FS$calculatedWaypoints(Ride ride, List value) {
        ride.calculatedWaypoints = value;
    }

    public static void accessRide$FS$currency(Ride ride, String value) {
        ride.currency = value;
    }

    public static void accessRide$FS$paymentOptions(Ride ride, List value) {
        ride.paymentOptions = value;
    }

    /**
     * Stores the Calendar reference itself, so later changes to that Calendar object also move the
     * ride's date and change where compareTo sorts it.
     */
    public static void accessRide$FS$date(Ride ride, Calendar value) {
        ride.date = value;
    }

    public static void accessRide$FS$requestedBookings(Ride ride, Booking[] value) {
        ride.requestedBookings = value;
    }

    public static void accessRide$FS$price(Ride ride, float value) {
        ride.price = value;
    }

    public static void accessRide$FS$baggageSize(Ride ride, String value) {
        ride.baggageSize = value;
    }

    public static void accessRide$FS$id(Ride ride, long value) {
        ride.id = value;
    }

    public static void accessRide$FS$locked(Ride ride, boolean value) {
        ride.locked = value;
    }

    public static void accessRide$FS$handleFeeRate(Ride ride, double value) {
        ride.handleFeeRate = value;
    }

    public static void accessRide$FS$active(Ride ride, boolean value) {
        ride.active = value;
    }

    public static void accessRide$FS$notes(Ride ride, String value) {
        ride.notes = value;
    }

    public static void accessRide$FS$partRoutes(Ride ride, boolean value) {
        ride.partRoutes = value;
    }

    public static void accessRide$FS$kidsPreference(Ride ride, boolean value) {
        ride.kidsPreference = value;
    }

    public static void accessRide$FS$waypoints(Ride ride, List value) {
        ride.waypoints = value;
    }

    public static void accessRide$FS$animalsPreference(Ride ride, boolean value) {
        ride.animalsPreference = value;
    }

    public static void accessRide$FS$owner(Ride ride, User value) {
        ride.owner = value;
    }

    public static void accessRide$FS$acceptedBookings(Ride ride, Booking[] value) {
        ride.acceptedBookings = value;
    }
}
