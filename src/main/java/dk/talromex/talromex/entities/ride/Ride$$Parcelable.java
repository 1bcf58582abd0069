/*
 * Flattens a Ride, together with everything it references, into an Android Parcel and builds it
 * back from one. writeToParcel writes the ride's fields in one fixed order, and the Parcel
 * constructor reads them back in exactly that order. Nested objects go through paired private
 * write and read methods for Waypoint, Booking, Ride, Car, CarPicture, User, Country, Rating,
 * Order and Payment, and these call each other recursively: a Booking carries its Ride, and a User
 * carries its rides, ratings and cars. The stream names no fields, so every reader must mirror its
 * writer value for value. Fields outside this package are reached through the matching
 * $$PackageHelper accessors or, where they are named in strings, through InjectionUtil reflection.
 */
package dk.talromex.talromex.entities.ride;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car$$PackageHelper;
import dk.talromex.talromex.entities.CarPicture$$PackageHelper;
import dk.talromex.talromex.entities.Country$$PackageHelper;
import dk.talromex.talromex.entities.payment.Payment$$PackageHelper;
import dk.talromex.talromex.entities.user.Rating$$PackageHelper;
import dk.talromex.talromex.entities.user.User$$PackageHelper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Implements Android's Parcelable so it can be written into a Parcel, and Parceler's ParcelWrapper
 * so getParcel can hand back the Ride once it has been read. Each instance wraps a single Ride,
 * kept in the ride field.
 */
public class Ride$$Parcelable implements Parcelable, ParcelWrapper<Ride> {

    /**
     * Set by one of the two constructors and never reassigned. writeToParcel reads the ride's
     * fields only when it runs, so changes made to the Ride after it was wrapped are still
     * written.
     */
    private Ride ride;

    /**
     * Android looks up a static field with exactly this name when it unparcels an object, so it
     * must stay public, static and called CREATOR.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * Returns the wrapped Ride as it is held, with no copy. For an instance built from a Parcel,
     * this is the ride that constructor rebuilt.
     */
    @Override
    public Ride getParcel() {
        return ride;
    }

    /**
     * Wraps the given ride without copying it or checking it for null. With a null ride,
     * writeToParcel throws a NullPointerException on its first field.
     */
    public Ride$$Parcelable(Ride ride) {
        this.ride = ride;
    }

