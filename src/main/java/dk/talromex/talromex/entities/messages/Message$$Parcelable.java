/*
 * Converts a chat message and everything it reaches (booking, ride, car, user, country, rating,
 * order, payments) into an Android Parcel and back. writeToParcel walks the object graph depth
 * first through the private write helpers, and the Parcel constructor walks it back through the
 * matching read helpers, so every read method must consume values in exactly the order and width
 * its write twin produced. Nullable references are preceded by an int marker, -1 for null and 1
 * for present; collections by their size or -1 for null; booleans travel as 1 or 0. Entity fields
 * are reached through package helper accessors, and a few by field name through InjectionUtil.
 */
package dk.talromex.talromex.entities.messages;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.payment.Order;
import dk.talromex.talromex.entities.payment.Payment;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;

import org.parceler.ParcelWrapper;

/**
 * Implementing ParcelWrapper lets a caller that holds only the wrapper get the Message back
 * through getParcel, without knowing anything about the byte layout kept below.
 */
public class Message$$Parcelable implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.messages.Message> {

  /**
   * Holds the message to be written, or the one rebuilt by the Parcel constructor. The wrapping
   * constructor stores the caller's reference without copying it, so changes made to that message
   * before writeToParcel runs are what gets written.
   */
  private dk.talromex.talromex.entities.messages.Message message$$10;

