/*
 * Exposes each package-private field of a Booking through a public static getter (the FG methods)
 * and a public static setter (the FS methods), so code outside the class can read and write them
 * by method call. Booking$$Parcelable calls the getters while flattening a booking and the setters
 * while rebuilding one. The helpers hold no state and do no checks, so a null instance fails with
 * a NullPointerException at the field access.
 */
package dk.talromex.talromex.entities.ride;

import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;

import java.util.List;

// Code for dk.talromex.talromex.entities.ride.Booking
public class Booking$$PackageHelper {

  /**
   * Each getter returns the field's current value. For reference fields such as user, waypoints,
   * ratings, ride and order, the caller gets the booking's own object, so changes made through it
   * show in the booking.
   */
  public static int accessBooking$FG$id(Booking instance) {
    return instance.id;
  }


  public static String accessBooking$FG$state(Booking instance) {
    return instance.state;
  }


  public static User accessBooking$FG$user(Booking instance) {
    return instance.user;
  }


  public static float accessBooking$FG$handleFeeRate(Booking instance) {
    return instance.handleFeeRate;
  }


  /**
   * Returns waypoints as a raw List. Booking$$Parcelable casts it to List<Waypoint> before
   * iterating, and that loop throws ClassCastException when it reaches an element of another type.
   */
  @SuppressWarnings("unchecked")
  public static List accessBooking$FG$waypoints(Booking instance) {
    return instance.waypoints;
  }


  public static Rating[] accessBooking$FG$ratings(Booking instance) {
    return instance.ratings;
  }


  public static long accessBooking$FG$userId(Booking instance) {
    return instance.userId;
  }


  public static boolean accessBooking$FG$cancelledByUser(Booking instance) {
    return instance.cancelledByUser;
  }


  public static int accessBooking$FG$seats(Booking instance) {
    return instance.seats;
  }


  public static float accessBooking$FG$price(Booking instance) {
    return instance.price;
  }


  public static boolean accessBooking$FG$resolved(Booking instance) {
    return instance.resolved;
  }


  public static String accessBooking$FG$currency(Booking instance) {
    return instance.currency;
  }


  public static Order accessBooking$FG$order(Booking instance) {
    return instance.order;
  }


  public static Ride accessBooking$FG$ride(Booking instance) {
    return instance.ride;
  }


  public static boolean accessBooking$FG$flex(Booking instance) {
    return instance.flex;
  }


  /**
   * Setters store the value exactly as given, with no range or null check. For example,
   * accessBooking$FS$seats(b, -1) stores -1, and a null stored through accessBooking$FS$state
   * later makes Booking.getState throw.
   */
  public static void accessBooking$FS$id(Booking instance, int value) {
    instance.id = value;
  }


  public static void accessBooking$FS$state(Booking instance, String value) {
    instance.state = value;
  }


  public static void accessBooking$FS$user(Booking instance, User value) {
    instance.user = value;
  }


  public static void accessBooking$FS$handleFeeRate(Booking instance, float value) {
    instance.handleFeeRate = value;
  }


  /**
   * Takes a raw List so that a list built without a type argument can be stored. Nothing checks
   * that its elements are Waypoints, so a wrong element fails only when it is later used as one.
   */
  @SuppressWarnings("unchecked")
  public static void accessBooking$FS$waypoints(Booking instance, List value) {
    instance.waypoints = value;
  }


  /**
   * Stores the array reference as passed, so later writes into that array show through the
   * booking.
   */
  public static void accessBooking$FS$ratings(Booking instance, Rating[] value) {
    instance.ratings = value;
  }


  public static void accessBooking$FS$userId(Booking instance, long value) {
    instance.userId = value;
  }


  public static void accessBooking$FS$cancelledByUser(Booking instance, boolean value) {
    instance.cancelledByUser = value;
  }


  public static void accessBooking$FS$seats(Booking instance, int value) {
    instance.seats = value;
  }


  public static void accessBooking$FS$price(Booking instance, float value) {
    instance.price = value;
  }


  public static void accessBooking$FS$resolved(Booking instance, boolean value) {
    instance.resolved = value;
  }


  public static void accessBooking$FS$currency(Booking instance, String value) {
    instance.currency = value;
  }


  public static void accessBooking$FS$order(Booking instance, Order value) {
    instance.order = value;
  }


  public static void accessBooking$FS$ride(Booking instance, Ride value) {
    instance.ride = value;
  }


  public static void accessBooking$FS$flex(Booking instance, boolean value) {
    instance.flex = value;
  }
}
