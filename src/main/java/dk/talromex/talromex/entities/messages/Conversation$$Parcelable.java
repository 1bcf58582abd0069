/*
 * Turns a Conversation and everything it reaches (its peer User, its Messages and Ride, and
 * through them Bookings, Ratings, Cars, Countries, Waypoints, Orders and Payments) into an Android
 * Parcel, and rebuilds it from one. writeToParcel walks the object graph depth first through one
 * private write method per type. The Parcel constructor walks the same path through a matching
 * read method per type. The parcel therefore holds no field names or type tags, only values in
 * sequence, so each writer and its reader must keep the same order. Fields of other packages are
 * reached through the $$PackageHelper accessors, a few through InjectionUtil by field name, and
 * CREATOR lets Android rebuild the wrapper.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Car$$PackageHelper;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.CarPicture$$PackageHelper;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.Country$$PackageHelper;
import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.payment.Payment;
import dk.talromex.talromex.entities.payment.Payment$$PackageHelper;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Booking$$PackageHelper;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Ride$$PackageHelper;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.Rating$$PackageHelper;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$PackageHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one Conversation for parcelling. getParcel returns the same instance, whether it was
 * handed to the first constructor or rebuilt by the Parcel constructor.
 */
public class Conversation$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.Conversation>
{

  /**
   * Android finds this static field by the name CREATOR when it recreates the wrapper from a
   * parcel, so it must stay public, static and keep that name.
   */
  public static final Creator$$0 CREATOR = new Creator$$0();

  /**
   * The wrapped Conversation. Each constructor sets it once and nothing replaces it afterwards.
   * writeToParcel dereferences it at once with no null check, so it must be non-null whenever the
   * wrapper is written.
   */
  private dk.talromex.talromex.entities.messages.Conversation conversation$$0;

  /**
   * Keeps a reference to the given Conversation without copying it, so writeToParcel sees whatever
   * state the object has at the moment of writing, not at the moment of wrapping.
   */
  public Conversation$$Parcelable(dk.talromex.talromex.entities.messages.Conversation conversation$$2) {
    conversation$$0 = conversation$$2;
  }

