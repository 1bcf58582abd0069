/*
 * Flattens a Booking, and every object reachable from it (ride, waypoints, ratings, user, order,
 * and through them cars, countries, payments and further rides and bookings), into an Android
 * Parcel, and rebuilds the same graph from one. writeToParcel and the writedk_ helpers push values
 * in a fixed order, and the Parcel constructor and the readdk_ helpers pull them back in that
 * order, calling one another by type. Booking, Rating, User, Country, Car, CarPicture and Payment
 * fields go through their $$PackageHelper accessors, Ride and Waypoint fields are used directly,
 * and a few Car and Order fields are reached by name through InjectionUtil. The only instance
 * field is booking$$2, set by either constructor and returned by getParcel.
 */
package dk.talromex.talromex.entities.ride;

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
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.Rating$$PackageHelper;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.entities.user.User$$PackageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

// Code for dk.talromex.talromex.entities.ride.Booking
public class Booking$$Parcelable implements Parcelable, ParcelWrapper<Booking> {

  /**
   * The wrapped booking. Only the two constructors assign it, and getParcel hands it out as is.
   */
  private Booking booking$$2;

  /**
   * Keeps the given reference without copying, so writeToParcel writes the booking's state at the
   * time of the write, not at the time of wrapping. A null booking makes writeToParcel throw a
   * NullPointerException at its first getter call.
   */
  public Booking$$Parcelable(Booking booking$$3) {
    booking$$2 = booking$$3;
  }

  /**
   * Writes the fields in a fixed order. The Parcel constructor and
   * readdk_talromex_talromex_entities_ride_Booking read them back in exactly that order. Adding,
   * removing or reordering a field here without the same change on the read side shifts every
   * later value. Primitives are written directly. Each object reference is preceded by an int
   * marker: -1 for null and 1 for present. Each list or array is preceded by its size, or by -1
   * when it is null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel, int flags) {
    {
      // handleFeeRate is a float here, four bytes through writeFloat, and the constructor reads it
      // with readFloat. Ride's field of the same name is a double, so the two must not be mixed
      // up.
      parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$2));
    }
    {
      // seats is the second value, a plain int, and matches the constructor's second read.
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking$$2));
    }
    {
      // The marker int is written on both branches, so the reader always consumes exactly one int
      // here before it decides whether a Ride follows.
      if (Booking$$PackageHelper.accessBooking$FG$ride(booking$$2) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The whole ride is written inline at this point, with its bookings, car and owner. Every
        // booking field after this one therefore sits behind all of the ride's data.
        writedk_talromex_talromex_entities_ride_Ride(Booking$$PackageHelper.accessBooking$FG$ride(booking$$2), parcel);
      }
    }
    {
      // Example: waypoints [w, null] writes 2, then 1 followed by w's four fields, then -1. An
      // empty list writes only 0 and a null list only -1, so the reader can tell an empty list
      // from a null one.
      if (Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2).size());
        // The getter returns a raw List, and the cast lets the loop type each element as a
        // Waypoint. An element of another type throws ClassCastException here, after the size has
        // already been written.
        for (Waypoint dk$talromex$talromex$entities$ride$Waypoint$$2 : (List<Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2)) {
          if (dk$talromex$talromex$entities$ride$Waypoint$$2 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_ride_Waypoint(dk$talromex$talromex$entities$ride$Waypoint$$2, parcel);
          }
        }
      }
    }
    {
      // userId is a long and takes eight bytes through writeLong, so the reader must call readLong
      // at the same position.
      parcel.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking$$2));
    }
    {
      parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking$$2));
    }
    {
      // The ratings are an array, so its length is written in place of size(). After that, each
      // slot is handled like a waypoint entry.
      if (Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2).length);
        for (Rating dk$talromex$talromex$entities$user$Rating$$2 : Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2)) {
          if (dk$talromex$talromex$entities$user$Rating$$2 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            // Each present rating is written in full, including its rater User when there is one.
            writedk_talromex_talromex_entities_user_Rating(dk$talromex$talromex$entities$user$Rating$$2, parcel);
          }
        }
      }
    }
    {
      // The reader turns only the value 1 back into true, so writing any other encoding for true
      // would read back as false.
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$flex(booking$$2) ? 1 : 0);
    }
    {
      // writeString accepts null, and readString returns null for it, so currency and state need
      // no separate presence marker.
      parcel.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking$$2));
    }
    {
      // The booking id is an int, not a long like userId, and the constructor reads it with
      // readInt to match.
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking$$2));
    }
    {
      parcel.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking$$2));
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$2) ? 1 : 0);
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$user(booking$$2) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The user is written with everything writedk_talromex_talromex_entities_user_User covers,
        // which can include that user's own rides, ratings and cars.
        writedk_talromex_talromex_entities_user_User(Booking$$PackageHelper.accessBooking$FG$user(booking$$2), parcel);
      }
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$resolved(booking$$2) ? 1 : 0);
    }
    {
      // order is the last field. The Parcel constructor is finished once it has read this marker
      // and, when the order is present, the order's payments.
      if (Booking$$PackageHelper.accessBooking$FG$order(booking$$2) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        writedk_talromex_talromex_entities_payment_Order(Booking$$PackageHelper.accessBooking$FG$order(booking$$2), parcel);
      }
    }
  }

  /**
   * Returning 0 reports that the flattened data contains no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns either the booking given to the wrapping constructor or the one the Parcel constructor
   * rebuilt.
   */
  @Override
  public Booking getParcel() {
    return booking$$2;
  }

