/*
 * Wraps one Rating so it can be passed between Android components as a Parcelable. It writes the
 * rating and every object reachable from it into a Parcel, and later builds a fresh copy from that
 * Parcel. The reachable objects are the rater User, its Country, Rides, Bookings, Waypoints, Cars,
 * CarPictures, Orders, Payments and nested Ratings. A Parcel is a flat stream with no field names,
 * so each writeX method has a readX twin that must consume the same values in the same order.
 * Writing starts at writeToParcel. Reading starts at CREATOR, which calls the Parcel constructor,
 * and both sides then recurse through the same helpers. Fields are reached directly, through the
 * $$PackageHelper accessors, or by field name through InjectionUtil.
 */
package dk.talromex.talromex.entities.user;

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

import org.parceler.InjectionUtil;

/**
 * Implementing ParcelWrapper lets Parceler callers get the plain Rating back through getParcel
 * once the wrapper has been unparceled.
 */
public class Rating$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<dk.talromex.talromex.entities.user.Rating> {

  /**
   * The wrapped rating, set once by either constructor and never replaced. writeToParcel
   * dereferences it through the accessors, so wrapping a null rating fails with
   * NullPointerException when it is parceled.
   */
  private dk.talromex.talromex.entities.user.Rating rating$$9;

  /**
   * Stores the given rating by reference for writing. Whatever state it holds when writeToParcel
   * runs is what gets written.
   */
  public Rating$$Parcelable(dk.talromex.talromex.entities.user.Rating rating$$10) {
    rating$$9 = rating$$10;
  }