  /**
   * Wraps an existing message for writing. No field is touched here, so a null message is accepted
   * at this point and only fails later, when writeToParcel dereferences it.
   */
  public Message$$Parcelable(dk.talromex.talromex.entities.messages.Message message$$10) {
    this.message$$10 = message$$10;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {
    @Override
    public Message$$Parcelable createFromParcel(android.os.Parcel parcel$$13) {
      return new Message$$Parcelable(parcel$$13);
    }

    @Override
    public Message$$Parcelable[] newArray(int size) {
      return new Message$$Parcelable[size];
    }
  };

  /**
   * Rebuilds a new Message by reading values in the same order that writeToParcel wrote them. For
   * example, a message with no booking and no rating but with a user is laid out as: peerName
   * string, isCurrentUser int, -1, read int, streamId int, kind string, -1, message string, 1
   * followed by the user body, and then the creation time. Swapping any two reads shifts every
   * later value and corrupts the result.
   */
  public Message$$Parcelable(Parcel parcel$$14) {
    this.message$$10 = new dk.talromex.talromex.entities.messages.Message();
    this.message$$10.peerName = parcel$$14.readString();
    // A boolean comes back true only for exactly 1; 0, and any other int, yields false.
    this.message$$10.isCurrentUser = parcel$$14.readInt() == 1;
    // The int marker is always consumed first. Only when it is not -1 does readBooking go on to
    // read the nested body, which matches the 1 that writeToParcel writes before a present
    // booking.
    this.message$$10.booking = (parcel$$14.readInt() == -1) ? null : readBooking(parcel$$14);
    this.message$$10.read = parcel$$14.readInt() == 1;
    this.message$$10.streamId = parcel$$14.readInt();
    this.message$$10.kind = parcel$$14.readString();
    this.message$$10.rating = (parcel$$14.readInt() == -1) ? null : readRating(parcel$$14);
    this.message$$10.message = parcel$$14.readString();
    this.message$$10.user = (parcel$$14.readInt() == -1) ? null : readUser(parcel$$14);
    // The creation time travels through Java serialization, and the cast must match the Calendar
    // type that writeToParcel put into the stream.
    this.message$$10.creationDateTime = (java.util.Calendar)parcel$$14.readSerializable();
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$15, int flags) {
    parcel$$15.writeString(message$$10.peerName);
    parcel$$15.writeInt(message$$10.isCurrentUser ? 1 : 0);
    // A null booking is written as a lone -1. A present one is written as 1 followed by the full
    // booking, which tells the reader whether to recurse.
    if (message$$10.booking == null) {
    parcel$$15.writeInt(-1);
    } else {
    parcel$$15.writeInt(1);
    writeBooking(message$$10.booking, parcel$$15);
    }
    parcel$$15.writeInt(message$$10.read ? 1 : 0);
    parcel$$15.writeInt(message$$10.streamId);
    parcel$$15.writeString(message$$10.kind);
    if (message$$10.rating == null) {
    parcel$$15.writeInt(-1);
    } else {
    parcel$$15.writeInt(1);
    writeRating(message$$10.rating, parcel$$15);
    }
    parcel$$15.writeString(message$$10.message);
    if (message$$10.user == null) {
    parcel$$15.writeInt(-1);
    } else {
    parcel$$15.writeInt(1);
    writeUser(message$$10.user, parcel$$15);
    }
    // The Calendar is the last value written, so the Parcel constructor has to read it last as
    // well.
    parcel$$15.writeSerializable(message$$10.creationDateTime);
  }

  /**
   * Builds a Booking by reading its fields in the order writeBooking emits them and setting each
   * one through the Booking package helper. Nested rides, users, ratings and orders are read
   * recursively, so a booking can contain a ride that in turn holds further bookings.
   */
  private Booking readBooking(android.os.Parcel parcel$$16) {
    Booking booking$$2;
    booking$$2 = new Booking();
    // The booking's handleFeeRate is read as a float, while Ride and User read theirs as doubles.
    // Each width must stay matched to what its writer produced.
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$2, parcel$$16.readFloat());
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$seats(booking$$2, parcel$$16.readInt());
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$ride(booking$$2, (parcel$$16.readInt() == -1) ? null : readRide(parcel$$16));
    int int$$1;
    int$$1 = parcel$$16.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> list$$4;
    // A negative count stands for a null list, and 0 gives an empty list. Any other count N is
    // followed by N elements, and each element carries its own null marker.
    if(int$$1 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for(int int$$2 = 0; int$$2 < int$$1; int$$2++) {
        // Each element can itself be null. A -1 marker adds a null entry, which keeps every
        // element at its original position. Whatever List type the booking held when it was
        // written, it comes back as an ArrayList.
        list$$4.add((parcel$$16.readInt() == -1) ? null : readWaypoint(parcel$$16));
      }
    }
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$2, list$$4);
    // The booking's user id is a primitive long and has no null marker, unlike the boxed User id
    // read in readUser.
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$userId(booking$$2, parcel$$16.readLong());
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$price(booking$$2, parcel$$16.readFloat());
    int int$$2;
    int$$2 = parcel$$16.readInt();
    dk.talromex.talromex.entities.user.Rating[] array$$2;
    // Ratings are stored as an array, so the size prefix also fixes the array length. For example,
    // a count of 2 followed by -1, then 1 and a rating body, yields [null, rating].
    if(int$$2 < 0) {
      array$$2 = null;
    } else {
      array$$2 = new dk.talromex.talromex.entities.user.Rating[int$$2];
      for(int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        array$$2[int$$3] = (parcel$$16.readInt() == -1) ? null : readRating(parcel$$16);
      }
    }
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$ratings(booking$$2, array$$2);
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$flex(booking$$2, parcel$$16.readInt() == 1);
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$currency(booking$$2, parcel$$16.readString());
    // The booking id is read as an int, while ride, car, country and payment ids are read as
    // longs. The width must match writeBooking.
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$id(booking$$2, parcel$$16.readInt());
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$state(booking$$2, parcel$$16.readString());
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$2, parcel$$16.readInt() == 1);
    // readUser can itself pull in rides, ratings and cars, so a large part of the stream may be
    // consumed before the resolved flag is read.
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$user(booking$$2, (parcel$$16.readInt() == -1) ? null : readUser(parcel$$16));
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$resolved(booking$$2, parcel$$16.readInt() == 1);
    // The order is the last field of a booking, and writeBooking writes it last too.
    dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FS$order(booking$$2, (parcel$$16.readInt() == -1) ? null : readOrder(parcel$$16));
    return booking$$2;
  }

  /**
   * Builds a Ride in the order writeRide produces. Lists of waypoints and payment options and
   * arrays of bookings share the same pattern: a count or -1, then the elements. Bookings recurse
   * into readBooking, which may read another ride nested inside.
   */
  private Ride readRide(android.os.Parcel parcel$$17) {
    Ride ride$$1;
    ride$$1 = new Ride();
    // The ride date is a serialized Calendar and is cast back without any marker, because
    // writeSerializable carries its own representation.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$date(ride$$1, (java.util.Calendar)parcel$$17.readSerializable());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$smokingPreference(ride$$1, parcel$$17.readInt() == 1);
    int int$$3;
    int$$3 = parcel$$17.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> list$$5;
    if(int$$3 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for(int int$$4 = 0; int$$4 < int$$3; int$$4++) {
        list$$5.add((parcel$$17.readInt() == -1) ? null : readWaypoint(parcel$$17));
      }
    }
    // calculatedWaypoints and waypoints are two separate lists read the same way. They sit at
    // different positions in the stream, so the two cannot be swapped.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride$$1, list$$5);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$notes(ride$$1, parcel$$17.readString());
    int int$$5;
    int$$5 = parcel$$17.readInt();
    dk.talromex.talromex.entities.ride.Booking[] array$$3;
    if(int$$5 < 0) {
      array$$3 = null;
    } else {
      array$$3 = new dk.talromex.talromex.entities.ride.Booking[int$$5];
      for(int int$$6 = 0; int$$6 < int$$5; int$$6++) {
        // Accepted bookings recurse back into readBooking. Nesting goes as deep as whatever the
        // writer produced, and each nested booking is a distinct new object.
        array$$3[int$$6] = (parcel$$17.readInt() == -1) ? null : readBooking(parcel$$17);
      }
    }
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride$$1, array$$3);
    // Ride's handleFeeRate is a double, unlike the booking's float. writeRide writes it with
    // writeDouble.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride$$1, parcel$$17.readDouble());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$kidsPreference(ride$$1, parcel$$17.readInt() == 1);
    int int$$6;
    int$$6 = parcel$$17.readInt();
    java.util.ArrayList<Ride.PaymentOption> list$$6;
    if(int$$6 < 0) {
      list$$6 = null;
    } else {
      list$$6 = new java.util.ArrayList<Ride.PaymentOption>();
      for(int int$$7 = 0; int$$7 < int$$6; int$$7++) {
        // Payment options are serializable enum values with no per-element null marker, so each
        // element costs exactly one readSerializable.
        list$$6.add((Ride.PaymentOption)parcel$$17.readSerializable());
      }
    }
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride$$1, list$$6);
    int int$$7;
    int$$7 = parcel$$17.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint> list$$7;
    if(int$$7 < 0) {
      list$$7 = null;
    } else {
      list$$7 = new java.util.ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
      for(int int$$8 = 0; int$$8 < int$$7; int$$8++) {
        list$$7.add((parcel$$17.readInt() == -1) ? null : readWaypoint(parcel$$17));
      }
    }
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$waypoints(ride$$1, list$$7);
    // The car sits between the waypoints and the payment options, behind its own -1 or 1 marker.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$car(ride$$1, (parcel$$17.readInt() == -1) ? null : readCar(parcel$$17));
    int int$$8;
    int$$8 = parcel$$17.readInt();
    java.util.ArrayList<Ride.PaymentOption> list$$8;
    if(int$$8 < 0) {
      list$$8 = null;
    } else {
      list$$8 = new java.util.ArrayList<Ride.PaymentOption>();
      for(int int$$9 = 0; int$$9 < int$$8; int$$9++) {
        list$$8.add((Ride.PaymentOption)parcel$$17.readSerializable());
      }
    }
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$paymentOptions(ride$$1, list$$8);
    int int$$9;
    int$$9 = parcel$$17.readInt();
    dk.talromex.talromex.entities.ride.Booking[] array$$4;
    if(int$$9 < 0) {
      array$$4 = null;
    } else {
      array$$4 = new dk.talromex.talromex.entities.ride.Booking[int$$9];
      for(int int$$10 = 0; int$$10 < int$$9; int$$10++) {
        // Requested bookings use the same layout as accepted bookings but come later in the
        // stream, after the car and the payment options.
        array$$4[int$$10] = (parcel$$17.readInt() == -1) ? null : readBooking(parcel$$17);
      }
    }
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$requestedBookings(ride$$1, array$$4);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$price(ride$$1, parcel$$17.readFloat());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$baggageSize(ride$$1, parcel$$17.readString());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$currency(ride$$1, parcel$$17.readString());
    // The ride id is a primitive long and has no presence marker.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$id(ride$$1, parcel$$17.readLong());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$quickBooking(ride$$1, parcel$$17.readInt() == 1);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$locked(ride$$1, parcel$$17.readInt() == 1);
    // The owner is a full User read by readUser. Through its rides, that user can lead back into
    // readRide.
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$owner(ride$$1, (parcel$$17.readInt() == -1) ? null : readUser(parcel$$17));
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$musicPreference(ride$$1, parcel$$17.readInt() == 1);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$animalsPreference(ride$$1, parcel$$17.readInt() == 1);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$active(ride$$1, parcel$$17.readInt() == 1);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$seatCount(ride$$1, parcel$$17.readInt());
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$chatPreference(ride$$1, parcel$$17.readInt() == 1);
    dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FS$partRoutes(ride$$1, parcel$$17.readInt() == 1);
    return ride$$1;
  }

  /**
   * Reads sort index, latitude, name and longitude. The name sits between the two coordinates, so
   * the two doubles cannot be merged or reordered unless writeWaypoint changes in the same way.
   */
  private Waypoint readWaypoint(android.os.Parcel parcel$$18) {
    Waypoint waypoint$$1;
    waypoint$$1 = new Waypoint();
    dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$1, parcel$$18.readInt());
    dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$1, parcel$$18.readDouble());
    dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$1, parcel$$18.readString());
    dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$1, parcel$$18.readDouble());
    return waypoint$$1;
  }

  /**
   * Builds a Car in the order writeCar writes it. Car pictures form a list with per-element
   * markers, and mileage is the last value.
   */
  private Car readCar(android.os.Parcel parcel$$19) {
    Car car$$1;
    car$$1 = new Car();
    // Four string fields named FUEL_TYPE_ELECTRICITY, FUEL_TYPE_HYBRID, FUEL_TYPE_DIESEL and
    // FUEL_TYPE_GASOLINE are set by field name through InjectionUtil rather than through the
    // package helper. They are interleaved with the ordinary fields, and their positions must stay
    // in step with writeCar.
    org.parceler.InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_ELECTRICITY", parcel$$19.readString());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$fuelType(car$$1, parcel$$19.readString());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$year(car$$1, parcel$$19.readInt());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$seatsCount(car$$1, parcel$$19.readInt());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$registrationNumber(car$$1, parcel$$19.readString());
    org.parceler.InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_HYBRID", parcel$$19.readString());
    org.parceler.InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_DIESEL", parcel$$19.readString());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$model(car$$1, parcel$$19.readString());
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$id(car$$1, parcel$$19.readLong());
    org.parceler.InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_GASOLINE", parcel$$19.readString());
    int int$$11;
    int$$11 = parcel$$19.readInt();
    java.util.ArrayList<dk.talromex.talromex.entities.CarPicture> list$$9;
    if(int$$11 < 0) {
      list$$9 = null;
    } else {
      list$$9 = new java.util.ArrayList<dk.talromex.talromex.entities.CarPicture>();
      for(int int$$12 = 0; int$$12 < int$$11; int$$12++) {
        // Each picture is preceded by its own marker, so a null entry in the original list comes
        // back as a null entry.
        list$$9.add((parcel$$19.readInt() == -1) ? null : readCarPicture(parcel$$19));
      }
    }
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$carPictures(car$$1, list$$9);
    dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FS$mileage(car$$1, parcel$$19.readString());
    return car$$1;
  }

  /**
   * Reads the small image, the id, then the large image. The long id sits between the two strings.
   */
  private CarPicture readCarPicture(android.os.Parcel parcel$$20) {
    CarPicture carPicture$$1;
    carPicture$$1 = new CarPicture();
    dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture$$1, parcel$$20.readString());
    dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture$$1, parcel$$20.readLong());
    dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture$$1, parcel$$20.readString());
    return carPicture$$1;
  }

  /**
   * Reads the largest entity, in the order writeUser writes it. It can recurse into readCountry,
   * readRide, readRating and readCar, and through them back into readUser, so a user's rides or
   * ratings may carry further users.
   */
  private User readUser(android.os.Parcel parcel$$21) {
    User user$$1;
    user$$1 = new User();
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$mUrlPhoto(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$lastName(user$$1, parcel$$21.readString());
    // The country is optional and is marked with -1 or 1 like the other nested objects.
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$country(user$$1, (parcel$$21.readInt() == -1) ? null : readCountry(parcel$$21));
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$driverSeats(user$$1, parcel$$21.readInt());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$upcomingRidesCount(user$$1, parcel$$21.readInt());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$education(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$occupation(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$passengerSeats(user$$1, parcel$$21.readInt());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$gender(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$smsNotification(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$handleFeeRate(user$$1, parcel$$21.readDouble());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$postalCode(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$rating(user$$1, parcel$$21.readFloat());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$about(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$routeMatchEmail(user$$1, parcel$$21.readInt() == 1);
    int int$$13;
    int$$13 = parcel$$21.readInt();
    dk.talromex.talromex.entities.ride.Ride[] array$$7;
    // Rides are an array with per-element markers. Each present ride is read by readRide, which
    // may read bookings and other users.
    if(int$$13 < 0) {
      array$$7 = null;
    } else {
      array$$7 = new dk.talromex.talromex.entities.ride.Ride[int$$13];
      for(int int$$14 = 0; int$$14 < int$$13; int$$14++) {
        array$$7[int$$14] = (parcel$$21.readInt() == -1) ? null : readRide(parcel$$21);
      }
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$rides(user$$1, array$$7);
    int int$$14;
    int$$14 = parcel$$21.readInt();
    java.util.ArrayList<String> list$$10;
    if(int$$14 < 0) {
      list$$10 = null;
    } else {
      list$$10 = new java.util.ArrayList<String>();
      for(int int$$15 = 0; int$$15 < int$$14; int$$15++) {
        // Features are plain strings with no per-element marker, because readString and
        // writeString carry null themselves.
        list$$10.add(parcel$$21.readString());
      }
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$features(user$$1, list$$10);
    int int$$15;
    int$$15 = parcel$$21.readInt();
    dk.talromex.talromex.entities.user.Rating[] array$$8;
    if(int$$15 < 0) {
      array$$8 = null;
    } else {
      array$$8 = new dk.talromex.talromex.entities.user.Rating[int$$15];
      for(int int$$16 = 0; int$$16 < int$$15; int$$16++) {
        array$$8[int$$16] = (parcel$$21.readInt() == -1) ? null : readRating(parcel$$21);
      }
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$ratings(user$$1, array$$8);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$street(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$bankAccountNumber(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$currency(user$$1, parcel$$21.readString());
    Long aLong$$2;
    // The id is a boxed Long, so it gets its own presence flag. Any negative flag (writeUser
    // writes -1) leaves the id null and reads no long. A flag of 1 is followed by the 8-byte
    // value; for example, flag 1 then 42 gives id 42.
    if(parcel$$21.readInt() < 0) {
      aLong$$2 = null;
    } else {
      aLong$$2 = parcel$$21.readLong();
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$id(user$$1, aLong$$2);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$cashOnlyPayments(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$email(user$$1, parcel$$21.readString());
    // The creation time and, further down, the birth date both travel as serialized Calendars.
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$creationDateTime(user$$1, (java.util.Calendar)parcel$$21.readSerializable());
    int int$$16;
    int$$16 = parcel$$21.readInt();
    java.util.ArrayList<Ride.PaymentOption> list$$11;
    if(int$$16 < 0) {
      list$$11 = null;
    } else {
      list$$11 = new java.util.ArrayList<Ride.PaymentOption>();
      for(int int$$17 = 0; int$$17 < int$$16; int$$17++) {
        // Available payment options are read like the ride's lists: a count, then one serialized
        // enum per element with no marker.
        list$$11.add((Ride.PaymentOption)parcel$$21.readSerializable());
      }
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$availablePaymentOptions(user$$1, list$$11);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$ridesCount(user$$1, parcel$$21.readInt());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$mobile(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$locality(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$bookingEmail(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$birthDate(user$$1, (java.util.Calendar)parcel$$21.readSerializable());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$mobileCallingCode(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$driversLicense(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$bankRegNumber(user$$1, parcel$$21.readString());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$firstName(user$$1, parcel$$21.readString());
    int int$$17;
    int$$17 = parcel$$21.readInt();
    dk.talromex.talromex.entities.Car[] array$$9;
    if(int$$17 < 0) {
      array$$9 = null;
    } else {
      array$$9 = new dk.talromex.talromex.entities.Car[int$$17];
      for(int int$$18 = 0; int$$18 < int$$17; int$$18++) {
        // Cars are an array, and each present entry goes through readCar along with its picture
        // list.
        array$$9[int$$18] = (parcel$$21.readInt() == -1) ? null : readCar(parcel$$21);
      }
    }
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$cars(user$$1, array$$9);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$messageEmail(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(user$$1, parcel$$21.readInt() == 1);
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$co2Savings(user$$1, parcel$$21.readInt());
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$driverDistance(user$$1, parcel$$21.readInt());
    // The three trailing ints close the user body. Whatever follows in the stream belongs to the
    // caller that asked for this user.
    dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FS$passengerDistance(user$$1, parcel$$21.readInt());
    return user$$1;
  }

  /**
   * Builds a Country in the order writeCountry writes it. The single variable-length part is the
   * centerCoordinates array.
   */
  private Country readCountry(android.os.Parcel parcel$$22) {
    Country country$$1;
    country$$1 = new Country();
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$callingCode(country$$1, parcel$$22.readInt());
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$supportEmail(country$$1, parcel$$22.readString());
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$code(country$$1, parcel$$22.readString());
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country$$1, parcel$$22.readInt() == 1);
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$currencyStep(country$$1, parcel$$22.readInt());
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$domain(country$$1, parcel$$22.readString());
    int int$$19;
    int$$19 = parcel$$22.readInt();
    float[] array$$10;
    // Floats are primitives and cannot be null, so elements have no marker. A count of 2 is
    // followed by exactly two floats, and -1 gives a null array.
    if(int$$19 < 0) {
      array$$10 = null;
    } else {
      array$$10 = new float[int$$19];
      for(int int$$20 = 0; int$$20 < int$$19; int$$20++) {
        array$$10[int$$20] = parcel$$22.readFloat();
      }
    }
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$centerCoordinates(country$$1, array$$10);
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$id(country$$1, parcel$$22.readLong());
    dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FS$currencyCode(country$$1, parcel$$22.readString());
    return country$$1;
  }

  /**
   * Reads rater id, creation time, optional rater, stars, message, type and ratee id. The rater is
   * a full User, so a rating inside a user's ratings can pull in yet another user.
   */
  private Rating readRating(android.os.Parcel parcel$$23) {
    Rating rating$$1;
    rating$$1 = new Rating();
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$raterId(rating$$1, parcel$$23.readLong());
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$createTime(rating$$1, (java.util.Calendar)parcel$$23.readSerializable());
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$rater(rating$$1, (parcel$$23.readInt() == -1) ? null : readUser(parcel$$23));
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$stars(rating$$1, parcel$$23.readInt());
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$message(rating$$1, parcel$$23.readString());
    // The rating type is a serializable enum cast back to Rating.Type.
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$type(rating$$1, (dk.talromex.talromex.entities.user.Rating.Type)parcel$$23.readSerializable());
    dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FS$rateeId(rating$$1, parcel$$23.readLong());
    return rating$$1;
  }

  /**
   * Only the order's payments field is carried. It is read with the count-then-marked-elements
   * pattern and set by field name through InjectionUtil.
   */
  private Order readOrder(android.os.Parcel parcel$$24) {
    Order order$$1;
    order$$1 = new Order();
    int int$$21;
    int$$21 = parcel$$24.readInt();
    Payment[] array$$11;
    if(int$$21 < 0) {
      array$$11 = null;
    } else {
      array$$11 = new Payment[int$$21];
      for(int int$$22 = 0; int$$22 < int$$21; int$$22++) {
        array$$11[int$$22] = (parcel$$24.readInt() == -1) ? null : readPayment(parcel$$24);
      }
    }
    org.parceler.InjectionUtil.setField(Order.class, order$$1, "payments", array$$11);
    return order$$1;
  }

  /**
   * Reads a payment's long id, then its serialized payment option as the type.
   */
  private Payment readPayment(android.os.Parcel parcel$$25) {
    Payment payment$$1;
    payment$$1 = new Payment();
    dk.talromex.talromex.entities.payment.Payment$$PackageHelper.accessPayment$FS$id(payment$$1, parcel$$25.readLong());
    dk.talromex.talromex.entities.payment.Payment$$PackageHelper.accessPayment$FS$type(payment$$1, (Ride.PaymentOption)parcel$$25.readSerializable());
    return payment$$1;
  }

  /**
   * Mirrors readBooking. Each field written here must be read there at the same position and with
   * the same width.
   */
  private void writeBooking(dk.talromex.talromex.entities.ride.Booking booking$$4, android.os.Parcel parcel$$27) {
    parcel$$27.writeFloat(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$4));
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$seats(booking$$4));
    // The ride getter is called twice, once for the null check and once to write, so the reader
    // sees -1 alone or 1 followed by the ride.
    if (dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$ride(booking$$4) == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(1);
    writeRide(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$ride(booking$$4), parcel$$27);
    }
    // A null waypoint list writes only -1. Otherwise the size comes first and each element gets
    // its own -1 or 1 marker, which is the layout readBooking turns back into an ArrayList.
    if (dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$4) == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$4).size());
    for(dk.talromex.talromex.entities.ride.Waypoint waypoint$$2 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$4)) {
    if (waypoint$$2 == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(1);
    writeWaypoint(waypoint$$2, parcel$$27);
    }
    }
    }
    parcel$$27.writeLong(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$userId(booking$$4));
    parcel$$27.writeFloat(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$price(booking$$4));
    // Ratings are written as the array length followed by marked elements, matching the array
    // readBooking allocates.
    if (dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$ratings(booking$$4) == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$ratings(booking$$4).length);
    for(dk.talromex.talromex.entities.user.Rating rating$$3 : dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$ratings(booking$$4)) {
    if (rating$$3 == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(1);
    writeRating(rating$$3, parcel$$27);
    }
    }
    }
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$flex(booking$$4) ? 1 : 0);
    parcel$$27.writeString(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$currency(booking$$4));
    // The id is written as an int, which matches readBooking's readInt.
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$id(booking$$4));
    parcel$$27.writeString(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$state(booking$$4));
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$4) ? 1 : 0);
    if (dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$user(booking$$4) == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(1);
    writeUser(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$user(booking$$4), parcel$$27);
    }
    parcel$$27.writeInt(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$resolved(booking$$4) ? 1 : 0);
    // A null order writes -1; a present order writes 1 followed by its payments.
    if (dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$order(booking$$4) == null) {
    parcel$$27.writeInt(-1);
    } else {
    parcel$$27.writeInt(1);
    writeOrder(dk.talromex.talromex.entities.ride.Booking$$PackageHelper.accessBooking$FG$order(booking$$4), parcel$$27);
    }
  }

  /**
   * Mirrors readRide. A ride is written inside each booking that refers to it, and each booking
   * inside its ride, so the graph reached from the message must not loop back on itself: nothing
   * here remembers objects that were already written. A shared object is written once per
   * reference and read back as separate copies.
   */
  private void writeRide(Ride ride$$3, android.os.Parcel parcel$$29) {
    parcel$$29.writeSerializable(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$date(ride$$3));
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$smokingPreference(ride$$3) ? 1 : 0);
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3).size());
    for(dk.talromex.talromex.entities.ride.Waypoint waypoint$$5 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3)) {
    if (waypoint$$5 == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeWaypoint(waypoint$$5, parcel$$29);
    }
    }
    }
    parcel$$29.writeString(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$notes(ride$$3));
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3).length);
    // Accepted bookings recurse into writeBooking, whose ride field leads back into writeRide.
    for(dk.talromex.talromex.entities.ride.Booking booking$$5 : dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3)) {
    if (booking$$5 == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeBooking(booking$$5, parcel$$29);
    }
    }
    }
    parcel$$29.writeDouble(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride$$3));
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$kidsPreference(ride$$3) ? 1 : 0);
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3).size());
    // Payment options are written one serialized value each, with no null marker, matching
    // readRide's single readSerializable per element.
    for(Ride.PaymentOption paymentOption$$1 : (java.util.List<Ride.PaymentOption>) dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3)) {
    parcel$$29.writeSerializable(paymentOption$$1);
    }
    }
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3).size());
    for(dk.talromex.talromex.entities.ride.Waypoint waypoint$$6 : (java.util.List<dk.talromex.talromex.entities.ride.Waypoint>) dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3)) {
    if (waypoint$$6 == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeWaypoint(waypoint$$6, parcel$$29);
    }
    }
    }
    // The car goes between the waypoints and the payment options, as readRide expects.
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$car(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeCar(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$car(ride$$3), parcel$$29);
    }
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3).size());
    for(Ride.PaymentOption paymentOption$$2 : (java.util.List<Ride.PaymentOption>) dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3)) {
    parcel$$29.writeSerializable(paymentOption$$2);
    }
    }
    // Requested bookings follow the payment options and precede the price, exactly where readRide
    // reads them.
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3).length);
    for(dk.talromex.talromex.entities.ride.Booking booking$$6 : dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3)) {
    if (booking$$6 == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeBooking(booking$$6, parcel$$29);
    }
    }
    }
    parcel$$29.writeFloat(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$price(ride$$3));
    parcel$$29.writeString(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$baggageSize(ride$$3));
    parcel$$29.writeString(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$currency(ride$$3));
    parcel$$29.writeLong(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$id(ride$$3));
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$quickBooking(ride$$3) ? 1 : 0);
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$locked(ride$$3) ? 1 : 0);
    // The owner is written as a full user, which may include that user's own rides.
    if (dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$owner(ride$$3) == null) {
    parcel$$29.writeInt(-1);
    } else {
    parcel$$29.writeInt(1);
    writeUser(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$owner(ride$$3), parcel$$29);
    }
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$musicPreference(ride$$3) ? 1 : 0);
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$animalsPreference(ride$$3) ? 1 : 0);
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$active(ride$$3) ? 1 : 0);
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$seatCount(ride$$3));
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$chatPreference(ride$$3) ? 1 : 0);
    parcel$$29.writeInt(dk.talromex.talromex.entities.ride.Ride$$PackageHelper.accessRide$FG$partRoutes(ride$$3) ? 1 : 0);
  }

  /**
   * Writes sort index, latitude, name and longitude, the order readWaypoint consumes.
   */
  private void writeWaypoint(Waypoint waypoint$$3, android.os.Parcel parcel$$31) {
    parcel$$31.writeInt(dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$3));
    parcel$$31.writeDouble(dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$3));
    parcel$$31.writeString(dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$3));
    parcel$$31.writeDouble(dk.talromex.talromex.entities.ride.Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$3));
  }

  /**
   * The four FUEL_TYPE_ fields are read by name through InjectionUtil as Strings and written at
   * the same positions readCar reads them.
   */
  private void writeCar(Car car$$3, android.os.Parcel parcel$$33) {
    parcel$$33.writeString(org.parceler.InjectionUtil.<String>getField(String.class, Car.class, car$$3, "FUEL_TYPE_ELECTRICITY"));
    parcel$$33.writeString(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$fuelType(car$$3));
    parcel$$33.writeInt(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$year(car$$3));
    parcel$$33.writeInt(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$seatsCount(car$$3));
    parcel$$33.writeString(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$registrationNumber(car$$3));
    parcel$$33.writeString(org.parceler.InjectionUtil.<String>getField(String.class, Car.class, car$$3, "FUEL_TYPE_HYBRID"));
    parcel$$33.writeString(org.parceler.InjectionUtil.<String>getField(String.class, Car.class, car$$3, "FUEL_TYPE_DIESEL"));
    parcel$$33.writeString(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$model(car$$3));
    parcel$$33.writeLong(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$id(car$$3));
    parcel$$33.writeString(org.parceler.InjectionUtil.<String>getField(String.class, Car.class, car$$3, "FUEL_TYPE_GASOLINE"));
    // Picture list layout: -1 for null, or the size followed by a marked entry per picture.
    if (dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$carPictures(car$$3) == null) {
    parcel$$33.writeInt(-1);
    } else {
    parcel$$33.writeInt(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$carPictures(car$$3).size());
    for(CarPicture carPicture$$3 : dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$carPictures(car$$3)) {
    if (carPicture$$3 == null) {
    parcel$$33.writeInt(-1);
    } else {
    parcel$$33.writeInt(1);
    writeCarPicture(carPicture$$3, parcel$$33);
    }
    }
    }
    parcel$$33.writeString(dk.talromex.talromex.entities.Car$$PackageHelper.accessCar$FG$mileage(car$$3));
  }

  /**
   * Writes a picture as small image, id and large image, matching readCarPicture.
   */
  private void writeCarPicture(CarPicture carPicture$$3, android.os.Parcel parcel$$35) {
    parcel$$35.writeString(dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture$$3));
    parcel$$35.writeLong(dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture$$3));
    parcel$$35.writeString(dk.talromex.talromex.entities.CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture$$3));
  }

  /**
   * Mirrors readUser. Nested countries, rides, ratings and cars are written in place, each behind
   * a marker or a count.
   */
  private void writeUser(User user$$3, android.os.Parcel parcel$$37) {
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$mUrlPhoto(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$lastName(user$$3));
    // A missing country writes only -1, so readUser skips readCountry.
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$country(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(1);
    writeCountry(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$country(user$$3), parcel$$37);
    }
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$driverSeats(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$upcomingRidesCount(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$education(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$occupation(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$passengerSeats(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$gender(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$smsNotification(user$$3) ? 1 : 0);
    parcel$$37.writeDouble(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$handleFeeRate(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$postalCode(user$$3));
    parcel$$37.writeFloat(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$rating(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$about(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$routeMatchEmail(user$$3) ? 1 : 0);
    // Rides are written as the array length, then each ride behind its marker. A ride whose owner
    // is this same user would lead back here.
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$rides(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$rides(user$$3).length);
    for(Ride ride$$5 : dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$rides(user$$3)) {
    if (ride$$5 == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(1);
    writeRide(ride$$5, parcel$$37);
    }
    }
    }
    // Features are written as a count followed by bare strings.
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$features(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$features(user$$3).size());
    for(String string$$1 : (java.util.List<String>) dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$features(user$$3)) {
    parcel$$37.writeString(string$$1);
    }
    }
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$ratings(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$ratings(user$$3).length);
    for(dk.talromex.talromex.entities.user.Rating rating$$5 : dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$ratings(user$$3)) {
    if (rating$$5 == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(1);
    writeRating(rating$$5, parcel$$37);
    }
    }
    }
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$street(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$bankAccountNumber(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$currency(user$$3));
    // A null id writes only -1, so no long follows. Otherwise 1 and the long value are written,
    // which readUser's negative-flag check decodes.
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$id(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(1);
    parcel$$37.writeLong(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$id(user$$3));
    }
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$cashOnlyPayments(user$$3) ? 1 : 0);
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$email(user$$3));
    // The creation time goes through writeSerializable, and readUser casts it back to Calendar.
    parcel$$37.writeSerializable(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$creationDateTime(user$$3));
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3).size());
    for(Ride.PaymentOption paymentOption$$3 : (java.util.List<Ride.PaymentOption>) dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3)) {
    parcel$$37.writeSerializable(paymentOption$$3);
    }
    }
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$ridesCount(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(user$$3) ? 1 : 0);
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$mobile(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$locality(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$bookingEmail(user$$3) ? 1 : 0);
    parcel$$37.writeSerializable(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$birthDate(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$mobileCallingCode(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$driversLicense(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$bankRegNumber(user$$3));
    parcel$$37.writeString(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$firstName(user$$3));
    // Cars are written as the array length, then each car behind its marker.
    if (dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$cars(user$$3) == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$cars(user$$3).length);
    for(dk.talromex.talromex.entities.Car car$$5 : dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$cars(user$$3)) {
    if (car$$5 == null) {
    parcel$$37.writeInt(-1);
    } else {
    parcel$$37.writeInt(1);
    writeCar(car$$5, parcel$$37);
    }
    }
    }
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$messageEmail(user$$3) ? 1 : 0);
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(user$$3) ? 1 : 0);
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$co2Savings(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$driverDistance(user$$3));
    parcel$$37.writeInt(dk.talromex.talromex.entities.user.User$$PackageHelper.accessUser$FG$passengerDistance(user$$3));
  }

  /**
   * Writes a country in the order readCountry reads it, with the coordinates array as its single
   * variable-length part.
   */
  private void writeCountry(Country country$$3, android.os.Parcel parcel$$39) {
    parcel$$39.writeInt(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$callingCode(country$$3));
    parcel$$39.writeString(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$supportEmail(country$$3));
    parcel$$39.writeString(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$code(country$$3));
    parcel$$39.writeInt(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country$$3) ? 1 : 0);
    parcel$$39.writeInt(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$currencyStep(country$$3));
    parcel$$39.writeString(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$domain(country$$3));
    // A null coordinate array writes -1. Otherwise the length is followed by the bare floats.
    if (dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$3) == null) {
    parcel$$39.writeInt(-1);
    } else {
    parcel$$39.writeInt(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$3).length);
    for(float float$$1 : dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$3)) {
    parcel$$39.writeFloat(float$$1);
    }
    }
    parcel$$39.writeLong(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$id(country$$3));
    parcel$$39.writeString(dk.talromex.talromex.entities.Country$$PackageHelper.accessCountry$FG$currencyCode(country$$3));
  }

  /**
   * Writes a rating in the order readRating reads it. The rater is expanded as a full user behind
   * a marker.
   */
  private void writeRating(Rating rating$$5, android.os.Parcel parcel$$41) {
    parcel$$41.writeLong(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$raterId(rating$$5));
    parcel$$41.writeSerializable(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$createTime(rating$$5));
    if (dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$rater(rating$$5) == null) {
    parcel$$41.writeInt(-1);
    } else {
    parcel$$41.writeInt(1);
    writeUser(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$rater(rating$$5), parcel$$41);
    }
    parcel$$41.writeInt(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$stars(rating$$5));
    parcel$$41.writeString(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$message(rating$$5));
    parcel$$41.writeSerializable(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$type(rating$$5));
    parcel$$41.writeLong(dk.talromex.talromex.entities.user.Rating$$PackageHelper.accessRating$FG$rateeId(rating$$5));
  }

  /**
   * Writes -1 when payments is null. Otherwise it writes the length and then each payment behind
   * its own marker, reading the field by name through InjectionUtil for each of the three uses.
   */
  private void writeOrder(Order order$$3, android.os.Parcel parcel$$43) {
    if(org.parceler.InjectionUtil.<Payment[]>getField(Payment[].class, Order.class, order$$3, "payments") == null) {
      parcel$$43.writeInt(-1);
    } else {
      parcel$$43.writeInt(org.parceler.InjectionUtil.<Payment[]>getField(Payment[].class, Order.class, order$$3, "payments").length);
      for(Payment payment$$3 : org.parceler.InjectionUtil.<Payment[]>getField(Payment[].class, Order.class, order$$3, "payments")) {
      if (payment$$3 == null) {
    parcel$$43.writeInt(-1);
    } else {
    parcel$$43.writeInt(1);
    writePayment(payment$$3, parcel$$43);
    }
      }
    }
  }

  /**
   * Writes a payment as its long id followed by its serialized payment option.
   */
  private void writePayment(Payment payment$$3, android.os.Parcel parcel$$45) {
    parcel$$45.writeLong(dk.talromex.talromex.entities.payment.Payment$$PackageHelper.accessPayment$FG$id(payment$$3));
    parcel$$45.writeSerializable(dk.talromex.talromex.entities.payment.Payment$$PackageHelper.accessPayment$FG$type(payment$$3));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public dk.talromex.talromex.entities.messages.Message getParcel() {
    return message$$10;
  }
}