  /**
   * Android looks up this public static CREATOR to restore a Booking$$Parcelable. createFromParcel
   * hands the Parcel to the reading constructor, which consumes the booking's data starting at the
   * Parcel's current position.
   */
  public static final Parcelable.Creator<Booking$$Parcelable> CREATOR = new Parcelable.Creator<Booking$$Parcelable>() {
    @Override
    public Booking$$Parcelable createFromParcel(Parcel parcel) {
      return new Booking$$Parcelable(parcel);
    }

    @Override
    public Booking$$Parcelable[] newArray(int size) {
      // Returns an array of the requested size in which every slot is null, as Parcelable.Creator
      // expects for typed arrays.
      return new Booking$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public Booking$$Parcelable(Parcel parcel) {
    // Starts from Booking's no-argument constructor and sets each of the fifteen fields the class
    // declares through a setter, in exactly the order writeToParcel wrote them.
    Booking booking$$0 = new Booking();
    {
      Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$0, parcel.readFloat());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$seats(booking$$0, parcel.readInt());
    }
    {
      // Only -1 means null. Any other marker value, normally 1, is taken as a Ride that follows.
      boolean dk$talromex$talromex$entities$ride$Booking$$1_isNull = parcel.readInt() == -1;
      Ride ride$$0 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$$1_isNull) {
        ride$$0 = readdk_talromex_talromex_entities_ride_Ride(parcel);
      }
      Booking$$PackageHelper.accessBooking$FS$ride(booking$$0, ride$$0);
    }
    {
      int dk$talromex$talromex$entities$ride$Booking$$2_size = parcel.readInt();
      // A negative size, written as -1, gives a null list, and 0 gives an empty ArrayList. A size
      // of 3 makes the loop read three marker-and-element pairs.
      List list$$1 = dk$talromex$talromex$entities$ride$Booking$$2_size < 0 ? null : new ArrayList<Waypoint>();
      if (list$$1 != null) {
        for (int i$$1 = 0; i$$1 < dk$talromex$talromex$entities$ride$Booking$$2_size; i$$1++) {
          // Each slot starts as null, so a -1 marker still adds an entry, and the list keeps the
          // written length and order.
          Waypoint waypoint$$0 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Booking$$3_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Booking$$3_isNull) {
              waypoint$$0 = readdk_talromex_talromex_entities_ride_Waypoint(parcel);
            }
          }
          list$$1.add(waypoint$$0);
        }
      }
      Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$0, list$$1);
    }
    {
      // readLong mirrors writeLong for userId. Reading an int here would leave four bytes unread
      // and shift every later field.
      Booking$$PackageHelper.accessBooking$FS$userId(booking$$0, parcel.readLong());
    }
    {
      // price comes back as the exact float that was written. Booking.getPrice rounds only when it
      // is called.
      Booking$$PackageHelper.accessBooking$FS$price(booking$$0, parcel.readFloat());
    }
    {
      int dk$talromex$talromex$entities$ride$Booking$$4_size = parcel.readInt();
      // The array is allocated at the written length, so its indexes match the original array,
      // including the null slots.
      Rating[] rating$$1 = dk$talromex$talromex$entities$ride$Booking$$4_size < 0 ? null : new Rating[dk$talromex$talromex$entities$ride$Booking$$4_size];
      if (rating$$1 != null) {
        for (int i$$2 = 0; i$$2 < dk$talromex$talromex$entities$ride$Booking$$4_size; i$$2++) {
          Rating rating$$0 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Booking$$5_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Booking$$5_isNull) {
              rating$$0 = readdk_talromex_talromex_entities_user_Rating(parcel);
            }
          }
          // A null rating keeps its index, so gaps come back in the same places they were written.
          rating$$1[i$$2] = rating$$0;
        }
      }
      Booking$$PackageHelper.accessBooking$FS$ratings(booking$$0, rating$$1);
    }
    {
      // Only 1 becomes true; 0 or any other int gives false.
      Booking$$PackageHelper.accessBooking$FS$flex(booking$$0, parcel.readInt() == 1);
    }
    {
      // A null currency passed to writeString comes back here as null.
      Booking$$PackageHelper.accessBooking$FS$currency(booking$$0, parcel.readString());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$id(booking$$0, parcel.readInt());
    }
    {
      // The state string is stored as read. Booking.getState turns it into a State later.
      Booking$$PackageHelper.accessBooking$FS$state(booking$$0, parcel.readString());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$0, parcel.readInt() == 1);
    }
    {
      // Same marker rule as the ride: -1 gives a null user, and anything else means a full User
      // follows.
      boolean dk$talromex$talromex$entities$ride$Booking$$6_isNull = parcel.readInt() == -1;
      User user$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$$6_isNull) {
        user$$1 = readdk_talromex_talromex_entities_user_User(parcel);
      }
      Booking$$PackageHelper.accessBooking$FS$user(booking$$0, user$$1);
    }
    {
      Booking$$PackageHelper.accessBooking$FS$resolved(booking$$0, parcel.readInt() == 1);
    }
    {
      // This is the last marker the top-level booking contributes; the order's payments, if any,
      // come after it.
      boolean dk$talromex$talromex$entities$ride$Booking$$7_isNull = parcel.readInt() == -1;
      Order order$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$$7_isNull) {
        order$$1 = readdk_talromex_talromex_entities_payment_Order(parcel);
      }
      Booking$$PackageHelper.accessBooking$FS$order(booking$$0, order$$1);
    }
    // The field is assigned only after every read has finished. If a read throws, the constructor
    // fails and booking$$2 never holds a partly filled booking.
    booking$$2 = booking$$0;
  }

  /**
   * Reads a Ride in the order writedk_talromex_talromex_entities_ride_Ride writes it. Ride fields are
   * assigned directly, so they must stay visible to this package. This method recurses through
   * bookings and the owner, which can contain rides again.
   */
  @SuppressWarnings("unchecked")
  private Ride readdk_talromex_talromex_entities_ride_Ride(Parcel parcel) {
    // The empty Ride comes from its no-argument constructor, and the fields below are then set
    // directly in the order the writer uses.
    Ride ride$$1 = new Ride();
    {
      // readSerializable returns a plain object, so the cast to Calendar relies on the writer
      // having put a Calendar, or null, at this position.
      ride$$1.date = (Calendar) parcel.readSerializable();
    }
    {
      // Preference flags are stored as 1 or 0, and only 1 reads as true.
      ride$$1.smokingPreference = parcel.readInt() == 1;
    }
    {
      int dk$talromex$talromex$entities$ride$Ride$1_size = parcel.readInt();
      // Same size rule as the booking's waypoints: a negative size gives null, otherwise the list
      // has exactly that many entries, with null for each -1 marker.
      List list$$2 = dk$talromex$talromex$entities$ride$Ride$1_size < 0 ? null : new ArrayList<Waypoint>();
      if (list$$2 != null) {
        for (int i$$3 = 0; i$$3 < dk$talromex$talromex$entities$ride$Ride$1_size; i$$3++) {
          Waypoint waypoint$$1 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Ride$2_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Ride$2_isNull) {
              waypoint$$1 = readdk_talromex_talromex_entities_ride_Waypoint(parcel);
            }
          }
          list$$2.add(waypoint$$1);
        }
      }
      ride$$1.calculatedWaypoints = list$$2;
    }
    {
      ride$$1.notes = parcel.readString();
    }
    {
      // Each present accepted booking is read by readdk_talromex_talromex_entities_ride_Booking,
      // which reads its own ride in turn. The depth of nesting on reading therefore follows
      // whatever the writer produced.
      int dk$talromex$talromex$entities$ride$Ride$3_size = parcel.readInt();
      Booking[] booking$$4 = dk$talromex$talromex$entities$ride$Ride$3_size < 0 ? null : new Booking[dk$talromex$talromex$entities$ride$Ride$3_size];
      if (booking$$4 != null) {
        for (int i$$4 = 0; i$$4 < dk$talromex$talromex$entities$ride$Ride$3_size; i$$4++) {
          Booking booking$$3 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Ride$4_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Ride$4_isNull) {
              booking$$3 = readdk_talromex_talromex_entities_ride_Booking(parcel);
            }
          }
          booking$$4[i$$4] = booking$$3;
        }
      }
      ride$$1.acceptedBookings = booking$$4;
    }
    {
      // Ride's handleFeeRate is a double of eight bytes, while Booking's field of the same name is
      // a float. Using readFloat here would misalign every later field.
      ride$$1.handleFeeRate = parcel.readDouble();
    }
    {
      ride$$1.kidsPreference = parcel.readInt() == 1;
    }
    {
      int dk$talromex$talromex$entities$ride$Ride$5_size = parcel.readInt();
      // Payment options have no marker per element. Each one is a Serializable value that is read
      // and cast back to Ride.PaymentOption, and a null written by writeSerializable comes back as
      // null.
      List list$$3 = dk$talromex$talromex$entities$ride$Ride$5_size < 0 ? null : new ArrayList<Ride.PaymentOption>();
      if (list$$3 != null) {
        for (int i$$5 = 0; i$$5 < dk$talromex$talromex$entities$ride$Ride$5_size; i$$5++) {
          Ride.PaymentOption paymentOption$$1 = null;
          {
            paymentOption$$1 = (Ride.PaymentOption) parcel.readSerializable();
          }
          list$$3.add(paymentOption$$1);
        }
      }
      ride$$1.passengerPaymentOptions = list$$3;
    }
    {
      int dk$talromex$talromex$entities$ride$Ride$6_size = parcel.readInt();
      // This list becomes Ride.waypoints and is read after passengerPaymentOptions, at the
      // position where the writer puts waypoints.
      List list$$4 = dk$talromex$talromex$entities$ride$Ride$6_size < 0 ? null : new ArrayList<Waypoint>();
      if (list$$4 != null) {
        for (int i$$6 = 0; i$$6 < dk$talromex$talromex$entities$ride$Ride$6_size; i$$6++) {
          Waypoint waypoint$$2 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Ride$7_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Ride$7_isNull) {
              waypoint$$2 = readdk_talromex_talromex_entities_ride_Waypoint(parcel);
            }
          }
          list$$4.add(waypoint$$2);
        }
      }
      ride$$1.waypoints = list$$4;
    }
    {
      // The ride's car is optional and uses a -1 or 1 marker like the other object references.
      boolean dk$talromex$talromex$entities$ride$Ride$8_isNull = parcel.readInt() == -1;
      Car car$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Ride$8_isNull) {
        car$$1 = readdk_talromex_talromex_entities_Car(parcel);
      }
      ride$$1.car = car$$1;
    }
    {
      int dk$talromex$talromex$entities$ride$Ride$9_size = parcel.readInt();
      // Same layout as passengerPaymentOptions, but the list is stored in paymentOptions.
      List list$$5 = dk$talromex$talromex$entities$ride$Ride$9_size < 0 ? null : new ArrayList<Ride.PaymentOption>();
      if (list$$5 != null) {
        for (int i$$7 = 0; i$$7 < dk$talromex$talromex$entities$ride$Ride$9_size; i$$7++) {
          Ride.PaymentOption paymentOption$$2 = null;
          {
            paymentOption$$2 = (Ride.PaymentOption) parcel.readSerializable();
          }
          list$$5.add(paymentOption$$2);
        }
      }
      ride$$1.paymentOptions = list$$5;
    }
    {
      int dk$talromex$talromex$entities$ride$Ride$10_size = parcel.readInt();
      // requestedBookings use the same array layout as acceptedBookings, and each present entry is
      // read as a full booking.
      Booking[] booking$$6 = dk$talromex$talromex$entities$ride$Ride$10_size < 0 ? null : new Booking[dk$talromex$talromex$entities$ride$Ride$10_size];
      if (booking$$6 != null) {
        for (int i$$8 = 0; i$$8 < dk$talromex$talromex$entities$ride$Ride$10_size; i$$8++) {
          Booking booking$$5 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Ride$11_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Ride$11_isNull) {
              booking$$5 = readdk_talromex_talromex_entities_ride_Booking(parcel);
            }
          }
          booking$$6[i$$8] = booking$$5;
        }
      }
      ride$$1.requestedBookings = booking$$6;
    }
    {
      // Ride.price is a float, as it is in Booking.
      ride$$1.price = parcel.readFloat();
    }
    {
      ride$$1.baggageSize = parcel.readString();
    }
    {
      ride$$1.currency = parcel.readString();
    }
    {
      // The ride id is a long, unlike the booking id, which is an int.
      ride$$1.id = parcel.readLong();
    }
    {
      ride$$1.quickBooking = parcel.readInt() == 1;
    }
    {
      ride$$1.locked = parcel.readInt() == 1;
    }
    {
      // The owner is a full User whose rides can lead back into this method.
      boolean dk$talromex$talromex$entities$ride$Ride$12_isNull = parcel.readInt() == -1;
      User user$$3 = null;
      if (!dk$talromex$talromex$entities$ride$Ride$12_isNull) {
        user$$3 = readdk_talromex_talromex_entities_user_User(parcel);
      }
      ride$$1.owner = user$$3;
    }
    {
      ride$$1.musicPreference = parcel.readInt() == 1;
    }
    {
      ride$$1.animalsPreference = parcel.readInt() == 1;
    }
    {
      ride$$1.active = parcel.readInt() == 1;
    }
    {
      // seatCount is a plain int with no marker.
      ride$$1.seatCount = parcel.readInt();
    }
    {
      ride$$1.chatPreference = parcel.readInt() == 1;
    }
    {
      ride$$1.partRoutes = parcel.readInt() == 1;
    }
    // The ride is returned to the caller, not stored, so rides read anywhere in the graph leave
    // booking$$2 alone.
    return ride$$1;
  }

  /**
   * A Waypoint has no presence marker of its own. Every caller reads the -1 or 1 marker first and
   * calls this only for present entries. The fields are read as int, double, string, double.
   */
  private Waypoint readdk_talromex_talromex_entities_ride_Waypoint(Parcel parcel) {
    Waypoint waypoint$$3 = new Waypoint();
    {
      waypoint$$3.sortIndex = parcel.readInt();
    }
    {
      // latitude and longitude are each eight bytes through readDouble, with name in between them.
      waypoint$$3.latitude = parcel.readDouble();
    }
    {
      waypoint$$3.name = parcel.readString();
    }
    {
      waypoint$$3.longitude = parcel.readDouble();
    }
    return waypoint$$3;
  }

  /**
   * Has the same layout as the Parcel constructor and is used for bookings nested inside a ride.
   * This method, the constructor, writeToParcel and writedk_talromex_talromex_entities_ride_Booking
   * must change together.
   */
  @SuppressWarnings("unchecked")
  private Booking readdk_talromex_talromex_entities_ride_Booking(Parcel parcel) {
    // Unlike the Parcel constructor, this returns the new booking instead of storing it, so
    // bookings read inside a ride never replace the wrapped one.
    Booking booking$$1 = new Booking();
    {
      Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$1, parcel.readFloat());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$seats(booking$$1, parcel.readInt());
    }
    {
      boolean dk$talromex$talromex$entities$ride$Booking$1_isNull = parcel.readInt() == -1;
      Ride ride$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$1_isNull) {
        // A booking's ride can hold bookings, so this call and
        // readdk_talromex_talromex_entities_ride_Ride call each other for as many levels as were
        // written.
        ride$$1 = readdk_talromex_talromex_entities_ride_Ride(parcel);
      }
      Booking$$PackageHelper.accessBooking$FS$ride(booking$$1, ride$$1);
    }
    {
      int dk$talromex$talromex$entities$ride$Booking$2_size = parcel.readInt();
      List list$$0 = dk$talromex$talromex$entities$ride$Booking$2_size < 0 ? null : new ArrayList<Waypoint>();
      if (list$$0 != null) {
        for (int i$$0 = 0; i$$0 < dk$talromex$talromex$entities$ride$Booking$2_size; i$$0++) {
          Waypoint waypoint$$0 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Booking$3_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Booking$3_isNull) {
              waypoint$$0 = readdk_talromex_talromex_entities_ride_Waypoint(parcel);
            }
          }
          list$$0.add(waypoint$$0);
        }
      }
      Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$1, list$$0);
    }
    {
      Booking$$PackageHelper.accessBooking$FS$userId(booking$$1, parcel.readLong());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$price(booking$$1, parcel.readFloat());
    }
    {
      int dk$talromex$talromex$entities$ride$Booking$4_size = parcel.readInt();
      // Same length-then-slot layout as the top-level booking's ratings: each slot is a -1 or 1
      // marker, followed by the rating's fields when it is 1.
      Rating[] rating$$1 = dk$talromex$talromex$entities$ride$Booking$4_size < 0 ? null : new Rating[dk$talromex$talromex$entities$ride$Booking$4_size];
      if (rating$$1 != null) {
        for (int i$$1 = 0; i$$1 < dk$talromex$talromex$entities$ride$Booking$4_size; i$$1++) {
          Rating rating$$0 = null;
          {
            boolean dk$talromex$talromex$entities$ride$Booking$5_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$ride$Booking$5_isNull) {
              rating$$0 = readdk_talromex_talromex_entities_user_Rating(parcel);
            }
          }
          rating$$1[i$$1] = rating$$0;
        }
      }
      Booking$$PackageHelper.accessBooking$FS$ratings(booking$$1, rating$$1);
    }
    {
      Booking$$PackageHelper.accessBooking$FS$flex(booking$$1, parcel.readInt() == 1);
    }
    {
      Booking$$PackageHelper.accessBooking$FS$currency(booking$$1, parcel.readString());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$id(booking$$1, parcel.readInt());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$state(booking$$1, parcel.readString());
    }
    {
      Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$1, parcel.readInt() == 1);
    }
    {
      boolean dk$talromex$talromex$entities$ride$Booking$6_isNull = parcel.readInt() == -1;
      User user$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$6_isNull) {
        user$$1 = readdk_talromex_talromex_entities_user_User(parcel);
      }
      Booking$$PackageHelper.accessBooking$FS$user(booking$$1, user$$1);
    }
    {
      Booking$$PackageHelper.accessBooking$FS$resolved(booking$$1, parcel.readInt() == 1);
    }
    {
      boolean dk$talromex$talromex$entities$ride$Booking$7_isNull = parcel.readInt() == -1;
      Order order$$1 = null;
      if (!dk$talromex$talromex$entities$ride$Booking$7_isNull) {
        order$$1 = readdk_talromex_talromex_entities_payment_Order(parcel);
      }
      // The order is the last field here too, as in the top-level booking.
      Booking$$PackageHelper.accessBooking$FS$order(booking$$1, order$$1);
    }
    return booking$$1;
  }

  /**
   * Reads a Rating in the order writedk_talromex_talromex_entities_user_Rating writes it. The rater is
   * a full User, which can again carry ratings and rides.
   */
  private Rating readdk_talromex_talromex_entities_user_Rating(Parcel parcel) {
    Rating rating$$1 = new Rating();
    {
      // raterId comes before the rater object, so the id and the optional full User both sit in
      // the data.
      Rating$$PackageHelper.accessRating$FS$raterId(rating$$1, parcel.readLong());
    }
    {
      // createTime is a Calendar carried through writeSerializable, null included.
      Rating$$PackageHelper.accessRating$FS$createTime(rating$$1, (Calendar) parcel.readSerializable());
    }
    {
      // The rater User is optional and marked like every other object reference.
      boolean dk$talromex$talromex$entities$user$Rating$$3_isNull = parcel.readInt() == -1;
      User user$$2 = null;
      if (!dk$talromex$talromex$entities$user$Rating$$3_isNull) {
        user$$2 = readdk_talromex_talromex_entities_user_User(parcel);
      }
      Rating$$PackageHelper.accessRating$FS$rater(rating$$1, user$$2);
    }
    {
      // stars is a plain int.
      Rating$$PackageHelper.accessRating$FS$stars(rating$$1, parcel.readInt());
    }
    {
      Rating$$PackageHelper.accessRating$FS$message(rating$$1, parcel.readString());
    }
    {
      // The type is read with readSerializable and cast back to Rating.Type.
      Rating$$PackageHelper.accessRating$FS$type(rating$$1, (Rating.Type) parcel.readSerializable());
    }
    {
      // rateeId is the last value of a rating and is read as a long.
      Rating$$PackageHelper.accessRating$FS$rateeId(rating$$1, parcel.readLong());
    }
    return rating$$1;
  }

  /**
   * Reads a User field by field, mirroring writedk_talromex_talromex_entities_user_User. Ints,
   * doubles, floats and strings sit next to each other in this sequence, so a single reordered
   * read corrupts every field after it.
   */
  @SuppressWarnings("unchecked")
  private User readdk_talromex_talromex_entities_user_User(Parcel parcel) {
    User user$$0 = new User();
    {
      // The first two User fields are strings. readString passes null through.
      User$$PackageHelper.accessUser$FS$mUrlPhoto(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$lastName(user$$0, parcel.readString());
    }
    {
      // country is optional: -1 gives null, and otherwise the country's fields follow at once.
      boolean dk$talromex$talromex$entities$user$User$1_isNull = parcel.readInt() == -1;
      Country country$$1 = null;
      if (!dk$talromex$talromex$entities$user$User$1_isNull) {
        country$$1 = readdk_talromex_talromex_entities_Country(parcel);
      }
      User$$PackageHelper.accessUser$FS$country(user$$0, country$$1);
    }
    {
      // driverSeats and upcomingRidesCount are two ints in a row. If they were swapped, the types
      // would still match, but each field would silently get the other's value.
      User$$PackageHelper.accessUser$FS$driverSeats(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$upcomingRidesCount(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$education(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$occupation(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$passengerSeats(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$gender(user$$0, parcel.readString());
    }
    {
      // smsNotification is 1 or 0, and only 1 gives true.
      User$$PackageHelper.accessUser$FS$smsNotification(user$$0, parcel.readInt() == 1);
    }
    {
      // User's handleFeeRate is a double, like Ride's and unlike Booking's float.
      User$$PackageHelper.accessUser$FS$handleFeeRate(user$$0, parcel.readDouble());
    }
    {
      User$$PackageHelper.accessUser$FS$postalCode(user$$0, parcel.readString());
    }
    {
      // rating is a float read with readFloat, four bytes.
      User$$PackageHelper.accessUser$FS$rating(user$$0, parcel.readFloat());
    }
    {
      User$$PackageHelper.accessUser$FS$about(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$routeMatchEmail(user$$0, parcel.readInt() == 1);
    }
    {
      // rides is an array of optional Rides. Each present one is read by
      // readdk_talromex_talromex_entities_ride_Ride and can bring in further bookings and users.
      int dk$talromex$talromex$entities$user$User$2_size = parcel.readInt();
      Ride[] ride$$2 = dk$talromex$talromex$entities$user$User$2_size < 0 ? null : new Ride[dk$talromex$talromex$entities$user$User$2_size];
      if (ride$$2 != null) {
        for (int i$$2 = 0; i$$2 < dk$talromex$talromex$entities$user$User$2_size; i$$2++) {
          Ride ride$$0 = null;
          {
            boolean dk$talromex$talromex$entities$user$User$3_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$user$User$3_isNull) {
              ride$$0 = readdk_talromex_talromex_entities_ride_Ride(parcel);
            }
          }
          ride$$2[i$$2] = ride$$0;
        }
      }
      User$$PackageHelper.accessUser$FS$rides(user$$0, ride$$2);
    }
    {
      int dk$talromex$talromex$entities$user$User$4_size = parcel.readInt();
      // features is a list of strings with no marker per element, because readString already
      // carries null. For example, ["a", null] is written as 2, "a", null.
      List list$$0 = dk$talromex$talromex$entities$user$User$4_size < 0 ? null : new ArrayList<String>();
      if (list$$0 != null) {
        for (int i$$3 = 0; i$$3 < dk$talromex$talromex$entities$user$User$4_size; i$$3++) {
          String string$$0 = null;
          string$$0 = parcel.readString();
          list$$0.add(string$$0);
        }
      }
      User$$PackageHelper.accessUser$FS$features(user$$0, list$$0);
    }
    {
      int dk$talromex$talromex$entities$user$User$5_size = parcel.readInt();
      // ratings use the same length-and-marker layout as a booking's ratings.
      Rating[] rating$$3 = dk$talromex$talromex$entities$user$User$5_size < 0 ? null : new Rating[dk$talromex$talromex$entities$user$User$5_size];
      if (rating$$3 != null) {
        for (int i$$4 = 0; i$$4 < dk$talromex$talromex$entities$user$User$5_size; i$$4++) {
          Rating rating$$2 = null;
          {
            boolean dk$talromex$talromex$entities$user$User$6_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$user$User$6_isNull) {
              rating$$2 = readdk_talromex_talromex_entities_user_Rating(parcel);
            }
          }
          rating$$3[i$$4] = rating$$2;
        }
      }
      User$$PackageHelper.accessUser$FS$ratings(user$$0, rating$$3);
    }
    {
      User$$PackageHelper.accessUser$FS$street(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$bankAccountNumber(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$currency(user$$0, parcel.readString());
    }
    {
      // id is a boxed Long, so it has its own marker: 42 is written as 1 then 42, and null as -1
      // alone, which leaves long$$1 as null.
      Long long$$1 = null;
      {
        boolean dk$talromex$talromex$entities$user$User$7_isNull = parcel.readInt() == -1;
        if (!dk$talromex$talromex$entities$user$User$7_isNull) {
          long$$1 = parcel.readLong();
        }
      }
      User$$PackageHelper.accessUser$FS$id(user$$0, long$$1);
    }
    {
      // cashOnlyPayments is 1 or 0.
      User$$PackageHelper.accessUser$FS$cashOnlyPayments(user$$0, parcel.readInt() == 1);
    }
    {
      User$$PackageHelper.accessUser$FS$email(user$$0, parcel.readString());
    }
    {
      // creationDateTime is a Calendar carried as a Serializable, the same as birthDate further
      // down.
      User$$PackageHelper.accessUser$FS$creationDateTime(user$$0, (Calendar) parcel.readSerializable());
    }
    {
      int dk$talromex$talromex$entities$user$User$8_size = parcel.readInt();
      // availablePaymentOptions are stored as a size, then each option as a Serializable with no
      // marker.
      List list$$1 = dk$talromex$talromex$entities$user$User$8_size < 0 ? null : new ArrayList<Ride.PaymentOption>();
      if (list$$1 != null) {
        for (int i$$5 = 0; i$$5 < dk$talromex$talromex$entities$user$User$8_size; i$$5++) {
          Ride.PaymentOption paymentOption$$0 = null;
          {
            paymentOption$$0 = (Ride.PaymentOption) parcel.readSerializable();
          }
          list$$1.add(paymentOption$$0);
        }
      }
      User$$PackageHelper.accessUser$FS$availablePaymentOptions(user$$0, list$$1);
    }
    {
      User$$PackageHelper.accessUser$FS$ridesCount(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(user$$0, parcel.readInt() == 1);
    }
    {
      User$$PackageHelper.accessUser$FS$mobile(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$locality(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$bookingEmail(user$$0, parcel.readInt() == 1);
    }
    {
      User$$PackageHelper.accessUser$FS$birthDate(user$$0, (Calendar) parcel.readSerializable());
    }
    {
      User$$PackageHelper.accessUser$FS$mobileCallingCode(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$driversLicense(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$bankRegNumber(user$$0, parcel.readString());
    }
    {
      User$$PackageHelper.accessUser$FS$firstName(user$$0, parcel.readString());
    }
    {
      int dk$talromex$talromex$entities$user$User$9_size = parcel.readInt();
      // cars is an array of optional Cars. Each present one is read by
      // readdk_talromex_talromex_entities_Car.
      Car[] car$$2 = dk$talromex$talromex$entities$user$User$9_size < 0 ? null : new Car[dk$talromex$talromex$entities$user$User$9_size];
      if (car$$2 != null) {
        for (int i$$6 = 0; i$$6 < dk$talromex$talromex$entities$user$User$9_size; i$$6++) {
          Car car$$0 = null;
          {
            boolean dk$talromex$talromex$entities$user$User$10_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$user$User$10_isNull) {
              car$$0 = readdk_talromex_talromex_entities_Car(parcel);
            }
          }
          car$$2[i$$6] = car$$0;
        }
      }
      User$$PackageHelper.accessUser$FS$cars(user$$0, car$$2);
    }
    {
      User$$PackageHelper.accessUser$FS$messageEmail(user$$0, parcel.readInt() == 1);
    }
    {
      User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(user$$0, parcel.readInt() == 1);
    }
    {
      // co2Savings, driverDistance and passengerDistance are the last three User fields, all plain
      // ints.
      User$$PackageHelper.accessUser$FS$co2Savings(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$driverDistance(user$$0, parcel.readInt());
    }
    {
      User$$PackageHelper.accessUser$FS$passengerDistance(user$$0, parcel.readInt());
    }
    return user$$0;
  }

  /**
   * Reads a Country in the order writedk_talromex_talromex_entities_Country writes it.
   */
  private Country readdk_talromex_talromex_entities_Country(Parcel parcel) {
    Country country$$0 = new Country();
    {
      // callingCode is the first value of a Country, an int.
      Country$$PackageHelper.accessCountry$FS$callingCode(country$$0, parcel.readInt());
    }
    {
      Country$$PackageHelper.accessCountry$FS$supportEmail(country$$0, parcel.readString());
    }
    {
      Country$$PackageHelper.accessCountry$FS$code(country$$0, parcel.readString());
    }
    {
      // bankAccountRegistrationNumbers is a boolean carried as 1 or 0.
      Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country$$0, parcel.readInt() == 1);
    }
    {
      Country$$PackageHelper.accessCountry$FS$currencyStep(country$$0, parcel.readInt());
    }
    {
      Country$$PackageHelper.accessCountry$FS$domain(country$$0, parcel.readString());
    }
    {
      int dk$talromex$talromex$entities$Country$$0_size = parcel.readInt();
      // centerCoordinates is a primitive float array, so its elements need no marker. For example,
      // {1.5f, 2.5f} is written as 2, 1.5f, 2.5f, and a size of -1 gives a null array.
      float[] float$$1 = dk$talromex$talromex$entities$Country$$0_size < 0 ? null : new float[dk$talromex$talromex$entities$Country$$0_size];
      if (float$$1 != null) {
        for (int i$$7 = 0; i$$7 < dk$talromex$talromex$entities$Country$$0_size; i$$7++) {
          float float$$0 = 0.0f;
          float$$0 = parcel.readFloat();
          float$$1[i$$7] = float$$0;
        }
      }
      Country$$PackageHelper.accessCountry$FS$centerCoordinates(country$$0, float$$1);
    }
    {
      // The country id is a long and sits between the coordinates and the currency code.
      Country$$PackageHelper.accessCountry$FS$id(country$$0, parcel.readLong());
    }
    {
      Country$$PackageHelper.accessCountry$FS$currencyCode(country$$0, parcel.readString());
    }
    return country$$0;
  }

  /**
   * Reads a Car in the order writedk_talromex_talromex_entities_Car writes it.
   */
  private Car readdk_talromex_talromex_entities_Car(Parcel parcel) {
    Car car$$1 = new Car();
    {
      // InjectionUtil.setField assigns this field by class, instance and field name, with no
      // helper method. Because the name is only looked up at run time, renaming the field in Car
      // breaks this call when it runs, not when it compiles.
      InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_ELECTRICITY", parcel.readString());
    }
    {
      // fuelType is read between the first two fields that are set by name, in the writer's order.
      Car$$PackageHelper.accessCar$FS$fuelType(car$$1, parcel.readString());
    }
    {
      // year and seatsCount are two ints in a row.
      Car$$PackageHelper.accessCar$FS$year(car$$1, parcel.readInt());
    }
    {
      Car$$PackageHelper.accessCar$FS$seatsCount(car$$1, parcel.readInt());
    }
    {
      Car$$PackageHelper.accessCar$FS$registrationNumber(car$$1, parcel.readString());
    }
    {
      InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_HYBRID", parcel.readString());
    }
    {
      InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_DIESEL", parcel.readString());
    }
    {
      Car$$PackageHelper.accessCar$FS$model(car$$1, parcel.readString());
    }
    {
      // The car id is a long.
      Car$$PackageHelper.accessCar$FS$id(car$$1, parcel.readLong());
    }
    {
      InjectionUtil.setField(Car.class, car$$1, "FUEL_TYPE_GASOLINE", parcel.readString());
    }
    {
      int dk$talromex$talromex$entities$Car$$0_size = parcel.readInt();
      // carPictures are stored as a size, then for each entry a marker and, when it is present, a
      // CarPicture.
      List list$$0 = dk$talromex$talromex$entities$Car$$0_size < 0 ? null : new ArrayList<CarPicture>();
      if (list$$0 != null) {
        for (int i$$8 = 0; i$$8 < dk$talromex$talromex$entities$Car$$0_size; i$$8++) {
          CarPicture carPicture$$0 = null;
          {
            boolean dk$talromex$talromex$entities$Car$$1_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$Car$$1_isNull) {
              carPicture$$0 = readdk_talromex_talromex_entities_CarPicture(parcel);
            }
          }
          list$$0.add(carPicture$$0);
        }
      }
      Car$$PackageHelper.accessCar$FS$carPictures(car$$1, list$$0);
    }
    {
      // mileage is a string and the last field of a Car.
      Car$$PackageHelper.accessCar$FS$mileage(car$$1, parcel.readString());
    }
    return car$$1;
  }

  private CarPicture readdk_talromex_talromex_entities_CarPicture(Parcel parcel) {
    // A CarPicture is read as string, long, string, and only after its caller has seen a 1 marker.
    CarPicture carPicture$$1 = new CarPicture();
    {
      CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture$$1, parcel.readString());
    }
    {
      CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture$$1, parcel.readLong());
    }
    {
      CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture$$1, parcel.readString());
    }
    return carPicture$$1;
  }

  private Order readdk_talromex_talromex_entities_payment_Order(Parcel parcel) {
    // In this layout an Order carries only its payments array.
    Order order$$1 = new Order();
    {
      int dk$talromex$talromex$entities$payment$Order$$0_size = parcel.readInt();
      // A negative length gives a null array. Otherwise each slot is a marker followed by a
      // payment when present.
      Payment[] payment$$1 = dk$talromex$talromex$entities$payment$Order$$0_size < 0 ? null : new Payment[dk$talromex$talromex$entities$payment$Order$$0_size];
      if (payment$$1 != null) {
        for (int i$$9 = 0; i$$9 < dk$talromex$talromex$entities$payment$Order$$0_size; i$$9++) {
          Payment payment$$0 = null;
          {
            boolean dk$talromex$talromex$entities$payment$Order$$1_isNull = parcel.readInt() == -1;
            if (!dk$talromex$talromex$entities$payment$Order$$1_isNull) {
              payment$$0 = readdk_talromex_talromex_entities_payment_Payment(parcel);
            }
          }
          payment$$1[i$$9] = payment$$0;
        }
      }
      // payments is set by field name through InjectionUtil, like the named Car fields.
      InjectionUtil.setField(Order.class, order$$1, "payments", payment$$1);
    }
    return order$$1;
  }

  private Payment readdk_talromex_talromex_entities_payment_Payment(Parcel parcel) {
    // A Payment is its long id followed by its type, read as a Serializable and cast to
    // Ride.PaymentOption.
    Payment payment$$1 = new Payment();
    {
      Payment$$PackageHelper.accessPayment$FS$id(payment$$1, parcel.readLong());
    }
    {
      Payment$$PackageHelper.accessPayment$FS$type(payment$$1, (Ride.PaymentOption) parcel.readSerializable());
    }
    return payment$$1;
  }

  /**
   * This method defines the Ride layout that readdk_talromex_talromex_entities_ride_Ride follows. Keep
   * both methods in step, field for field.
   */
  private void writedk_talromex_talromex_entities_ride_Ride(Ride ride$$2, Parcel parcel) {
    {
      // writeSerializable also takes a null date, which the reader gets back as null.
      parcel.writeSerializable(ride$$2.date);
    }
    {
      parcel.writeInt(ride$$2.smokingPreference ? 1 : 0);
    }
    {
      if (ride$$2.calculatedWaypoints == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.calculatedWaypoints.size());
        // Each present waypoint is preceded by its 1 marker and written through
        // writedk_talromex_talromex_entities_ride_Waypoint.
        for (Waypoint dk$talromex$talromex$entities$ride$Waypoint$$5 : ride$$2.calculatedWaypoints) {
          if (dk$talromex$talromex$entities$ride$Waypoint$$5 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_ride_Waypoint(dk$talromex$talromex$entities$ride$Waypoint$$5, parcel);
          }
        }
      }
    }
    {
      parcel.writeString(ride$$2.notes);
    }
    {
      if (ride$$2.acceptedBookings == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.acceptedBookings.length);
        for (Booking dk$talromex$talromex$entities$ride$Booking$$9 : ride$$2.acceptedBookings) {
          if (dk$talromex$talromex$entities$ride$Booking$$9 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            // Each accepted booking is written in full at this point, including its own ride, user
            // and order.
            writedk_talromex_talromex_entities_ride_Booking(dk$talromex$talromex$entities$ride$Booking$$9, parcel);
          }
        }
      }
    }
    {
      // writeDouble here matches the readDouble on the reading side.
      parcel.writeDouble(ride$$2.handleFeeRate);
    }
    {
      parcel.writeInt(ride$$2.kidsPreference ? 1 : 0);
    }
    {
      if (ride$$2.passengerPaymentOptions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.passengerPaymentOptions.size());
        // Options are written with writeSerializable and no marker, since a null option survives
        // as null.
        for (Ride.PaymentOption paymentOption$$3 : ride$$2.passengerPaymentOptions) {
          parcel.writeSerializable(paymentOption$$3);
        }
      }
    }
    {
      if (ride$$2.waypoints == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.waypoints.size());
        for (Waypoint dk$talromex$talromex$entities$ride$Waypoint$$7 : ride$$2.waypoints) {
          if (dk$talromex$talromex$entities$ride$Waypoint$$7 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_ride_Waypoint(dk$talromex$talromex$entities$ride$Waypoint$$7, parcel);
          }
        }
      }
    }
    {
      if (ride$$2.car == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The car's fields, including its picture list, follow the 1 marker directly.
        writedk_talromex_talromex_entities_Car(ride$$2.car, parcel);
      }
    }
    {
      if (ride$$2.paymentOptions == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.paymentOptions.size());
        for (Ride.PaymentOption paymentOption$$4 : ride$$2.paymentOptions) {
          parcel.writeSerializable(paymentOption$$4);
        }
      }
    }
    {
      if (ride$$2.requestedBookings == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(ride$$2.requestedBookings.length);
        for (Booking dk$talromex$talromex$entities$ride$Booking$$11 : ride$$2.requestedBookings) {
          if (dk$talromex$talromex$entities$ride$Booking$$11 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            // Requested bookings are written in full, in the same way as the accepted ones.
            writedk_talromex_talromex_entities_ride_Booking(dk$talromex$talromex$entities$ride$Booking$$11, parcel);
          }
        }
      }
    }
    {
      parcel.writeFloat(ride$$2.price);
    }
    {
      parcel.writeString(ride$$2.baggageSize);
    }
    {
      parcel.writeString(ride$$2.currency);
    }
    {
      // The ride id goes out with writeLong.
      parcel.writeLong(ride$$2.id);
    }
    {
      parcel.writeInt(ride$$2.quickBooking ? 1 : 0);
    }
    {
      parcel.writeInt(ride$$2.locked ? 1 : 0);
    }
    {
      if (ride$$2.owner == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The owner is written as a full User, whose rides come back to this method in turn.
        writedk_talromex_talromex_entities_user_User(ride$$2.owner, parcel);
      }
    }
    {
      parcel.writeInt(ride$$2.musicPreference ? 1 : 0);
    }
    {
      parcel.writeInt(ride$$2.animalsPreference ? 1 : 0);
    }
    {
      parcel.writeInt(ride$$2.active ? 1 : 0);
    }
    {
      parcel.writeInt(ride$$2.seatCount);
    }
    {
      parcel.writeInt(ride$$2.chatPreference ? 1 : 0);
    }
    {
      // partRoutes is the last Ride field, so the next value in the Parcel belongs to whatever the
      // caller writes after the ride.
      parcel.writeInt(ride$$2.partRoutes ? 1 : 0);
    }
  }

  /**
   * Field order here fixes the Waypoint layout that readdk_talromex_talromex_entities_ride_Waypoint
   * expects.
   */
  private void writedk_talromex_talromex_entities_ride_Waypoint(Waypoint waypoint$$4, Parcel parcel) {
    {
      // The caller has already written the 1 marker, so this writes only the fields: int, double,
      // string, double.
      parcel.writeInt(waypoint$$4.sortIndex);
    }
    {
      parcel.writeDouble(waypoint$$4.latitude);
    }
    {
      parcel.writeString(waypoint$$4.name);
    }
    {
      parcel.writeDouble(waypoint$$4.longitude);
    }
  }

  /**
   * Writes the same layout as writeToParcel, but for a booking passed in as an argument, so
   * bookings inside rides can be written without wrapping them.
   */
  @SuppressWarnings("unchecked")
  private void writedk_talromex_talromex_entities_ride_Booking(Booking booking$$7, Parcel parcel) {
    {
      parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$7));
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking$$7));
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$ride(booking$$7) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // A nested booking's ride is written through the same Ride writer, so each ride reached
        // this way contributes its own bookings again.
        writedk_talromex_talromex_entities_ride_Ride(Booking$$PackageHelper.accessBooking$FG$ride(booking$$7), parcel);
      }
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7).size());
        for (Waypoint dk$talromex$talromex$entities$ride$Waypoint$$4 : (List<Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$7)) {
          if (dk$talromex$talromex$entities$ride$Waypoint$$4 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_ride_Waypoint(dk$talromex$talromex$entities$ride$Waypoint$$4, parcel);
          }
        }
      }
    }
    {
      parcel.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking$$7));
    }
    {
      parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking$$7));
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7).length);
        for (Rating dk$talromex$talromex$entities$user$Rating$$3 : Booking$$PackageHelper.accessBooking$FG$ratings(booking$$7)) {
          if (dk$talromex$talromex$entities$user$Rating$$3 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_user_Rating(dk$talromex$talromex$entities$user$Rating$$3, parcel);
          }
        }
      }
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$flex(booking$$7) ? 1 : 0);
    }
    {
      parcel.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking$$7));
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking$$7));
    }
    {
      parcel.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking$$7));
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$7) ? 1 : 0);
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$user(booking$$7) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        writedk_talromex_talromex_entities_user_User(Booking$$PackageHelper.accessBooking$FG$user(booking$$7), parcel);
      }
    }
    {
      parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$resolved(booking$$7) ? 1 : 0);
    }
    {
      if (Booking$$PackageHelper.accessBooking$FG$order(booking$$7) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        writedk_talromex_talromex_entities_payment_Order(Booking$$PackageHelper.accessBooking$FG$order(booking$$7), parcel);
      }
    }
  }

  private void writedk_talromex_talromex_entities_user_Rating(Rating rating$$3, Parcel parcel) {
    {
      // raterId goes first, as a long.
      parcel.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(rating$$3));
    }
    {
      // createTime is written as a Serializable.
      parcel.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(rating$$3));
    }
    {
      if (Rating$$PackageHelper.accessRating$FG$rater(rating$$3) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The rater is written as a full User.
        writedk_talromex_talromex_entities_user_User(Rating$$PackageHelper.accessRating$FG$rater(rating$$3), parcel);
      }
    }
    {
      parcel.writeInt(Rating$$PackageHelper.accessRating$FG$stars(rating$$3));
    }
    {
      parcel.writeString(Rating$$PackageHelper.accessRating$FG$message(rating$$3));
    }
    {
      // The type is written with writeSerializable and cast back on reading.
      parcel.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(rating$$3));
    }
    {
      parcel.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(rating$$3));
    }
  }

  /**
   * Writer counterpart to readdk_talromex_talromex_entities_user_User. Any field added to User must go
   * into the same position in both methods.
   */
  @SuppressWarnings("unchecked")
  private void writedk_talromex_talromex_entities_user_User(User user$$0, Parcel parcel) {
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$mUrlPhoto(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$lastName(user$$0));
    }
    {
      // country is optional and gets a marker before its fields.
      if (User$$PackageHelper.accessUser$FG$country(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        writedk_talromex_talromex_entities_Country(User$$PackageHelper.accessUser$FG$country(user$$0), parcel);
      }
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$driverSeats(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$upcomingRidesCount(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$education(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$occupation(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$passengerSeats(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$gender(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$smsNotification(user$$0) ? 1 : 0);
    }
    {
      // writeDouble for User's handleFeeRate, as the reader expects.
      parcel.writeDouble(User$$PackageHelper.accessUser$FG$handleFeeRate(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$postalCode(user$$0));
    }
    {
      // writeFloat for rating, as the reader expects.
      parcel.writeFloat(User$$PackageHelper.accessUser$FG$rating(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$about(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$routeMatchEmail(user$$0) ? 1 : 0);
    }
    {
      if (User$$PackageHelper.accessUser$FG$rides(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(User$$PackageHelper.accessUser$FG$rides(user$$0).length);
        // Each present ride is written in full through
        // writedk_talromex_talromex_entities_ride_Ride.
        for (Ride dk$talromex$talromex$entities$ride$Ride$$2 : User$$PackageHelper.accessUser$FG$rides(user$$0)) {
          if (dk$talromex$talromex$entities$ride$Ride$$2 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_ride_Ride(dk$talromex$talromex$entities$ride$Ride$$2, parcel);
          }
        }
      }
    }
    {
      if (User$$PackageHelper.accessUser$FG$features(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(User$$PackageHelper.accessUser$FG$features(user$$0).size());
        // The raw list is cast to List<String>. Each entry, null included, goes through
        // writeString with no marker.
        for (String string$$1 : (List<String>) User$$PackageHelper.accessUser$FG$features(user$$0)) {
          parcel.writeString(string$$1);
        }
      }
    }
    {
      if (User$$PackageHelper.accessUser$FG$ratings(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(User$$PackageHelper.accessUser$FG$ratings(user$$0).length);
        for (Rating dk$talromex$talromex$entities$user$Rating$$1 : User$$PackageHelper.accessUser$FG$ratings(user$$0)) {
          if (dk$talromex$talromex$entities$user$Rating$$1 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_user_Rating(dk$talromex$talromex$entities$user$Rating$$1, parcel);
          }
        }
      }
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$street(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$bankAccountNumber(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$currency(user$$0));
    }
    {
      // The getter is called once for the null test and again for writeLong, which unboxes the
      // Long.
      if (User$$PackageHelper.accessUser$FG$id(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(User$$PackageHelper.accessUser$FG$id(user$$0));
      }
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$cashOnlyPayments(user$$0) ? 1 : 0);
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$email(user$$0));
    }
    {
      // creationDateTime is a Calendar written as a Serializable.
      parcel.writeSerializable(User$$PackageHelper.accessUser$FG$creationDateTime(user$$0));
    }
    {
      if (User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$0).size());
        // The raw list is cast so each option can be typed as Ride.PaymentOption; an element of
        // another type throws ClassCastException here.
        for (Ride.PaymentOption paymentOption$$2 : (List<Ride.PaymentOption>) User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$0)) {
          parcel.writeSerializable(paymentOption$$2);
        }
      }
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$ridesCount(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(user$$0) ? 1 : 0);
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$mobile(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$locality(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$bookingEmail(user$$0) ? 1 : 0);
    }
    {
      parcel.writeSerializable(User$$PackageHelper.accessUser$FG$birthDate(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$mobileCallingCode(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$driversLicense(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$bankRegNumber(user$$0));
    }
    {
      parcel.writeString(User$$PackageHelper.accessUser$FG$firstName(user$$0));
    }
    {
      if (User$$PackageHelper.accessUser$FG$cars(user$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(User$$PackageHelper.accessUser$FG$cars(user$$0).length);
        // Each present car is written through writedk_talromex_talromex_entities_Car after its 1
        // marker.
        for (Car dk$talromex$talromex$entities$Car$$2 : User$$PackageHelper.accessUser$FG$cars(user$$0)) {
          if (dk$talromex$talromex$entities$Car$$2 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_Car(dk$talromex$talromex$entities$Car$$2, parcel);
          }
        }
      }
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$messageEmail(user$$0) ? 1 : 0);
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(user$$0) ? 1 : 0);
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$co2Savings(user$$0));
    }
    {
      parcel.writeInt(User$$PackageHelper.accessUser$FG$driverDistance(user$$0));
    }
    {
      // passengerDistance is the last User field.
      parcel.writeInt(User$$PackageHelper.accessUser$FG$passengerDistance(user$$0));
    }
  }

  /**
   * Field order here fixes the Country layout that readdk_talromex_talromex_entities_Country expects.
   */
  private void writedk_talromex_talromex_entities_Country(Country country$$0, Parcel parcel) {
    {
      // callingCode goes first as an int, matching the reader.
      parcel.writeInt(Country$$PackageHelper.accessCountry$FG$callingCode(country$$0));
    }
    {
      parcel.writeString(Country$$PackageHelper.accessCountry$FG$supportEmail(country$$0));
    }
    {
      parcel.writeString(Country$$PackageHelper.accessCountry$FG$code(country$$0));
    }
    {
      parcel.writeInt(Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country$$0) ? 1 : 0);
    }
    {
      parcel.writeInt(Country$$PackageHelper.accessCountry$FG$currencyStep(country$$0));
    }
    {
      parcel.writeString(Country$$PackageHelper.accessCountry$FG$domain(country$$0));
    }
    {
      // centerCoordinates goes out as a length, or -1 when null, then the raw floats.
      if (Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$0).length);
        // Primitive floats cannot be null, so no marker precedes them.
        for (float float$$0 : Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$0)) {
          parcel.writeFloat(float$$0);
        }
      }
    }
    {
      parcel.writeLong(Country$$PackageHelper.accessCountry$FG$id(country$$0));
    }
    {
      parcel.writeString(Country$$PackageHelper.accessCountry$FG$currencyCode(country$$0));
    }
  }

  @SuppressWarnings("unchecked")
  private void writedk_talromex_talromex_entities_Car(Car car$$0, Parcel parcel) {
    {
      // InjectionUtil.getField reads the named field of this Car, and the cast turns its result
      // into a String for writeString.
      parcel.writeString((String) InjectionUtil.getField(String.class, Car.class, car$$0, "FUEL_TYPE_ELECTRICITY"));
    }
    {
      parcel.writeString(Car$$PackageHelper.accessCar$FG$fuelType(car$$0));
    }
    {
      parcel.writeInt(Car$$PackageHelper.accessCar$FG$year(car$$0));
    }
    {
      parcel.writeInt(Car$$PackageHelper.accessCar$FG$seatsCount(car$$0));
    }
    {
      parcel.writeString(Car$$PackageHelper.accessCar$FG$registrationNumber(car$$0));
    }
    {
      parcel.writeString((String) InjectionUtil.getField(String.class, Car.class, car$$0, "FUEL_TYPE_HYBRID"));
    }
    {
      parcel.writeString((String) InjectionUtil.getField(String.class, Car.class, car$$0, "FUEL_TYPE_DIESEL"));
    }
    {
      parcel.writeString(Car$$PackageHelper.accessCar$FG$model(car$$0));
    }
    {
      parcel.writeLong(Car$$PackageHelper.accessCar$FG$id(car$$0));
    }
    {
      parcel.writeString((String) InjectionUtil.getField(String.class, Car.class, car$$0, "FUEL_TYPE_GASOLINE"));
    }
    {
      // carPictures are written as a size, then a marker and a CarPicture for each present entry.
      if (Car$$PackageHelper.accessCar$FG$carPictures(car$$0) == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(Car$$PackageHelper.accessCar$FG$carPictures(car$$0).size());
        for (CarPicture carPicture$$2 : (List<CarPicture>) Car$$PackageHelper.accessCar$FG$carPictures(car$$0)) {
          if (carPicture$$2 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_CarPicture(carPicture$$2, parcel);
          }
        }
      }
    }
    {
      parcel.writeString(Car$$PackageHelper.accessCar$FG$mileage(car$$0));
    }
  }

  private void writedk_talromex_talromex_entities_CarPicture(CarPicture carPicture$$1, Parcel parcel) {
    {
      // A CarPicture is written as string, long, string.
      parcel.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture$$1));
    }
    {
      parcel.writeLong(CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture$$1));
    }
    {
      parcel.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture$$1));
    }
  }

  private void writedk_talromex_talromex_entities_payment_Order(Order order$$2, Parcel parcel) {
    {
      // The payments field is fetched by name up to three times: for the null test, for the length
      // and for the loop.
      if (InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments").length);
        for (Payment dk$talromex$talromex$entities$payment$Payment$$0 : (Payment[]) InjectionUtil.getField(Payment[].class, Order.class, order$$2, "payments")) {
          if (dk$talromex$talromex$entities$payment$Payment$$0 == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            writedk_talromex_talromex_entities_payment_Payment(dk$talromex$talromex$entities$payment$Payment$$0, parcel);
          }
        }
      }
    }
  }

  private void writedk_talromex_talromex_entities_payment_Payment(Payment payment$$0, Parcel parcel) {
    {
      // A Payment is written as its id as a long, then its type as a Serializable.
      parcel.writeLong(Payment$$PackageHelper.accessPayment$FG$id(payment$$0));
    }
    {
      parcel.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(payment$$0));
    }
  }
}