    /**
     * Rebuilds a Ride by reading values in the order writeToParcel wrote them. The body repeats
     * readRide step for step, so any change to the format must be made in this constructor,
     * readRide, writeToParcel and writeRide together. If one read falls out of step, every later
     * value is taken from the wrong bytes.
     */
    public Ride$$Parcelable(Parcel in) {
        ride = new Ride();
        // The Calendar goes through Java serialization. readSerializable returns null when null
        // was written, so a ride that had no date comes back with a null date.
        ride.date = (java.util.Calendar) in.readSerializable();
        // Booleans are stored as ints. Only 1 reads back as true; 0 or any other value gives
        // false.
        ride.smokingPreference = (1 == in.readInt());
        // The leading int is the list size, and any negative value means the list was null. For
        // example, two waypoints where the second is null are written as 2, +1, the first
        // waypoint's four values, -1, and they read back as a two-element list whose last entry is
        // null.
        int _size = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Waypoint> _calculatedWaypoints;
        if (_size<0) {
            _calculatedWaypoints = null;
        } else {
            _calculatedWaypoints = new ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.ride.Waypoint _value;
                int _flag = in.readInt();
                // Each element carries its own flag. Only -1 yields a null entry; any other flag
                // value is taken to mean that the element's values follow.
                if (_flag == -1) {
                    _value = null;
                } else {
                    _value = readWaypoint(in);
                }
                _calculatedWaypoints.add(_value);
            }
        }
        ride.calculatedWaypoints = _calculatedWaypoints;
        ride.notes = in.readString();
        // Arrays follow the same size rule as lists: a negative size gives null, and otherwise a
        // new array of that length is filled slot by slot. A size of 0 therefore reads back as an
        // empty array, not as null.
        int _size$1 = in.readInt();
        dk.talromex.talromex.entities.ride.Booking[] _acceptedBookings;
        if (_size$1 < 0) {
            _acceptedBookings = null;
        } else {
            _acceptedBookings = new dk.talromex.talromex.entities.ride.Booking[_size$1];
            for (int _i$1 = 0; _i$1 < _size$1; _i$1++) {
                dk.talromex.talromex.entities.ride.Booking _value$1;
                int _flag$1 = in.readInt();
                if (_flag$1 == -1) {
                    _value$1 = null;
                } else {
                    // Every booking holds its own nested Ride and User (see readBooking), and
                    // these are read as new objects. An object that was shared before writing,
                    // such as this ride and the ride inside one of its bookings, becomes separate
                    // copies after reading.
                    _value$1 = readBooking(in);
                }
                _acceptedBookings[_i$1] = _value$1;
            }
        }
        ride.acceptedBookings = _acceptedBookings;
        // Ride's fee rate is a double, written with writeDouble and read with readDouble. Both
        // sides must use the same width, or every following value shifts.
        ride.handleFeeRate = (double) in.readDouble();
        ride.kidsPreference = (1 == in.readInt());
        int _size$2 = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> _passengerPaymentOptions;
        if (_size$2 < 0) {
            _passengerPaymentOptions = null;
        } else {
            _passengerPaymentOptions = new ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
            for (int _i$2 = 0; _i$2 < _size$2; _i$2++) {
                dk.talromex.talromex.entities.ride.Ride.PaymentOption _value$2;
                // Payment options carry no per-element flag. readSerializable handles a null entry
                // itself, and for an enum, Java deserialization returns the existing constant, so
                // the entries compare equal with ==.
                _value$2 = ((dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
                _passengerPaymentOptions.add(_value$2);
            }
        }
        ride.passengerPaymentOptions = _passengerPaymentOptions;
        int _size$3 = in.readInt();
        ArrayList<Waypoint> _waypoints;
        if (_size$3 < 0) {
            _waypoints = null;
        } else {
            _waypoints = new ArrayList<Waypoint>();
            for (int _i$3 = 0; _i$3 < _size$3; _i$3++) {
                Waypoint _value$3;
                int _flag$2 = in.readInt();
                if (_flag$2 == -1) {
                    _value$3 = null;
                } else {
                    _value$3 = readWaypoint(in);
                }
                _waypoints.add(_value$3);
            }
        }
        ride.waypoints = _waypoints;
        // A single nested object uses a flag where a list uses a size: -1 means null, and any
        // other value means the car's values follow.
        int _flag$3 = in.readInt();
        dk.talromex.talromex.entities.Car _car;
        if (_flag$3 == -1) {
            _car = null;
        } else {
            _car = readCar(in);
        }
        ride.car = _car;
        int _size$4 = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> _paymentOptions;
        if (_size$4 < 0) {
            _paymentOptions = null;
        } else {
            _paymentOptions = new ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
            for (int _i$4 = 0; _i$4 < _size$4; _i$4++) {
                dk.talromex.talromex.entities.ride.Ride.PaymentOption _value$4;
                _value$4 = ((dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
                _paymentOptions.add(_value$4);
            }
        }
        ride.paymentOptions = _paymentOptions;
        // Requested bookings use the same size-and-flag layout as accepted bookings. They come
        // after the car and the payment options, matching their position in writeToParcel.
        int _size$5 = in.readInt();
        dk.talromex.talromex.entities.ride.Booking[] _requestedBookings;
        if (_size$5 < 0) {
            _requestedBookings = null;
        } else {
            _requestedBookings = new dk.talromex.talromex.entities.ride.Booking[_size$5];
            for (int _i$5 = 0; _i$5 < _size$5; _i$5++) {
                dk.talromex.talromex.entities.ride.Booking _value$5;
                int _flag$4 = in.readInt();
                if (_flag$4 == -1) {
                    _value$5 = null;
                } else {
                    _value$5 = readBooking(in);
                }
                _requestedBookings[_i$5] = _value$5;
            }
        }
        ride.requestedBookings = _requestedBookings;
        ride.price = (float) in.readFloat();
        ride.baggageSize = in.readString();
        ride.currency = in.readString();
        ride.id = (long) in.readLong();
        ride.quickBooking = (1 == in.readInt());
        ride.locked = (1 == in.readInt());
        // The owner is a full User with its own rides, ratings and cars, so reading it can recurse
        // back into readRide and readBooking.
        int _flag$5 = in.readInt();
        dk.talromex.talromex.entities.user.User _owner;
        if (_flag$5 == -1) {
            _owner = null;
        } else {
            _owner = readUser(in);
        }
        ride.owner = _owner;
        ride.musicPreference = (1 == in.readInt());
        ride.animalsPreference = (1 == in.readInt());
        ride.active = (1 == in.readInt());
        // The seat count is copied as written, with no range check, so a negative count survives
        // the round trip.
        ride.seatCount = (int) in.readInt();
        ride.chatPreference = (1 == in.readInt());
        // The last value of the ride. readRide ends at the same point, which lets a Booking's or
        // User's reader continue straight after a nested ride.
        ride.partRoutes = (1 == in.readInt());
    }

    @Override
    public int describeContents() {
        // Returns 0 to tell Android that the written contents include no file descriptors.
        return (0);
    }

    /**
     * Writes the format that the Parcel constructor and readRide read back; the flags argument is
     * not used. The body matches writeRide, which does the same for rides nested inside bookings
     * and users.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(ride.date);
        out.writeInt(((((ride.smokingPreference) ? (1) : (0)))));
        // A null list is written as -1 alone, with no elements. Otherwise the size comes first,
        // then for each element either -1 for null or +1 followed by the element's values. An
        // empty list is written as the single int 0.
        if (ride.calculatedWaypoints == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.calculatedWaypoints.size());
            for (dk.talromex.talromex.entities.ride.Waypoint _v : ride.calculatedWaypoints) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeWaypoint(_v, out);
                }
            }
        }
        // Parcel.writeString accepts null and readString returns it, so null notes need no flag.
        out.writeString(((ride.notes)));
        // Arrays are written with their length, and each slot gets a null flag or +1 followed by
        // the whole booking, including that booking's own ride and user.
        if (ride.acceptedBookings == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.acceptedBookings.length);
            for (dk.talromex.talromex.entities.ride.Booking _v$1 : ride.acceptedBookings) {
                if (_v$1 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeBooking(_v$1, out);
                }
            }
        }
        out.writeDouble(((ride.handleFeeRate)));
        out.writeInt(((((ride.kidsPreference) ? (1) : (0)))));
        if (ride.passengerPaymentOptions == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.passengerPaymentOptions.size());
            for (dk.talromex.talromex.entities.ride.Ride.PaymentOption _v$2 : ride.passengerPaymentOptions) {
                // No per-element flag is written, because writeSerializable records null itself.
                // The Parcel constructor therefore reads each entry with a single
                // readSerializable.
                out.writeSerializable(_v$2);
            }
        }
        if (ride.waypoints == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.waypoints.size());
            for (Waypoint _v$3 : ride.waypoints) {
                if (_v$3 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeWaypoint(_v$3, out);
                }
            }
        }
        // The car gets a presence flag and then all of its values through writeCar, which also
        // writes its pictures.
        if (ride.car == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeCar(ride.car, out);
        }
        if (ride.paymentOptions == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.paymentOptions.size());
            for (dk.talromex.talromex.entities.ride.Ride.PaymentOption _v$4 : ride.paymentOptions) {
                out.writeSerializable(_v$4);
            }
        }
        // Requested bookings are written after the payment options and before the price. Moving
        // this block without moving the matching reads in the Parcel constructor and readRide
        // would break reading.
        if (ride.requestedBookings == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(ride.requestedBookings.length);
            for (dk.talromex.talromex.entities.ride.Booking _v$5 : ride.requestedBookings) {
                if (_v$5 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeBooking(_v$5, out);
                }
            }
        }
        out.writeFloat(((ride.price)));
        out.writeString(((ride.baggageSize)));
        out.writeString(((ride.currency)));
        out.writeLong(((ride.id)));
        out.writeInt(((((ride.quickBooking) ? (1) : (0)))));
        out.writeInt(((((ride.locked) ? (1) : (0)))));
        // The owner is written as a nested User, including that user's rides, so a deep graph can
        // make the parcel large.
        if (ride.owner == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeUser(ride.owner, out);
        }
        out.writeInt(((((ride.musicPreference) ? (1) : (0)))));
        out.writeInt(((((ride.animalsPreference) ? (1) : (0)))));
        out.writeInt(((((ride.active) ? (1) : (0)))));
        out.writeInt(((ride.seatCount)));
        out.writeInt(((((ride.chatPreference) ? (1) : (0)))));
        out.writeInt(((((ride.partRoutes) ? (1) : (0)))));
    }

    /**
     * Reads the four Waypoint values in the order writeWaypoint puts them: sortIndex, latitude,
     * name, then longitude. Waypoint is in this package, so its fields are set directly.
     */
    private dk.talromex.talromex.entities.ride.Waypoint readWaypoint(Parcel in) {
        dk.talromex.talromex.entities.ride.Waypoint _waypoint = new dk.talromex.talromex.entities.ride.Waypoint();
        _waypoint.sortIndex = (int) in.readInt();
        _waypoint.latitude = (double) in.readDouble();
        _waypoint.name = in.readString();
        _waypoint.longitude = (double) in.readDouble();
        return _waypoint;
    }

    /**
     * Rebuilds a Booking in the exact order writeBooking wrote it. Its nested ride is read with
     * readRide, which can in turn read more bookings, so the nesting goes as deep as the writer
     * went.
     */
    private dk.talromex.talromex.entities.ride.Booking readBooking(Parcel in) {
        dk.talromex.talromex.entities.ride.Booking _booking = new dk.talromex.talromex.entities.ride.Booking();
        // The booking's fee rate is read as a float because writeBooking writes it with
        // writeFloat. Ride's own rate is a double, so the two layouts differ and must not be
        // swapped.
        _booking.handleFeeRate = in.readFloat();
        _booking.seats = (int) in.readInt();
        int _flag = in.readInt();
        dk.talromex.talromex.entities.ride.Ride _ride;
        if (_flag == -1) {
            _ride = null;
        } else {
            _ride = readRide(in);
        }
        _booking.ride = _ride;
        // Booking waypoints use the same layout as a ride's waypoints: a size, or -1 for null,
        // followed by a flag and values for each entry.
        int _size = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Waypoint> _waypoints;
        if (_size<0) {
            _waypoints = null;
        } else {
            _waypoints = new ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.ride.Waypoint _value;
                int _flag$1 = in.readInt();
                if (_flag$1 == -1) {
                    _value = null;
                } else {
                    _value = readWaypoint(in);
                }
                _waypoints.add(_value);
            }
        }
        _booking.waypoints = _waypoints;
        _booking.userId = (long) in.readLong();
        _booking.price = (float) in.readFloat();
        // Ratings form an array, and each non-null entry is read by readRating, which reads the
        // rater as a full User.
        int _size$1 = in.readInt();
        dk.talromex.talromex.entities.user.Rating[] _ratings;
        if (_size$1 < 0) {
            _ratings = null;
        } else {
            _ratings = new dk.talromex.talromex.entities.user.Rating[_size$1];
            for (int _i$1 = 0; _i$1 < _size$1; _i$1++) {
                dk.talromex.talromex.entities.user.Rating _value$1;
                int _flag$2 = in.readInt();
                if (_flag$2 == -1) {
                    _value$1 = null;
                } else {
                    _value$1 = readRating(in);
                }
                _ratings[_i$1] = _value$1;
            }
        }
        _booking.ratings = _ratings;
        _booking.flex = (1 == in.readInt());
        _booking.currency = in.readString();
        // The booking id is read as an int, matching writeInt in writeBooking; it is narrower than
        // the ride's long id.
        _booking.id = (int) in.readInt();
        _booking.state = in.readString();
        _booking.cancelledByUser = (1 == in.readInt());
        int _flag$3 = in.readInt();
        dk.talromex.talromex.entities.user.User _user;
        if (_flag$3 == -1) {
            _user = null;
        } else {
            _user = readUser(in);
        }
        _booking.user = _user;
        _booking.resolved = (1 == in.readInt());
        // The order is flagged like any single nested object. readOrder reads only its payments.
        int _flag$4 = in.readInt();
        dk.talromex.talromex.entities.payment.Order _order;
        if (_flag$4 == -1) {
            _order = null;
        } else {
            _order = readOrder(in);
        }
        _booking.order = _order;
        return _booking;
    }

    /**
     * Reads a ride nested inside a Booking or a User and returns it. Its steps are the same as the
     * Parcel constructor's, but they fill a new Ride instead of the wrapper's field.
     */
    private dk.talromex.talromex.entities.ride.Ride readRide(Parcel in) {
        dk.talromex.talromex.entities.ride.Ride _ride = new dk.talromex.talromex.entities.ride.Ride();
        _ride.date = (java.util.Calendar) in.readSerializable();
        _ride.smokingPreference = (1 == in.readInt());
        int _size = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Waypoint> _calculatedWaypoints;
        if (_size<0) {
            _calculatedWaypoints = null;
        } else {
            _calculatedWaypoints = new ArrayList<dk.talromex.talromex.entities.ride.Waypoint>();
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.ride.Waypoint _value;
                int _flag = in.readInt();
                if (_flag == -1) {
                    _value = null;
                } else {
                    _value = readWaypoint(in);
                }
                _calculatedWaypoints.add(_value);
            }
        }
        _ride.calculatedWaypoints = _calculatedWaypoints;
        _ride.notes = in.readString();
        int _size$1 = in.readInt();
        dk.talromex.talromex.entities.ride.Booking[] _acceptedBookings;
        if (_size$1 < 0) {
            _acceptedBookings = null;
        } else {
            _acceptedBookings = new dk.talromex.talromex.entities.ride.Booking[_size$1];
            for (int _i$1 = 0; _i$1 < _size$1; _i$1++) {
                dk.talromex.talromex.entities.ride.Booking _value$1;
                int _flag$1 = in.readInt();
                if (_flag$1 == -1) {
                    _value$1 = null;
                } else {
                    _value$1 = readBooking(in);
                }
                _acceptedBookings[_i$1] = _value$1;
            }
        }
        _ride.acceptedBookings = _acceptedBookings;
        _ride.handleFeeRate = (double) in.readDouble();
        _ride.kidsPreference = (1 == in.readInt());
        int _size$2 = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> _passengerPaymentOptions;
        if (_size$2<0) {
            _passengerPaymentOptions = null;
        } else {
            _passengerPaymentOptions = new ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
            for (int _i$2 = 0; _i$2 < _size$2; _i$2++) {
                dk.talromex.talromex.entities.ride.Ride.PaymentOption _value$2;
                _value$2 = ((dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
                _passengerPaymentOptions.add(_value$2);
            }
        }
        _ride.passengerPaymentOptions = _passengerPaymentOptions;
        int _size$3 = in.readInt();
        ArrayList<Waypoint> _waypoints;
        if (_size$3 < 0) {
            _waypoints = null;
        } else {
            _waypoints = new ArrayList<Waypoint>();
            for (int _i$3 = 0; _i$3 < _size$3; _i$3++) {
                Waypoint _value$3;
                int _flag$2 = in.readInt();
                if (_flag$2 == -1) {
                    _value$3 = null;
                } else {
                    _value$3 = readWaypoint(in);
                }
                _waypoints.add(_value$3);
            }
        }
        _ride.waypoints = _waypoints;
        int _flag$3 = in.readInt();
        dk.talromex.talromex.entities.Car _car;
        if (_flag$3 == -1) {
            _car = null;
        } else {
            _car = readCar(in);
        }
        _ride.car = _car;
        int _size$4 = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> _paymentOptions;
        if (_size$4 < 0) {
            _paymentOptions = null;
        } else {
            _paymentOptions = new ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
            for (int _i$4 = 0; _i$4 < _size$4; _i$4++) {
                dk.talromex.talromex.entities.ride.Ride.PaymentOption _value$4;
                _value$4 = ((dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
                _paymentOptions.add(_value$4);
            }
        }
        _ride.paymentOptions = _paymentOptions;
        int _size$5 = in.readInt();
        dk.talromex.talromex.entities.ride.Booking[] _requestedBookings;
        if (_size$5 < 0) {
            _requestedBookings = null;
        } else {
            _requestedBookings = new dk.talromex.talromex.entities.ride.Booking[_size$5];
            for (int _i$5 = 0; _i$5 < _size$5; _i$5++) {
                dk.talromex.talromex.entities.ride.Booking _value$5;
                int _flag$4 = in.readInt();
                if (_flag$4 == -1) {
                    _value$5 = null;
                } else {
                    _value$5 = readBooking(in);
                }
                _requestedBookings[_i$5] = _value$5;
            }
        }
        _ride.requestedBookings = _requestedBookings;
        _ride.price = (float) in.readFloat();
        _ride.baggageSize = in.readString();
        _ride.currency = in.readString();
        _ride.id = (long) in.readLong();
        _ride.quickBooking = (1 == in.readInt());
        _ride.locked = (1 == in.readInt());
        int _flag$5 = in.readInt();
        dk.talromex.talromex.entities.user.User _owner;
        if (_flag$5 == -1) {
            _owner = null;
        } else {
            _owner = readUser(in);
        }
        _ride.owner = _owner;
        _ride.musicPreference = (1 == in.readInt());
        _ride.animalsPreference = (1 == in.readInt());
        _ride.active = (1 == in.readInt());
        _ride.seatCount = (int) in.readInt();
        _ride.chatPreference = (1 == in.readInt());
        _ride.partRoutes = (1 == in.readInt());
        return _ride;
    }

    /**
     * Fills a Car by two routes. Most fields go through Car$$PackageHelper setters. The FUEL_TYPE_
     * fields are set with InjectionUtil.setField, which finds a field by the name given as a
     * string, so the compiler does not check those names against Car.
     */
    private dk.talromex.talromex.entities.Car readCar(Parcel in) {
        dk.talromex.talromex.entities.Car _car = new dk.talromex.talromex.entities.Car();
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, _car, "FUEL_TYPE_ELECTRICITY", in.readString());
        Car$$PackageHelper.accessCar$FS$fuelType(_car, in.readString());
        Car$$PackageHelper.accessCar$FS$year(_car, in.readInt());
        Car$$PackageHelper.accessCar$FS$seatsCount(_car, in.readInt());
        Car$$PackageHelper.accessCar$FS$registrationNumber(_car, in.readString());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, _car, "FUEL_TYPE_HYBRID", in.readString());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, _car, "FUEL_TYPE_DIESEL", in.readString());
        Car$$PackageHelper.accessCar$FS$model(_car, in.readString());
        Car$$PackageHelper.accessCar$FS$id(_car, in.readLong());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, _car, "FUEL_TYPE_GASOLINE", in.readString());
        // Car pictures are a list with a size and per-entry flags, like waypoints. The list is
        // handed to the helper setter only once it is complete.
        int _size = in.readInt();
        ArrayList<dk.talromex.talromex.entities.CarPicture> _carPictures;
        if (_size<0) {
            _carPictures = null;
        } else {
            _carPictures = new ArrayList<dk.talromex.talromex.entities.CarPicture>();
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.CarPicture _value;
                int _flag = in.readInt();
                if (_flag == -1) {
                    _value = null;
                } else {
                    _value = readCarPicture(in);
                }
                _carPictures.add(_value);
            }
        }
        Car$$PackageHelper.accessCar$FS$carPictures(_car, _carPictures);
        // Mileage is the car's last value, and the reader of the enclosing ride or user continues
        // from the position after it.
        Car$$PackageHelper.accessCar$FS$mileage(_car, in.readString());
        return _car;
    }