  // A nullable reference is preceded by -1 when null, otherwise by 1 (or by its length for arrays and lists)
  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Worked example: peerId 7, no peer, and a messages array of two whose second slot is null
    // give the ints 7, -1, 2 and 1, then the first Message's fields, then -1, then unreadCount.
    // The Parcel constructor consumes exactly this sequence.
    parcel$$2.writeInt(conversation$$0.peerId);
    if ((conversation$$0.peer) == null) {
      parcel$$2 .writeInt(-1);
    } else {
      parcel$$2 .writeInt(1);
      writedk_talromex_talromex_entities_user_User((conversation$$0.peer), parcel$$2);
    }
    if ((conversation$$0.messages) == null) {
      parcel$$2 .writeInt(-1);
    } else {
      // For arrays the length doubles as the non-null marker. Any value of 0 or more means
      // present, so an empty array writes 0 and reads back as an empty array, not as null.
      parcel$$2 .writeInt(conversation$$0.messages.length);
      for (Message message$$6 : (conversation$$0.messages)) {
        // Each element carries its own marker so that null slots survive the round trip. Without
        // it the reader could not tell whether a Message's fields follow.
        if (message$$6 == null) {
          parcel$$2 .writeInt(-1);
        } else {
          parcel$$2 .writeInt(1);
          writedk_talromex_talromex_entities_messages_Message(message$$6, parcel$$2);
        }
      }
    }
    parcel$$2.writeInt(conversation$$0.unreadCount);
    if ((conversation$$0.latestMessage) == null) {
      parcel$$2 .writeInt(-1);
    } else {
      parcel$$2 .writeInt(1);
      writedk_talromex_talromex_entities_messages_Message((conversation$$0.latestMessage), parcel$$2);
    }
    // id is a primitive long and needs no marker. The reader must call readLong at this point, not
    // readInt, or every value after it is read from the wrong offset.
    parcel$$2.writeLong(conversation$$0.id);
    parcel$$2.writeInt(conversation$$0.userId);
    // The enum goes through Java serialization. The Parcel constructor casts the result of
    // readSerializable back to Conversation.SubjectType at the same position.
    parcel$$2.writeSerializable(conversation$$0.subjectType);
    if ((conversation$$0.ride) == null) {
      parcel$$2 .writeInt(-1);
    } else {
      parcel$$2 .writeInt(1);
      writedk_talromex_talromex_entities_ride_Ride((conversation$$0.ride), parcel$$2);
    }
    // subjectId is the last value written for the Conversation. Nothing the constructor reads
    // after it belongs to this object.
    parcel$$2.writeInt(conversation$$0.subjectId);
  }

  /**
   * Writes every User field in a fixed order that readdk_talromex_talromex_entities_user_User mirrors
   * step by step. A field added to User must sit at the same position in both. rides, ratings and
   * cars recurse into Ride, Rating and Car, which may hold Users again.
   */
  private void writedk_talromex_talromex_entities_user_User(dk.talromex.talromex.entities.user.User user_User$$97, Parcel parcel$$28) {
    // Strings need no marker because writeString can record a null and readString returns it.
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$mUrlPhoto(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$lastName(user_User$$97)));
    if ((User$$PackageHelper.accessUser$FG$country(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt(1);
      writedk_talromex_talromex_entities_Country((User$$PackageHelper.accessUser$FG$country(user_User$$97)), parcel$$28);
    }
    // Plain ints, with no marker. driverSeats comes before upcomingRidesCount, and the reader must
    // keep that order because both are bare ints and a swap would go unnoticed.
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$driverSeats(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$upcomingRidesCount(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$education(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$occupation(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$passengerSeats(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$gender(user_User$$97)));
    // Booleans travel as the int 1 or 0. The reader counts only 1 as true.
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$smsNotification(user_User$$97) ? 1 : 0));
    // handleFeeRate is a double for User and Ride but a float for Booking. The read call must
    // match the type of each writer.
    parcel$$28.writeDouble((User$$PackageHelper.accessUser$FG$handleFeeRate(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$postalCode(user_User$$97)));
    parcel$$28.writeFloat((User$$PackageHelper.accessUser$FG$rating(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$about(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$routeMatchEmail(user_User$$97) ? 1 : 0));
    // rides is an array. Its length acts as the marker, and each Ride then gets its own -1 or 1
    // before a full nested write, which can include Bookings and the Ride's owner User.
    if ((User$$PackageHelper.accessUser$FG$rides(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt((User$$PackageHelper.accessUser$FG$rides(user_User$$97)).length);
      for (Ride ride$$14 : (User$$PackageHelper.accessUser$FG$rides(user_User$$97))) {
        if (ride$$14 == null) {
          parcel$$28 .writeInt(-1);
        } else {
          parcel$$28 .writeInt(1);
          writedk_talromex_talromex_entities_ride_Ride(ride$$14, parcel$$28);
        }
      }
    }
    // features is a list of Strings. It is written without per-element markers because writeString
    // handles null entries itself. The reader rebuilds it as an ArrayList.
    if ((User$$PackageHelper.accessUser$FG$features(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt((User$$PackageHelper.accessUser$FG$features(user_User$$97)).size());
      for (String string$$3 : ((java.util.List<String>) User$$PackageHelper.accessUser$FG$features(user_User$$97))) {
        parcel$$28.writeString(string$$3);
      }
    }
    // ratings uses the same array layout as rides. Each Rating may carry a full rater User, so
    // this step can expand further.
    if ((User$$PackageHelper.accessUser$FG$ratings(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt((User$$PackageHelper.accessUser$FG$ratings(user_User$$97)).length);
      for (Rating rating$$8 : (User$$PackageHelper.accessUser$FG$ratings(user_User$$97))) {
        if (rating$$8 == null) {
          parcel$$28 .writeInt(-1);
        } else {
          parcel$$28 .writeInt(1);
          writedk_talromex_talromex_entities_user_Rating(rating$$8, parcel$$28);
        }
      }
    }
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$street(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$bankAccountNumber(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$currency(user_User$$97)));
    // id is a boxed Long, so unlike the primitive ids elsewhere it gets a marker before the long
    // value. For example, an id of 42 writes 1 and then 42, and a null id writes only -1.
    if ((User$$PackageHelper.accessUser$FG$id(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt(1);
      parcel$$28.writeLong((User$$PackageHelper.accessUser$FG$id(user_User$$97)));
    }
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$cashOnlyPayments(user_User$$97) ? 1 : 0));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$email(user_User$$97)));
    // creationDateTime and birthDate both go through writeSerializable. The reader casts each one
    // back to Calendar.
    parcel$$28.writeSerializable((User$$PackageHelper.accessUser$FG$creationDateTime(user_User$$97)));
    // Payment options follow the size with no per-element marker. Each one is written through
    // writeSerializable on its own.
    if ((User$$PackageHelper.accessUser$FG$availablePaymentOptions(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt((User$$PackageHelper.accessUser$FG$availablePaymentOptions(user_User$$97)).size());
      for (Ride.PaymentOption paymentOption$$3 : ((java.util.List<Ride.PaymentOption>) User$$PackageHelper.accessUser$FG$availablePaymentOptions(user_User$$97))) {
        parcel$$28.writeSerializable(paymentOption$$3);
      }
    }
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$ridesCount(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(user_User$$97) ? 1 : 0));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$mobile(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$locality(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$bookingEmail(user_User$$97) ? 1 : 0));
    parcel$$28.writeSerializable((User$$PackageHelper.accessUser$FG$birthDate(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$mobileCallingCode(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$driversLicense(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$bankRegNumber(user_User$$97)));
    parcel$$28.writeString((User$$PackageHelper.accessUser$FG$firstName(user_User$$97)));
    // cars uses the array layout. Each Car is written in place by the Car writer, including its
    // pictures.
    if ((User$$PackageHelper.accessUser$FG$cars(user_User$$97)) == null) {
      parcel$$28 .writeInt(-1);
    } else {
      parcel$$28 .writeInt((User$$PackageHelper.accessUser$FG$cars(user_User$$97)).length);
      for (Car car$$3 : (User$$PackageHelper.accessUser$FG$cars(user_User$$97))) {
        if (car$$3 == null) {
          parcel$$28 .writeInt(-1);
        } else {
          parcel$$28 .writeInt(1);
          writedk_talromex_talromex_entities_Car(car$$3, parcel$$28);
        }
      }
    }
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$messageEmail(user_User$$97) ? 1 : 0));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(user_User$$97) ? 1 : 0));
    // The final three ints close the User record. The reader's last three readInt calls map onto
    // co2Savings, driverDistance and passengerDistance in this order.
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$co2Savings(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$driverDistance(user_User$$97)));
    parcel$$28.writeInt((User$$PackageHelper.accessUser$FG$passengerDistance(user_User$$97)));
  }

  /**
   * Mirrored step by step by readdk_talromex_talromex_entities_Country. Only centerCoordinates has a
   * null marker. The strings and ints need none.
   */
  private void writedk_talromex_talromex_entities_Country(Country country$$4, Parcel parcel$$30) {
    // callingCode and currencyStep are ints, and bankAccountRegistrationNumbers is the int 1 or 0.
    // All are read back at the same positions.
    parcel$$30.writeInt((Country$$PackageHelper.accessCountry$FG$callingCode(country$$4)));
    parcel$$30.writeString((Country$$PackageHelper.accessCountry$FG$supportEmail(country$$4)));
    parcel$$30.writeString((Country$$PackageHelper.accessCountry$FG$code(country$$4)));
    parcel$$30.writeInt((Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country$$4) ? 1 : 0));
    parcel$$30.writeInt((Country$$PackageHelper.accessCountry$FG$currencyStep(country$$4)));
    parcel$$30.writeString((Country$$PackageHelper.accessCountry$FG$domain(country$$4)));
    if ((Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$4)) == null) {
      parcel$$30 .writeInt(-1);
    } else {
      // The length comes first, then the raw floats with no per-element marker, since primitives
      // cannot be null. For example, a two-element array writes 2, f0 and f1, and the reader
      // allocates float[2] and fills it in order.
      parcel$$30 .writeInt((Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$4)).length);
      for (float float$$2 : (Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$4))) {
        parcel$$30.writeFloat(float$$2);
      }
    }
    // id is a primitive long here. It is read back with readLong.
    parcel$$30.writeLong((Country$$PackageHelper.accessCountry$FG$id(country$$4)));
    parcel$$30.writeString((Country$$PackageHelper.accessCountry$FG$currencyCode(country$$4)));
  }

  /**
   * Writes a Ride together with its Bookings, Car and owner, each written in place. The order must
   * match readdk_talromex_talromex_entities_ride_Ride exactly, including the nested parts.
   */
  private void writedk_talromex_talromex_entities_ride_Ride(Ride ride$$16, Parcel parcel$$31) {
    // date is the first value of a Ride and goes through Java serialization. The reader casts it
    // back to Calendar.
    parcel$$31.writeSerializable((Ride$$PackageHelper.accessRide$FG$date(ride$$16)));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$smokingPreference(ride$$16) ? 1 : 0));
    // calculatedWaypoints and waypoints are lists, and acceptedBookings and requestedBookings are
    // arrays. All four use a count or -1 plus per-element markers, but the reader rebuilds the
    // lists as ArrayList and the arrays at their written length.
    if ((Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$16)).size());
      for (Waypoint waypoint$$5 : ((java.util.List<Waypoint>) Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$16))) {
        if (waypoint$$5 == null) {
          parcel$$31 .writeInt(-1);
        } else {
          parcel$$31 .writeInt(1);
          writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$5, parcel$$31);
        }
      }
    }
    parcel$$31.writeString((Ride$$PackageHelper.accessRide$FG$notes(ride$$16)));
    if ((Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$16)).length);
      for (Booking booking$$4 : (Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$16))) {
        if (booking$$4 == null) {
          parcel$$31 .writeInt(-1);
        } else {
          parcel$$31 .writeInt(1);
          // A Booking written here includes its own ride and user in full. A Ride's bookings can
          // therefore expand into further Rides and Users, and the parcel grows with every level
          // reached. Shared objects are written again each time they are reached and come back as
          // separate instances.
          writedk_talromex_talromex_entities_ride_Booking(booking$$4, parcel$$31);
        }
      }
    }
    // Ride writes handleFeeRate as a double, and the reader uses readDouble at this step.
    parcel$$31.writeDouble((Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride$$16)));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$kidsPreference(ride$$16) ? 1 : 0));
    // passengerPaymentOptions and paymentOptions are two separate lists written the same way.
    // Between them sit the waypoints list and the car, and that interleaving must match the
    // reader.
    if ((Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$16)).size());
      for (Ride.PaymentOption paymentOption$$7 : ((java.util.List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$16))) {
        parcel$$31.writeSerializable(paymentOption$$7);
      }
    }
    if ((Ride$$PackageHelper.accessRide$FG$waypoints(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$waypoints(ride$$16)).size());
      for (Waypoint waypoint$$6 : ((java.util.List<Waypoint>) Ride$$PackageHelper.accessRide$FG$waypoints(ride$$16))) {
        if (waypoint$$6 == null) {
          parcel$$31 .writeInt(-1);
        } else {
          parcel$$31 .writeInt(1);
          writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$6, parcel$$31);
        }
      }
    }
    if ((Ride$$PackageHelper.accessRide$FG$car(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt(1);
      // The car is written in full by the Car writer, after a 1 marker.
      writedk_talromex_talromex_entities_Car((Ride$$PackageHelper.accessRide$FG$car(ride$$16)), parcel$$31);
    }
    if ((Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$16)).size());
      for (Ride.PaymentOption paymentOption$$8 : ((java.util.List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$16))) {
        parcel$$31.writeSerializable(paymentOption$$8);
      }
    }
    if ((Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt((Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$16)).length);
      for (Booking booking$$5 : (Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$16))) {
        if (booking$$5 == null) {
          parcel$$31 .writeInt(-1);
        } else {
          parcel$$31 .writeInt(1);
          writedk_talromex_talromex_entities_ride_Booking(booking$$5, parcel$$31);
        }
      }
    }
    // price is a float for Ride. Booking also writes its price as a float.
    parcel$$31.writeFloat((Ride$$PackageHelper.accessRide$FG$price(ride$$16)));
    parcel$$31.writeString((Ride$$PackageHelper.accessRide$FG$baggageSize(ride$$16)));
    parcel$$31.writeString((Ride$$PackageHelper.accessRide$FG$currency(ride$$16)));
    // Ride id is a primitive long with no marker, unlike User's boxed id.
    parcel$$31.writeLong((Ride$$PackageHelper.accessRide$FG$id(ride$$16)));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$quickBooking(ride$$16) ? 1 : 0));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$locked(ride$$16) ? 1 : 0));
    if ((Ride$$PackageHelper.accessRide$FG$owner(ride$$16)) == null) {
      parcel$$31 .writeInt(-1);
    } else {
      parcel$$31 .writeInt(1);
      // The owner is written as a full User, and that User's own rides array can in turn contain
      // Rides.
      writedk_talromex_talromex_entities_user_User((Ride$$PackageHelper.accessRide$FG$owner(ride$$16)), parcel$$31);
    }
    // The remaining Ride fields are booleans as 1 or 0, with seatCount the only int among them.
    // The reader decodes them in this same order.
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$musicPreference(ride$$16) ? 1 : 0));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$animalsPreference(ride$$16) ? 1 : 0));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$active(ride$$16) ? 1 : 0));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$seatCount(ride$$16)));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$chatPreference(ride$$16) ? 1 : 0));
    parcel$$31.writeInt((Ride$$PackageHelper.accessRide$FG$partRoutes(ride$$16) ? 1 : 0));
  }

  /**
   * Writes the four Waypoint fields in the order int, double, String and double. No markers are
   * needed because name is a String and the others are primitives.
   * readdk_talromex_talromex_entities_ride_Waypoint must read them in the same order.
   */
  private void writedk_talromex_talromex_entities_ride_Waypoint(Waypoint waypoint$$7, Parcel parcel$$32) {
    parcel$$32.writeInt((Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$7)));
    parcel$$32.writeDouble((Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$7)));
    parcel$$32.writeString((Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$7)));
    parcel$$32.writeDouble((Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$7)));
  }

  /**
   * Writes a Booking in the order readdk_talromex_talromex_entities_ride_Booking reads it.
   * handleFeeRate is a float here, while Ride and User write theirs as a double.
   */
  private void writedk_talromex_talromex_entities_ride_Booking(Booking booking$$7, Parcel parcel$$33) {
    parcel$$33.writeFloat((Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$7)));
    parcel$$33.writeInt((Booking$$PackageHelper.accessBooking$FG$seats(booking$$7)));
    if ((Booking$$PackageHelper.accessBooking$FG$ride(booking$$7)) == null) {
      parcel$$33 .writeInt(-1);
    } else {
      parcel$$33 .writeInt(1);
      // The booking's ride is written in full. A Ride reached through its own bookings is
      // therefore written again inside each Booking that points back to it.
      writedk_talromex_talromex_entities_ride_Ride((Booking$$PackageHelper.accessBooking$FG$ride(booking$$7)), parcel$$33);
    }
    // waypoints is a list. Each non-null Waypoint is preceded by 1, and each null one is written
    // as a lone -1.
    if ((Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7)) == null) {
      parcel$$33 .writeInt(-1);
    } else {
      parcel$$33 .writeInt((Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7)).size());
      for (Waypoint waypoint$$8 : ((java.util.List<Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7))) {
        if (waypoint$$8 == null) {
          parcel$$33 .writeInt(-1);
        } else {
          parcel$$33 .writeInt(1);
          writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$8, parcel$$33);
        }
      }
    }
    // userId is a long. The optional user object itself comes later, after cancelledByUser.
    parcel$$33.writeLong((Booking$$PackageHelper.accessBooking$FG$userId(booking$$7)));
    parcel$$33.writeFloat((Booking$$PackageHelper.accessBooking$FG$price(booking$$7)));
    if ((Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7)) == null) {
      parcel$$33 .writeInt(-1);
    } else {
      parcel$$33 .writeInt((Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7)).length);
      for (Rating rating$$9 : (Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7))) {
        if (rating$$9 == null) {
          parcel$$33 .writeInt(-1);
        } else {
          parcel$$33 .writeInt(1);
          writedk_talromex_talromex_entities_user_Rating(rating$$9, parcel$$33);
        }
      }
    }
    parcel$$33.writeInt((Booking$$PackageHelper.accessBooking$FG$flex(booking$$7) ? 1 : 0));
    parcel$$33.writeString((Booking$$PackageHelper.accessBooking$FG$currency(booking$$7)));
    // Booking id is an int, unlike the long ids of Ride, Car and Payment. The reader uses readInt
    // to match.
    parcel$$33.writeInt((Booking$$PackageHelper.accessBooking$FG$id(booking$$7)));
    parcel$$33.writeString((Booking$$PackageHelper.accessBooking$FG$state(booking$$7)));
    parcel$$33.writeInt((Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$7) ? 1 : 0));
    if ((Booking$$PackageHelper.accessBooking$FG$user(booking$$7)) == null) {
      parcel$$33 .writeInt(-1);
    } else {
      parcel$$33 .writeInt(1);
      writedk_talromex_talromex_entities_user_User((Booking$$PackageHelper.accessBooking$FG$user(booking$$7)), parcel$$33);
    }
    parcel$$33.writeInt((Booking$$PackageHelper.accessBooking$FG$resolved(booking$$7) ? 1 : 0));
    if ((Booking$$PackageHelper.accessBooking$FG$order(booking$$7)) == null) {
      parcel$$33 .writeInt(-1);
    } else {
      parcel$$33 .writeInt(1);
      // The order is written by the Order writer, which emits only its payments.
      writedk_talromex_talromex_entities_payment_Order((Booking$$PackageHelper.accessBooking$FG$order(booking$$7)), parcel$$33);
    }
  }

  /**
   * Writes raterId, createTime, an optional rater User, stars, message, type and rateeId.
   * createTime and type go through Java serialization, and the reader casts them to Calendar and
   * Rating.Type.
   */
  private void writedk_talromex_talromex_entities_user_Rating(Rating rating$$10, Parcel parcel$$34) {
    parcel$$34.writeLong((Rating$$PackageHelper.accessRating$FG$raterId(rating$$10)));
    parcel$$34.writeSerializable((Rating$$PackageHelper.accessRating$FG$createTime(rating$$10)));
    if ((Rating$$PackageHelper.accessRating$FG$rater(rating$$10)) == null) {
      parcel$$34 .writeInt(-1);
    } else {
      parcel$$34 .writeInt(1);
      // The rater is a full User with its own rides and ratings, so a Rating can pull in a large
      // part of the graph.
      writedk_talromex_talromex_entities_user_User((Rating$$PackageHelper.accessRating$FG$rater(rating$$10)), parcel$$34);
    }
    parcel$$34.writeInt((Rating$$PackageHelper.accessRating$FG$stars(rating$$10)));
    parcel$$34.writeString((Rating$$PackageHelper.accessRating$FG$message(rating$$10)));
    parcel$$34.writeSerializable((Rating$$PackageHelper.accessRating$FG$type(rating$$10)));
    parcel$$34.writeLong((Rating$$PackageHelper.accessRating$FG$rateeId(rating$$10)));
  }

  /**
   * The payments field of Order is reached by name through InjectionUtil instead of a package
   * helper. It is the only Order field written, and the reader sets the same field on a new Order.
   */
  private void writedk_talromex_talromex_entities_payment_Order(Order order$$2, Parcel parcel$$35) {
    if ((InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments")) == null) {
      parcel$$35 .writeInt(-1);
    } else {
      // The length written here is the count that the reader uses to allocate its Payment array.
      parcel$$35 .writeInt((InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments")).length);
      for (Payment payment$$4 : (InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments"))) {
        if (payment$$4 == null) {
          parcel$$35 .writeInt(-1);
        } else {
          parcel$$35 .writeInt(1);
          writedk_talromex_talromex_entities_payment_Payment(payment$$4, parcel$$35);
        }
      }
    }
  }

  /**
   * A Payment is its long id followed by its PaymentOption type, which is written through Java
   * serialization.
   */
  private void writedk_talromex_talromex_entities_payment_Payment(Payment payment$$2, Parcel parcel$$36) {
    parcel$$36.writeLong((Payment$$PackageHelper.accessPayment$FG$id(payment$$2)));
    parcel$$36.writeSerializable((Payment$$PackageHelper.accessPayment$FG$type(payment$$2)));
  }

  /**
   * Order of writes matches readdk_talromex_talromex_entities_Car. carPictures gets a size and
   * per-element markers.
   */
  private void writedk_talromex_talromex_entities_Car(Car car$$17, Parcel parcel$$37) {
    // FUEL_TYPE_ELECTRICITY and the three other FUEL_TYPE_ fields are read by name through
    // InjectionUtil and written as plain strings. They are interleaved with the helper-accessed
    // fields in exactly the order readdk_talromex_talromex_entities_Car expects.
    parcel$$37.writeString(((java.lang.String)InjectionUtil.getField(java.lang.String.class, Car.class, car$$17, "FUEL_TYPE_ELECTRICITY")));
    parcel$$37.writeString((Car$$PackageHelper.accessCar$FG$fuelType(car$$17)));
    parcel$$37.writeInt((Car$$PackageHelper.accessCar$FG$year(car$$17)));
    parcel$$37.writeInt((Car$$PackageHelper.accessCar$FG$seatsCount(car$$17)));
    parcel$$37.writeString((Car$$PackageHelper.accessCar$FG$registrationNumber(car$$17)));
    parcel$$37.writeString(((java.lang.String)InjectionUtil.getField(java.lang.String.class, Car.class, car$$17, "FUEL_TYPE_HYBRID")));
    parcel$$37.writeString(((java.lang.String)InjectionUtil.getField(java.lang.String.class, Car.class, car$$17, "FUEL_TYPE_DIESEL")));
    parcel$$37.writeString((Car$$PackageHelper.accessCar$FG$model(car$$17)));
    // Car id is a primitive long, placed between model and the gasoline string.
    parcel$$37.writeLong((Car$$PackageHelper.accessCar$FG$id(car$$17)));
    parcel$$37.writeString(((java.lang.String)InjectionUtil.getField(java.lang.String.class, Car.class, car$$17, "FUEL_TYPE_GASOLINE")));
    if ((Car$$PackageHelper.accessCar$FG$carPictures(car$$17)) == null) {
      parcel$$37 .writeInt(-1);
    } else {
      // carPictures is written as its size followed by each element in iteration order. The reader
      // rebuilds it as an ArrayList of CarPicture.
      parcel$$37 .writeInt((Car$$PackageHelper.accessCar$FG$carPictures(car$$17)).size());
      for (CarPicture carPicture$$3 : (Car$$PackageHelper.accessCar$FG$carPictures(car$$17))) {
        if (carPicture$$3 == null) {
          parcel$$37 .writeInt(-1);
        } else {
          parcel$$37 .writeInt(1);
          writedk_talromex_talromex_entities_CarPicture(carPicture$$3, parcel$$37);
        }
      }
    }
    // mileage is a String, not a number. It closes the Car record.
    parcel$$37.writeString((Car$$PackageHelper.accessCar$FG$mileage(car$$17)));
  }

  /**
   * Writes two strings around a long id with no markers, so the reader must call readString,
   * readLong and readString in that order.
   */
  private void writedk_talromex_talromex_entities_CarPicture(CarPicture carPicture$$4, Parcel parcel$$38) {
    parcel$$38.writeString((CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture$$4)));
    parcel$$38.writeLong((CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture$$4)));
    parcel$$38.writeString((CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture$$4)));
  }

  /**
   * Message shares this package, so its fields are read directly. The order mirrors
   * readdk_talromex_talromex_entities_messages_Message.
   */
  private void writedk_talromex_talromex_entities_messages_Message(Message message$$7, Parcel parcel$$39) {
    // peerName may be null, because writeString records that and readString returns it.
    parcel$$39.writeString((message$$7.peerName));
    // isCurrentUser and read are booleans stored as 1 or 0, with the booking between them.
    parcel$$39.writeInt((message$$7.isCurrentUser ? 1 : 0));
    if ((message$$7.booking) == null) {
      parcel$$39 .writeInt(-1);
    } else {
      parcel$$39 .writeInt(1);
      // A Message's booking is written in full, including its ride, user and order.
      writedk_talromex_talromex_entities_ride_Booking((message$$7.booking), parcel$$39);
    }
    parcel$$39.writeInt((message$$7.read ? 1 : 0));
    parcel$$39.writeInt((message$$7.streamId));
    // kind and message are plain strings. The rating sits between them in the parcel.
    parcel$$39.writeString((message$$7.kind));
    if ((message$$7.rating) == null) {
      parcel$$39 .writeInt(-1);
    } else {
      parcel$$39 .writeInt(1);
      writedk_talromex_talromex_entities_user_Rating((message$$7.rating), parcel$$39);
    }
    parcel$$39.writeString((message$$7.message));
    if ((message$$7.user) == null) {
      parcel$$39 .writeInt(-1);
    } else {
      parcel$$39 .writeInt(1);
      // The message's user is another full User write, independent of the Conversation's peer even
      // when both describe the same person.
      writedk_talromex_talromex_entities_user_User((message$$7.user), parcel$$39);
    }
    // creationDateTime is the last value of a Message. The reader casts it back to Calendar.
    parcel$$39.writeSerializable((message$$7.creationDateTime));
  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped Conversation itself, not a copy.
   */
  @Override
  public dk.talromex.talromex.entities.messages.Conversation getParcel() {
    return conversation$$0;
  }

  /**
   * Rebuilds a Conversation by reading values in exactly the order writeToParcel wrote them, where
   * a single mismatch shifts every later read. The object is created through its no-argument
   * constructor, and its package-visible fields are assigned directly.
   */
  public Conversation$$Parcelable(Parcel parcel$$40) {
    conversation$$0 = new dk.talromex.talromex.entities.messages.Conversation();
    int int$$1 = parcel$$40.readInt();
    (conversation$$0).peerId = int$$1;
    dk.talromex.talromex.entities.user.User user$$0;
    // A -1 marker means null. Any other value, which is 1 as written, means the User's fields
    // follow.
    if ((parcel$$40 .readInt()) == -1) {
      user$$0 = null;
    } else {
      user$$0 = readdk_talromex_talromex_entities_user_User(parcel$$40);
    }
    (conversation$$0).peer = user$$0;
    int int$$2 = parcel$$40.readInt();
    Message[] message$$0;
    // A negative length means null, and 0 yields an empty array. For a written length of 2, a
    // two-slot array is filled, and an element marker of -1 leaves that slot null.
    if (int$$2 < 0) {
      message$$0 = null;
    } else {
      message$$0 = new Message[int$$2];
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        Message message$$1;
        if ((parcel$$40 .readInt()) == -1) {
          message$$1 = null;
        } else {
          message$$1 = readdk_talromex_talromex_entities_messages_Message(parcel$$40);
        }
        (message$$0)[int$$3] = message$$1;
      }
    }
    (conversation$$0).messages = message$$0;
    int int$$4 = parcel$$40.readInt();
    (conversation$$0).unreadCount = int$$4;
    Message message$$3;
    if ((parcel$$40 .readInt()) == -1) {
      message$$3 = null;
    } else {
      // latestMessage is read as its own Message, separately from the messages array, so it is
      // never the same instance as any array element.
      message$$3 = readdk_talromex_talromex_entities_messages_Message(parcel$$40);
    }
    (conversation$$0).latestMessage = message$$3;
    long long$$1 = parcel$$40.readLong();
    (conversation$$0).id = long$$1;
    int int$$5 = parcel$$40.readInt();
    (conversation$$0).userId = int$$5;
    // The serialized value is cast to SubjectType. A different type at this position would raise
    // ClassCastException, which signals that the read order has drifted.
    Conversation.SubjectType sub$$0 = (Conversation.SubjectType)parcel$$40.readSerializable();
    (conversation$$0).subjectType = sub$$0;
    Ride ride$$0;
    if ((parcel$$40 .readInt()) == -1) {
      ride$$0 = null;
    } else {
      ride$$0 = readdk_talromex_talromex_entities_ride_Ride(parcel$$40);
    }
    (conversation$$0).ride = ride$$0;
    int int$$6 = parcel$$40.readInt();
    (conversation$$0).subjectId = int$$6;
  }

  /**
   * Reads a Message in the order writedk_talromex_talromex_entities_messages_Message wrote it.
   * booking, rating and user each check their own marker first.
   */
  private Message readdk_talromex_talromex_entities_messages_Message(Parcel parcel$$41) {
    Message message$$2 = new Message();
    String string$$5 = parcel$$41.readString();
    message$$2.peerName = string$$5;
    // Only the int 1 counts as true, and the writer emits only 1 or 0.
    boolean boolean$$0 = (parcel$$41 .readInt()) == 1;
    message$$2.isCurrentUser = boolean$$0;
    Booking booking$$1;
    if ((parcel$$41 .readInt()) == -1) {
      booking$$1 = null;
    } else {
      booking$$1 = readdk_talromex_talromex_entities_ride_Booking(parcel$$41);
    }
    message$$2.booking = booking$$1;
    boolean boolean$$1 = (parcel$$41 .readInt()) == 1;
    message$$2.read = boolean$$1;
    int int$$7 = parcel$$41.readInt();
    message$$2.streamId = int$$7;
    String string$$6 = parcel$$41.readString();
    message$$2.kind = string$$6;
    Rating rating$$11;
    if ((parcel$$41 .readInt()) == -1) {
      rating$$11 = null;
    } else {
      rating$$11 = readdk_talromex_talromex_entities_user_Rating(parcel$$41);
    }
    message$$2.rating = rating$$11;
    String string$$7 = parcel$$41.readString();
    message$$2.message = string$$7;
    User user$$1;
    if ((parcel$$41 .readInt()) == -1) {
      user$$1 = null;
    } else {
      user$$1 = readdk_talromex_talromex_entities_user_User(parcel$$41);
    }
    message$$2.user = user$$1;
    Calendar calendar$$1 = (Calendar)parcel$$41.readSerializable();
    message$$2.creationDateTime = calendar$$1;
    return message$$2;
  }

  /**
   * Reads a Booking field by field through the Booking$$PackageHelper setters, in the order
   * writedk_talromex_talromex_entities_ride_Booking wrote it.
   */
  private Booking readdk_talromex_talromex_entities_ride_Booking(Parcel parcel$$42) {
    Booking booking$$2 = new Booking();
    float float$$3 = parcel$$42.readFloat();
    Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$2, float$$3);
    int int$$8 = parcel$$42.readInt();
    Booking$$PackageHelper.accessBooking$FS$seats(booking$$2, int$$8);
    Ride ride$$1;
    if ((parcel$$42 .readInt()) == -1) {
      ride$$1 = null;
    } else {
      // The nested Ride is read in full. Its bookings call back into this method, so the recursion
      // depth follows how deep the writer went.
      ride$$1 = readdk_talromex_talromex_entities_ride_Ride(parcel$$42);
    }
    Booking$$PackageHelper.accessBooking$FS$ride(booking$$2, ride$$1);
    int int$$9 = parcel$$42.readInt();
    ArrayList<Waypoint> arrayList$$1;
    // Waypoints come back as an ArrayList whatever List type was written. A negative count
    // restores null.
    if (int$$9 < 0) {
      arrayList$$1 = null;
    } else {
      arrayList$$1 = new ArrayList<Waypoint>();
      for (int int$$10 = 0; int$$10 < int$$9; int$$10++) {
        Waypoint waypoint$$4;
        if ((parcel$$42 .readInt()) == -1) {
          waypoint$$4 = null;
        } else {
          waypoint$$4 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$42);
        }
        (arrayList$$1).add(waypoint$$4);
      }
    }
    Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$2, arrayList$$1);
    long long$$5 = parcel$$42.readLong();
    Booking$$PackageHelper.accessBooking$FS$userId(booking$$2, long$$5);
    float float$$4 = parcel$$42.readFloat();
    Booking$$PackageHelper.accessBooking$FS$price(booking$$2, float$$4);
    int int$$11 = parcel$$42.readInt();
    // ratings is rebuilt at its written length, and a -1 element marker leaves a null slot.
    Rating[] rating$$2;
    if (int$$11 < 0) {
      rating$$2 = null;
    } else {
      rating$$2 = new Rating[int$$11];
      for (int int$$12 = 0; int$$12 < int$$11; int$$12++) {
        Rating rating$$3;
        if ((parcel$$42 .readInt()) == -1) {
          rating$$3 = null;
        } else {
          rating$$3 = readdk_talromex_talromex_entities_user_Rating(parcel$$42);
        }
        (rating$$2)[int$$12] = rating$$3;
      }
    }
    Booking$$PackageHelper.accessBooking$FS$ratings(booking$$2, rating$$2);
    boolean boolean$$3 = (parcel$$42 .readInt()) == 1;
    Booking$$PackageHelper.accessBooking$FS$flex(booking$$2, boolean$$3);
    String string$$8 = parcel$$42.readString();
    Booking$$PackageHelper.accessBooking$FS$currency(booking$$2, string$$8);
    // Booking id is read as an int, matching the writer.
    int int$$13 = parcel$$42.readInt();
    Booking$$PackageHelper.accessBooking$FS$id(booking$$2, int$$13);
    String string$$9 = parcel$$42.readString();
    Booking$$PackageHelper.accessBooking$FS$state(booking$$2, string$$9);
    boolean boolean$$4 = (parcel$$42 .readInt()) == 1;
    Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$2, boolean$$4);
    User user$$2;
    if ((parcel$$42 .readInt()) == -1) {
      user$$2 = null;
    } else {
      user$$2 = readdk_talromex_talromex_entities_user_User(parcel$$42);
    }
    Booking$$PackageHelper.accessBooking$FS$user(booking$$2, user$$2);
    boolean boolean$$5 = (parcel$$42 .readInt()) == 1;
    Booking$$PackageHelper.accessBooking$FS$resolved(booking$$2, boolean$$5);
    Order order$$0;
    // Only -1 means no order. Otherwise readdk_talromex_talromex_entities_payment_Order reads the
    // payments array.
    if ((parcel$$42 .readInt()) == -1) {
      order$$0 = null;
    } else {
      order$$0 = readdk_talromex_talromex_entities_payment_Order(parcel$$42);
    }
    Booking$$PackageHelper.accessBooking$FS$order(booking$$2, order$$0);
    return booking$$2;
  }

  /**
   * Rebuilds a Rating. raterId and rateeId open and close the record, and both are read as longs.
   */
  private Rating readdk_talromex_talromex_entities_user_Rating(Parcel parcel$$43) {
    Rating rating$$4 = new Rating();
    long long$$6 = parcel$$43.readLong();
    Rating$$PackageHelper.accessRating$FS$raterId(rating$$4, long$$6);
    Calendar calendar$$2 = (Calendar)parcel$$43.readSerializable();
    Rating$$PackageHelper.accessRating$FS$createTime(rating$$4, calendar$$2);
    User user$$3;
    if ((parcel$$43 .readInt()) == -1) {
      user$$3 = null;
    } else {
      user$$3 = readdk_talromex_talromex_entities_user_User(parcel$$43);
    }
    Rating$$PackageHelper.accessRating$FS$rater(rating$$4, user$$3);
    int int$$14 = parcel$$43.readInt();
    Rating$$PackageHelper.accessRating$FS$stars(rating$$4, int$$14);
    String string$$10 = parcel$$43.readString();
    Rating$$PackageHelper.accessRating$FS$message(rating$$4, string$$10);
    // type is cast back to Rating.Type, the same enum the writer serialized.
    Rating.Type typ$$0 = (Rating.Type)parcel$$43.readSerializable();
    Rating$$PackageHelper.accessRating$FS$type(rating$$4, typ$$0);
    long long$$7 = parcel$$43.readLong();
    Rating$$PackageHelper.accessRating$FS$rateeId(rating$$4, long$$7);
    return rating$$4;
  }

  /**
   * Reads the Country fields through the Country$$PackageHelper setters, in the writer's order.
   */
  private Country readdk_talromex_talromex_entities_Country(Parcel parcel$$50) {
    Country country$$5 = new Country();
    int int$$15 = parcel$$50.readInt();
    Country$$PackageHelper.accessCountry$FS$callingCode(country$$5, int$$15);
    String string$$11 = parcel$$50.readString();
    Country$$PackageHelper.accessCountry$FS$supportEmail(country$$5, string$$11);
    String string$$12 = parcel$$50.readString();
    Country$$PackageHelper.accessCountry$FS$code(country$$5, string$$12);
    boolean boolean$$6 = (parcel$$50 .readInt()) == 1;
    Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country$$5, boolean$$6);
    int int$$16 = parcel$$50.readInt();
    Country$$PackageHelper.accessCountry$FS$currencyStep(country$$5, int$$16);
    String string$$13 = parcel$$50.readString();
    Country$$PackageHelper.accessCountry$FS$domain(country$$5, string$$13);
    int int$$17 = parcel$$50.readInt();
    float[] float$$5;
    // A negative count restores a null centerCoordinates. Otherwise exactly that many floats are
    // read, with no per-element markers.
    if (int$$17 < 0) {
      float$$5 = null;
    } else {
      float$$5 = new float[int$$17];
      for (int int$$18 = 0; int$$18 < int$$17; int$$18++) {
        (float$$5)[int$$18] = parcel$$50.readFloat();
      }
    }
    Country$$PackageHelper.accessCountry$FS$centerCoordinates(country$$5, float$$5);
    long long$$8 = parcel$$50.readLong();
    Country$$PackageHelper.accessCountry$FS$id(country$$5, long$$8);
    String string$$14 = parcel$$50.readString();
    Country$$PackageHelper.accessCountry$FS$currencyCode(country$$5, string$$14);
    return country$$5;
  }

  /**
   * Reads a Car. Four string fields are set by name through InjectionUtil and the rest through
   * Car$$PackageHelper.
   */
  private Car readdk_talromex_talromex_entities_Car(Parcel parcel$$51) {
    Car car$$0 = new Car();
    String string$$33 = parcel$$51.readString();
    // Set by field name through reflection, mirroring the write in
    // writedk_talromex_talromex_entities_Car.
    InjectionUtil.setField(Car.class, car$$0, "FUEL_TYPE_ELECTRICITY", string$$33);
    String string$$34 = parcel$$51.readString();
    Car$$PackageHelper.accessCar$FS$fuelType(car$$0, string$$34);
    int int$$20 = parcel$$51.readInt();
    Car$$PackageHelper.accessCar$FS$year(car$$0, int$$20);
    int int$$21 = parcel$$51.readInt();
    Car$$PackageHelper.accessCar$FS$seatsCount(car$$0, int$$21);
    String string$$35 = parcel$$51.readString();
    Car$$PackageHelper.accessCar$FS$registrationNumber(car$$0, string$$35);
    String string$$36 = parcel$$51.readString();
    // The hybrid and diesel strings come right after registrationNumber, matching their position
    // in the writer.
    InjectionUtil.setField(Car.class, car$$0, "FUEL_TYPE_HYBRID", string$$36);
    String string$$37 = parcel$$51.readString();
    InjectionUtil.setField(Car.class, car$$0, "FUEL_TYPE_DIESEL", string$$37);
    String string$$38 = parcel$$51.readString();
    Car$$PackageHelper.accessCar$FS$model(car$$0, string$$38);
    long long$$15 = parcel$$51.readLong();
    Car$$PackageHelper.accessCar$FS$id(car$$0, long$$15);
    String string$$39 = parcel$$51.readString();
    // The gasoline string is set after id, just before the carPictures count.
    InjectionUtil.setField(Car.class, car$$0, "FUEL_TYPE_GASOLINE", string$$39);
    int int$$22 = parcel$$51.readInt();
    ArrayList<CarPicture> arrayList$$4;
    // A negative count restores null. Each picture then has its own marker, and the result is an
    // ArrayList.
    if (int$$22 < 0) {
      arrayList$$4 = null;
    } else {
      arrayList$$4 = new ArrayList<CarPicture>();
      for (int int$$23 = 0; int$$23 < int$$22; int$$23++) {
        CarPicture carPicture$$2;
        if ((parcel$$51 .readInt()) == -1) {
          carPicture$$2 = null;
        } else {
          carPicture$$2 = readdk_talromex_talromex_entities_CarPicture(parcel$$51);
        }
        (arrayList$$4).add(carPicture$$2);
      }
    }
    Car$$PackageHelper.accessCar$FS$carPictures(car$$0, arrayList$$4);
    String string$$40 = parcel$$51.readString();
    Car$$PackageHelper.accessCar$FS$mileage(car$$0, string$$40);
    return car$$0;
  }

  /**
   * Restores only the payments array. Any other Order state stays as the no-argument constructor
   * leaves it.
   */
  private Order readdk_talromex_talromex_entities_payment_Order(Parcel parcel$$52) {
    Order order$$1 = new Order();
    int int$$24 = parcel$$52.readInt();
    Payment[] payment$$3;
    if (int$$24 < 0) {
      payment$$3 = null;
    } else {
      payment$$3 = new Payment[int$$24];
      for (int int$$25 = 0; int$$25 < int$$24; int$$25++) {
        Payment payment$$5;
        // A -1 element marker leaves a null Payment slot. Otherwise
        // readdk_talromex_talromex_entities_payment_Payment reads the id and type.
        if ((parcel$$52 .readInt()) == -1) {
          payment$$5 = null;
        } else {
          payment$$5 = readdk_talromex_talromex_entities_payment_Payment(parcel$$52);
        }
        (payment$$3)[int$$25] = payment$$5;
      }
    }
    // Set by field name through reflection, so it mirrors the lookup in
    // writedk_talromex_talromex_entities_payment_Order.
    InjectionUtil.setField(Order.class, order$$1, "payments", payment$$3);
    return order$$1;
  }

  /**
   * Reads imageSmall, id and imageLarge in that order, matching the writer's string, long and
   * string.
   */
  private CarPicture readdk_talromex_talromex_entities_CarPicture(Parcel parcel$$53) {
    CarPicture carPicture$$5 = new CarPicture();
    String string$$41 = parcel$$53.readString();
    CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture$$5, string$$41);
    long long$$16 = parcel$$53.readLong();
    CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture$$5, long$$16);
    String string$$42 = parcel$$53.readString();
    CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture$$5, string$$42);
    return carPicture$$5;
  }

  private Payment readdk_talromex_talromex_entities_payment_Payment(Parcel parcel$$54) {
    Payment payment$$6 = new Payment();
    long long$$17 = parcel$$54.readLong();
    Payment$$PackageHelper.accessPayment$FS$id(payment$$6, long$$17);
    // The type is cast back to Ride.PaymentOption, the enum the writer serialized for Payment.
    Ride.PaymentOption paymen$$2 = (Ride.PaymentOption)parcel$$54.readSerializable();
    Payment$$PackageHelper.accessPayment$FS$type(payment$$6, paymen$$2);
    return payment$$6;
  }

  /**
   * Mirrors writedk_talromex_talromex_entities_user_User step by step. Nested Rides, Ratings and Cars
   * are read in place, so their readers must stay in step too.
   */
  private User readdk_talromex_talromex_entities_user_User(Parcel parcel$$55) {
    User user$$4 = new User();
    String string$$43 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$mUrlPhoto(user$$4, string$$43);
    String string$$45 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$lastName(user$$4, string$$45);
    Country country$$7;
    if ((parcel$$55 .readInt()) == -1) {
      country$$7 = null;
    } else {
      country$$7 = readdk_talromex_talromex_entities_Country(parcel$$55);
    }
    User$$PackageHelper.accessUser$FS$country(user$$4, country$$7);
    int int$$33 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$driverSeats(user$$4, int$$33);
    int int$$34 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$upcomingRidesCount(user$$4, int$$34);
    String string$$47 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$education(user$$4, string$$47);
    String string$$49 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$occupation(user$$4, string$$49);
    int int$$36 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$passengerSeats(user$$4, int$$36);
    String string$$54 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$gender(user$$4, string$$54);
    boolean boolean$$11 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$smsNotification(user$$4, boolean$$11);
    double double$$0 = parcel$$55.readDouble();
    User$$PackageHelper.accessUser$FS$handleFeeRate(user$$4, double$$0);
    String string$$56 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$postalCode(user$$4, string$$56);
    float float$$9 = parcel$$55.readFloat();
    User$$PackageHelper.accessUser$FS$rating(user$$4, float$$9);
    String string$$59 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$about(user$$4, string$$59);
    boolean boolean$$12 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$routeMatchEmail(user$$4, boolean$$12);
    // rides is an array. A negative count gives null, and each slot has a marker followed by a
    // full Ride.
    int int$$42 = parcel$$55.readInt();
    Ride[] ride$$5;
    if (int$$42 < 0) {
      ride$$5 = null;
    } else {
      ride$$5 = new Ride[int$$42];
      for (int int$$43 = 0; int$$43 < int$$42; int$$43++) {
        Ride ride$$6;
        if ((parcel$$55 .readInt()) == -1) {
          ride$$6 = null;
        } else {
          ride$$6 = readdk_talromex_talromex_entities_ride_Ride(parcel$$55);
        }
        (ride$$5)[int$$43] = ride$$6;
      }
    }
    User$$PackageHelper.accessUser$FS$rides(user$$4, ride$$5);
    int int$$45 = parcel$$55.readInt();
    ArrayList<String> arrayList$$22;
    // features has no per-element marker, so each entry is a plain readString.
    if (int$$45 < 0) {
      arrayList$$22 = null;
    } else {
      arrayList$$22 = new ArrayList<String>();
      for (int int$$46 = 0; int$$46 < int$$45; int$$46++) {
        String string$$67;
        string$$67 = parcel$$55.readString();
        (arrayList$$22).add(string$$67);
      }
    }
    User$$PackageHelper.accessUser$FS$features(user$$4, arrayList$$22);
    int int$$47 = parcel$$55.readInt();
    Rating[] rating$$25;
    if (int$$47 < 0) {
      rating$$25 = null;
    } else {
      rating$$25 = new Rating[int$$47];
      for (int int$$48 = 0; int$$48 < int$$47; int$$48++) {
        Rating rating$$26;
        if ((parcel$$55 .readInt()) == -1) {
          rating$$26 = null;
        } else {
          rating$$26 = readdk_talromex_talromex_entities_user_Rating(parcel$$55);
        }
        (rating$$25)[int$$48] = rating$$26;
      }
    }
    User$$PackageHelper.accessUser$FS$ratings(user$$4, rating$$25);
    String string$$72 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$street(user$$4, string$$72);
    String string$$74 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$bankAccountNumber(user$$4, string$$74);
    String string$$76 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$currency(user$$4, string$$76);
    // Reads the boxed id. A negative marker leaves it null, and otherwise a long follows. The
    // writer emits only -1 or 1 here.
    int int$$49 = parcel$$55.readInt();
    Long long$$23;
    if (int$$49 < 0) {
      long$$23 = null;
    } else {
      long$$23 = parcel$$55.readLong();
    }
    User$$PackageHelper.accessUser$FS$id(user$$4, long$$23);
    boolean boolean$$13 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$cashOnlyPayments(user$$4, boolean$$13);
    String string$$79 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$email(user$$4, string$$79);
    // creationDateTime is cast to Calendar. birthDate is handled the same way further on.
    Calendar calendar$$3 = (Calendar)parcel$$55.readSerializable();
    User$$PackageHelper.accessUser$FS$creationDateTime(user$$4, calendar$$3);
    int int$$50 = parcel$$55.readInt();
    ArrayList<Ride.PaymentOption> arrayList$$23;
    // The payment options count is followed by that many serialized PaymentOption values, with no
    // element markers, rebuilt as an ArrayList.
    if (int$$50 < 0) {
      arrayList$$23 = null;
    } else {
      arrayList$$23 = new ArrayList<Ride.PaymentOption>();
      for (int int$$51 = 0; int$$51 < int$$50; int$$51++) {
        Ride.PaymentOption paymentOption$$11;
        paymentOption$$11 = (Ride.PaymentOption)parcel$$55.readSerializable();
        (arrayList$$23).add(paymentOption$$11);
      }
    }
    User$$PackageHelper.accessUser$FS$availablePaymentOptions(user$$4, arrayList$$23);
    int int$$52 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$ridesCount(user$$4, int$$52);
    boolean boolean$$14 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(user$$4, boolean$$14);
    String string$$87 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$mobile(user$$4, string$$87);
    String string$$89 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$locality(user$$4, string$$89);
    boolean boolean$$15 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$bookingEmail(user$$4, boolean$$15);
    Calendar calendar$$7 = (Calendar)parcel$$55.readSerializable();
    User$$PackageHelper.accessUser$FS$birthDate(user$$4, calendar$$7);
    String string$$94 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$mobileCallingCode(user$$4, string$$94);
    String string$$96 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$driversLicense(user$$4, string$$96);
    String string$$98 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$bankRegNumber(user$$4, string$$98);
    String string$$100 = parcel$$55.readString();
    User$$PackageHelper.accessUser$FS$firstName(user$$4, string$$100);
    int int$$54 = parcel$$55.readInt();
    Car[] car$$5;
    // cars is restored as an array of the written length, and each Car is read by
    // readdk_talromex_talromex_entities_Car.
    if (int$$54 < 0) {
      car$$5 = null;
    } else {
      car$$5 = new Car[int$$54];
      for (int int$$55 = 0; int$$55 < int$$54; int$$55++) {
        Car car$$6;
        if ((parcel$$55 .readInt()) == -1) {
          car$$6 = null;
        } else {
          car$$6 = readdk_talromex_talromex_entities_Car(parcel$$55);
        }
        (car$$5)[int$$55] = car$$6;
      }
    }
    User$$PackageHelper.accessUser$FS$cars(user$$4, car$$5);
    boolean boolean$$16 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$messageEmail(user$$4, boolean$$16);
    boolean boolean$$17 = (parcel$$55 .readInt()) == 1;
    User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(user$$4, boolean$$17);
    // The last three ints are co2Savings, driverDistance and passengerDistance, the same order the
    // writer ends with.
    int int$$57 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$co2Savings(user$$4, int$$57);
    int int$$58 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$driverDistance(user$$4, int$$58);
    int int$$59 = parcel$$55.readInt();
    User$$PackageHelper.accessUser$FS$passengerDistance(user$$4, int$$59);
    return user$$4;
  }

  /**
   * Mirrors writedk_talromex_talromex_entities_ride_Ride. Waypoint lists come back as ArrayList,
   * Booking arrays keep their length, and the owner is read as a full User.
   */
  private Ride readdk_talromex_talromex_entities_ride_Ride(Parcel parcel$$56) {
    Ride ride$$7 = new Ride();
    // date is the first value of a Ride and is cast back to Calendar.
    Calendar calendar$$8 = (Calendar)parcel$$56.readSerializable();
    Ride$$PackageHelper.accessRide$FS$date(ride$$7, calendar$$8);
    boolean boolean$$18 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$smokingPreference(ride$$7, boolean$$18);
    int int$$60 = parcel$$56.readInt();
    ArrayList<Waypoint> arrayList$$29;
    if (int$$60 < 0) {
      arrayList$$29 = null;
    } else {
      arrayList$$29 = new ArrayList<Waypoint>();
      for (int int$$61 = 0; int$$61 < int$$60; int$$61++) {
        Waypoint waypoint$$9;
        if ((parcel$$56 .readInt()) == -1) {
          waypoint$$9 = null;
        } else {
          waypoint$$9 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$56);
        }
        (arrayList$$29).add(waypoint$$9);
      }
    }
    Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride$$7, arrayList$$29);
    String string$$107 = parcel$$56.readString();
    Ride$$PackageHelper.accessRide$FS$notes(ride$$7, string$$107);
    // acceptedBookings is rebuilt as an array. Each Booking read here may carry its own Ride and
    // User.
    int int$$63 = parcel$$56.readInt();
    Booking[] booking$$6;
    if (int$$63 < 0) {
      booking$$6 = null;
    } else {
      booking$$6 = new Booking[int$$63];
      for (int int$$64 = 0; int$$64 < int$$63; int$$64++) {
        Booking booking$$7;
        if ((parcel$$56 .readInt()) == -1) {
          booking$$7 = null;
        } else {
          booking$$7 = readdk_talromex_talromex_entities_ride_Booking(parcel$$56);
        }
        (booking$$6)[int$$64] = booking$$7;
      }
    }
    Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride$$7, booking$$6);
    // handleFeeRate is a double for Ride, unlike the float that Booking uses.
    double double$$1 = parcel$$56.readDouble();
    Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride$$7, double$$1);
    boolean boolean$$19 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$kidsPreference(ride$$7, boolean$$19);
    int int$$67 = parcel$$56.readInt();
    ArrayList<Ride.PaymentOption> arrayList$$32;
    if (int$$67 < 0) {
      arrayList$$32 = null;
    } else {
      arrayList$$32 = new ArrayList<Ride.PaymentOption>();
      for (int int$$68 = 0; int$$68 < int$$67; int$$68++) {
        Ride.PaymentOption paymentOption$$14;
        paymentOption$$14 = (Ride.PaymentOption)parcel$$56.readSerializable();
        (arrayList$$32).add(paymentOption$$14);
      }
    }
    Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride$$7, arrayList$$32);
    int int$$69 = parcel$$56.readInt();
    ArrayList<Waypoint> arrayList$$33;
    if (int$$69 < 0) {
      arrayList$$33 = null;
    } else {
      arrayList$$33 = new ArrayList<Waypoint>();
      for (int int$$70 = 0; int$$70 < int$$69; int$$70++) {
        Waypoint waypoint$$10;
        if ((parcel$$56 .readInt()) == -1) {
          waypoint$$10 = null;
        } else {
          waypoint$$10 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$56);
        }
        (arrayList$$33).add(waypoint$$10);
      }
    }
    Ride$$PackageHelper.accessRide$FS$waypoints(ride$$7, arrayList$$33);
    // The car marker sits between the waypoints list and paymentOptions, matching the writer.
    Car car$$8;
    if ((parcel$$56 .readInt()) == -1) {
      car$$8 = null;
    } else {
      car$$8 = readdk_talromex_talromex_entities_Car(parcel$$56);
    }
    Ride$$PackageHelper.accessRide$FS$car(ride$$7, car$$8);
    int int$$71 = parcel$$56.readInt();
    ArrayList<Ride.PaymentOption> arrayList$$34;
    if (int$$71 < 0) {
      arrayList$$34 = null;
    } else {
      arrayList$$34 = new ArrayList<Ride.PaymentOption>();
      for (int int$$72 = 0; int$$72 < int$$71; int$$72++) {
        Ride.PaymentOption paymentOption$$15;
        paymentOption$$15 = (Ride.PaymentOption)parcel$$56.readSerializable();
        (arrayList$$34).add(paymentOption$$15);
      }
    }
    Ride$$PackageHelper.accessRide$FS$paymentOptions(ride$$7, arrayList$$34);
    // requestedBookings uses the same layout as acceptedBookings, but it comes after
    // paymentOptions.
    int int$$73 = parcel$$56.readInt();
    Booking[] booking$$8;
    if (int$$73 < 0) {
      booking$$8 = null;
    } else {
      booking$$8 = new Booking[int$$73];
      for (int int$$74 = 0; int$$74 < int$$73; int$$74++) {
        Booking booking$$9;
        if ((parcel$$56 .readInt()) == -1) {
          booking$$9 = null;
        } else {
          booking$$9 = readdk_talromex_talromex_entities_ride_Booking(parcel$$56);
        }
        (booking$$8)[int$$74] = booking$$9;
      }
    }
    Ride$$PackageHelper.accessRide$FS$requestedBookings(ride$$7, booking$$8);
    // After requestedBookings come price as a float, baggageSize and currency as strings, and id
    // as a long.
    float float$$10 = parcel$$56.readFloat();
    Ride$$PackageHelper.accessRide$FS$price(ride$$7, float$$10);
    String string$$109 = parcel$$56.readString();
    Ride$$PackageHelper.accessRide$FS$baggageSize(ride$$7, string$$109);
    String string$$111 = parcel$$56.readString();
    Ride$$PackageHelper.accessRide$FS$currency(ride$$7, string$$111);
    long long$$30 = parcel$$56.readLong();
    Ride$$PackageHelper.accessRide$FS$id(ride$$7, long$$30);
    boolean boolean$$20 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$quickBooking(ride$$7, boolean$$20);
    boolean boolean$$21 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$locked(ride$$7, boolean$$21);
    User user$$5;
    // The owner is a full User. Its rides can contain further Rides read by this same method.
    if ((parcel$$56 .readInt()) == -1) {
      user$$5 = null;
    } else {
      user$$5 = readdk_talromex_talromex_entities_user_User(parcel$$56);
    }
    Ride$$PackageHelper.accessRide$FS$owner(ride$$7, user$$5);
    boolean boolean$$22 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$musicPreference(ride$$7, boolean$$22);
    boolean boolean$$23 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$animalsPreference(ride$$7, boolean$$23);
    boolean boolean$$24 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$active(ride$$7, boolean$$24);
    // seatCount is the only int among the trailing booleans.
    int int$$75 = parcel$$56.readInt();
    Ride$$PackageHelper.accessRide$FS$seatCount(ride$$7, int$$75);
    boolean boolean$$25 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$chatPreference(ride$$7, boolean$$25);
    boolean boolean$$26 = (parcel$$56 .readInt()) == 1;
    Ride$$PackageHelper.accessRide$FS$partRoutes(ride$$7, boolean$$26);
    return ride$$7;
  }

  /**
   * Reads sortIndex, latitude, name and longitude. name sits between the two doubles, so latitude
   * and longitude are not adjacent in the parcel.
   */
  private Waypoint readdk_talromex_talromex_entities_ride_Waypoint(Parcel parcel$$57) {
    Waypoint waypoint$$11 = new Waypoint();
    int int$$76 = parcel$$57.readInt();
    Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$11, int$$76);
    double double$$2 = parcel$$57.readDouble();
    Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$11, double$$2);
    String string$$114 = parcel$$57.readString();
    Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$11, string$$114);
    double double$$3 = parcel$$57.readDouble();
    Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$11, double$$3);
    return waypoint$$11;
  }

  /**
   * This is the Parcelable.Creator that Android reaches through CREATOR. createFromParcel
   * delegates to the Parcel constructor.
   */
  private static final class Creator$$0
      implements Creator<Conversation$$Parcelable>
  {

    @Override
    public Conversation$$Parcelable createFromParcel(Parcel parcel$$58) {
      return new Conversation$$Parcelable(parcel$$58);
    }

    @Override
    public Conversation$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size with every slot null, which Android then fills.
      return new Conversation$$Parcelable[size];
    }
  }
}
