/*
 * Converts a Transfer and every Booking, Ride, User, Rental, Car, Rating, Order and other object
 * reachable from it to and from an Android Parcel, serving as Parceler's ParcelWrapper for
 * Transfer. One constructor wraps an existing Transfer for writeToParcel, which walks the graph
 * depth first through the private write methods. The Parcel constructor, reached through CREATOR,
 * rebuilds a new graph through the matching read methods. A Parcel holds no field names, so each
 * reader must consume the same types in the same order its writer produced. Nullable references
 * carry a -1 or 1 marker, collections a size or -1, and booleans an int of 1 or 0.
 */
package dk.talromex.talromex.entities.account;

import android.os.Parcel;
import android.os.Parcelable;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.Car$$PackageHelper;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.CarPicture$$PackageHelper;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.Country$$PackageHelper;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.Rental$$PackageHelper;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.RentalAdBoost;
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
import java.util.Iterator;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class Transfer$$Parcelable
    implements Parcelable, ParcelWrapper<dk.talromex.talromex.entities.account.Transfer>
{

    /**
     * Holds the Transfer being written or the one just read, and getParcel hands it back.
     * writeToParcel dereferences it for every field, so it must be non-null whenever the wrapper
     * is written.
     */
    private dk.talromex.talromex.entities.account.Transfer transfer$$0;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: accountId, updatedTime,
     * amount, booking, accountTransactionId, creationTime, rentalAdBoost, currency, id, type,
     * rental. Swapping any two reads, or any two writes, shifts every later value onto the wrong
     * bytes, and the rest of the read is garbled or fails.
     */
    public Transfer$$Parcelable(Parcel parcel$$4)
    {
        // A new Transfer is built and its package-private fields are set directly, so nothing is
        // shared with the Transfer that was written.
        dk.talromex.talromex.entities.account.Transfer transfer$$1 = new dk.talromex.talromex.entities.account.Transfer();
        transfer$$1.accountId = parcel$$4.readInt();
        // Calendars go through Java serialization, which records null by itself, so these fields
        // need no separate null marker.
        transfer$$1.updatedTime = ((Calendar) parcel$$4.readSerializable());
        transfer$$1.amount = parcel$$4.readFloat();
        // Only a marker of exactly -1 means null. Any other int, which the writer always emits as
        // 1, is followed by the Booking's own fields. The ternary reads the marker before it calls
        // the Booking reader.
        transfer$$1.booking = ((dk.talromex.talromex.entities.ride.Booking) (parcel$$4.readInt() == -1 ? null : readdk_talromex_talromex_entities_ride_Booking(parcel$$4)));
        transfer$$1.accountTransactionId = parcel$$4.readInt();
        transfer$$1.creationTime = ((Calendar) parcel$$4.readSerializable());
        // Uses the same marker scheme for the optional RentalAdBoost. Its reader then consumes a
        // second marker of its own, for the RentalAd, before the boost id.
        transfer$$1.rentalAdBoost = ((dk.talromex.talromex.entities.RentalAdBoost) (parcel$$4.readInt() == -1 ? null : readdk_talromex_talromex_entities_RentalAdBoost(parcel$$4)));
        // readString gives back null when the writer wrote a null String, so currency keeps its
        // nullness without a marker.
        transfer$$1.currency = parcel$$4.readString();
        transfer$$1.id = parcel$$4.readInt();
        // The enum is restored by serialization, so a null type reads back as null and the
        // constant is matched by its name rather than its position.
        transfer$$1.type = ((dk.talromex.talromex.entities.account.Transfer.TransferType) parcel$$4.readSerializable());
        // The Rental may hold a Car and a User, and each is read recursively after its own marker.
        transfer$$1.rental = ((dk.talromex.talromex.entities.Rental) (parcel$$4.readInt() == -1 ? null : readdk_talromex_talromex_entities_Rental(parcel$$4)));
        transfer$$0 = transfer$$1;
    }

    /**
     * Wraps the given Transfer without copying it, so changes made to that object before writing
     * show up in what writeToParcel writes.
     */
    public Transfer$$Parcelable(dk.talromex.talromex.entities.account.Transfer transfer$$2)
    {
        transfer$$0 = transfer$$2;
    }

    @Override
    public int describeContents()
    {
        // Zero tells Android that the parcel holds no file descriptors, and nothing here writes
        // one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$5, int flags)
    {
        // This write order defines the layout that the Parcel constructor reads. Any field added
        // here must be read at the same position there.
        parcel$$5.writeInt(transfer$$0.accountId);
        parcel$$5.writeSerializable(transfer$$0.updatedTime);
        parcel$$5.writeFloat(transfer$$0.amount);
        // A null booking is written as -1 alone. Otherwise the writer emits 1 and then the full
        // Booking, including its Ride, Users and Order. For example, a Transfer that has only a
        // Booking writes 1 here and -1 for both rentalAdBoost and rental.
        if(transfer$$0.booking == null)
        {
            parcel$$5.writeInt(-1);
        } else
        {
            parcel$$5.writeInt(1);
            writedk_talromex_talromex_entities_ride_Booking(transfer$$0.booking, parcel$$5);
        }
        parcel$$5.writeInt(transfer$$0.accountTransactionId);
        parcel$$5.writeSerializable(transfer$$0.creationTime);
        if(transfer$$0.rentalAdBoost == null)
        {
            parcel$$5.writeInt(-1);
        } else
        {
            parcel$$5.writeInt(1);
            writedk_talromex_talromex_entities_RentalAdBoost(transfer$$0.rentalAdBoost, parcel$$5);
        }
        parcel$$5.writeString(transfer$$0.currency);
        parcel$$5.writeInt(transfer$$0.id);
        // writeSerializable handles a null type itself, matching readSerializable in the
        // constructor.
        parcel$$5.writeSerializable(transfer$$0.type);
        // The Rental is written last, and the read side consumes it last too.
        if(transfer$$0.rental == null)
        {
            parcel$$5.writeInt(-1);
        } else
        {
            parcel$$5.writeInt(1);
            writedk_talromex_talromex_entities_Rental(transfer$$0.rental, parcel$$5);
        }
    }

    /**
     * Reads a Booking in the exact order writedk_talromex_talromex_entities_ride_Booking writes it.
     */
    private dk.talromex.talromex.entities.ride.Booking readdk_talromex_talromex_entities_ride_Booking(Parcel parcel$$6)
    {
        dk.talromex.talromex.entities.ride.Booking booking$$0 = new dk.talromex.talromex.entities.ride.Booking();
        // Each value is set through the Booking$$PackageHelper accessors rather than by direct
        // field access. The first value is a float, matching writeFloat for handleFeeRate.
        Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking$$0, parcel$$6.readFloat());
        Booking$$PackageHelper.accessBooking$FS$seats(booking$$0, parcel$$6.readInt());
        // A Booking's Ride can hold arrays of accepted and requested Bookings, so this call can
        // re-enter this Booking reader once for each nested Booking.
        Booking$$PackageHelper.accessBooking$FS$ride(booking$$0, ((dk.talromex.talromex.entities.ride.Ride) (parcel$$6.readInt() == -1 ? null : readdk_talromex_talromex_entities_ride_Ride(parcel$$6))));
        // This is the count written for waypoints. Any negative count means the list was null,
        // while 0 gives an empty list, so null and empty come back as different values.
        int int$$0 = parcel$$6.readInt();
        java.util.ArrayList list$$0;
        if(int$$0 < 0)
        {
            list$$0 = null;
        } else
        {
            list$$0 = new ArrayList();
            // Each element has its own marker, so null entries keep their place. For a list [w,
            // null] the stream holds 2, then 1 and w's four fields, then -1, which gives back a
            // two-element list whose second entry is null.
            for(int i$$0 = 0; i$$0 < int$$0; i$$0++)
            {
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$0;
                if(parcel$$6.readInt() == -1)
                    waypoint$$0 = null;
                else
                    waypoint$$0 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$6);
                list$$0.add(waypoint$$0);
            }

        }
        Booking$$PackageHelper.accessBooking$FS$waypoints(booking$$0, list$$0);
        // userId was written with writeLong, so it must be read as a long, the type the writer
        // used.
        Booking$$PackageHelper.accessBooking$FS$userId(booking$$0, parcel$$6.readLong());
        Booking$$PackageHelper.accessBooking$FS$price(booking$$0, parcel$$6.readFloat());
        // Ratings use an array rather than a list, but they keep the same layout: a count, then
        // each element behind its marker.
        int int$$1 = parcel$$6.readInt();
        dk.talromex.talromex.entities.user.Rating ratings$$0[];
        if(int$$1 < 0)
        {
            ratings$$0 = null;
        } else
        {
            // The array is sized to the written count, so its length equals the source array's
            // length, null slots included.
            ratings$$0 = new dk.talromex.talromex.entities.user.Rating[int$$1];
            for(int i$$1 = 0; i$$1 < int$$1; i$$1++)
            {
                dk.talromex.talromex.entities.user.Rating rating$$0;
                if(parcel$$6.readInt() == -1)
                    rating$$0 = null;
                else
                    rating$$0 = readdk_talromex_talromex_entities_user_Rating(parcel$$6);
                ratings$$0[i$$1] = rating$$0;
            }

        }
        Booking$$PackageHelper.accessBooking$FS$ratings(booking$$0, ratings$$0);
        // Booleans arrive as ints. Only 1 reads as true, and the writer emits only 1 or 0.
        Booking$$PackageHelper.accessBooking$FS$flex(booking$$0, parcel$$6.readInt() == 1);
        Booking$$PackageHelper.accessBooking$FS$currency(booking$$0, parcel$$6.readString());
        Booking$$PackageHelper.accessBooking$FS$id(booking$$0, parcel$$6.readInt());
        // state is a String and is read with readString, like currency.
        Booking$$PackageHelper.accessBooking$FS$state(booking$$0, parcel$$6.readString());
        Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking$$0, parcel$$6.readInt() == 1);
        // The booking's User is read in full after its marker, including that User's rides,
        // ratings and cars.
        Booking$$PackageHelper.accessBooking$FS$user(booking$$0, ((dk.talromex.talromex.entities.user.User) (parcel$$6.readInt() == -1 ? null : readdk_talromex_talromex_entities_user_User(parcel$$6))));
        Booking$$PackageHelper.accessBooking$FS$resolved(booking$$0, parcel$$6.readInt() == 1);
        // The Order reader consumes a payment count and then each Payment behind its marker.
        Booking$$PackageHelper.accessBooking$FS$order(booking$$0, ((dk.talromex.talromex.entities.payment.Order) (parcel$$6.readInt() == -1 ? null : readdk_talromex_talromex_entities_payment_Order(parcel$$6))));
        return booking$$0;
    }

    /**
     * Reads a Ride in the exact order writedk_talromex_talromex_entities_ride_Ride writes it. The
     * preference flags are booleans stored as ints.
     */
    private dk.talromex.talromex.entities.ride.Ride readdk_talromex_talromex_entities_ride_Ride(Parcel parcel$$7)
    {
        dk.talromex.talromex.entities.ride.Ride ride$$0 = new dk.talromex.talromex.entities.ride.Ride();
        // date is a serialized Calendar, so a null date needs no marker.
        Ride$$PackageHelper.accessRide$FS$date(ride$$0, (Calendar)parcel$$7.readSerializable());
        Ride$$PackageHelper.accessRide$FS$smokingPreference(ride$$0, parcel$$7.readInt() == 1);
        // calculatedWaypoints uses the same size-or-minus-one list layout, with a marker before
        // each Waypoint.
        int int$$2 = parcel$$7.readInt();
        java.util.ArrayList list$$1;
        if(int$$2 < 0)
        {
            list$$1 = null;
        } else
        {
            list$$1 = new ArrayList();
            for(int i$$2 = 0; i$$2 < int$$2; i$$2++)
            {
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$1;
                if(parcel$$7.readInt() == -1)
                    waypoint$$1 = null;
                else
                    waypoint$$1 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$7);
                list$$1.add(waypoint$$1);
            }

        }
        Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride$$0, list$$1);
        Ride$$PackageHelper.accessRide$FS$notes(ride$$0, parcel$$7.readString());
        // acceptedBookings holds a count, then each Booking behind its marker. Reading each
        // Booking can recurse back into this Ride reader through that Booking's own ride.
        int int$$3 = parcel$$7.readInt();
        dk.talromex.talromex.entities.ride.Booking bookings$$0[];
        if(int$$3 < 0)
        {
            bookings$$0 = null;
        } else
        {
            bookings$$0 = new dk.talromex.talromex.entities.ride.Booking[int$$3];
            for(int i$$3 = 0; i$$3 < int$$3; i$$3++)
            {
                dk.talromex.talromex.entities.ride.Booking booking$$1;
                if(parcel$$7.readInt() == -1)
                    booking$$1 = null;
                else
                    booking$$1 = readdk_talromex_talromex_entities_ride_Booking(parcel$$7);
                bookings$$0[i$$3] = booking$$1;
            }

        }
        Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride$$0, bookings$$0);
        // handleFeeRate is a double for a Ride but a float for a Booking. Each read matches the
        // type its own writer used.
        Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride$$0, parcel$$7.readDouble());
        Ride$$PackageHelper.accessRide$FS$kidsPreference(ride$$0, parcel$$7.readInt() == 1);
        // PaymentOption lists carry no marker per element, because each element goes through
        // readSerializable, which restores a null element on its own.
        int int$$4 = parcel$$7.readInt();
        java.util.ArrayList list$$2;
        if(int$$4 < 0)
        {
            list$$2 = null;
        } else
        {
            list$$2 = new ArrayList();
            for(int i$$4 = 0; i$$4 < int$$4; i$$4++)
                list$$2.add((dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$7.readSerializable());

        }
        Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride$$0, list$$2);
        int int$$5 = parcel$$7.readInt();
        java.util.ArrayList list$$3;
        if(int$$5 < 0)
        {
            list$$3 = null;
        } else
        {
            list$$3 = new ArrayList();
            for(int i$$5 = 0; i$$5 < int$$5; i$$5++)
            {
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$2;
                if(parcel$$7.readInt() == -1)
                    waypoint$$2 = null;
                else
                    waypoint$$2 = readdk_talromex_talromex_entities_ride_Waypoint(parcel$$7);
                list$$3.add(waypoint$$2);
            }

        }
        Ride$$PackageHelper.accessRide$FS$waypoints(ride$$0, list$$3);
        // The optional Car is read together with its pictures.
        Ride$$PackageHelper.accessRide$FS$car(ride$$0, ((dk.talromex.talromex.entities.Car) (parcel$$7.readInt() == -1 ? null : readdk_talromex_talromex_entities_Car(parcel$$7))));
        int int$$6 = parcel$$7.readInt();
        java.util.ArrayList list$$4;
        if(int$$6 < 0)
        {
            list$$4 = null;
        } else
        {
            list$$4 = new ArrayList();
            for(int i$$6 = 0; i$$6 < int$$6; i$$6++)
                list$$4.add((dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$7.readSerializable());

        }
        Ride$$PackageHelper.accessRide$FS$paymentOptions(ride$$0, list$$4);
        // requestedBookings uses the same layout as acceptedBookings.
        int int$$7 = parcel$$7.readInt();
        dk.talromex.talromex.entities.ride.Booking bookings$$1[];
        if(int$$7 < 0)
        {
            bookings$$1 = null;
        } else
        {
            bookings$$1 = new dk.talromex.talromex.entities.ride.Booking[int$$7];
            for(int i$$7 = 0; i$$7 < int$$7; i$$7++)
            {
                dk.talromex.talromex.entities.ride.Booking booking$$2;
                if(parcel$$7.readInt() == -1)
                    booking$$2 = null;
                else
                    booking$$2 = readdk_talromex_talromex_entities_ride_Booking(parcel$$7);
                bookings$$1[i$$7] = booking$$2;
            }

        }
        Ride$$PackageHelper.accessRide$FS$requestedBookings(ride$$0, bookings$$1);
        Ride$$PackageHelper.accessRide$FS$price(ride$$0, parcel$$7.readFloat());
        Ride$$PackageHelper.accessRide$FS$baggageSize(ride$$0, parcel$$7.readString());
        Ride$$PackageHelper.accessRide$FS$currency(ride$$0, parcel$$7.readString());
        // The Ride id is a long, unlike the int id of a Booking or a Transfer.
        Ride$$PackageHelper.accessRide$FS$id(ride$$0, parcel$$7.readLong());
        Ride$$PackageHelper.accessRide$FS$quickBooking(ride$$0, parcel$$7.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$locked(ride$$0, parcel$$7.readInt() == 1);
        // owner is a full User, whose rides array can contain further Rides.
        Ride$$PackageHelper.accessRide$FS$owner(ride$$0, ((dk.talromex.talromex.entities.user.User) (parcel$$7.readInt() == -1 ? null : readdk_talromex_talromex_entities_user_User(parcel$$7))));
        Ride$$PackageHelper.accessRide$FS$musicPreference(ride$$0, parcel$$7.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$animalsPreference(ride$$0, parcel$$7.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$active(ride$$0, parcel$$7.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$seatCount(ride$$0, parcel$$7.readInt());
        Ride$$PackageHelper.accessRide$FS$chatPreference(ride$$0, parcel$$7.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$partRoutes(ride$$0, parcel$$7.readInt() == 1);
        return ride$$0;
    }

    /**
     * Reads the four Waypoint values in writer order: sortIndex as an int, latitude as a double,
     * name as a String and longitude as a double. No markers appear inside a Waypoint, because the
     * caller has already consumed the marker in front of it.
     */
    private dk.talromex.talromex.entities.ride.Waypoint readdk_talromex_talromex_entities_ride_Waypoint(Parcel parcel$$8)
    {
        dk.talromex.talromex.entities.ride.Waypoint waypoint$$3 = new dk.talromex.talromex.entities.ride.Waypoint();
        Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint$$3, parcel$$8.readInt());
        Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint$$3, parcel$$8.readDouble());
        Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint$$3, parcel$$8.readString());
        Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint$$3, parcel$$8.readDouble());
        return waypoint$$3;
    }

    /**
     * Reads a Car in the order writedk_talromex_talromex_entities_Car writes it. Four values named
     * FUEL_TYPE_* are set by reflection through InjectionUtil.setField instead of through a helper
     * accessor.
     */
    private dk.talromex.talromex.entities.Car readdk_talromex_talromex_entities_Car(Parcel parcel$$9)
    {
        dk.talromex.talromex.entities.Car car$$0 = new dk.talromex.talromex.entities.Car();
        // InjectionUtil.setField assigns the named field reflectively, so the name string must
        // match the field declared in Car.
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, car$$0, "FUEL_TYPE_ELECTRICITY", parcel$$9.readString());
        Car$$PackageHelper.accessCar$FS$fuelType(car$$0, parcel$$9.readString());
        Car$$PackageHelper.accessCar$FS$year(car$$0, parcel$$9.readInt());
        Car$$PackageHelper.accessCar$FS$seatsCount(car$$0, parcel$$9.readInt());
        Car$$PackageHelper.accessCar$FS$registrationNumber(car$$0, parcel$$9.readString());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, car$$0, "FUEL_TYPE_HYBRID", parcel$$9.readString());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, car$$0, "FUEL_TYPE_DIESEL", parcel$$9.readString());
        Car$$PackageHelper.accessCar$FS$model(car$$0, parcel$$9.readString());
        // id is read as a long, the type the writer used.
        Car$$PackageHelper.accessCar$FS$id(car$$0, parcel$$9.readLong());
        InjectionUtil.setField(dk.talromex.talromex.entities.Car.class, car$$0, "FUEL_TYPE_GASOLINE", parcel$$9.readString());
        // carPictures holds a count or -1, then each CarPicture behind its own marker.
        int int$$8 = parcel$$9.readInt();
        java.util.ArrayList list$$5;
        if(int$$8 < 0)
        {
            list$$5 = null;
        } else
        {
            list$$5 = new ArrayList();
            for(int i$$8 = 0; i$$8 < int$$8; i$$8++)
            {
                dk.talromex.talromex.entities.CarPicture carPicture$$0;
                if(parcel$$9.readInt() == -1)
                    carPicture$$0 = null;
                else
                    carPicture$$0 = readdk_talromex_talromex_entities_CarPicture(parcel$$9);
                list$$5.add(carPicture$$0);
            }

        }
        Car$$PackageHelper.accessCar$FS$carPictures(car$$0, list$$5);
        // mileage is a String and is the last value of a Car.
        Car$$PackageHelper.accessCar$FS$mileage(car$$0, parcel$$9.readString());
        return car$$0;
    }

    /**
     * Reads imageSmall, id and imageLarge in writer order, with id as a long.
     */
    private dk.talromex.talromex.entities.CarPicture readdk_talromex_talromex_entities_CarPicture(Parcel parcel$$10)
    {
        dk.talromex.talromex.entities.CarPicture carPicture$$1 = new dk.talromex.talromex.entities.CarPicture();
        CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture$$1, parcel$$10.readString());
        CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture$$1, parcel$$10.readLong());
        CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture$$1, parcel$$10.readString());
        return carPicture$$1;
    }

    /**
     * Reads a User in the exact order writedk_talromex_talromex_entities_user_User writes it. A User
     * holds Rides, Ratings and Cars, and a Rating holds a User, so these readers call one another
     * recursively.
     */
    private dk.talromex.talromex.entities.user.User readdk_talromex_talromex_entities_user_User(Parcel parcel$$11)
    {
        dk.talromex.talromex.entities.user.User user$$0 = new dk.talromex.talromex.entities.user.User();
        User$$PackageHelper.accessUser$FS$mUrlPhoto(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$lastName(user$$0, parcel$$11.readString());
        // country uses a -1 marker. Its reader then takes the calling code, the strings, a flag,
        // the currency step, the coordinates array, the id and the currency code.
        Country country$$0;
        if(parcel$$11.readInt() == -1)
            country$$0 = null;
        else
            country$$0 = readdk_talromex_talromex_entities_Country(parcel$$11);
        User$$PackageHelper.accessUser$FS$country(user$$0, country$$0);
        User$$PackageHelper.accessUser$FS$driverSeats(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$upcomingRidesCount(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$education(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$occupation(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$passengerSeats(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$gender(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$smsNotification(user$$0, parcel$$11.readInt() == 1);
        // handleFeeRate is a double for a User, matching writeDouble on the write side.
        User$$PackageHelper.accessUser$FS$handleFeeRate(user$$0, parcel$$11.readDouble());
        User$$PackageHelper.accessUser$FS$postalCode(user$$0, parcel$$11.readString());
        // rating is read as a float.
        User$$PackageHelper.accessUser$FS$rating(user$$0, parcel$$11.readFloat());
        User$$PackageHelper.accessUser$FS$about(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$routeMatchEmail(user$$0, parcel$$11.readInt() == 1);
        // rides holds a count or -1, then each Ride behind its marker. Each Ride carries its owner
        // User and its Bookings, so this loop can read many nested Users.
        int int$$9 = parcel$$11.readInt();
        dk.talromex.talromex.entities.ride.Ride rides$$0[];
        if(int$$9 < 0)
        {
            rides$$0 = null;
        } else
        {
            rides$$0 = new dk.talromex.talromex.entities.ride.Ride[int$$9];
            for(int i$$9 = 0; i$$9 < int$$9; i$$9++)
            {
                dk.talromex.talromex.entities.ride.Ride ride$$1;
                if(parcel$$11.readInt() == -1)
                    ride$$1 = null;
                else
                    ride$$1 = readdk_talromex_talromex_entities_ride_Ride(parcel$$11);
                rides$$0[i$$9] = ride$$1;
            }

        }
        User$$PackageHelper.accessUser$FS$rides(user$$0, rides$$0);
        int int$$10 = parcel$$11.readInt();
        java.util.ArrayList list$$6;
        if(int$$10 < 0)
        {
            list$$6 = null;
        } else
        {
            list$$6 = new ArrayList();
            // Feature strings have no marker per element, because readString restores a null entry
            // directly.
            for(int i$$10 = 0; i$$10 < int$$10; i$$10++)
                list$$6.add(parcel$$11.readString());

        }
        User$$PackageHelper.accessUser$FS$features(user$$0, list$$6);
        // The ratings array follows the same layout. Each Rating holds an optional rater User that
        // is read in full.
        int int$$11 = parcel$$11.readInt();
        dk.talromex.talromex.entities.user.Rating ratings$$1[];
        if(int$$11 < 0)
        {
            ratings$$1 = null;
        } else
        {
            ratings$$1 = new dk.talromex.talromex.entities.user.Rating[int$$11];
            for(int i$$11 = 0; i$$11 < int$$11; i$$11++)
            {
                dk.talromex.talromex.entities.user.Rating rating$$1;
                if(parcel$$11.readInt() == -1)
                    rating$$1 = null;
                else
                    rating$$1 = readdk_talromex_talromex_entities_user_Rating(parcel$$11);
                ratings$$1[i$$11] = rating$$1;
            }

        }
        User$$PackageHelper.accessUser$FS$ratings(user$$0, ratings$$1);
        User$$PackageHelper.accessUser$FS$street(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$bankAccountNumber(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$currency(user$$0, parcel$$11.readString());
        // The User id is a boxed Long. A marker below zero gives null; otherwise a long follows.
        // This check uses < 0 rather than == -1, but the writer only emits -1 or 1, so both tests
        // agree.
        Long long$$0;
        if(parcel$$11.readInt() < 0)
            long$$0 = null;
        else
            long$$0 = Long.valueOf(parcel$$11.readLong());
        User$$PackageHelper.accessUser$FS$id(user$$0, long$$0);
        User$$PackageHelper.accessUser$FS$cashOnlyPayments(user$$0, parcel$$11.readInt() == 1);
        User$$PackageHelper.accessUser$FS$email(user$$0, parcel$$11.readString());
        // creationDateTime, and birthDate further on, are serialized Calendars.
        User$$PackageHelper.accessUser$FS$creationDateTime(user$$0, (Calendar)parcel$$11.readSerializable());
        // availablePaymentOptions holds a count or -1, then serialized PaymentOption values with
        // no markers.
        int int$$12 = parcel$$11.readInt();
        java.util.ArrayList list$$7;
        if(int$$12 < 0)
        {
            list$$7 = null;
        } else
        {
            list$$7 = new ArrayList();
            for(int i$$12 = 0; i$$12 < int$$12; i$$12++)
                list$$7.add((dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$11.readSerializable());

        }
        User$$PackageHelper.accessUser$FS$availablePaymentOptions(user$$0, list$$7);
        User$$PackageHelper.accessUser$FS$ridesCount(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(user$$0, parcel$$11.readInt() == 1);
        User$$PackageHelper.accessUser$FS$mobile(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$locality(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$bookingEmail(user$$0, parcel$$11.readInt() == 1);
        User$$PackageHelper.accessUser$FS$birthDate(user$$0, (Calendar)parcel$$11.readSerializable());
        User$$PackageHelper.accessUser$FS$mobileCallingCode(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$driversLicense(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$bankRegNumber(user$$0, parcel$$11.readString());
        User$$PackageHelper.accessUser$FS$firstName(user$$0, parcel$$11.readString());
        // cars is an array of Cars, each behind its own marker and read together with its
        // pictures.
        int int$$13 = parcel$$11.readInt();
        dk.talromex.talromex.entities.Car cars$$0[];
        if(int$$13 < 0)
        {
            cars$$0 = null;
        } else
        {
            cars$$0 = new dk.talromex.talromex.entities.Car[int$$13];
            for(int i$$13 = 0; i$$13 < int$$13; i$$13++)
            {
                dk.talromex.talromex.entities.Car car$$2;
                if(parcel$$11.readInt() == -1)
                    car$$2 = null;
                else
                    car$$2 = readdk_talromex_talromex_entities_Car(parcel$$11);
                cars$$0[i$$13] = car$$2;
            }

        }
        User$$PackageHelper.accessUser$FS$cars(user$$0, cars$$0);
        User$$PackageHelper.accessUser$FS$messageEmail(user$$0, parcel$$11.readInt() == 1);
        User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(user$$0, parcel$$11.readInt() == 1);
        // The last three ints close the User, and the writer emits them in the same order:
        // co2Savings, driverDistance, passengerDistance.
        User$$PackageHelper.accessUser$FS$co2Savings(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$driverDistance(user$$0, parcel$$11.readInt());
        User$$PackageHelper.accessUser$FS$passengerDistance(user$$0, parcel$$11.readInt());
        return user$$0;
    }

    /**
     * Reads a Country in writer order. It has no nested objects, only a float array.
     */
    private Country readdk_talromex_talromex_entities_Country(Parcel parcel$$12)
    {
        Country country$$1 = new Country();
        Country$$PackageHelper.accessCountry$FS$callingCode(country$$1, parcel$$12.readInt());
        Country$$PackageHelper.accessCountry$FS$supportEmail(country$$1, parcel$$12.readString());
        Country$$PackageHelper.accessCountry$FS$code(country$$1, parcel$$12.readString());
        Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country$$1, parcel$$12.readInt() == 1);
        Country$$PackageHelper.accessCountry$FS$currencyStep(country$$1, parcel$$12.readInt());
        Country$$PackageHelper.accessCountry$FS$domain(country$$1, parcel$$12.readString());
        // centerCoordinates holds a count, then that many floats with no markers, since a float
        // cannot be null. A count of 2 followed by two floats gives a two-element array, and -1
        // gives null.
        int int$$14 = parcel$$12.readInt();
        float coordinates$$0[];
        if(int$$14 < 0)
        {
            coordinates$$0 = null;
        } else
        {
            coordinates$$0 = new float[int$$14];
            for(int i$$14 = 0; i$$14 < int$$14; i$$14++)
                coordinates$$0[i$$14] = parcel$$12.readFloat();

        }
        Country$$PackageHelper.accessCountry$FS$centerCoordinates(country$$1, coordinates$$0);
        // id is read as a long, and currencyCode is the final value.
        Country$$PackageHelper.accessCountry$FS$id(country$$1, parcel$$12.readLong());
        Country$$PackageHelper.accessCountry$FS$currencyCode(country$$1, parcel$$12.readString());
        return country$$1;
    }

    /**
     * Reads a Rating in writer order: raterId, createTime, the optional rater, stars, message,
     * type and rateeId.
     */
    private dk.talromex.talromex.entities.user.Rating readdk_talromex_talromex_entities_user_Rating(Parcel parcel$$13)
    {
        dk.talromex.talromex.entities.user.Rating rating$$2 = new dk.talromex.talromex.entities.user.Rating();
        Rating$$PackageHelper.accessRating$FS$raterId(rating$$2, parcel$$13.readLong());
        Rating$$PackageHelper.accessRating$FS$createTime(rating$$2, (Calendar)parcel$$13.readSerializable());
        // The rater is read as a whole User after its marker, before stars and the remaining
        // Rating values.
        dk.talromex.talromex.entities.user.User user$$1;
        if(parcel$$13.readInt() == -1)
            user$$1 = null;
        else
            user$$1 = readdk_talromex_talromex_entities_user_User(parcel$$13);
        Rating$$PackageHelper.accessRating$FS$rater(rating$$2, user$$1);
        Rating$$PackageHelper.accessRating$FS$stars(rating$$2, parcel$$13.readInt());
        Rating$$PackageHelper.accessRating$FS$message(rating$$2, parcel$$13.readString());
        // type is an enum restored by serialization.
        Rating$$PackageHelper.accessRating$FS$type(rating$$2, (dk.talromex.talromex.entities.user.Rating.Type)parcel$$13.readSerializable());
        Rating$$PackageHelper.accessRating$FS$rateeId(rating$$2, parcel$$13.readLong());
        return rating$$2;
    }

    /**
     * An Order carries only its payments array, which is stored through reflection on the field
     * named payments.
     */
    private dk.talromex.talromex.entities.payment.Order readdk_talromex_talromex_entities_payment_Order(Parcel parcel$$14)
    {
        dk.talromex.talromex.entities.payment.Order order$$0 = new dk.talromex.talromex.entities.payment.Order();
        int int$$15 = parcel$$14.readInt();
        dk.talromex.talromex.entities.payment.Payment payments$$0[];
        if(int$$15 < 0)
        {
            payments$$0 = null;
        } else
        {
            // The array is sized to the count, and each slot is filled from a Payment behind its
            // marker or left null.
            payments$$0 = new dk.talromex.talromex.entities.payment.Payment[int$$15];
            for(int i$$15 = 0; i$$15 < int$$15; i$$15++)
            {
                dk.talromex.talromex.entities.payment.Payment payment$$0;
                if(parcel$$14.readInt() == -1)
                    payment$$0 = null;
                else
                    payment$$0 = readdk_talromex_talromex_entities_payment_Payment(parcel$$14);
                payments$$0[i$$15] = payment$$0;
            }

        }
        InjectionUtil.setField(dk.talromex.talromex.entities.payment.Order.class, order$$0, "payments", payments$$0);
        return order$$0;
    }

    /**
     * A Payment is a long id followed by a serialized PaymentOption.
     */
    private dk.talromex.talromex.entities.payment.Payment readdk_talromex_talromex_entities_payment_Payment(Parcel parcel$$15)
    {
        dk.talromex.talromex.entities.payment.Payment payment$$1 = new dk.talromex.talromex.entities.payment.Payment();
        Payment$$PackageHelper.accessPayment$FS$id(payment$$1, parcel$$15.readLong());
        Payment$$PackageHelper.accessPayment$FS$type(payment$$1, (dk.talromex.talromex.entities.ride.Ride.PaymentOption)parcel$$15.readSerializable());
        return payment$$1;
    }

    /**
     * A RentalAdBoost is an optional RentalAd followed by a long id, and both are set reflectively
     * through InjectionUtil.
     */
    private RentalAdBoost readdk_talromex_talromex_entities_RentalAdBoost(Parcel parcel$$16)
    {
        RentalAdBoost rentalAdBoost$$0 = new RentalAdBoost();
        // The marker is read first. Only when it is not -1 does the RentalAd reader consume the id
        // and the headline.
        InjectionUtil.setField(RentalAdBoost.class, rentalAdBoost$$0, "rentalAd", parcel$$16.readInt() == -1 ? null : readdk_talromex_talromex_entities_RentalAd(parcel$$16));
        // The id is boxed with Long.valueOf before reflection sets it. The writer reads it back
        // through InjectionUtil.getField with long.class and unboxes it.
        InjectionUtil.setField(RentalAdBoost.class, rentalAdBoost$$0, "id", Long.valueOf(parcel$$16.readLong()));
        return rentalAdBoost$$0;
    }

    /**
     * A RentalAd holds a long id and a String headline, read in that order.
     */
    private RentalAd readdk_talromex_talromex_entities_RentalAd(Parcel parcel$$17)
    {
        RentalAd rentalAd$$0 = new RentalAd();
        InjectionUtil.setField(RentalAd.class, rentalAd$$0, "id", Long.valueOf(parcel$$17.readLong()));
        InjectionUtil.setField(RentalAd.class, rentalAd$$0, "headline", parcel$$17.readString());
        return rentalAd$$0;
    }

    /**
     * Reads a Rental's float amounts and its String currencies and notes, then an optional Car,
     * then more currency and amount values around the long id, an optional User and a last
     * currency. All of these follow the order that writedk_talromex_talromex_entities_Rental
     * writes them in.
     */
    private dk.talromex.talromex.entities.Rental readdk_talromex_talromex_entities_Rental(Parcel parcel$$18)
    {
        dk.talromex.talromex.entities.Rental rental$$0 = new dk.talromex.talromex.entities.Rental();
        Rental$$PackageHelper.accessRental$FS$ownerPeriodFeeAmount(rental$$0, parcel$$18.readFloat());
        Rental$$PackageHelper.accessRental$FS$notes(rental$$0, parcel$$18.readString());
        Rental$$PackageHelper.accessRental$FS$ownerFeeCurrency(rental$$0, parcel$$18.readString());
        Rental$$PackageHelper.accessRental$FS$ownerMilageFeeAmount(rental$$0, parcel$$18.readFloat());
        Rental$$PackageHelper.accessRental$FS$basePriceCurrency(rental$$0, parcel$$18.readString());
        Rental$$PackageHelper.accessRental$FS$basePriceAmount(rental$$0, parcel$$18.readFloat());
        Rental$$PackageHelper.accessRental$FS$priceCurrency(rental$$0, parcel$$18.readString());
        Rental$$PackageHelper.accessRental$FS$ownerFeeAmount(rental$$0, parcel$$18.readFloat());
        // This is the Car marker. A Car brings its pictures and its FUEL_TYPE_* strings with it.
        dk.talromex.talromex.entities.Car car$$1;
        if(parcel$$18.readInt() == -1)
            car$$1 = null;
        else
            car$$1 = readdk_talromex_talromex_entities_Car(parcel$$18);
        Rental$$PackageHelper.accessRental$FS$car(rental$$0, car$$1);
        Rental$$PackageHelper.accessRental$FS$ownerPeriodFeeCurrency(rental$$0, parcel$$18.readString());
        Rental$$PackageHelper.accessRental$FS$id(rental$$0, parcel$$18.readLong());
        Rental$$PackageHelper.accessRental$FS$priceAmount(rental$$0, parcel$$18.readFloat());
        // This is the User marker. The User read here can carry rides, ratings and cars of its
        // own.
        dk.talromex.talromex.entities.user.User user$$2;
        if(parcel$$18.readInt() == -1)
            user$$2 = null;
        else
            user$$2 = readdk_talromex_talromex_entities_user_User(parcel$$18);
        Rental$$PackageHelper.accessRental$FS$user(rental$$0, user$$2);
        Rental$$PackageHelper.accessRental$FS$ownerMilageFeeCurrency(rental$$0, parcel$$18.readString());
        return rental$$0;
    }

    /**
     * Writes a Booking. Each nullable collection is written as its size, or -1 for null, followed
     * by each element behind its own -1/1 marker. The order here defines the layout that
     * readdk_talromex_talromex_entities_ride_Booking expects.
     */
    private void writedk_talromex_talromex_entities_ride_Booking(dk.talromex.talromex.entities.ride.Booking booking$$2, Parcel parcel$$19)
    {
        // Values come from the Booking$$PackageHelper getter accessors. The sequence below is
        // exactly the sequence the Booking reader consumes.
        parcel$$19.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking$$2));
        parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking$$2));
        // For the Ride marker, a null ride writes -1 alone; otherwise the writer emits 1 and the
        // full Ride. The getter is called twice, once to test and once to write.
        if(Booking$$PackageHelper.accessBooking$FG$ride(booking$$2) == null)
        {
            parcel$$19.writeInt(-1);
        } else
        {
            parcel$$19.writeInt(1);
            writedk_talromex_talromex_entities_ride_Ride(Booking$$PackageHelper.accessBooking$FG$ride(booking$$2), parcel$$19);
        }
        // A null waypoints list becomes -1. Otherwise the writer emits the size, then each element
        // with its own marker, so a list [w1, w2] writes 2, then 1 and w1's fields, then 1 and
        // w2's fields.
        if(Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2) == null)
        {
            parcel$$19.writeInt(-1);
        } else
        {
            parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2).size());
            Iterator iterator$$0 = Booking$$PackageHelper.accessBooking$FG$waypoints(booking$$2).iterator();
            // The do loop with a hasNext break is an ordinary iteration over every element in list
            // order.
            do
            {
                if(!iterator$$0.hasNext())
                    break;
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$4 = (dk.talromex.talromex.entities.ride.Waypoint)iterator$$0.next();
                if(waypoint$$4 == null)
                {
                    parcel$$19.writeInt(-1);
                } else
                {
                    parcel$$19.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$4, parcel$$19);
                }
            } while(true);
        }
        // userId goes out as a long and price as a float, the types the reader expects.
        parcel$$19.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking$$2));
        parcel$$19.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking$$2));
        // The ratings array is written as its length or -1, then for each element a marker and,
        // when present, the Rating with its optional rater User.
        if(Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2) == null)
        {
            parcel$$19.writeInt(-1);
        } else
        {
            parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2).length);
            dk.talromex.talromex.entities.user.Rating ratings$$2[] = Booking$$PackageHelper.accessBooking$FG$ratings(booking$$2);
            int length$$0 = ratings$$2.length;
            for(int i$$17 = 0; i$$17 < length$$0; i$$17++)
            {
                dk.talromex.talromex.entities.user.Rating rating$$3 = ratings$$2[i$$17];
                if(rating$$3 == null)
                {
                    parcel$$19.writeInt(-1);
                } else
                {
                    parcel$$19.writeInt(1);
                    writedk_talromex_talromex_entities_user_Rating(rating$$3, parcel$$19);
                }
            }

        }
        // Booleans are written as 1 or 0 so that the reader's == 1 check recovers them.
        parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$flex(booking$$2) ? 1 : 0);
        parcel$$19.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking$$2));
        parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking$$2));
        parcel$$19.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking$$2));
        parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking$$2) ? 1 : 0);
        // The booking's User is written whole, including its rides and ratings. A User reachable
        // twice is therefore written twice and read back as two separate objects.
        if(Booking$$PackageHelper.accessBooking$FG$user(booking$$2) == null)
        {
            parcel$$19.writeInt(-1);
        } else
        {
            parcel$$19.writeInt(1);
            writedk_talromex_talromex_entities_user_User(Booking$$PackageHelper.accessBooking$FG$user(booking$$2), parcel$$19);
        }
        parcel$$19.writeInt(Booking$$PackageHelper.accessBooking$FG$resolved(booking$$2) ? 1 : 0);
        // This is the Order marker, followed by the payments array when an Order is present.
        if(Booking$$PackageHelper.accessBooking$FG$order(booking$$2) == null)
        {
            parcel$$19.writeInt(-1);
        } else
        {
            parcel$$19.writeInt(1);
            writedk_talromex_talromex_entities_payment_Order(Booking$$PackageHelper.accessBooking$FG$order(booking$$2), parcel$$19);
        }
    }

    /**
     * Writes a Ride in the order readdk_talromex_talromex_entities_ride_Ride reads it. Each
     * Booking in acceptedBookings or requestedBookings is written in full, including its own ride,
     * and the owner is written as a full User.
     */
    private void writedk_talromex_talromex_entities_ride_Ride(dk.talromex.talromex.entities.ride.Ride ride$$3, Parcel parcel$$20)
    {
        // date is written by serialization, null included.
        parcel$$20.writeSerializable(Ride$$PackageHelper.accessRide$FG$date(ride$$3));
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$smokingPreference(ride$$3) ? 1 : 0);
        // calculatedWaypoints is written as its size or -1, then a marker and the fields for each
        // Waypoint.
        if(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3).size());
            Iterator iterator$$1 = Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride$$3).iterator();
            do
            {
                if(!iterator$$1.hasNext())
                    break;
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$6 = (dk.talromex.talromex.entities.ride.Waypoint)iterator$$1.next();
                if(waypoint$$6 == null)
                {
                    parcel$$20.writeInt(-1);
                } else
                {
                    parcel$$20.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$6, parcel$$20);
                }
            } while(true);
        }
        parcel$$20.writeString(Ride$$PackageHelper.accessRide$FG$notes(ride$$3));
        // acceptedBookings is written as the array length or -1, then each Booking behind a
        // marker.
        if(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3).length);
            dk.talromex.talromex.entities.ride.Booking bookings$$2[] = Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride$$3);
            int length$$1 = bookings$$2.length;
            for(int i$$19 = 0; i$$19 < length$$1; i$$19++)
            {
                dk.talromex.talromex.entities.ride.Booking booking$$3 = bookings$$2[i$$19];
                if(booking$$3 == null)
                {
                    parcel$$20.writeInt(-1);
                } else
                {
                    parcel$$20.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Booking(booking$$3, parcel$$20);
                }
            }

        }
        // handleFeeRate goes out as a double here, unlike the float used for a Booking.
        parcel$$20.writeDouble(Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride$$3));
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$kidsPreference(ride$$3) ? 1 : 0);
        // passengerPaymentOptions is written as its size or -1, then each option serialized with
        // no marker.
        if(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3).size());
            dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$0;
            // The loop body fetches the next option and the update clause writes it, so each
            // element is written once, right after it is fetched. Options [A, B] write 2, A, B.
            for(Iterator iterator$$2 = Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride$$3).iterator(); iterator$$2.hasNext(); parcel$$20.writeSerializable(paymentOption$$0))
                paymentOption$$0 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)iterator$$2.next();

        }
        // waypoints is written in the same way as calculatedWaypoints.
        if(Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3).size());
            Iterator iterator$$3 = Ride$$PackageHelper.accessRide$FG$waypoints(ride$$3).iterator();
            do
            {
                if(!iterator$$3.hasNext())
                    break;
                dk.talromex.talromex.entities.ride.Waypoint waypoint$$8 = (dk.talromex.talromex.entities.ride.Waypoint)iterator$$3.next();
                if(waypoint$$8 == null)
                {
                    parcel$$20.writeInt(-1);
                } else
                {
                    parcel$$20.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint$$8, parcel$$20);
                }
            } while(true);
        }
        // This is the Car marker, followed by the Car with its pictures.
        if(Ride$$PackageHelper.accessRide$FG$car(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(1);
            writedk_talromex_talromex_entities_Car(Ride$$PackageHelper.accessRide$FG$car(ride$$3), parcel$$20);
        }
        // paymentOptions uses the same layout as passengerPaymentOptions.
        if(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3).size());
            dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$1;
            for(Iterator iterator$$4 = Ride$$PackageHelper.accessRide$FG$paymentOptions(ride$$3).iterator(); iterator$$4.hasNext(); parcel$$20.writeSerializable(paymentOption$$1))
                paymentOption$$1 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)iterator$$4.next();

        }
        // requestedBookings uses the same layout as acceptedBookings.
        if(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3).length);
            dk.talromex.talromex.entities.ride.Booking bookings$$3[] = Ride$$PackageHelper.accessRide$FG$requestedBookings(ride$$3);
            int length$$2 = bookings$$3.length;
            for(int i$$21 = 0; i$$21 < length$$2; i$$21++)
            {
                dk.talromex.talromex.entities.ride.Booking booking$$4 = bookings$$3[i$$21];
                if(booking$$4 == null)
                {
                    parcel$$20.writeInt(-1);
                } else
                {
                    parcel$$20.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Booking(booking$$4, parcel$$20);
                }
            }

        }
        parcel$$20.writeFloat(Ride$$PackageHelper.accessRide$FG$price(ride$$3));
        parcel$$20.writeString(Ride$$PackageHelper.accessRide$FG$baggageSize(ride$$3));
        parcel$$20.writeString(Ride$$PackageHelper.accessRide$FG$currency(ride$$3));
        // id is written as a long.
        parcel$$20.writeLong(Ride$$PackageHelper.accessRide$FG$id(ride$$3));
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$quickBooking(ride$$3) ? 1 : 0);
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$locked(ride$$3) ? 1 : 0);
        // This is the owner User marker, followed by the whole User.
        if(Ride$$PackageHelper.accessRide$FG$owner(ride$$3) == null)
        {
            parcel$$20.writeInt(-1);
        } else
        {
            parcel$$20.writeInt(1);
            writedk_talromex_talromex_entities_user_User(Ride$$PackageHelper.accessRide$FG$owner(ride$$3), parcel$$20);
        }
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$musicPreference(ride$$3) ? 1 : 0);
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$animalsPreference(ride$$3) ? 1 : 0);
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$active(ride$$3) ? 1 : 0);
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$seatCount(ride$$3));
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$chatPreference(ride$$3) ? 1 : 0);
        // partRoutes is the last Ride value, and the reader ends on it too.
        parcel$$20.writeInt(Ride$$PackageHelper.accessRide$FG$partRoutes(ride$$3) ? 1 : 0);
    }

    /**
     * Writes four fixed values with no markers, because the caller writes the marker before
     * calling.
     */
    private void writedk_talromex_talromex_entities_ride_Waypoint(dk.talromex.talromex.entities.ride.Waypoint waypoint$$9, Parcel parcel$$21)
    {
        parcel$$21.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint$$9));
        parcel$$21.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint$$9));
        parcel$$21.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint$$9));
        parcel$$21.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint$$9));
    }

    /**
     * Writes a Car in the exact order the Car reader expects. The four FUEL_TYPE_* String fields
     * are read reflectively through InjectionUtil.getField, and the rest come through
     * Car$$PackageHelper getters.
     */
    private void writedk_talromex_talromex_entities_Car(dk.talromex.talromex.entities.Car car$$3, Parcel parcel$$22)
    {
        // InjectionUtil.getField reads the named field by reflection, and String.class gives the
        // result type.
        parcel$$22.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, car$$3, "FUEL_TYPE_ELECTRICITY"));
        parcel$$22.writeString(Car$$PackageHelper.accessCar$FG$fuelType(car$$3));
        parcel$$22.writeInt(Car$$PackageHelper.accessCar$FG$year(car$$3));
        parcel$$22.writeInt(Car$$PackageHelper.accessCar$FG$seatsCount(car$$3));
        parcel$$22.writeString(Car$$PackageHelper.accessCar$FG$registrationNumber(car$$3));
        parcel$$22.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, car$$3, "FUEL_TYPE_HYBRID"));
        parcel$$22.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, car$$3, "FUEL_TYPE_DIESEL"));
        parcel$$22.writeString(Car$$PackageHelper.accessCar$FG$model(car$$3));
        parcel$$22.writeLong(Car$$PackageHelper.accessCar$FG$id(car$$3));
        parcel$$22.writeString(InjectionUtil.getField(String.class, dk.talromex.talromex.entities.Car.class, car$$3, "FUEL_TYPE_GASOLINE"));
        // carPictures is written as its size or -1, then a marker before each CarPicture.
        if(Car$$PackageHelper.accessCar$FG$carPictures(car$$3) == null)
        {
            parcel$$22.writeInt(-1);
        } else
        {
            parcel$$22.writeInt(Car$$PackageHelper.accessCar$FG$carPictures(car$$3).size());
            Iterator iterator$$5 = Car$$PackageHelper.accessCar$FG$carPictures(car$$3).iterator();
            do
            {
                if(!iterator$$5.hasNext())
                    break;
                CarPicture carPicture$$2 = (CarPicture)iterator$$5.next();
                if(carPicture$$2 == null)
                {
                    parcel$$22.writeInt(-1);
                } else
                {
                    parcel$$22.writeInt(1);
                    writedk_talromex_talromex_entities_CarPicture(carPicture$$2, parcel$$22);
                }
            } while(true);
        }
        // mileage closes the Car.
        parcel$$22.writeString(Car$$PackageHelper.accessCar$FG$mileage(car$$3));
    }

    /**
     * Writes imageSmall, the long id, then imageLarge.
     */
    private void writedk_talromex_talromex_entities_CarPicture(CarPicture carPicture$$3, Parcel parcel$$23)
    {
        parcel$$23.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture$$3));
        parcel$$23.writeLong(CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture$$3));
        parcel$$23.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture$$3));
    }

    /**
     * Writes a User in the order readdk_talromex_talromex_entities_user_User reads it, recursing
     * into the Country, Rides, Ratings and Cars.
     */
    private void writedk_talromex_talromex_entities_user_User(dk.talromex.talromex.entities.user.User user$$3, Parcel parcel$$24)
    {
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$mUrlPhoto(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$lastName(user$$3));
        // This is the Country marker, followed by the Country's fixed values and its coordinates
        // array.
        if(User$$PackageHelper.accessUser$FG$country(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(1);
            writedk_talromex_talromex_entities_Country(User$$PackageHelper.accessUser$FG$country(user$$3), parcel$$24);
        }
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$driverSeats(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$upcomingRidesCount(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$education(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$occupation(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$passengerSeats(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$gender(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$smsNotification(user$$3) ? 1 : 0);
        // handleFeeRate is written as a double and rating as a float, matching the reader.
        parcel$$24.writeDouble(User$$PackageHelper.accessUser$FG$handleFeeRate(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$postalCode(user$$3));
        parcel$$24.writeFloat(User$$PackageHelper.accessUser$FG$rating(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$about(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$routeMatchEmail(user$$3) ? 1 : 0);
        // rides is written as its length or -1, then each Ride behind a marker. Each Ride writes
        // its owner User and its Bookings, so one User can lead to a deep nest of writes.
        if(User$$PackageHelper.accessUser$FG$rides(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$rides(user$$3).length);
            dk.talromex.talromex.entities.ride.Ride rides$$1[] = User$$PackageHelper.accessUser$FG$rides(user$$3);
            int length$$3 = rides$$1.length;
            for(int i$$23 = 0; i$$23 < length$$3; i$$23++)
            {
                dk.talromex.talromex.entities.ride.Ride ride$$4 = rides$$1[i$$23];
                if(ride$$4 == null)
                {
                    parcel$$24.writeInt(-1);
                } else
                {
                    parcel$$24.writeInt(1);
                    writedk_talromex_talromex_entities_ride_Ride(ride$$4, parcel$$24);
                }
            }

        }
        // features is written as its size or -1, then each String with no marker, because
        // writeString handles a null entry.
        if(User$$PackageHelper.accessUser$FG$features(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$features(user$$3).size());
            String feature$$0;
            for(Iterator iterator$$6 = User$$PackageHelper.accessUser$FG$features(user$$3).iterator(); iterator$$6.hasNext(); parcel$$24.writeString(feature$$0))
                feature$$0 = (String)iterator$$6.next();

        }
        // In ratings, each present Rating writes its optional rater User, which re-enters this
        // method.
        if(User$$PackageHelper.accessUser$FG$ratings(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$ratings(user$$3).length);
            dk.talromex.talromex.entities.user.Rating ratings$$3[] = User$$PackageHelper.accessUser$FG$ratings(user$$3);
            int length$$4 = ratings$$3.length;
            for(int i$$25 = 0; i$$25 < length$$4; i$$25++)
            {
                dk.talromex.talromex.entities.user.Rating rating$$4 = ratings$$3[i$$25];
                if(rating$$4 == null)
                {
                    parcel$$24.writeInt(-1);
                } else
                {
                    parcel$$24.writeInt(1);
                    writedk_talromex_talromex_entities_user_Rating(rating$$4, parcel$$24);
                }
            }

        }
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$street(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$bankAccountNumber(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$currency(user$$3));
        // The boxed id is written as -1 alone when it is null; otherwise the writer emits 1 and
        // then the long value. The reader treats any negative marker as null.
        if(User$$PackageHelper.accessUser$FG$id(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(1);
            parcel$$24.writeLong(User$$PackageHelper.accessUser$FG$id(user$$3).longValue());
        }
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$cashOnlyPayments(user$$3) ? 1 : 0);
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$email(user$$3));
        // creationDateTime goes out by serialization, and so does birthDate below.
        parcel$$24.writeSerializable(User$$PackageHelper.accessUser$FG$creationDateTime(user$$3));
        // availablePaymentOptions is written as its size or -1, then each option serialized in the
        // for-loop update clause after the body fetches it.
        if(User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3).size());
            dk.talromex.talromex.entities.ride.Ride.PaymentOption paymentOption$$2;
            for(Iterator iterator$$7 = User$$PackageHelper.accessUser$FG$availablePaymentOptions(user$$3).iterator(); iterator$$7.hasNext(); parcel$$24.writeSerializable(paymentOption$$2))
                paymentOption$$2 = (dk.talromex.talromex.entities.ride.Ride.PaymentOption)iterator$$7.next();

        }
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$ridesCount(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(user$$3) ? 1 : 0);
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$mobile(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$locality(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$bookingEmail(user$$3) ? 1 : 0);
        parcel$$24.writeSerializable(User$$PackageHelper.accessUser$FG$birthDate(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$mobileCallingCode(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$driversLicense(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$bankRegNumber(user$$3));
        parcel$$24.writeString(User$$PackageHelper.accessUser$FG$firstName(user$$3));
        // cars is written as its length or -1, then a marker and each Car.
        if(User$$PackageHelper.accessUser$FG$cars(user$$3) == null)
        {
            parcel$$24.writeInt(-1);
        } else
        {
            parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$cars(user$$3).length);
            dk.talromex.talromex.entities.Car cars$$1[] = User$$PackageHelper.accessUser$FG$cars(user$$3);
            int length$$5 = cars$$1.length;
            for(int i$$27 = 0; i$$27 < length$$5; i$$27++)
            {
                dk.talromex.talromex.entities.Car car$$4 = cars$$1[i$$27];
                if(car$$4 == null)
                {
                    parcel$$24.writeInt(-1);
                } else
                {
                    parcel$$24.writeInt(1);
                    writedk_talromex_talromex_entities_Car(car$$4, parcel$$24);
                }
            }

        }
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$messageEmail(user$$3) ? 1 : 0);
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(user$$3) ? 1 : 0);
        // The three trailing ints must stay in this order to match the reader's last three reads.
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$co2Savings(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$driverDistance(user$$3));
        parcel$$24.writeInt(User$$PackageHelper.accessUser$FG$passengerDistance(user$$3));
    }

    /**
     * Writes a Country's fixed values and its centerCoordinates array in reader order.
     */
    private void writedk_talromex_talromex_entities_Country(Country country$$2, Parcel parcel$$25)
    {
        parcel$$25.writeInt(Country$$PackageHelper.accessCountry$FG$callingCode(country$$2));
        parcel$$25.writeString(Country$$PackageHelper.accessCountry$FG$supportEmail(country$$2));
        parcel$$25.writeString(Country$$PackageHelper.accessCountry$FG$code(country$$2));
        parcel$$25.writeInt(Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country$$2) ? 1 : 0);
        parcel$$25.writeInt(Country$$PackageHelper.accessCountry$FG$currencyStep(country$$2));
        parcel$$25.writeString(Country$$PackageHelper.accessCountry$FG$domain(country$$2));
        // Coordinates are written as the length or -1, then each float with no marker, since a
        // float cannot be null. A two-element array writes 2 and then two floats.
        if(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$2) == null)
        {
            parcel$$25.writeInt(-1);
        } else
        {
            parcel$$25.writeInt(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$2).length);
            float coordinates$$1[] = Country$$PackageHelper.accessCountry$FG$centerCoordinates(country$$2);
            int length$$6 = coordinates$$1.length;
            for(int i$$29 = 0; i$$29 < length$$6; i$$29++)
            {
                float coordinate$$0 = coordinates$$1[i$$29];
                parcel$$25.writeFloat(coordinate$$0);
            }

        }
        // Writes id as a long, then currencyCode last.
        parcel$$25.writeLong(Country$$PackageHelper.accessCountry$FG$id(country$$2));
        parcel$$25.writeString(Country$$PackageHelper.accessCountry$FG$currencyCode(country$$2));
    }

    /**
     * Writes raterId, createTime, the optional rater User, stars, message, type and rateeId, the
     * order in which the Rating reader consumes them.
     */
    private void writedk_talromex_talromex_entities_user_Rating(dk.talromex.talromex.entities.user.Rating rating$$5, Parcel parcel$$26)
    {
        parcel$$26.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(rating$$5));
        parcel$$26.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(rating$$5));
        // This is the rater marker. A present rater is written as a whole User, including that
        // User's own Ratings.
        if(Rating$$PackageHelper.accessRating$FG$rater(rating$$5) == null)
        {
            parcel$$26.writeInt(-1);
        } else
        {
            parcel$$26.writeInt(1);
            writedk_talromex_talromex_entities_user_User(Rating$$PackageHelper.accessRating$FG$rater(rating$$5), parcel$$26);
        }
        parcel$$26.writeInt(Rating$$PackageHelper.accessRating$FG$stars(rating$$5));
        parcel$$26.writeString(Rating$$PackageHelper.accessRating$FG$message(rating$$5));
        // type is an enum written by serialization.
        parcel$$26.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(rating$$5));
        parcel$$26.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(rating$$5));
    }

    /**
     * The only content of an Order that goes into the Parcel is its payments array, read by
     * reflection through InjectionUtil.
     */
    private void writedk_talromex_talromex_entities_payment_Order(dk.talromex.talromex.entities.payment.Order order$$1, Parcel parcel$$27)
    {
        // Each InjectionUtil.getField call looks up the same payments field again. A null array
        // writes -1 alone.
        if(InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, order$$1, "payments") == null)
        {
            parcel$$27.writeInt(-1);
        } else
        {
            parcel$$27.writeInt(InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, order$$1, "payments").length);
            dk.talromex.talromex.entities.payment.Payment payments$$1[] = InjectionUtil.getField(dk.talromex.talromex.entities.payment.Payment[].class, dk.talromex.talromex.entities.payment.Order.class, order$$1, "payments");
            int length$$7 = payments$$1.length;
            // Each Payment gets its own marker, so null slots keep their place.
            for(int i$$31 = 0; i$$31 < length$$7; i$$31++)
            {
                dk.talromex.talromex.entities.payment.Payment payment$$2 = payments$$1[i$$31];
                if(payment$$2 == null)
                {
                    parcel$$27.writeInt(-1);
                } else
                {
                    parcel$$27.writeInt(1);
                    writedk_talromex_talromex_entities_payment_Payment(payment$$2, parcel$$27);
                }
            }

        }
    }

    /**
     * A Payment writes its long id and then its serialized PaymentOption type.
     */
    private void writedk_talromex_talromex_entities_payment_Payment(dk.talromex.talromex.entities.payment.Payment payment$$3, Parcel parcel$$28)
    {
        parcel$$28.writeLong(Payment$$PackageHelper.accessPayment$FG$id(payment$$3));
        parcel$$28.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(payment$$3));
    }

    /**
     * Writes the optional RentalAd behind a marker, then the boost id, and obtains both
     * reflectively.
     */
    private void writedk_talromex_talromex_entities_RentalAdBoost(RentalAdBoost rentalAdBoost$$1, Parcel parcel$$29)
    {
        if(InjectionUtil.getField(RentalAd.class, RentalAdBoost.class, rentalAdBoost$$1, "rentalAd") == null)
        {
            parcel$$29.writeInt(-1);
        } else
        {
            parcel$$29.writeInt(1);
            writedk_talromex_talromex_entities_RentalAd(InjectionUtil.getField(RentalAd.class, RentalAdBoost.class, rentalAdBoost$$1, "rentalAd"), parcel$$29);
        }
        // The id is fetched with long.class and unboxed with longValue before writeLong. The
        // reader boxes it again with Long.valueOf.
        parcel$$29.writeLong(InjectionUtil.getField(long.class, RentalAdBoost.class, rentalAdBoost$$1, "id").longValue());
    }

    /**
     * A RentalAd writes its long id and then its headline, both read by reflection.
     */
    private void writedk_talromex_talromex_entities_RentalAd(RentalAd rentalAd$$1, Parcel parcel$$30)
    {
        parcel$$30.writeLong(InjectionUtil.getField(long.class, RentalAd.class, rentalAd$$1, "id").longValue());
        parcel$$30.writeString(InjectionUtil.getField(String.class, RentalAd.class, rentalAd$$1, "headline"));
    }

    /**
     * Writes a Rental in the order the Rental reader consumes it, with markers before the optional
     * Car and User.
     */
    private void writedk_talromex_talromex_entities_Rental(dk.talromex.talromex.entities.Rental rental$$1, Parcel parcel$$31)
    {
        parcel$$31.writeFloat(Rental$$PackageHelper.accessRental$FG$ownerPeriodFeeAmount(rental$$1));
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$notes(rental$$1));
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$ownerFeeCurrency(rental$$1));
        parcel$$31.writeFloat(Rental$$PackageHelper.accessRental$FG$ownerMilageFeeAmount(rental$$1));
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$basePriceCurrency(rental$$1));
        parcel$$31.writeFloat(Rental$$PackageHelper.accessRental$FG$basePriceAmount(rental$$1));
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$priceCurrency(rental$$1));
        parcel$$31.writeFloat(Rental$$PackageHelper.accessRental$FG$ownerFeeAmount(rental$$1));
        // This is the Car marker, followed by the full Car.
        if(Rental$$PackageHelper.accessRental$FG$car(rental$$1) == null)
        {
            parcel$$31.writeInt(-1);
        } else
        {
            parcel$$31.writeInt(1);
            writedk_talromex_talromex_entities_Car(Rental$$PackageHelper.accessRental$FG$car(rental$$1), parcel$$31);
        }
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$ownerPeriodFeeCurrency(rental$$1));
        parcel$$31.writeLong(Rental$$PackageHelper.accessRental$FG$id(rental$$1));
        parcel$$31.writeFloat(Rental$$PackageHelper.accessRental$FG$priceAmount(rental$$1));
        // This is the User marker, followed by the full User with its own rides, ratings and cars.
        if(Rental$$PackageHelper.accessRental$FG$user(rental$$1) == null)
        {
            parcel$$31.writeInt(-1);
        } else
        {
            parcel$$31.writeInt(1);
            writedk_talromex_talromex_entities_user_User(Rental$$PackageHelper.accessRental$FG$user(rental$$1), parcel$$31);
        }
        // ownerMilageFeeCurrency is the last Rental value.
        parcel$$31.writeString(Rental$$PackageHelper.accessRental$FG$ownerMilageFeeCurrency(rental$$1));
    }

    /**
     * Returns the wrapped or rebuilt Transfer, and Parceler's unwrapping goes through this method.
     */
    @Override
    public dk.talromex.talromex.entities.account.Transfer getParcel()
    {
        return transfer$$0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel, so the name and the modifiers must stay as they are.
     */
    public static final Creator$$8 CREATOR = new Creator$$8();


    private static final class Creator$$8
        implements android.os.Parcelable.Creator<dk.talromex.talromex.entities.account.Transfer$$Parcelable>
    {

        @Override
        public dk.talromex.talromex.entities.account.Transfer$$Parcelable createFromParcel(Parcel parcel$$1)
        {
            // Delegates to the Parcel constructor, which reads the whole Transfer graph.
            return new dk.talromex.talromex.entities.account.Transfer$$Parcelable(parcel$$1);
        }

        @Override
        public dk.talromex.talromex.entities.account.Transfer$$Parcelable[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null.
            return new dk.talromex.talromex.entities.account.Transfer$$Parcelable[size];
        }

    }

}