    /**
     * Reads a CarPicture's three values in the order writeCarPicture wrote them: small image, id,
     * then large image.
     */
    private dk.talromex.talromex.entities.CarPicture readCarPicture(Parcel in) {
        dk.talromex.talromex.entities.CarPicture _carPicture = new dk.talromex.talromex.entities.CarPicture();
        CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(_carPicture, in.readString());
        CarPicture$$PackageHelper.accessCarPicture$FS$id(_carPicture, in.readLong());
        CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(_carPicture, in.readString());
        return _carPicture;
    }

    /**
     * Rebuilds a User in the order writeUser wrote it. Its rides are read with readRide and its
     * ratings with readRating, and readRating reads another User, so a user can contain rides,
     * bookings and other users nested to any depth the writer produced.
     */
    private dk.talromex.talromex.entities.user.User readUser(Parcel in) {
        dk.talromex.talromex.entities.user.User _user = new dk.talromex.talromex.entities.user.User();
        User$$PackageHelper.accessUser$FS$mUrlPhoto(_user, in.readString());
        User$$PackageHelper.accessUser$FS$lastName(_user, in.readString());
        int _flag = in.readInt();
        dk.talromex.talromex.entities.Country _country;
        if (_flag == -1) {
            _country = null;
        } else {
            _country = readCountry(in);
        }
        User$$PackageHelper.accessUser$FS$country(_user, _country);
        // Ints, doubles and floats are read at the width they were written with. Reading one with
        // the wrong method shifts every value after it.
        User$$PackageHelper.accessUser$FS$driverSeats(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$upcomingRidesCount(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$education(_user, in.readString());
        User$$PackageHelper.accessUser$FS$occupation(_user, in.readString());
        User$$PackageHelper.accessUser$FS$passengerSeats(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$gender(_user, in.readString());
        User$$PackageHelper.accessUser$FS$smsNotification(_user, 1 == in.readInt());
        User$$PackageHelper.accessUser$FS$handleFeeRate(_user, in.readDouble());
        User$$PackageHelper.accessUser$FS$postalCode(_user, in.readString());
        User$$PackageHelper.accessUser$FS$rating(_user, in.readFloat());
        User$$PackageHelper.accessUser$FS$about(_user, in.readString());
        User$$PackageHelper.accessUser$FS$routeMatchEmail(_user, 1 == in.readInt());
        // The user's rides form an array with a size and per-slot flags, and each present slot
        // holds a full ride.
        int _size = in.readInt();
        dk.talromex.talromex.entities.ride.Ride[] _rides;
        if (_size < 0) {
            _rides = null;
        } else {
            _rides = new dk.talromex.talromex.entities.ride.Ride[_size];
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.ride.Ride _value;
                int _flag$1 = in.readInt();
                if (_flag$1 == -1) {
                    _value = null;
                } else {
                    _value = readRide(in);
                }
                _rides[_i] = _value;
            }
        }
        User$$PackageHelper.accessUser$FS$rides(_user, _rides);
        // Feature strings carry no per-entry flag, because readString returns null for a null
        // entry.
        int _size$1 = in.readInt();
        ArrayList<String> _features;
        if (_size$1<0) {
            _features = null;
        } else {
            _features = new ArrayList<String>();
            for (int _i$1 = 0; _i$1 < _size$1; _i$1++) {
                String _value$1;
                _value$1 = in.readString();
                _features.add(_value$1);
            }
        }
        User$$PackageHelper.accessUser$FS$features(_user, _features);
        int _size$2 = in.readInt();
        dk.talromex.talromex.entities.user.Rating[] _ratings;
        if (_size$2 < 0) {
            _ratings = null;
        } else {
            _ratings = new dk.talromex.talromex.entities.user.Rating[_size$2];
            for (int _i$2 = 0; _i$2 < _size$2; _i$2++) {
                dk.talromex.talromex.entities.user.Rating _value$2;
                int _flag$2 = in.readInt();
                if (_flag$2 == -1) {
                    _value$2 = null;
                } else {
                    _value$2 = readRating(in);
                }
                _ratings[_i$2] = _value$2;
            }
        }
        User$$PackageHelper.accessUser$FS$ratings(_user, _ratings);
        User$$PackageHelper.accessUser$FS$street(_user, in.readString());
        User$$PackageHelper.accessUser$FS$bankAccountNumber(_user, in.readString());
        User$$PackageHelper.accessUser$FS$currency(_user, in.readString());
        int _size$3 = in.readInt();
        // The id is a boxed Long. The int before it is a presence flag: a negative value gives a
        // null id, and any other value means a long follows. Although it is named like a size, it
        // is never used as a count.
        Long _id;
        if (_size$3<0) {
            _id = null;
        } else {
            _id = ((long) in.readLong());
        }
        User$$PackageHelper.accessUser$FS$id(_user, _id);
        User$$PackageHelper.accessUser$FS$cashOnlyPayments(_user, 1 == in.readInt());
        User$$PackageHelper.accessUser$FS$email(_user, in.readString());
        // Calendars are read through Java serialization, so a null creation time or birth date
        // comes back as null.
        User$$PackageHelper.accessUser$FS$creationDateTime(_user, (java.util.Calendar) in.readSerializable());
        int _size$4 = in.readInt();
        ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption> _availablePaymentOptions;
        if (_size$4<0) {
            _availablePaymentOptions = null;
        } else {
            _availablePaymentOptions = new ArrayList<dk.talromex.talromex.entities.ride.Ride.PaymentOption>();
            for (int _i$4 = 0; _i$4 < _size$4; _i$4++) {
                dk.talromex.talromex.entities.ride.Ride.PaymentOption _value$4;
                _value$4 = ((dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
                _availablePaymentOptions.add(_value$4);
            }
        }
        User$$PackageHelper.accessUser$FS$availablePaymentOptions(_user, _availablePaymentOptions);
        User$$PackageHelper.accessUser$FS$ridesCount(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(_user, 1 == in.readInt());
        User$$PackageHelper.accessUser$FS$mobile(_user, in.readString());
        User$$PackageHelper.accessUser$FS$locality(_user, in.readString());
        User$$PackageHelper.accessUser$FS$bookingEmail(_user, 1 == in.readInt());
        User$$PackageHelper.accessUser$FS$birthDate(_user, (java.util.Calendar) in.readSerializable());
        User$$PackageHelper.accessUser$FS$mobileCallingCode(_user, in.readString());
        User$$PackageHelper.accessUser$FS$driversLicense(_user, in.readString());
        User$$PackageHelper.accessUser$FS$bankRegNumber(_user, in.readString());
        User$$PackageHelper.accessUser$FS$firstName(_user, in.readString());
        // The user's cars are an array, and each present slot is read by readCar, including that
        // car's pictures.
        int _size$5 = in.readInt();
        dk.talromex.talromex.entities.Car[] _cars;
        if (_size$5 < 0) {
            _cars = null;
        } else {
            _cars = new dk.talromex.talromex.entities.Car[_size$5];
            for (int _i$5 = 0; _i$5 < _size$5; _i$5++) {
                dk.talromex.talromex.entities.Car _value$5;
                int _flag$3 = in.readInt();
                if (_flag$3 == -1) {
                    _value$5 = null;
                } else {
                    _value$5 = readCar(in);
                }
                _cars[_i$5] = _value$5;
            }
        }
        User$$PackageHelper.accessUser$FS$cars(_user, _cars);
        User$$PackageHelper.accessUser$FS$messageEmail(_user, 1 == in.readInt());
        User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(_user, 1 == in.readInt());
        // These three ints are the last of the user's values, mirroring the end of writeUser.
        User$$PackageHelper.accessUser$FS$co2Savings(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$driverDistance(_user, in.readInt());
        User$$PackageHelper.accessUser$FS$passengerDistance(_user, in.readInt());
        return _user;
    }

    /**
     * Reads a Country in the order writeCountry wrote it. The centre coordinates are a float array
     * with a size prefix and no per-entry flags, since a float cannot be null.
     */
    private dk.talromex.talromex.entities.Country readCountry(Parcel in) {
        dk.talromex.talromex.entities.Country _country = new dk.talromex.talromex.entities.Country();
        Country$$PackageHelper.accessCountry$FS$callingCode(_country, in.readInt());
        Country$$PackageHelper.accessCountry$FS$supportEmail(_country, in.readString());
        Country$$PackageHelper.accessCountry$FS$code(_country, in.readString());
        Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(_country, 1 == in.readInt());
        Country$$PackageHelper.accessCountry$FS$currencyStep(_country, in.readInt());
        Country$$PackageHelper.accessCountry$FS$domain(_country, in.readString());
        int _size = in.readInt();
        float[] _centerCoordinates;
        if (_size < 0) {
            _centerCoordinates = null;
        } else {
            _centerCoordinates = new float[_size];
            for (int _i = 0; _i < _size; _i++) {
                float _value;
                _value = (float) in.readFloat();
                _centerCoordinates[_i] = _value;
            }
        }
        Country$$PackageHelper.accessCountry$FS$centerCoordinates(_country, _centerCoordinates);
        Country$$PackageHelper.accessCountry$FS$id(_country, in.readLong());
        Country$$PackageHelper.accessCountry$FS$currencyCode(_country, in.readString());
        return _country;
    }

    /**
     * Rebuilds a Rating. Its rater is a full User read with readUser, which can itself contain
     * more ratings.
     */
    private dk.talromex.talromex.entities.user.Rating readRating(Parcel in) {
        dk.talromex.talromex.entities.user.Rating _rating = new dk.talromex.talromex.entities.user.Rating();
        Rating$$PackageHelper.accessRating$FS$raterId(_rating, in.readLong());
        Rating$$PackageHelper.accessRating$FS$createTime(_rating, (java.util.Calendar) in.readSerializable());
        int _flag = in.readInt();
        dk.talromex.talromex.entities.user.User _rater;
        if (_flag == -1) {
            _rater = null;
        } else {
            _rater = readUser(in);
        }
        Rating$$PackageHelper.accessRating$FS$rater(_rating, _rater);
        Rating$$PackageHelper.accessRating$FS$stars(_rating, in.readInt());
        Rating$$PackageHelper.accessRating$FS$message(_rating, in.readString());
        // The rating type is an enum read through Java serialization, so it comes back as the
        // existing constant, or null if null was written.
        Rating$$PackageHelper.accessRating$FS$type(_rating, (dk.talromex.talromex.entities.user.Rating.Type) in.readSerializable());
        Rating$$PackageHelper.accessRating$FS$rateeId(_rating, in.readLong());
        return _rating;
    }

    /**
     * Carries only the Order's payments array, which is set by reflection on the field named
     * payments. Any other Order field keeps whatever value Order's no-argument constructor gives
     * it.
     */
    private dk.talromex.talromex.entities.payment.Order readOrder(Parcel in) {
        dk.talromex.talromex.entities.payment.Order _order = new dk.talromex.talromex.entities.payment.Order();
        int _size = in.readInt();
        dk.talromex.talromex.entities.payment.Payment[] _payments;
        if (_size < 0) {
            _payments = null;
        } else {
            _payments = new dk.talromex.talromex.entities.payment.Payment[_size];
            for (int _i = 0; _i < _size; _i++) {
                dk.talromex.talromex.entities.payment.Payment _value;
                int _flag = in.readInt();
                if (_flag == -1) {
                    _value = null;
                } else {
                    _value = readPayment(in);
                }
                _payments[_i] = _value;
            }
        }
        InjectionUtil.setField(dk.talromex.talromex.entities.payment.Order.class, _order, "payments", _payments);
        return _order;
    }

    /**
     * Reads a payment id followed by its PaymentOption, which goes through Java serialization.
     */
    private dk.talromex.talromex.entities.payment.Payment readPayment(Parcel in) {
        dk.talromex.talromex.entities.payment.Payment _payment = new dk.talromex.talromex.entities.payment.Payment();
        Payment$$PackageHelper.accessPayment$FS$id(_payment, in.readLong());
        Payment$$PackageHelper.accessPayment$FS$type(_payment, (dk.talromex.talromex.entities.ride.Ride.PaymentOption) in.readSerializable());
        return _payment;
    }

    /**
     * Writes the four waypoint values in the order readWaypoint expects them.
     */
    private void writeWaypoint(dk.talromex.talromex.entities.ride.Waypoint v, Parcel out) {
        out.writeInt(((v.sortIndex)));
        out.writeDouble(((v.latitude)));
        out.writeString(((v.name)));
        out.writeDouble(((v.longitude)));
    }

    /**
     * Writes a Booking in the order readBooking reads it. A nested ride, user and order each get a
     * -1 or +1 flag, and the waypoint list and ratings array each get a size.
     */
    private void writeBooking(dk.talromex.talromex.entities.ride.Booking v, Parcel out) {
        out.writeFloat(((v.handleFeeRate)));
        out.writeInt(((v.seats)));
        if (v.ride == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            // Writes the booking's whole ride, which can contain this same booking again among its
            // bookings; the writer follows references and does not track objects it has already
            // written.
            writeRide(v.ride, out);
        }
        if (v.waypoints == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.waypoints.size());
            for (dk.talromex.talromex.entities.ride.Waypoint _v : v.waypoints) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeWaypoint(_v, out);
                }
            }
        }
        out.writeLong(((v.userId)));
        out.writeFloat(((v.price)));
        if (v.ratings == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.ratings.length);
            for (dk.talromex.talromex.entities.user.Rating _v$1 : v.ratings) {
                if (_v$1 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeRating(_v$1, out);
                }
            }
        }
        out.writeInt(((((v.flex) ? (1) : (0)))));
        out.writeString(((v.currency)));
        // The booking id is written as an int, matching the readInt in readBooking.
        out.writeInt(((v.id)));
        out.writeString(((v.state)));
        out.writeInt(((((v.cancelledByUser) ? (1) : (0)))));
        if (v.user == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeUser(v.user, out);
        }
        out.writeInt(((((v.resolved) ? (1) : (0)))));
        if (v.order == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeOrder(v.order, out);
        }
    }

    /**
     * Writes any nested ride in the same order as writeToParcel. It is used for rides held by
     * bookings and by users.
     */
    private void writeRide(dk.talromex.talromex.entities.ride.Ride v, Parcel out) {
        out.writeSerializable(v.date);
        out.writeInt(((((v.smokingPreference) ? (1) : (0)))));
        if (v.calculatedWaypoints == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.calculatedWaypoints.size());
            for (dk.talromex.talromex.entities.ride.Waypoint _v : v.calculatedWaypoints) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeWaypoint(_v, out);
                }
            }
        }
        out.writeString(((v.notes)));
        if (v.acceptedBookings == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.acceptedBookings.length);
            for (dk.talromex.talromex.entities.ride.Booking _v$1 : v.acceptedBookings) {
                if (_v$1 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeBooking(_v$1, out);
                }
            }
        }
        out.writeDouble(((v.handleFeeRate)));
        out.writeInt(((((v.kidsPreference) ? (1) : (0)))));
        if (v.passengerPaymentOptions == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.passengerPaymentOptions.size());
            for (dk.talromex.talromex.entities.ride.Ride.PaymentOption _v$2 : v.passengerPaymentOptions) {
                out.writeSerializable(_v$2);
            }
        }
        if (v.waypoints == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.waypoints.size());
            for (Waypoint _v$3 : v.waypoints) {
                if (_v$3 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeWaypoint(_v$3, out);
                }
            }
        }
        if (v.car == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeCar(v.car, out);
        }
        if (v.paymentOptions == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.paymentOptions.size());
            for (dk.talromex.talromex.entities.ride.Ride.PaymentOption _v$4 : v.paymentOptions) {
                out.writeSerializable(_v$4);
            }
        }
        if (v.requestedBookings == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(v.requestedBookings.length);
            for (dk.talromex.talromex.entities.ride.Booking _v$5 : v.requestedBookings) {
                if (_v$5 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeBooking(_v$5, out);
                }
            }
        }
        out.writeFloat(((v.price)));
        out.writeString(((v.baggageSize)));
        out.writeString(((v.currency)));
        out.writeLong(((v.id)));
        out.writeInt(((((v.quickBooking) ? (1) : (0)))));
        out.writeInt(((((v.locked) ? (1) : (0)))));
        if (v.owner == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeUser(v.owner, out);
        }
        out.writeInt(((((v.musicPreference) ? (1) : (0)))));
        out.writeInt(((((v.animalsPreference) ? (1) : (0)))));
        out.writeInt(((((v.active) ? (1) : (0)))));
        out.writeInt(((v.seatCount)));
        out.writeInt(((((v.chatPreference) ? (1) : (0)))));
        out.writeInt(((((v.partRoutes) ? (1) : (0)))));
    }

    /**
     * Writes the car in readCar's order. The FUEL_TYPE_ values are fetched by field name through
     * InjectionUtil.getField and cast to String, so renaming those fields in Car is not caught by
     * the compiler.
     */
    private void writeCar(dk.talromex.talromex.entities.Car v, Parcel out) {
        out.writeString(((String) (InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, v, "FUEL_TYPE_ELECTRICITY"))));
        out.writeString(Car$$PackageHelper.accessCar$FG$fuelType(v));
        out.writeInt(Car$$PackageHelper.accessCar$FG$year(v));
        out.writeInt(Car$$PackageHelper.accessCar$FG$seatsCount(v));
        out.writeString(Car$$PackageHelper.accessCar$FG$registrationNumber(v));
        out.writeString(((String) (InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, v, "FUEL_TYPE_HYBRID"))));
        out.writeString(((String) (InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, v, "FUEL_TYPE_DIESEL"))));
        out.writeString(Car$$PackageHelper.accessCar$FG$model(v));
        out.writeLong(Car$$PackageHelper.accessCar$FG$id(v));
        out.writeString(((String) (InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, v, "FUEL_TYPE_GASOLINE"))));
        // The picture list is fetched through the helper more than once, and each call returns the
        // current field, so the list must not be replaced while the car is being written.
        if (Car$$PackageHelper.accessCar$FG$carPictures(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Car$$PackageHelper.accessCar$FG$carPictures(v).size());
            for (dk.talromex.talromex.entities.CarPicture _v : (List<dk.talromex.talromex.entities.CarPicture>) Car$$PackageHelper.accessCar$FG$carPictures(v)) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeCarPicture(_v, out);
                }
            }
        }
        out.writeString(Car$$PackageHelper.accessCar$FG$mileage(v));
    }

    /**
     * Writes small image, id, then large image, the order readCarPicture expects.
     */
    private void writeCarPicture(dk.talromex.talromex.entities.CarPicture v, Parcel out) {
        out.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(v));
        out.writeLong(CarPicture$$PackageHelper.accessCarPicture$FG$id(v));
        out.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(v));
    }

    /**
     * Writes a User in the exact order readUser reads it. Nested rides, ratings and cars each use
     * a size and per-slot flags, and the country uses a single presence flag.
     */
    private void writeUser(dk.talromex.talromex.entities.user.User v, Parcel out) {
        out.writeString(User$$PackageHelper.accessUser$FG$mUrlPhoto(v));
        out.writeString(User$$PackageHelper.accessUser$FG$lastName(v));
        if (User$$PackageHelper.accessUser$FG$country(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeCountry(User$$PackageHelper.accessUser$FG$country(v), out);
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$driverSeats(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$upcomingRidesCount(v));
        out.writeString(User$$PackageHelper.accessUser$FG$education(v));
        out.writeString(User$$PackageHelper.accessUser$FG$occupation(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$passengerSeats(v));
        out.writeString(User$$PackageHelper.accessUser$FG$gender(v));
        // Booleans go out as 1 or 0, and the reader treats only 1 as true.
        out.writeInt(User$$PackageHelper.accessUser$FG$smsNotification(v) ? 1 : 0);
        out.writeDouble(User$$PackageHelper.accessUser$FG$handleFeeRate(v));
        out.writeString(User$$PackageHelper.accessUser$FG$postalCode(v));
        out.writeFloat(User$$PackageHelper.accessUser$FG$rating(v));
        out.writeString(User$$PackageHelper.accessUser$FG$about(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$routeMatchEmail(v) ? 1 : 0);
        if (User$$PackageHelper.accessUser$FG$rides(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$rides(v).length);
            for (dk.talromex.talromex.entities.ride.Ride _v : User$$PackageHelper.accessUser$FG$rides(v)) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeRide(_v, out);
                }
            }
        }
        if (User$$PackageHelper.accessUser$FG$features(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$features(v).size());
            // Feature strings are written without per-entry flags, because writeString itself
            // handles a null string.
            for (String _v$1 : (List<String>) User$$PackageHelper.accessUser$FG$features(v)) {
                out.writeString(((_v$1)));
            }
        }
        if (User$$PackageHelper.accessUser$FG$ratings(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$ratings(v).length);
            for (dk.talromex.talromex.entities.user.Rating _v$2 : User$$PackageHelper.accessUser$FG$ratings(v)) {
                if (_v$2 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeRating(_v$2, out);
                }
            }
        }
        out.writeString(User$$PackageHelper.accessUser$FG$street(v));
        out.writeString(User$$PackageHelper.accessUser$FG$bankAccountNumber(v));
        out.writeString(User$$PackageHelper.accessUser$FG$currency(v));
        // A null id is written as -1 alone; otherwise +1 is followed by the long. That lets the
        // boxed id come back as null.
        if (User$$PackageHelper.accessUser$FG$id(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            out.writeLong(User$$PackageHelper.accessUser$FG$id(v));
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$cashOnlyPayments(v) ? 1 : 0);
        out.writeString(User$$PackageHelper.accessUser$FG$email(v));
        out.writeSerializable(User$$PackageHelper.accessUser$FG$creationDateTime(v));
        if (User$$PackageHelper.accessUser$FG$availablePaymentOptions(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$availablePaymentOptions(v).size());
            for (dk.talromex.talromex.entities.ride.Ride.PaymentOption _v$3 : (List<dk.talromex.talromex.entities.ride.Ride.PaymentOption>) User$$PackageHelper.accessUser$FG$availablePaymentOptions(v)) {
                out.writeSerializable(_v$3);
            }
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$ridesCount(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(v) ? 1 : 0);
        out.writeString(User$$PackageHelper.accessUser$FG$mobile(v));
        out.writeString(User$$PackageHelper.accessUser$FG$locality(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$bookingEmail(v) ? 1 : 0);
        out.writeSerializable(User$$PackageHelper.accessUser$FG$birthDate(v));
        out.writeString(User$$PackageHelper.accessUser$FG$mobileCallingCode(v));
        out.writeString(User$$PackageHelper.accessUser$FG$driversLicense(v));
        out.writeString(User$$PackageHelper.accessUser$FG$bankRegNumber(v));
        out.writeString(User$$PackageHelper.accessUser$FG$firstName(v));
        // Cars are written in the same size-and-flag layout that readUser uses to rebuild its
        // array.
        if (User$$PackageHelper.accessUser$FG$cars(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$cars(v).length);
            for (dk.talromex.talromex.entities.Car _v$4 : User$$PackageHelper.accessUser$FG$cars(v)) {
                if (_v$4 == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writeCar(_v$4, out);
                }
            }
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$messageEmail(v) ? 1 : 0);
        out.writeInt(User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(v) ? 1 : 0);
        out.writeInt(User$$PackageHelper.accessUser$FG$co2Savings(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$driverDistance(v));
        out.writeInt(User$$PackageHelper.accessUser$FG$passengerDistance(v));
    }

    /**
     * Writes a Country in the order readCountry reads it. The coordinate floats follow their count
     * directly, with no flags.
     */
    private void writeCountry(dk.talromex.talromex.entities.Country v, Parcel out) {
        out.writeInt(Country$$PackageHelper.accessCountry$FG$callingCode(v));
        out.writeString(Country$$PackageHelper.accessCountry$FG$supportEmail(v));
        out.writeString(Country$$PackageHelper.accessCountry$FG$code(v));
        out.writeInt(Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(v) ? 1 : 0);
        out.writeInt(Country$$PackageHelper.accessCountry$FG$currencyStep(v));
        out.writeString(Country$$PackageHelper.accessCountry$FG$domain(v));
        if (Country$$PackageHelper.accessCountry$FG$centerCoordinates(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Country$$PackageHelper.accessCountry$FG$centerCoordinates(v).length);
            for (float _v : Country$$PackageHelper.accessCountry$FG$centerCoordinates(v)) {
                out.writeFloat(((_v)));
            }
        }
        out.writeLong(Country$$PackageHelper.accessCountry$FG$id(v));
        out.writeString(Country$$PackageHelper.accessCountry$FG$currencyCode(v));
    }

    /**
     * Writes a Rating in the order readRating reads it, including the rater as a full nested User
     * behind a presence flag.
     */
    private void writeRating(dk.talromex.talromex.entities.user.Rating v, Parcel out) {
        out.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(v));
        out.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(v));
        if (Rating$$PackageHelper.accessRating$FG$rater(v) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(+1);
            writeUser(Rating$$PackageHelper.accessRating$FG$rater(v), out);
        }
        out.writeInt(Rating$$PackageHelper.accessRating$FG$stars(v));
        out.writeString(Rating$$PackageHelper.accessRating$FG$message(v));
        out.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(v));
        out.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(v));
    }

    /**
     * Only the payments array of an Order is written, and it is read through reflection by field
     * name each time it is needed. A null array is written as -1.
     */
    private void writeOrder(dk.talromex.talromex.entities.payment.Order v, Parcel out) {
        if (InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, v, "payments") == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, v, "payments").length);
            for (dk.talromex.talromex.entities.payment.Payment _v : InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, v, "payments")) {
                if (_v == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(+1);
                    writePayment(_v, out);
                }
            }
        }
    }

    /**
     * Writes the payment id and then its option; readPayment reads them back in the same order.
     */
    private void writePayment(dk.talromex.talromex.entities.payment.Payment v, Parcel out) {
        out.writeLong(Payment$$PackageHelper.accessPayment$FG$id(v));
        out.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(v));
    }

    /**
     * The creator Android calls through CREATOR to turn a Parcel back into a wrapper, and to make
     * typed arrays of wrappers.
     */
    private static final class Creator implements android.os.Parcelable.Creator<Ride$$Parcelable> {

        @Override
        public Ride$$Parcelable createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which expects the Parcel to be positioned at
            // the first value writeToParcel wrote.
            return new Ride$$Parcelable(in);
        }

        @Override
        public Ride$$Parcelable[] newArray(int size) {
            // Returns an array of the requested length with every slot null; Android fills the
            // slots itself.
            return new Ride$$Parcelable[size];
        }

    }
}