  @Override
  public void writeToParcel(Parcel parcel$$11, int flags) {
    parcel$$11.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(rating$$9));
    // Calendar goes through Java serialization. A null createTime is written as a null
    // Serializable and comes back as null.
    parcel$$11.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(rating$$9));
    // -1 marks a null reference, otherwise a count or 1 precedes the value
    if (Rating$$PackageHelper.accessRating$FG$rater(rating$$9) == null) {
      parcel$$11.writeInt(-1);
    } else {
      parcel$$11.writeInt(1);
      // Writes the whole rater User inline, including its rides, ratings and cars. The rater's own
      // ratings therefore go back through writeRating.
      writeUser(Rating$$PackageHelper.accessRating$FG$rater(rating$$9), parcel$$11);
    }
    parcel$$11.writeInt(Rating$$PackageHelper.accessRating$FG$stars(rating$$9));
    parcel$$11.writeString(Rating$$PackageHelper.accessRating$FG$message(rating$$9));
    // The Type enum is written as a Serializable, and Java deserialization on the reading side
    // resolves it to the same constant.
    parcel$$11.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(rating$$9));
    parcel$$11.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(rating$$9));
  }

  /**
   * Builds a new User by reading its fields in exactly the order writeUser wrote them. A single
   * mismatch shifts every later read and garbles the rest of the parcel, including the fields of
   * the enclosing objects. Booleans come back from the ints written as 1 or 0, so only 1 reads as
   * true.
   */
  private User readUser(Parcel parcel$$12) {
    User user$$9 = new User();
    user$$9.mUrlPhoto = parcel$$12.readString();
    user$$9.lastName = parcel$$12.readString();
    // writeUser writes -1 for a null country and 1 before a present one.
    if (parcel$$12.readInt() == -1) {
      user$$9.country = null;
    } else {
      user$$9.country = readCountry(parcel$$12);
    }
    user$$9.driverSeats = parcel$$12.readInt();
    user$$9.upcomingRidesCount = parcel$$12.readInt();
    user$$9.education = parcel$$12.readString();
    user$$9.occupation = parcel$$12.readString();
    user$$9.passengerSeats = parcel$$12.readInt();
    user$$9.gender = parcel$$12.readString();
    user$$9.smsNotification = parcel$$12.readInt() == 1;
    user$$9.handleFeeRate = parcel$$12.readDouble();
    user$$9.postalCode = parcel$$12.readString();
    user$$9.rating = parcel$$12.readFloat();
    user$$9.about = parcel$$12.readString();
    user$$9.routeMatchEmail = parcel$$12.readInt() == 1;
    // This is the length prefix of the rides array: -1 leaves rides null, while 0 gives an empty
    // array. Example: the stream 2, 1, <ride>, -1 rebuilds a two-slot array whose second slot is
    // null.
    int int$$6 = parcel$$12.readInt();
    dk.talromex.talromex.entities.ride.Ride[] ride$$6 = null;
    if (int$$6 >= 0) {
      ride$$6 = new dk.talromex.talromex.entities.ride.Ride[int$$6];
      for (int int$$7 = 0; int$$7 < (int$$6); int$$7++) {
        if (parcel$$12.readInt() == -1) {
          ride$$6[int$$7] = null;
        } else {
          // readRide may read Bookings and an owner User, which may in turn read more Rides and
          // Ratings. Reading therefore recurses exactly as deep as writing went.
          ride$$6[int$$7] = readRide(parcel$$12);
        }
      }
    }
    user$$9.rides = ride$$6;
    // The features list has a size prefix but no per-element null marker, because writeString and
    // readString already carry null strings themselves.
    int int$$8 = parcel$$12.readInt();
    java.util.ArrayList<java.lang.String> arrayList$$4 = null;
    if (int$$8 >= 0) {
      arrayList$$4 = new java.util.ArrayList<java.lang.String>();
      for (int int$$9 = 0; int$$9 < (int$$8); int$$9++) {
        java.lang.String string$$35 = parcel$$12.readString();
        arrayList$$4.add(string$$35);
      }
    }
    user$$9.features = arrayList$$4;
    int int$$10 = parcel$$12.readInt();
    dk.talromex.talromex.entities.user.Rating[] rating$$11 = null;
    if (int$$10 >= 0) {
      rating$$11 = new dk.talromex.talromex.entities.user.Rating[int$$10];
      for (int int$$11 = 0; int$$11 < (int$$10); int$$11++) {
        if (parcel$$12.readInt() == -1) {
          rating$$11[int$$11] = null;
        } else {
          rating$$11[int$$11] = readRating(parcel$$12);
        }
      }
    }
    user$$9.ratings = rating$$11;
    user$$9.street = parcel$$12.readString();
    user$$9.bankAccountNumber = parcel$$12.readString();
    user$$9.currency = parcel$$12.readString();
    // id is a nullable Long. The writer puts -1 for null, or 1 followed by the value. Any marker
    // of 0 or more triggers the long read, so 1 yields the stored id.
    int int$$12 = parcel$$12.readInt();
    java.lang.Long long$$6 = null;
    if (int$$12 >= 0) {
      long$$6 = parcel$$12.readLong();
    }
    user$$9.id = long$$6;
    user$$9.cashOnlyPayments = parcel$$12.readInt() == 1;
    user$$9.email = parcel$$12.readString();
    // The Calendar is read back as a Serializable and cast. A null written by writeSerializable
    // reads back as null.
    user$$9.creationDateTime = (java.util.Calendar)parcel$$12.readSerializable();
    int int$$13 = parcel$$12.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> arrayList$$5 = null;
    if (int$$13 >= 0) {
      arrayList$$5 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
      for (int int$$14 = 0; int$$14 < (int$$13); int$$14++) {
        // One Serializable is read and cast per counted element, matching the loop in writeUser. A
        // count of -1 leaves availablePaymentOptions null.
        dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$2 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$12.readSerializable();
        arrayList$$5.add(paymentOption$$2);
      }
    }
    user$$9.availablePaymentOptions = arrayList$$5;
    user$$9.ridesCount = parcel$$12.readInt();
    user$$9.rideAgentMatchEmail = parcel$$12.readInt() == 1;
    user$$9.mobile = parcel$$12.readString();
    user$$9.locality = parcel$$12.readString();
    user$$9.bookingEmail = parcel$$12.readInt() == 1;
    user$$9.birthDate = (java.util.Calendar)parcel$$12.readSerializable();
    user$$9.mobileCallingCode = parcel$$12.readString();
    user$$9.driversLicense = parcel$$12.readString();
    user$$9.bankRegNumber = parcel$$12.readString();
    user$$9.firstName = parcel$$12.readString();
    // The cars array follows the same scheme as rides: a length or -1, then a 1 or -1 marker
    // before each element.
    int int$$15 = parcel$$12.readInt();
    dk.talromex.talromex.entities.Car[] car$$4 = null;
    if (int$$15 >= 0) {
      car$$4 = new dk.talromex.talromex.entities.Car[int$$15];
      for (int int$$16 = 0; int$$16 < (int$$15); int$$16++) {
        if (parcel$$12.readInt() == -1) {
          car$$4[int$$16] = null;
        } else {
          car$$4[int$$16] = readCar(parcel$$12);
        }
      }
    }
    user$$9.cars = car$$4;
    user$$9.messageEmail = parcel$$12.readInt() == 1;
    user$$9.searchBasedRouteMatchEmail = parcel$$12.readInt() == 1;
    // These last int fields close the User record. The parcel position after them is where the
    // enclosing object's next field begins.
    user$$9.co2Savings = parcel$$12.readInt();
    user$$9.driverDistance = parcel$$12.readInt();
    user$$9.passengerDistance = parcel$$12.readInt();
    return user$$9;
  }

  /**
   * Reads a Country through the accessor setters in writeCountry's order. The fields are ints,
   * strings and a 1/0 flag, then a length-prefixed float array, then the id and the currency code.
   */
  private Country readCountry(Parcel parcel$$29) {
    Country country$$3 = new Country();
    Country$$PackageHelper.accessCountry$FS$callingCode(country$$3, parcel$$29.readInt());
    Country$$PackageHelper.accessCountry$FS$supportEmail(country$$3, parcel$$29.readString());
    Country$$PackageHelper.accessCountry$FS$code(country$$3, parcel$$29.readString());
    Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country$$3, parcel$$29.readInt() == 1);
    Country$$PackageHelper.accessCountry$FS$currencyStep(country$$3, parcel$$29.readInt());
    Country$$PackageHelper.accessCountry$FS$domain(country$$3, parcel$$29.readString());
    // A length of -1 leaves centerCoordinates null. A length of 2 followed by two floats gives a
    // two-element array. Floats carry no null markers because primitives cannot be null.
    int int$$17 = parcel$$29.readInt();
    float[] _float$$3 = null;
    if (int$$17 >= 0) {
      _float$$3 = new float[int$$17];
      for (int int$$18 = 0; int$$18 < (int$$17); int$$18++) {
        float _float$$4 = parcel$$29.readFloat();
        _float$$3[int$$18] = _float$$4;
      }
    }
    Country$$PackageHelper.accessCountry$FS$centerCoordinates(country$$3, _float$$3);
    Country$$PackageHelper.accessCountry$FS$id(country$$3, parcel$$29.readLong());
    Country$$PackageHelper.accessCountry$FS$currencyCode(country$$3, parcel$$29.readString());
    return country$$3;
  }

  /**
   * Rebuilds a Ride in writeRide's order. Waypoint lists and booking arrays carry a length or -1,
   * plus a -1 or 1 marker per element. Payment-option lists carry only the length, because each
   * option is a Serializable that can itself be null.
   */
  private Ride readRide(Parcel parcel$$42) {
    Ride ride$$15 = new Ride();
    Ride$$PackageHelper.accessRide$FS$date(ride$$15, (java.util.Calendar)parcel$$42.readSerializable());
    Ride$$PackageHelper.accessRide$FS$smokingPreference(ride$$15, parcel$$42.readInt() == 1);
    int int$$29 = parcel$$42.readInt();
    // Lists are filled with add. A null element therefore still takes a slot, and the list keeps
    // the size that was written.
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> arrayList$$16 = null;
    if (int$$29 >= 0) {
      arrayList$$16 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for (int int$$30 = 0; int$$30 < (int$$29); int$$30++) {
        dk.talromex.talromex.entities.ride.Waypoint waypoint$$16 = null;
        if (parcel$$42.readInt() == -1) {
          waypoint$$16 = null;
        } else {
          waypoint$$16 = readWaypoint(parcel$$42);
        }
        arrayList$$16.add(waypoint$$16);
      }
    }
    Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride$$15, arrayList$$16);
    Ride$$PackageHelper.accessRide$FS$notes(ride$$15, parcel$$42.readString());
    int int$$31 = parcel$$42.readInt();
    dk.talromex.talromex.entities.ride.Booking[] booking$$24 = null;
    if (int$$31 >= 0) {
      booking$$24 = new dk.talromex.talromex.entities.ride.Booking[int$$31];
      for (int int$$32 = 0; int$$32 < (int$$31); int$$32++) {
        if (parcel$$42.readInt() == -1) {
          booking$$24[int$$32] = null;
        } else {
          // Each booking is read in full, including its own ride, user and order, so this can nest
          // another readRide call.
          booking$$24[int$$32] = readBooking(parcel$$42);
        }
      }
    }
    Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride$$15, booking$$24);
    Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride$$15, parcel$$42.readDouble());
    Ride$$PackageHelper.accessRide$FS$kidsPreference(ride$$15, parcel$$42.readInt() == 1);
    int int$$33 = parcel$$42.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> arrayList$$17 = null;
    if (int$$33 >= 0) {
      arrayList$$17 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
      for (int int$$34 = 0; int$$34 < (int$$33); int$$34++) {
        dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$3 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$42.readSerializable();
        arrayList$$17.add(paymentOption$$3);
      }
    }
    Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride$$15, arrayList$$17);
    int int$$35 = parcel$$42.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> arrayList$$18 = null;
    if (int$$35 >= 0) {
      arrayList$$18 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for (int int$$36 = 0; int$$36 < (int$$35); int$$36++) {
        dk.talromex.talromex.entities.ride.Waypoint waypoint$$17 = null;
        if (parcel$$42.readInt() == -1) {
          waypoint$$17 = null;
        } else {
          waypoint$$17 = readWaypoint(parcel$$42);
        }
        arrayList$$18.add(waypoint$$17);
      }
    }
    Ride$$PackageHelper.accessRide$FS$waypoints(ride$$15, arrayList$$18);
    // This is a single optional reference: -1 means null, and any other marker means a full Car
    // follows.
    Car car$$12 = null;
    if (parcel$$42.readInt() == -1) {
      car$$12 = null;
    } else {
      car$$12 = readCar(parcel$$42);
    }
    Ride$$PackageHelper.accessRide$FS$car(ride$$15, car$$12);
    int int$$37 = parcel$$42.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> arrayList$$19 = null;
    if (int$$37 >= 0) {
      arrayList$$19 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
      for (int int$$38 = 0; int$$38 < (int$$37); int$$38++) {
        dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$4 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$42.readSerializable();
        arrayList$$19.add(paymentOption$$4);
      }
    }
    Ride$$PackageHelper.accessRide$FS$paymentOptions(ride$$15, arrayList$$19);
    int int$$39 = parcel$$42.readInt();
    dk.talromex.talromex.entities.ride.Booking[] booking$$25 = null;
    if (int$$39 >= 0) {
      booking$$25 = new dk.talromex.talromex.entities.ride.Booking[int$$39];
      for (int int$$40 = 0; int$$40 < (int$$39); int$$40++) {
        if (parcel$$42.readInt() == -1) {
          booking$$25[int$$40] = null;
        } else {
          booking$$25[int$$40] = readBooking(parcel$$42);
        }
      }
    }
    Ride$$PackageHelper.accessRide$FS$requestedBookings(ride$$15, booking$$25);
    Ride$$PackageHelper.accessRide$FS$price(ride$$15, parcel$$42.readFloat());
    Ride$$PackageHelper.accessRide$FS$baggageSize(ride$$15, parcel$$42.readString());
    Ride$$PackageHelper.accessRide$FS$currency(ride$$15, parcel$$42.readString());
    Ride$$PackageHelper.accessRide$FS$id(ride$$15, parcel$$42.readLong());
    Ride$$PackageHelper.accessRide$FS$quickBooking(ride$$15, parcel$$42.readInt() == 1);
    Ride$$PackageHelper.accessRide$FS$locked(ride$$15, parcel$$42.readInt() == 1);
    // The owner is read as a brand-new User. Even if the same user appeared earlier in the stream,
    // the result is a separate copy, not a link to the earlier object.
    User user$$10 = null;
    if (parcel$$42.readInt() == -1) {
      user$$10 = null;
    } else {
      user$$10 = readUser(parcel$$42);
    }
    Ride$$PackageHelper.accessRide$FS$owner(ride$$15, user$$10);
    Ride$$PackageHelper.accessRide$FS$musicPreference(ride$$15, parcel$$42.readInt() == 1);
    Ride$$PackageHelper.accessRide$FS$animalsPreference(ride$$15, parcel$$42.readInt() == 1);
    Ride$$PackageHelper.accessRide$FS$active(ride$$15, parcel$$42.readInt() == 1);
    Ride$$PackageHelper.accessRide$FS$seatCount(ride$$15, parcel$$42.readInt());
    Ride$$PackageHelper.accessRide$FS$chatPreference(ride$$15, parcel$$42.readInt() == 1);
    Ride$$PackageHelper.accessRide$FS$partRoutes(ride$$15, parcel$$42.readInt() == 1);
    // The last value read is partRoutes, matching the last value writeRide writes.
    return ride$$15;
  }

  /**
   * Reads the four Waypoint fields in writeWaypoint's order: sortIndex, latitude, name, longitude.
   */
  private Waypoint readWaypoint(Parcel parcel$$53) {
    Waypoint waypoint$$19 = new Waypoint();
    Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$19, parcel$$53.readInt());
    Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$19, parcel$$53.readDouble());
    Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$19, parcel$$53.readString());
    Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$19, parcel$$53.readDouble());
    return waypoint$$19;
  }

  /**
   * Mirrors writeBooking. handleFeeRate and price are floats and id is an int, so their read calls
   * must match those exact widths.
   */
  private Booking readBooking(Parcel parcel$$60) {
    Booking booking$$30 = new Booking();
    Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$30, parcel$$60.readFloat());
    Booking$$PackageHelper.accessBooking$FS$seats(booking$$30, parcel$$60.readInt());
    Ride ride$$16 = null;
    if (parcel$$60.readInt() == -1) {
      ride$$16 = null;
    } else {
      // A booking with a ride carries a whole copy of that Ride here, including the ride's own
      // bookings and owner.
      ride$$16 = readRide(parcel$$60);
    }
    Booking$$PackageHelper.accessBooking$FS$ride(booking$$30, ride$$16);
    int int$$41 = parcel$$60.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> arrayList$$20 = null;
    if (int$$41 >= 0) {
      arrayList$$20 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for (int int$$42 = 0; int$$42 < (int$$41); int$$42++) {
        dk.talromex.talromex.entities.ride.Waypoint waypoint$$20 = null;
        if (parcel$$60.readInt() == -1) {
          waypoint$$20 = null;
        } else {
          waypoint$$20 = readWaypoint(parcel$$60);
        }
        arrayList$$20.add(waypoint$$20);
      }
    }
    Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$30, arrayList$$20);
    Booking$$PackageHelper.accessBooking$FS$userId(booking$$30, parcel$$60.readLong());
    Booking$$PackageHelper.accessBooking$FS$price(booking$$30, parcel$$60.readFloat());
    int int$$43 = parcel$$60.readInt();
    // Ratings nested in a booking use the array scheme and are read by readRating, not by the
    // Parcel constructor.
    dk.talromex.talromex.entities.user.Rating[] rating$$13 = null;
    if (int$$43 >= 0) {
      rating$$13 = new dk.talromex.talromex.entities.user.Rating[int$$43];
      for (int int$$44 = 0; int$$44 < (int$$43); int$$44++) {
        if (parcel$$60.readInt() == -1) {
          rating$$13[int$$44] = null;
        } else {
          rating$$13[int$$44] = readRating(parcel$$60);
        }
      }
    }
    Booking$$PackageHelper.accessBooking$FS$ratings(booking$$30, rating$$13);
    Booking$$PackageHelper.accessBooking$FS$flex(booking$$30, parcel$$60.readInt() == 1);
    Booking$$PackageHelper.accessBooking$FS$currency(booking$$30, parcel$$60.readString());
    Booking$$PackageHelper.accessBooking$FS$id(booking$$30, parcel$$60.readInt());
    Booking$$PackageHelper.accessBooking$FS$state(booking$$30, parcel$$60.readString());
    Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$30, parcel$$60.readInt() == 1);
    User user$$11 = null;
    if (parcel$$60.readInt() == -1) {
      user$$11 = null;
    } else {
      user$$11 = readUser(parcel$$60);
    }
    Booking$$PackageHelper.accessBooking$FS$user(booking$$30, user$$11);
    Booking$$PackageHelper.accessBooking$FS$resolved(booking$$30, parcel$$60.readInt() == 1);
    Order order$$4 = null;
    if (parcel$$60.readInt() == -1) {
      order$$4 = null;
    } else {
      // The order is optional like the other references, and readOrder runs only when the marker
      // is not -1.
      order$$4 = readOrder(parcel$$60);
    }
    Booking$$PackageHelper.accessBooking$FS$order(booking$$30, order$$4);
    return booking$$30;
  }

  /**
   * Reads the same layout as the Parcel constructor, for Ratings found inside Users and Bookings.
   * Both readers must stay in step with writeRating and writeToParcel.
   */
  private Rating readRating(Parcel parcel$$76) {
    Rating rating$$14 = new Rating();
    Rating$$PackageHelper.accessRating$FS$raterId(rating$$14, parcel$$76.readLong());
    Rating$$PackageHelper.accessRating$FS$createTime(rating$$14, (java.util.Calendar)parcel$$76.readSerializable());
    User user$$12 = null;
    if (parcel$$76.readInt() == -1) {
      user$$12 = null;
    } else {
      user$$12 = readUser(parcel$$76);
    }
    Rating$$PackageHelper.accessRating$FS$rater(rating$$14, user$$12);
    Rating$$PackageHelper.accessRating$FS$stars(rating$$14, parcel$$76.readInt());
    Rating$$PackageHelper.accessRating$FS$message(rating$$14, parcel$$76.readString());
    // The Serializable is cast to Rating.Type. Anything else in that position would throw
    // ClassCastException.
    dk.talromex.talromex.entities.user.Rating.Type type$$1 = (Rating.Type)parcel$$76.readSerializable();
    Rating$$PackageHelper.accessRating$FS$type(rating$$14, type$$1);
    Rating$$PackageHelper.accessRating$FS$rateeId(rating$$14, parcel$$76.readLong());
    return rating$$14;
  }

  /**
   * Order's payments field is set by name through InjectionUtil, not through an accessor. Renaming
   * that field therefore only fails at run time, when unparceling.
   */
  private Order readOrder(Parcel parcel$$82) {
    Order order$$5 = new Order();
    // Payments use the array scheme: a length or -1, then -1 or 1 before each payment.
    int int$$50 = parcel$$82.readInt();
    dk.talromex.talromex.entities.payment.Payment[] payment$$6 = null;
    if (int$$50 >= 0) {
      payment$$6 = new dk.talromex.talromex.entities.payment.Payment[int$$50];
      for (int int$$51 = 0; int$$51 < (int$$50); int$$51++) {
        if (parcel$$82.readInt() == -1) {
          payment$$6[int$$51] = null;
        } else {
          payment$$6[int$$51] = readPayment(parcel$$82);
        }
      }
    }
    InjectionUtil.setField(Order.class, order$$5, "payments", payment$$6);
    return order$$5;
  }

  /**
   * Reads a payment's long id, then its type as a Serializable cast to Ride.PaymentOption, in
   * writePayment's order.
   */
  private Payment readPayment(Parcel parcel$$83) {
    Payment payment$$7 = new Payment();
    Payment$$PackageHelper.accessPayment$FS$id(payment$$7, parcel$$83.readLong());
    Ride.PaymentOption paymentOption$$7 = (Ride.PaymentOption)parcel$$83.readSerializable();
    Payment$$PackageHelper.accessPayment$FS$type(payment$$7, paymentOption$$7);
    return payment$$7;
  }

  /**
   * Reads Car fields in writeCar's order. The four FUEL_TYPE_ strings are copied by field name
   * through InjectionUtil, interleaved with the fields set through accessors. Each of them must
   * stay at the same position as in writeCar.
   */
  private Car readCar(Parcel parcel$$90) {
    Car car$$13 = new Car();
    InjectionUtil.setField(Car.class, car$$13, "FUEL_TYPE_ELECTRICITY", parcel$$90.readString());
    Car$$PackageHelper.accessCar$FS$fuelType(car$$13, parcel$$90.readString());
    Car$$PackageHelper.accessCar$FS$year(car$$13, parcel$$90.readInt());
    Car$$PackageHelper.accessCar$FS$seatsCount(car$$13, parcel$$90.readInt());
    Car$$PackageHelper.accessCar$FS$registrationNumber(car$$13, parcel$$90.readString());
    InjectionUtil.setField(Car.class, car$$13, "FUEL_TYPE_HYBRID", parcel$$90.readString());
    InjectionUtil.setField(Car.class, car$$13, "FUEL_TYPE_DIESEL", parcel$$90.readString());
    Car$$PackageHelper.accessCar$FS$model(car$$13, parcel$$90.readString());
    Car$$PackageHelper.accessCar$FS$id(car$$13, parcel$$90.readLong());
    InjectionUtil.setField(Car.class, car$$13, "FUEL_TYPE_GASOLINE", parcel$$90.readString());
    // The carPictures list uses the size prefix with per-element markers. A count of 0 gives an
    // empty list, and -1 gives null.
    int int$$52 = parcel$$90.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.CarPicture> arrayList$$21 = null;
    if (int$$52 >= 0) {
      arrayList$$21 = new java.util.ArrayList<dk.talromex.talromex.entities.CarPicture>();
      for (int int$$53 = 0; int$$53 < (int$$52); int$$53++) {
        dk.talromex.talromex.entities.CarPicture carPicture$$2 = null;
        if (parcel$$90.readInt() == -1) {
          carPicture$$2 = null;
        } else {
          carPicture$$2 = readCarPicture(parcel$$90);
        }
        arrayList$$21.add(carPicture$$2);
      }
    }
    Car$$PackageHelper.accessCar$FS$carPictures(car$$13, arrayList$$21);
    Car$$PackageHelper.accessCar$FS$mileage(car$$13, parcel$$90.readString());
    return car$$13;
  }

  /**
   * Reads imageSmall, the long id and imageLarge in writeCarPicture's order.
   */
  private CarPicture readCarPicture(Parcel parcel$$101) {
    CarPicture carPicture$$3 = new CarPicture();
    CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture$$3, parcel$$101.readString());
    CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture$$3, parcel$$101.readLong());
    CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture$$3, parcel$$101.readString());
    return carPicture$$3;
  }

  /**
   * Writes every User field that readUser reads, in the same order. Booleans become 1 or 0,
   * optional references get -1 or 1, and arrays and lists get -1 or their length. Nothing tracks
   * objects already written, so a user reached twice is written twice and read back as two
   * separate objects.
   */
  private void writeUser(User user$$18, Parcel parcel$$14) {
    parcel$$14.writeString(user$$18.mUrlPhoto);
    parcel$$14.writeString(user$$18.lastName);
    if (user$$18.country == null) {
      parcel$$14.writeInt(-1);
    } else {
      parcel$$14.writeInt(1);
      writeCountry(user$$18.country, parcel$$14);
    }
    parcel$$14.writeInt(user$$18.driverSeats);
    parcel$$14.writeInt(user$$18.upcomingRidesCount);
    parcel$$14.writeString(user$$18.education);
    parcel$$14.writeString(user$$18.occupation);
    parcel$$14.writeInt(user$$18.passengerSeats);
    parcel$$14.writeString(user$$18.gender);
    parcel$$14.writeInt(user$$18.smsNotification ? 1 : 0);
    parcel$$14.writeDouble(user$$18.handleFeeRate);
    parcel$$14.writeString(user$$18.postalCode);
    parcel$$14.writeFloat(user$$18.rating);
    parcel$$14.writeString(user$$18.about);
    parcel$$14.writeInt(user$$18.routeMatchEmail ? 1 : 0);
    if (user$$18.rides == null) {
      parcel$$14.writeInt(-1);
    } else {
      // Example: rides of length 3 with a null middle entry writes 3, 1, <ride>, -1, 1, <ride>.
      parcel$$14.writeInt(user$$18.rides.length);
      for (dk.talromex.talromex.entities.ride.Ride ride$$17 : user$$18.rides) {
        if (ride$$17 == null) {
          parcel$$14.writeInt(-1);
        } else {
          parcel$$14.writeInt(1);
          writeRide(ride$$17, parcel$$14);
        }
      }
    }
    if (user$$18.features == null) {
      parcel$$14.writeInt(-1);
    } else {
      // An empty list writes 0 and is read back as an empty list, so null and empty remain
      // distinct after a round trip.
      parcel$$14.writeInt(user$$18.features.size());
      for (java.lang.String string$$37 : user$$18.features) {
        parcel$$14.writeString(string$$37);
      }
    }
    if (user$$18.ratings == null) {
      parcel$$14.writeInt(-1);
    } else {
      parcel$$14.writeInt(user$$18.ratings.length);
      for (dk.talromex.talromex.entities.user.Rating rating$$15 : user$$18.ratings) {
        if (rating$$15 == null) {
          parcel$$14.writeInt(-1);
        } else {
          parcel$$14.writeInt(1);
          writeRating(rating$$15, parcel$$14);
        }
      }
    }
    parcel$$14.writeString(user$$18.street);
    parcel$$14.writeString(user$$18.bankAccountNumber);
    parcel$$14.writeString(user$$18.currency);
    // The Long id is unboxed only after the null check, so a null id never reaches writeLong.
    if (user$$18.id == null) {
      parcel$$14.writeInt(-1);
    } else {
      parcel$$14.writeInt(1);
      parcel$$14.writeLong(user$$18.id);
    }
    parcel$$14.writeInt(user$$18.cashOnlyPayments ? 1 : 0);
    parcel$$14.writeString(user$$18.email);
    // birthDate and creationDateTime are the User's Calendars. Both are written as Serializables,
    // and readUser casts them back.
    parcel$$14.writeSerializable(user$$18.creationDateTime);
    if (user$$18.availablePaymentOptions == null) {
      parcel$$14.writeInt(-1);
    } else {
      // Each PaymentOption is written as a Serializable after the count, with no per-element
      // marker.
      parcel$$14.writeInt(user$$18.availablePaymentOptions.size());
      for (dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$6 : user$$18.availablePaymentOptions) {
        parcel$$14.writeSerializable(paymentOption$$6);
      }
    }
    parcel$$14.writeInt(user$$18.ridesCount);
    parcel$$14.writeInt(user$$18.rideAgentMatchEmail ? 1 : 0);
    parcel$$14.writeString(user$$18.mobile);
    parcel$$14.writeString(user$$18.locality);
    parcel$$14.writeInt(user$$18.bookingEmail ? 1 : 0);
    parcel$$14.writeSerializable(user$$18.birthDate);
    parcel$$14.writeString(user$$18.mobileCallingCode);
    parcel$$14.writeString(user$$18.driversLicense);
    parcel$$14.writeString(user$$18.bankRegNumber);
    parcel$$14.writeString(user$$18.firstName);
    if (user$$18.cars == null) {
      parcel$$14.writeInt(-1);
    } else {
      // The cars array uses the same length-then-marker scheme as rides, read back by readCar.
      parcel$$14.writeInt(user$$18.cars.length);
      for (dk.talromex.talromex.entities.Car car$$19 : user$$18.cars) {
        if (car$$19 == null) {
          parcel$$14.writeInt(-1);
        } else {
          parcel$$14.writeInt(1);
          writeCar(car$$19, parcel$$14);
        }
      }
    }
    parcel$$14.writeInt(user$$18.messageEmail ? 1 : 0);
    parcel$$14.writeInt(user$$18.searchBasedRouteMatchEmail ? 1 : 0);
    parcel$$14.writeInt(user$$18.co2Savings);
    parcel$$14.writeInt(user$$18.driverDistance);
    // passengerDistance is the last User field, matching the last read in readUser.
    parcel$$14.writeInt(user$$18.passengerDistance);
  }

  /**
   * Writes Country fields through the accessor getters in readCountry's order. The boolean
   * bankAccountRegistrationNumbers becomes 1 or 0.
   */
  private void writeCountry(Country country$$5, Parcel parcel$$17) {
    parcel$$17.writeInt(Country$$PackageHelper.accessCountry$FG$callingCode(country$$5));
    parcel$$17.writeString(Country$$PackageHelper.accessCountry$FG$supportEmail(country$$5));
    parcel$$17.writeString(Country$$PackageHelper.accessCountry$FG$code(country$$5));
    parcel$$17.writeInt(Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country$$5) ? 1 : 0);
    parcel$$17.writeInt(Country$$PackageHelper.accessCountry$FG$currencyStep(country$$5));
    parcel$$17.writeString(Country$$PackageHelper.accessCountry$FG$domain(country$$5));
    if (Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$5) == null) {
      parcel$$17.writeInt(-1);
    } else {
      // The length is written first and then each float, matching readCountry's loop.
      parcel$$17.writeInt(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$5).length);
      for (float float$$3 : Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$5)) {
        parcel$$17.writeFloat(float$$3);
      }
    }
    parcel$$17.writeLong(Country$$PackageHelper.accessCountry$FG$id(country$$5));
    parcel$$17.writeString(Country$$PackageHelper.accessCountry$FG$currencyCode(country$$5));
  }

  /**
   * Mirrors readRide field by field. Waypoint lists and booking arrays get per-element markers,
   * and payment-option lists get only a count.
   */
  private void writeRide(Ride ride$$18, Parcel parcel$$18) {
    parcel$$18.writeSerializable(Ride$$PackageHelper.accessRide$FG$date(ride$$18));
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$smokingPreference(ride$$18) ? 1 : 0);
    if (Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$18).size());
      // The accessor's result is cast to List for iteration. The size written above is the number
      // of elements readRide will loop over.
      for (dk.talromex.talromex.entities.ride.Waypoint waypoint$$18 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$18)) {
        if (waypoint$$18 == null) {
          parcel$$18.writeInt(-1);
        } else {
          parcel$$18.writeInt(1);
          writeWaypoint(waypoint$$18, parcel$$18);
        }
      }
    }
    parcel$$18.writeString(Ride$$PackageHelper.accessRide$FG$notes(ride$$18));
    // Accepted bookings are written in full through writeBooking, which writes each booking's
    // ride, user and order.
    if (Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$18).length);
      for (dk.talromex.talromex.entities.ride.Booking booking$$26 : Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$18)) {
        if (booking$$26 == null) {
          parcel$$18.writeInt(-1);
        } else {
          parcel$$18.writeInt(1);
          writeBooking(booking$$26, parcel$$18);
        }
      }
    }
    parcel$$18.writeDouble(Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride$$18));
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$kidsPreference(ride$$18) ? 1 : 0);
    // Every PaymentOption list (passenger, plain) is written as a count followed by Serializables.
    if (Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$18).size());
      for (dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$8 : (java.util.List<dk.talromex.talromex.entities.ride.Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$18)) {
        parcel$$18.writeSerializable(paymentOption$$8);
      }
    }
    if (Ride$$PackageHelper.accessRide$FG$waypoints(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$waypoints(ride$$18).size());
      for (dk.talromex.talromex.entities.ride.Waypoint waypoint$$19 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) Ride$$PackageHelper.accessRide$FG$waypoints(ride$$18)) {
        if (waypoint$$19 == null) {
          parcel$$18.writeInt(-1);
        } else {
          parcel$$18.writeInt(1);
          writeWaypoint(waypoint$$19, parcel$$18);
        }
      }
    }
    // The car gets a -1 marker when null, or 1 followed by the full writeCar layout.
    if (Ride$$PackageHelper.accessRide$FG$car(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writeCar(Ride$$PackageHelper.accessRide$FG$car(ride$$18), parcel$$18);
    }
    if (Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$18).size());
      for (dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$9 : (java.util.List<dk.talromex.talromex.entities.ride.Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$18)) {
        parcel$$18.writeSerializable(paymentOption$$9);
      }
    }
    // Requested bookings follow the same array scheme as accepted bookings, and readRide reads
    // them into requestedBookings.
    if (Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$18).length);
      for (dk.talromex.talromex.entities.ride.Booking booking$$27 : Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$18)) {
        if (booking$$27 == null) {
          parcel$$18.writeInt(-1);
        } else {
          parcel$$18.writeInt(1);
          writeBooking(booking$$27, parcel$$18);
        }
      }
    }
    parcel$$18.writeFloat(Ride$$PackageHelper.accessRide$FG$price(ride$$18));
    parcel$$18.writeString(Ride$$PackageHelper.accessRide$FG$baggageSize(ride$$18));
    parcel$$18.writeString(Ride$$PackageHelper.accessRide$FG$currency(ride$$18));
    parcel$$18.writeLong(Ride$$PackageHelper.accessRide$FG$id(ride$$18));
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$quickBooking(ride$$18) ? 1 : 0);
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$locked(ride$$18) ? 1 : 0);
    // The owner is written in full by writeUser, including that user's own rides, ratings and
    // cars.
    if (Ride$$PackageHelper.accessRide$FG$owner(ride$$18) == null) {
      parcel$$18.writeInt(-1);
    } else {
      parcel$$18.writeInt(1);
      writeUser(Ride$$PackageHelper.accessRide$FG$owner(ride$$18), parcel$$18);
    }
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$musicPreference(ride$$18) ? 1 : 0);
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$animalsPreference(ride$$18) ? 1 : 0);
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$active(ride$$18) ? 1 : 0);
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$seatCount(ride$$18));
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$chatPreference(ride$$18) ? 1 : 0);
    // partRoutes is the last Ride field, matching the end of readRide.
    parcel$$18.writeInt(Ride$$PackageHelper.accessRide$FG$partRoutes(ride$$18) ? 1 : 0);
  }

  /**
   * Writes sortIndex, latitude, name and longitude, the order readWaypoint expects.
   */
  private void writeWaypoint(Waypoint waypoint$$21, Parcel parcel$$19) {
    parcel$$19.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$21));
    parcel$$19.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$21));
    parcel$$19.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$21));
    parcel$$19.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$21));
  }

  /**
   * Mirrors readBooking. The ride, waypoints, ratings, user and order each get a null marker or
   * length prefix before their contents.
   */
  private void writeBooking(Booking booking$$31, Parcel parcel$$20) {
    parcel$$20.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$31));
    parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking$$31));
    if (Booking$$PackageHelper.accessBooking$FG$ride(booking$$31) == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(1);
      // The booking's ride is written inline, so a ride reached through a booking is serialized
      // again at this level.
      writeRide(Booking$$PackageHelper.accessBooking$FG$ride(booking$$31), parcel$$20);
    }
    if (Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$31) == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$31).size());
      for (dk.talromex.talromex.entities.ride.Waypoint waypoint$$22 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$31)) {
        if (waypoint$$22 == null) {
          parcel$$20.writeInt(-1);
        } else {
          parcel$$20.writeInt(1);
          writeWaypoint(waypoint$$22, parcel$$20);
        }
      }
    }
    parcel$$20.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking$$31));
    parcel$$20.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking$$31));
    if (Booking$$PackageHelper.accessBooking$FG$ratings(booking$$31) == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking$$31).length);
      for (dk.talromex.talromex.entities.user.Rating rating$$16 : Booking$$PackageHelper.accessBooking$FG$ratings(booking$$31)) {
        if (rating$$16 == null) {
          parcel$$20.writeInt(-1);
        } else {
          parcel$$20.writeInt(1);
          writeRating(rating$$16, parcel$$20);
        }
      }
    }
    parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$flex(booking$$31) ? 1 : 0);
    parcel$$20.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking$$31));
    // The booking id is written as an int, unlike the long ids elsewhere, and readBooking reads it
    // with readInt.
    parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking$$31));
    parcel$$20.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking$$31));
    parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$31) ? 1 : 0);
    if (Booking$$PackageHelper.accessBooking$FG$user(booking$$31) == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(1);
      writeUser(Booking$$PackageHelper.accessBooking$FG$user(booking$$31), parcel$$20);
    }
    parcel$$20.writeInt(Booking$$PackageHelper.accessBooking$FG$resolved(booking$$31) ? 1 : 0);
    if (Booking$$PackageHelper.accessBooking$FG$order(booking$$31) == null) {
      parcel$$20.writeInt(-1);
    } else {
      parcel$$20.writeInt(1);
      // The order is written only when present, after the 1 marker that readBooking checks.
      writeOrder(Booking$$PackageHelper.accessBooking$FG$order(booking$$31), parcel$$20);
    }
  }

  /**
   * Same layout as writeToParcel, used for ratings nested inside users and bookings.
   */
  private void writeRating(Rating rating$$18, Parcel parcel$$22) {
    parcel$$22.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(rating$$18));
    parcel$$22.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(rating$$18));
    if (Rating$$PackageHelper.accessRating$FG$rater(rating$$18) == null) {
      parcel$$22.writeInt(-1);
    } else {
      parcel$$22.writeInt(1);
      writeUser(Rating$$PackageHelper.accessRating$FG$rater(rating$$18), parcel$$22);
    }
    parcel$$22.writeInt(Rating$$PackageHelper.accessRating$FG$stars(rating$$18));
    parcel$$22.writeString(Rating$$PackageHelper.accessRating$FG$message(rating$$18));
    parcel$$22.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(rating$$18));
    parcel$$22.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(rating$$18));
  }

  /**
   * The payments array is fetched by name through InjectionUtil. Example: payments [p, null]
   * writes 2, 1, <p's id and type>, -1, and readOrder reads that back into a two-slot array.
   */
  private void writeOrder(Order order$$6, Parcel parcel$$26) {
    if (InjectionUtil.getField(Payment[].class, Order.class, order$$6, "payments") == null) {
      parcel$$26.writeInt(-1);
    } else {
      parcel$$26.writeInt(InjectionUtil.getField(Payment[].class, Order.class, order$$6, "payments").length);
      for (dk.talromex.talromex.entities.payment.Payment payment$$8 : InjectionUtil.getField(Payment[].class, Order.class, order$$6, "payments")) {
        if (payment$$8 == null) {
          parcel$$26.writeInt(-1);
        } else {
          parcel$$26.writeInt(1);
          writePayment(payment$$8, parcel$$26);
        }
      }
    }
  }

  /**
   * Writes the long id, then the PaymentOption as a Serializable, which readPayment reads in that
   * order.
   */
  private void writePayment(Payment payment$$9, Parcel parcel$$27) {
    parcel$$27.writeLong(Payment$$PackageHelper.accessPayment$FG$id(payment$$9));
    parcel$$27.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(payment$$9));
  }

  /**
   * Mirrors readCar. The FUEL_TYPE_ strings are fetched by field name through InjectionUtil, and
   * the other fields through accessors, in the same interleaved order.
   */
  private void writeCar(Car car$$22, Parcel parcel$$32) {
    parcel$$32.writeString(InjectionUtil.getField(String.class, Car.class, car$$22, "FUEL_TYPE_ELECTRICITY"));
    parcel$$32.writeString(Car$$PackageHelper.accessCar$FG$fuelType(car$$22));
    parcel$$32.writeInt(Car$$PackageHelper.accessCar$FG$year(car$$22));
    parcel$$32.writeInt(Car$$PackageHelper.accessCar$FG$seatsCount(car$$22));
    parcel$$32.writeString(Car$$PackageHelper.accessCar$FG$registrationNumber(car$$22));
    parcel$$32.writeString(InjectionUtil.getField(String.class, Car.class, car$$22, "FUEL_TYPE_HYBRID"));
    parcel$$32.writeString(InjectionUtil.getField(String.class, Car.class, car$$22, "FUEL_TYPE_DIESEL"));
    parcel$$32.writeString(Car$$PackageHelper.accessCar$FG$model(car$$22));
    parcel$$32.writeLong(Car$$PackageHelper.accessCar$FG$id(car$$22));
    parcel$$32.writeString(InjectionUtil.getField(String.class, Car.class, car$$22, "FUEL_TYPE_GASOLINE"));
    if (Car$$PackageHelper.accessCar$FG$carPictures(car$$22) == null) {
      parcel$$32.writeInt(-1);
    } else {
      // The pictures list is written as its size, then a -1 or 1 marker before each picture.
      parcel$$32.writeInt(Car$$PackageHelper.accessCar$FG$carPictures(car$$22).size());
      for (dk.talromex.talromex.entities.CarPicture carPicture$$4 : Car$$PackageHelper.accessCar$FG$carPictures(car$$22)) {
        if (carPicture$$4 == null) {
          parcel$$32.writeInt(-1);
        } else {
          parcel$$32.writeInt(1);
          writeCarPicture(carPicture$$4, parcel$$32);
        }
      }
    }
    // mileage is the last Car field, read by readCar as a string.
    parcel$$32.writeString(Car$$PackageHelper.accessCar$FG$mileage(car$$22));
  }

  /**
   * Writes imageSmall, the long id and imageLarge, the order readCarPicture expects.
   */
  private void writeCarPicture(CarPicture carPicture$$5, Parcel parcel$$34) {
    parcel$$34.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture$$5));
    parcel$$34.writeLong(CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture$$5));
    parcel$$34.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture$$5));
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped rating: the one passed in for writing, or the copy built by the Parcel
   * constructor.
   */
  @Override
  public Rating getParcel() {
    return rating$$9;
  }

  /**
   * Android's Parcelable contract looks up this public static CREATOR field to rebuild wrappers
   * from a Parcel.
   */
  public static final Creator$$18 CREATOR = new Creator$$18();

  /**
   * Bridges the platform's unparceling to the Parcel constructor below.
   */
  private static final class Creator$$18 implements Parcelable.Creator<Rating$$Parcelable> {
    @Override
    public Rating$$Parcelable createFromParcel(Parcel parcel$$37) {
      // All field reading happens in the constructor, so this only forwards the parcel.
      return new Rating$$Parcelable(parcel$$37);
    }

    @Override
    public Rating$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size with every slot null, for the platform to fill.
      return new Rating$$Parcelable[size];
    }
  }

  /**
   * Builds a fresh Rating by reading its seven fields in writeToParcel's order. It takes the same
   * steps as readRating but stores the result in rating$$9.
   */
  public Rating$$Parcelable(Parcel parcel$$38) {
    rating$$9 = new dk.talromex.talromex.entities.user.Rating();
    Rating$$PackageHelper.accessRating$FS$raterId(rating$$9, parcel$$38.readLong());
    Rating$$PackageHelper.accessRating$FS$createTime(rating$$9, (java.util.Calendar)parcel$$38.readSerializable());
    User user$$19 = null;
    // A -1 marker leaves the rater null. Otherwise a full User is read with readUser.
    if (parcel$$38.readInt() == -1) {
      user$$19 = null;
    } else {
      user$$19 = readUser(parcel$$38);
    }
    Rating$$PackageHelper.accessRating$FS$rater(rating$$9, user$$19);
    Rating$$PackageHelper.accessRating$FS$stars(rating$$9, parcel$$38.readInt());
    Rating$$PackageHelper.accessRating$FS$message(rating$$9, parcel$$38.readString());
    // Reads the Type back as a Serializable and casts it, matching the writeSerializable in
    // writeToParcel.
    dk.talromex.talromex.entities.user.Rating.Type type$$2 = (Rating.Type)parcel$$38.readSerializable();
    Rating$$PackageHelper.accessRating$FS$type(rating$$9, type$$2);
    Rating$$PackageHelper.accessRating$FS$rateeId(rating$$9, parcel$$38.readLong());
  }
}
