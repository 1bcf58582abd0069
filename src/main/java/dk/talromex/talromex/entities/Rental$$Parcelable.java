/*
 * Wraps a Rental so it can travel in an Android Parcel, and rebuilds it on the other side.
 * writeToParcel walks the Rental and, recursively, its Car, User, Rides, Bookings, Ratings and
 * Orders, writing each field in a set order. The Parcel constructor reads them back in exactly
 * that order, with one mirrored read method per type. Absent objects are marked with -1 and
 * present ones with 1, and collections are prefixed with their length, or with -1 for null. Fields
 * of User, Ride, Booking, Waypoint, Rating and Payment go through those types' PackageHelper
 * classes, and a few others go through InjectionUtil by field name.
 */
package dk.talromex.talromex.entities;

import android.os.Parcel;
import android.os.Parcelable;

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
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Implements both Android's Parcelable, for writeToParcel and CREATOR, and Parceler's
 * ParcelWrapper, for getParcel, so one object serves both as what goes into the Parcel and as what
 * callers unwrap.
 */
public class Rental$$Parcelable implements Parcelable, ParcelWrapper<Rental> {

    /**
     * The wrapped Rental. It is either the object passed to the wrapping constructor, kept by
     * reference, or a fresh one built by the Parcel constructor.
     */
    private Rental rental;

    /**
     * Rebuilds a Rental from a Parcel written by writeToParcel. Every read must match the
     * corresponding write in both order and type. Reading a float where a string was written, or
     * skipping a single field, shifts every later read and gives wrong values for all the fields
     * that follow.
     */
    public Rental$$Parcelable(Parcel in) {
        rental = new Rental();
        boolean isPlaceholder;
        rental.ownerPeriodFeeAmount = in.readFloat();
        rental.notes = in.readString();
        rental.ownerFeeCurrency = in.readString();
        rental.ownerMilageFeeAmount = in.readFloat();
        rental.basePriceCurrency = in.readString();
        rental.basePriceAmount = in.readFloat();
        rental.priceCurrency = in.readString();
        rental.ownerFeeAmount = in.readFloat();
        // Car and user are each preceded by a marker int: -1 means null and nothing follows, while
        // any other value means a full object follows. For example, writeToParcel writes -1 for a
        // null car, so this reads -1, sets car to null and moves straight on to
        // ownerPeriodFeeCurrency.
        isPlaceholder = in.readInt() != -1;
        rental.car = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_Car(in))) : ((null));
        rental.ownerPeriodFeeCurrency = in.readString();
        // id is a primitive long, so it is always written and read with no marker. A Rental whose
        // id was never set comes back with 0.
        rental.id = in.readLong();
        rental.priceAmount = in.readFloat();
        isPlaceholder = in.readInt() != -1;
        rental.user = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_User(in))) : ((null));
        rental.ownerMilageFeeCurrency = in.readString();
    }

    /**
     * Must match writedk_talromex_talromex_entities_Car read for write. The FUEL_TYPE_ fields are set
     * through InjectionUtil by their names as strings, so renaming one in Car fails only at run
     * time. Every call builds a new Car, even when the same car appeared earlier in the parcel.
     */
    private Car readdk_talromex_talromex_entities_Car(Parcel in) {
        Car car = new Car();
        boolean isPlaceholder;
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_ELECTRICITY", in.readString());
        car.fuelType = in.readString();
        car.year = in.readInt();
        car.seatsCount = in.readInt();
        car.registrationNumber = in.readString();
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_HYBRID", in.readString());
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_DIESEL", in.readString());
        car.model = in.readString();
        car.id = in.readLong();
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_GASOLINE", in.readString());
        // The pictures count is -1 for a null list and otherwise the exact size. With -1 the loop
        // runs zero times and pictures stays null. A null list therefore comes back null, while an
        // empty list comes back as an empty ArrayList, so the two cases stay distinct.
        int picturesSize = in.readInt();
        if (picturesSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int picturesToRead = ((isPlaceholder)) ? ((picturesSize)) : ((0));
        ArrayList<CarPicture> pictures = null;
        if (picturesSize >= 0) {
            pictures = new ArrayList<>();
        }
        // Each element has its own marker, so null entries survive the round trip. Example: the
        // writer emits 2, then 1 and a picture, then -1. This loop adds the picture and then null,
        // giving a list of size 2.
        for (int i = 0; i < picturesToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            pictures.add(((isPlaceholder)) ? ((readdk_talromex_talromex_entities_CarPicture(in))) : ((null)));
        }
        // The list is always an ArrayList here, whatever List implementation Car held when it was
        // written.
        car.carPictures = pictures;
        // mileage is read after the pictures because the writer emits it after them. Moving it on
        // only one side misaligns everything that follows.
        car.mileage = in.readString();
        return car;
    }

    /**
     * CarPicture has no nested objects, so its three fields are read with no markers. imageSmall
     * and imageLarge come back null if they were written as null.
     */
    private CarPicture readdk_talromex_talromex_entities_CarPicture(Parcel in) {
        CarPicture carPicture = new CarPicture();
        carPicture.imageSmall = in.readString();
        carPicture.id = in.readLong();
        carPicture.imageLarge = in.readString();
        return carPicture;
    }

    /**
     * Must match writedk_talromex_talromex_entities_user_User read for write, with fields set through
     * User$$PackageHelper. A User holds rides, ratings and cars, and those can hold Users again,
     * so the recursion goes as deep as the writer went.
     */
    private User readdk_talromex_talromex_entities_user_User(Parcel in) {
        User user = new User();
        boolean isPlaceholder;
        // Strings need no marker because Parcel.readString returns null for a string that was
        // written as null.
        User$$PackageHelper.accessUser$FS$mUrlPhoto(user, in.readString());
        User$$PackageHelper.accessUser$FS$lastName(user, in.readString());
        // Country is the only nested object read among the leading scalar fields. Its marker works
        // just like the car marker in the Rental.
        isPlaceholder = in.readInt() != -1;
        User$$PackageHelper.accessUser$FS$country(user, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_Country(in))) : ((null)));
        User$$PackageHelper.accessUser$FS$driverSeats(user, in.readInt());
        User$$PackageHelper.accessUser$FS$upcomingRidesCount(user, in.readInt());
        User$$PackageHelper.accessUser$FS$education(user, in.readString());
        User$$PackageHelper.accessUser$FS$occupation(user, in.readString());
        User$$PackageHelper.accessUser$FS$passengerSeats(user, in.readInt());
        User$$PackageHelper.accessUser$FS$gender(user, in.readString());
        // Booleans travel as ints. The writer emits 1 or 0, and only 1 reads back as true; every
        // other value gives false.
        User$$PackageHelper.accessUser$FS$smsNotification(user, (((in.readInt() != 1)) ? (false) : (true)));
        // User's handleFeeRate is a double, while Booking writes its handleFeeRate as a float.
        // Each read must use the width its writer used.
        User$$PackageHelper.accessUser$FS$handleFeeRate(user, in.readDouble());
        User$$PackageHelper.accessUser$FS$postalCode(user, in.readString());
        User$$PackageHelper.accessUser$FS$rating(user, in.readFloat());
        User$$PackageHelper.accessUser$FS$about(user, in.readString());
        User$$PackageHelper.accessUser$FS$routeMatchEmail(user, (((in.readInt() != 1)) ? (false) : (true)));
        // Arrays use the same -1-for-null length prefix as lists, but they are allocated at the
        // written length. A Ride[] of length 3 with one null slot therefore comes back with length
        // 3 and that slot null.
        int ridesLength = in.readInt();
        if (ridesLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int ridesToRead = ((isPlaceholder)) ? ((ridesLength)) : ((0));
        Ride[] rides = null;
        if (ridesLength >= 0) {
            rides = new Ride[ridesLength];
        }
        for (int i = 0; i < ridesToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            // Each Ride read here can call back into this method for its owner and for its
            // bookings' users. A User that appears inside its own rides is therefore rebuilt as a
            // separate copy.
            rides[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Ride(in))) : ((null));
        }
        User$$PackageHelper.accessUser$FS$rides(user, rides);
        // features holds strings, which handle null themselves, so the elements carry no marker. A
        // count of 2 is followed by exactly two readString calls.
        int featuresSize = in.readInt();
        if (featuresSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int featuresToRead = ((isPlaceholder)) ? ((featuresSize)) : ((0));
        ArrayList<String> features = null;
        if (featuresSize >= 0) {
            features = new ArrayList<>();
        }
        for (int i = 0; i < featuresToRead; i++) {
            features.add(in.readString());
        }
        User$$PackageHelper.accessUser$FS$features(user, features);
        int ratingsLength = in.readInt();
        if (ratingsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int ratingsToRead = ((isPlaceholder)) ? ((ratingsLength)) : ((0));
        Rating[] ratings = null;
        if (ratingsLength >= 0) {
            ratings = new Rating[ratingsLength];
        }
        for (int i = 0; i < ratingsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            ratings[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_Rating(in))) : ((null));
        }
        User$$PackageHelper.accessUser$FS$ratings(user, ratings);
        User$$PackageHelper.accessUser$FS$street(user, in.readString());
        User$$PackageHelper.accessUser$FS$bankAccountNumber(user, in.readString());
        User$$PackageHelper.accessUser$FS$currency(user, in.readString());
        // id is a nullable Long. For null the writer puts -1 and nothing else; otherwise it writes
        // 1 followed by the long. Here any negative marker means null, which covers the writer's
        // -1. For a marker of 1, the long, say 42, is read next.
        int idMarker = in.readInt();
        if (idMarker < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        User$$PackageHelper.accessUser$FS$id(user, ((isPlaceholder)) ? ((Long) in.readLong()) : ((Long) null));
        User$$PackageHelper.accessUser$FS$cashOnlyPayments(user, (((in.readInt() != 1)) ? (false) : (true)));
        User$$PackageHelper.accessUser$FS$email(user, in.readString());
        // Calendar and enum values go through readSerializable, which returns null for a
        // serialized null, so they need no marker.
        User$$PackageHelper.accessUser$FS$creationDateTime(user, ((Calendar) in.readSerializable()));
        int paymentOptionsSize = in.readInt();
        if (paymentOptionsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int paymentOptionsToRead = ((isPlaceholder)) ? ((paymentOptionsSize)) : ((0));
        ArrayList<Ride.PaymentOption> paymentOptions = null;
        if (paymentOptionsSize >= 0) {
            paymentOptions = new ArrayList<>();
        }
        for (int i = 0; i < paymentOptionsToRead; i++) {
            // Payment options are read with one readSerializable call per element. The cast relies
            // on each element having been written as a Ride.PaymentOption or as null.
            paymentOptions.add(((Ride.PaymentOption) in.readSerializable()));
        }
        User$$PackageHelper.accessUser$FS$availablePaymentOptions(user, paymentOptions);
        User$$PackageHelper.accessUser$FS$ridesCount(user, in.readInt());
        User$$PackageHelper.accessUser$FS$rideAgentMatchEmail(user, (((in.readInt() != 1)) ? (false) : (true)));
        User$$PackageHelper.accessUser$FS$mobile(user, in.readString());
        User$$PackageHelper.accessUser$FS$locality(user, in.readString());
        User$$PackageHelper.accessUser$FS$bookingEmail(user, (((in.readInt() != 1)) ? (false) : (true)));
        User$$PackageHelper.accessUser$FS$birthDate(user, ((Calendar) in.readSerializable()));
        User$$PackageHelper.accessUser$FS$mobileCallingCode(user, in.readString());
        User$$PackageHelper.accessUser$FS$driversLicense(user, in.readString());
        User$$PackageHelper.accessUser$FS$bankRegNumber(user, in.readString());
        User$$PackageHelper.accessUser$FS$firstName(user, in.readString());
        // Cars read here reuse the Car reader, so each car in the array is a new object, even if
        // the same car also appears as the Rental's car.
        int carsLength = in.readInt();
        if (carsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int carsToRead = ((isPlaceholder)) ? ((carsLength)) : ((0));
        Car[] cars = null;
        if (carsLength >= 0) {
            cars = new Car[carsLength];
        }
        for (int i = 0; i < carsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            cars[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_Car(in))) : ((null));
        }
        User$$PackageHelper.accessUser$FS$cars(user, cars);
        User$$PackageHelper.accessUser$FS$messageEmail(user, (((in.readInt() != 1)) ? (false) : (true)));
        User$$PackageHelper.accessUser$FS$searchBasedRouteMatchEmail(user, (((in.readInt() != 1)) ? (false) : (true)));
        // The last five values must stay last, because
        // writedk_talromex_talromex_entities_user_User ends with the same two booleans and three
        // ints in this order.
        User$$PackageHelper.accessUser$FS$co2Savings(user, in.readInt());
        User$$PackageHelper.accessUser$FS$driverDistance(user, in.readInt());
        User$$PackageHelper.accessUser$FS$passengerDistance(user, in.readInt());
        return user;
    }

    /**
     * Reads a Country with its fields in writer order. centerCoordinates is an array of primitive
     * floats, so after the length prefix the floats follow with no per-element marker. A length of
     * -1 leaves the array null, and 0 gives an empty array.
     */
    private Country readdk_talromex_talromex_entities_Country(Parcel in) {
        Country country = new Country();
        boolean isPlaceholder;
        country.callingCode = in.readInt();
        country.supportEmail = in.readString();
        country.code = in.readString();
        country.bankAccountRegistrationNumbers = (((in.readInt() != 1)) ? (false) : (true));
        country.currencyStep = in.readInt();
        country.domain = in.readString();
        int coordinatesLength = in.readInt();
        if (coordinatesLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int coordinatesToRead = ((isPlaceholder)) ? ((coordinatesLength)) : ((0));
        float[] centerCoordinates = null;
        if (coordinatesLength >= 0) {
            centerCoordinates = new float[coordinatesLength];
        }
        for (int i = 0; i < coordinatesToRead; i++) {
            centerCoordinates[i] = in.readFloat();
        }
        country.centerCoordinates = centerCoordinates;
        country.id = in.readLong();
        country.currencyCode = in.readString();
        return country;
    }

    /**
     * Must match writedk_talromex_talromex_entities_ride_Ride read for write. A Ride can nest a Car,
     * an owner User and Bookings, and each Booking can nest another Ride.
     */
    private Ride readdk_talromex_talromex_entities_ride_Ride(Parcel in) {
        Ride ride = new Ride();
        boolean isPlaceholder;
        // date comes first because the writer starts with it. It is a Calendar read through
        // readSerializable and may be null.
        Ride$$PackageHelper.accessRide$FS$date(ride, ((Calendar) in.readSerializable()));
        Ride$$PackageHelper.accessRide$FS$smokingPreference(ride, (((in.readInt() != 1)) ? (false) : (true)));
        // calculatedWaypoints and waypoints are separate lists in the same format, and each is
        // built as its own ArrayList of freshly read Waypoints.
        int calculatedWaypointsSize = in.readInt();
        if (calculatedWaypointsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int calculatedWaypointsToRead = ((isPlaceholder)) ? ((calculatedWaypointsSize)) : ((0));
        ArrayList<Waypoint> calculatedWaypoints = null;
        if (calculatedWaypointsSize >= 0) {
            calculatedWaypoints = new ArrayList<>();
        }
        for (int i = 0; i < calculatedWaypointsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            calculatedWaypoints.add(((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Waypoint(in))) : ((null)));
        }
        Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride, calculatedWaypoints);
        Ride$$PackageHelper.accessRide$FS$notes(ride, in.readString());
        // acceptedBookings is read before handleFeeRate because that is where the writer puts it.
        // Each Booking may hold its own Ride, so this read recurses as deep as the writer went.
        int acceptedBookingsLength = in.readInt();
        if (acceptedBookingsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int acceptedBookingsToRead = ((isPlaceholder)) ? ((acceptedBookingsLength)) : ((0));
        Booking[] acceptedBookings = null;
        if (acceptedBookingsLength >= 0) {
            acceptedBookings = new Booking[acceptedBookingsLength];
        }
        for (int i = 0; i < acceptedBookingsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            acceptedBookings[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Booking(in))) : ((null));
        }
        Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride, acceptedBookings);
        Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride, in.readDouble());
        Ride$$PackageHelper.accessRide$FS$kidsPreference(ride, (((in.readInt() != 1)) ? (false) : (true)));
        // Two PaymentOption lists appear in a Ride: passengerPaymentOptions here and
        // paymentOptions after the car. They share one format, so moving one of them on only one
        // side would silently swap their contents on read.
        int passengerPaymentOptionsSize = in.readInt();
        if (passengerPaymentOptionsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int passengerPaymentOptionsToRead = ((isPlaceholder)) ? ((passengerPaymentOptionsSize)) : ((0));
        ArrayList<Ride.PaymentOption> passengerPaymentOptions = null;
        if (passengerPaymentOptionsSize >= 0) {
            passengerPaymentOptions = new ArrayList<>();
        }
        for (int i = 0; i < passengerPaymentOptionsToRead; i++) {
            passengerPaymentOptions.add(((Ride.PaymentOption) in.readSerializable()));
        }
        Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride, passengerPaymentOptions);
        int waypointsSize = in.readInt();
        if (waypointsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int waypointsToRead = ((isPlaceholder)) ? ((waypointsSize)) : ((0));
        ArrayList<Waypoint> waypoints = null;
        if (waypointsSize >= 0) {
            waypoints = new ArrayList<>();
        }
        for (int i = 0; i < waypointsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            waypoints.add(((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Waypoint(in))) : ((null)));
        }
        Ride$$PackageHelper.accessRide$FS$waypoints(ride, waypoints);
        isPlaceholder = in.readInt() != -1;
        Ride$$PackageHelper.accessRide$FS$car(ride, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_Car(in))) : ((null)));
        int paymentOptionsSize = in.readInt();
        if (paymentOptionsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int paymentOptionsToRead = ((isPlaceholder)) ? ((paymentOptionsSize)) : ((0));
        ArrayList<Ride.PaymentOption> paymentOptions = null;
        if (paymentOptionsSize >= 0) {
            paymentOptions = new ArrayList<>();
        }
        for (int i = 0; i < paymentOptionsToRead; i++) {
            paymentOptions.add(((Ride.PaymentOption) in.readSerializable()));
        }
        Ride$$PackageHelper.accessRide$FS$paymentOptions(ride, paymentOptions);
        int requestedBookingsLength = in.readInt();
        if (requestedBookingsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int requestedBookingsToRead = ((isPlaceholder)) ? ((requestedBookingsLength)) : ((0));
        Booking[] requestedBookings = null;
        if (requestedBookingsLength >= 0) {
            requestedBookings = new Booking[requestedBookingsLength];
        }
        for (int i = 0; i < requestedBookingsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            requestedBookings[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Booking(in))) : ((null));
        }
        Ride$$PackageHelper.accessRide$FS$requestedBookings(ride, requestedBookings);
        Ride$$PackageHelper.accessRide$FS$price(ride, in.readFloat());
        Ride$$PackageHelper.accessRide$FS$baggageSize(ride, in.readString());
        Ride$$PackageHelper.accessRide$FS$currency(ride, in.readString());
        // Ride's id is a primitive long, unlike User's nullable Long id, so it carries no marker.
        Ride$$PackageHelper.accessRide$FS$id(ride, in.readLong());
        Ride$$PackageHelper.accessRide$FS$quickBooking(ride, (((in.readInt() != 1)) ? (false) : (true)));
        Ride$$PackageHelper.accessRide$FS$locked(ride, (((in.readInt() != 1)) ? (false) : (true)));
        // The owner is read in full through the User reader, which may read rides again, so the
        // depth follows whatever was written.
        isPlaceholder = in.readInt() != -1;
        Ride$$PackageHelper.accessRide$FS$owner(ride, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_User(in))) : ((null)));
        Ride$$PackageHelper.accessRide$FS$musicPreference(ride, (((in.readInt() != 1)) ? (false) : (true)));
        Ride$$PackageHelper.accessRide$FS$animalsPreference(ride, (((in.readInt() != 1)) ? (false) : (true)));
        Ride$$PackageHelper.accessRide$FS$active(ride, (((in.readInt() != 1)) ? (false) : (true)));
        Ride$$PackageHelper.accessRide$FS$seatCount(ride, in.readInt());
        Ride$$PackageHelper.accessRide$FS$chatPreference(ride, (((in.readInt() != 1)) ? (false) : (true)));
        Ride$$PackageHelper.accessRide$FS$partRoutes(ride, (((in.readInt() != 1)) ? (false) : (true)));
        return ride;
    }

    /**
     * Reads a Waypoint's four fields with no markers. latitude and longitude are doubles on both
     * sides, sortIndex is an int and name is a possibly null string.
     */
    private Waypoint readdk_talromex_talromex_entities_ride_Waypoint(Parcel in) {
        Waypoint waypoint = new Waypoint();
        Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint, in.readInt());
        Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint, in.readDouble());
        Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint, in.readString());
        Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint, in.readDouble());
        return waypoint;
    }

    /**
     * Reads a Booking, whose ride, user and order each sit behind a -1/1 marker. The ride read
     * here is a new Ride object, separate from any Ride that holds this Booking in its accepted or
     * requested array.
     */
    private Booking readdk_talromex_talromex_entities_ride_Booking(Parcel in) {
        Booking booking = new Booking();
        boolean isPlaceholder;
        Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking, in.readFloat());
        Booking$$PackageHelper.accessBooking$FS$seats(booking, in.readInt());
        isPlaceholder = in.readInt() != -1;
        Booking$$PackageHelper.accessBooking$FS$ride(booking, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Ride(in))) : ((null)));
        int waypointsSize = in.readInt();
        if (waypointsSize < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int waypointsToRead = ((isPlaceholder)) ? ((waypointsSize)) : ((0));
        ArrayList<Waypoint> waypoints = null;
        if (waypointsSize >= 0) {
            waypoints = new ArrayList<>();
        }
        for (int i = 0; i < waypointsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            waypoints.add(((isPlaceholder)) ? ((readdk_talromex_talromex_entities_ride_Waypoint(in))) : ((null)));
        }
        Booking$$PackageHelper.accessBooking$FS$waypoints(booking, waypoints);
        // userId is a plain long, read separately from the optional nested user object.
        Booking$$PackageHelper.accessBooking$FS$userId(booking, in.readLong());
        Booking$$PackageHelper.accessBooking$FS$price(booking, in.readFloat());
        int ratingsLength = in.readInt();
        if (ratingsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int ratingsToRead = ((isPlaceholder)) ? ((ratingsLength)) : ((0));
        Rating[] ratings = null;
        if (ratingsLength >= 0) {
            ratings = new Rating[ratingsLength];
        }
        for (int i = 0; i < ratingsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            ratings[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_Rating(in))) : ((null));
        }
        Booking$$PackageHelper.accessBooking$FS$ratings(booking, ratings);
        Booking$$PackageHelper.accessBooking$FS$flex(booking, (((in.readInt() != 1)) ? (false) : (true)));
        Booking$$PackageHelper.accessBooking$FS$currency(booking, in.readString());
        // Booking's id is written with writeInt, so it must be read with readInt rather than with
        // readLong as Ride's id is.
        Booking$$PackageHelper.accessBooking$FS$id(booking, in.readInt());
        Booking$$PackageHelper.accessBooking$FS$state(booking, in.readString());
        Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking, (((in.readInt() != 1)) ? (false) : (true)));
        isPlaceholder = in.readInt() != -1;
        Booking$$PackageHelper.accessBooking$FS$user(booking, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_User(in))) : ((null)));
        Booking$$PackageHelper.accessBooking$FS$resolved(booking, (((in.readInt() != 1)) ? (false) : (true)));
        isPlaceholder = in.readInt() != -1;
        Booking$$PackageHelper.accessBooking$FS$order(booking, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_payment_Order(in))) : ((null)));
        return booking;
    }

    /**
     * Reads a Rating. raterId and rateeId are plain longs, and rater is an optional full User
     * behind a marker. createTime and type go through readSerializable and may be null.
     */
    private Rating readdk_talromex_talromex_entities_user_Rating(Parcel in) {
        Rating rating = new Rating();
        boolean isPlaceholder;
        Rating$$PackageHelper.accessRating$FS$raterId(rating, in.readLong());
        Rating$$PackageHelper.accessRating$FS$createTime(rating, ((Calendar) in.readSerializable()));
        isPlaceholder = in.readInt() != -1;
        Rating$$PackageHelper.accessRating$FS$rater(rating, ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_user_User(in))) : ((null)));
        Rating$$PackageHelper.accessRating$FS$stars(rating, in.readInt());
        Rating$$PackageHelper.accessRating$FS$message(rating, in.readString());
        Rating$$PackageHelper.accessRating$FS$type(rating, ((Rating.Type) in.readSerializable()));
        Rating$$PackageHelper.accessRating$FS$rateeId(rating, in.readLong());
        return rating;
    }

    /**
     * Reads an Order's payments array with the usual length prefix and per-element marker, so -1
     * gives null and 0 gives an empty Payment[0]. It then stores the array through InjectionUtil
     * using the field name "payments", so renaming that field in Order fails only at run time.
     */
    private Order readdk_talromex_talromex_entities_payment_Order(Parcel in) {
        Order order = new Order();
        boolean isPlaceholder;
        int paymentsLength = in.readInt();
        if (paymentsLength < 0) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        int paymentsToRead = ((isPlaceholder)) ? ((paymentsLength)) : ((0));
        Payment[] payments = null;
        if (paymentsLength >= 0) {
            payments = new Payment[paymentsLength];
        }
        for (int i = 0; i < paymentsToRead; i++) {
            isPlaceholder = in.readInt() != -1;
            payments[i] = ((isPlaceholder)) ? ((readdk_talromex_talromex_entities_payment_Payment(in))) : ((null));
        }
        InjectionUtil.setField(Order.class, order, "payments", payments);
        return order;
    }

    /**
     * Reads a Payment as its long id followed by a PaymentOption from readSerializable, the same
     * order the Payment writer uses.
     */
    private Payment readdk_talromex_talromex_entities_payment_Payment(Parcel in) {
        Payment payment = new Payment();
        Payment$$PackageHelper.accessPayment$FS$id(payment, in.readLong());
        Payment$$PackageHelper.accessPayment$FS$type(payment, ((Ride.PaymentOption) in.readSerializable()));
        return payment;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors: every value written is a primitive,
     * a string or a Serializable.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the wrapped Rental in the order the Parcel constructor reads it. The wrapped Rental
     * must not be null, since its first field is read without a check. flags is never consulted,
     * so the output is the same for any flags value.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(rental.ownerPeriodFeeAmount);
        out.writeString(rental.notes);
        out.writeString(rental.ownerFeeCurrency);
        out.writeFloat(rental.ownerMilageFeeAmount);
        out.writeString(rental.basePriceCurrency);
        out.writeFloat(rental.basePriceAmount);
        out.writeString(rental.priceCurrency);
        out.writeFloat(rental.ownerFeeAmount);
        boolean isPlaceholder;
        // A present car is marked 1 and an absent one -1, and only a present car is followed by
        // its fields. On -1 the reader skips the Car read.
        if (rental.car == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (rental.car != null) {
            writedk_talromex_talromex_entities_Car(rental.car, out);
        }
        out.writeString(rental.ownerPeriodFeeCurrency);
        out.writeLong(rental.id);
        out.writeFloat(rental.priceAmount);
        // user follows the same marker scheme. Writing the user pulls in its rides, ratings and
        // cars in full, so the size of a Rental's parcel grows with the whole graph reachable from
        // its user.
        if (rental.user == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (rental.user != null) {
            writedk_talromex_talromex_entities_user_User(rental.user, out);
        }
        out.writeString(rental.ownerMilageFeeCurrency);
    }

    /**
     * Writes the sequence readdk_talromex_talromex_entities_Car reads. The FUEL_TYPE_ values are
     * fetched from each instance through InjectionUtil and written like any other string, so every
     * Car carries its own copy.
     */
    private void writedk_talromex_talromex_entities_Car(Car car, Parcel out) {
        out.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_ELECTRICITY"));
        out.writeString(car.fuelType);
        out.writeInt(car.year);
        out.writeInt(car.seatsCount);
        out.writeString(car.registrationNumber);
        out.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_HYBRID"));
        out.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_DIESEL"));
        out.writeString(car.model);
        out.writeLong(car.id);
        out.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_GASOLINE"));
        // A null pictures list is written as the count -1 with no elements. A list of size 2 is
        // written as 2 followed by two marked entries.
        if (car.carPictures == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(car.carPictures.size());
            boolean isPlaceholder;
            for (CarPicture carPicture : car.carPictures) {
                if (carPicture == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (carPicture != null) {
                    writedk_talromex_talromex_entities_CarPicture(carPicture, out);
                }
            }
        }
        out.writeString(car.mileage);
    }

    /**
     * Writes imageSmall, id and imageLarge, the exact order in which
     * readdk_talromex_talromex_entities_CarPicture reads them.
     */
    private void writedk_talromex_talromex_entities_CarPicture(CarPicture carPicture, Parcel out) {
        out.writeString(carPicture.imageSmall);
        out.writeLong(carPicture.id);
        out.writeString(carPicture.imageLarge);
    }

    /**
     * Write order matches readdk_talromex_talromex_entities_user_User field for field. Every nested
     * object is written in full at each place it is referenced, so the object graph must have no
     * cycles for the write to finish.
     */
    private void writedk_talromex_talromex_entities_user_User(User user, Parcel out) {
        out.writeString(User$$PackageHelper.accessUser$FG$mUrlPhoto(user));
        out.writeString(User$$PackageHelper.accessUser$FG$lastName(user));
        boolean isPlaceholder;
        // country is the only nested object among the leading scalar fields. Its marker decides
        // whether the reader calls the Country reader.
        if (User$$PackageHelper.accessUser$FG$country(user) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (User$$PackageHelper.accessUser$FG$country(user) != null) {
            writedk_talromex_talromex_entities_Country(User$$PackageHelper.accessUser$FG$country(user), out);
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$driverSeats(user));
        out.writeInt(User$$PackageHelper.accessUser$FG$upcomingRidesCount(user));
        out.writeString(User$$PackageHelper.accessUser$FG$education(user));
        out.writeString(User$$PackageHelper.accessUser$FG$occupation(user));
        out.writeInt(User$$PackageHelper.accessUser$FG$passengerSeats(user));
        out.writeString(User$$PackageHelper.accessUser$FG$gender(user));
        // true becomes 1 and false becomes 0, and the reader turns only 1 back into true.
        out.writeInt(((User$$PackageHelper.accessUser$FG$smsNotification(user)) ? (1) : (0)));
        out.writeDouble(User$$PackageHelper.accessUser$FG$handleFeeRate(user));
        out.writeString(User$$PackageHelper.accessUser$FG$postalCode(user));
        out.writeFloat(User$$PackageHelper.accessUser$FG$rating(user));
        out.writeString(User$$PackageHelper.accessUser$FG$about(user));
        out.writeInt(((User$$PackageHelper.accessUser$FG$routeMatchEmail(user)) ? (1) : (0)));
        // rides is an array. Null is written as -1; otherwise the length is written, then one
        // marked entry per slot, null slots included. Each ride is written in full, which in turn
        // writes its bookings and its owner.
        if (User$$PackageHelper.accessUser$FG$rides(user) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$rides(user).length);
            for (Ride ride : User$$PackageHelper.accessUser$FG$rides(user)) {
                if (ride == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (ride != null) {
                    writedk_talromex_talromex_entities_ride_Ride(ride, out);
                }
            }
        }
        // features elements are written bare with writeString, which accepts null, so there is no
        // per-element marker. A list of "a" and null becomes 2, "a", null.
        if (User$$PackageHelper.accessUser$FG$features(user) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$features(user).size());
            for (String feature : (List<String>) User$$PackageHelper.accessUser$FG$features(user)) {
                out.writeString(feature);
            }
        }
        if (User$$PackageHelper.accessUser$FG$ratings(user) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$ratings(user).length);
            for (Rating rating : User$$PackageHelper.accessUser$FG$ratings(user)) {
                if (rating == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (rating != null) {
                    writedk_talromex_talromex_entities_user_Rating(rating, out);
                }
            }
        }
        out.writeString(User$$PackageHelper.accessUser$FG$street(user));
        out.writeString(User$$PackageHelper.accessUser$FG$bankAccountNumber(user));
        out.writeString(User$$PackageHelper.accessUser$FG$currency(user));
        // id is a nullable Long: null is written as -1 alone, and any other value as 1 followed by
        // the unboxed long.
        if (User$$PackageHelper.accessUser$FG$id(user) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (User$$PackageHelper.accessUser$FG$id(user) != null) {
            out.writeLong(User$$PackageHelper.accessUser$FG$id(user));
        }
        out.writeInt(((User$$PackageHelper.accessUser$FG$cashOnlyPayments(user)) ? (1) : (0)));
        out.writeString(User$$PackageHelper.accessUser$FG$email(user));
        // creationDateTime and birthDate are Calendars written with writeSerializable, which
        // records a null as well as a value.
        out.writeSerializable(User$$PackageHelper.accessUser$FG$creationDateTime(user));
        // Payment options are written after the size with one writeSerializable call each, and a
        // null element passes through as a serialized null.
        if (User$$PackageHelper.accessUser$FG$availablePaymentOptions(user) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$availablePaymentOptions(user).size());
            for (Ride.PaymentOption paymentOption : (List<Ride.PaymentOption>) User$$PackageHelper.accessUser$FG$availablePaymentOptions(user)) {
                out.writeSerializable(paymentOption);
            }
        }
        out.writeInt(User$$PackageHelper.accessUser$FG$ridesCount(user));
        out.writeInt(((User$$PackageHelper.accessUser$FG$rideAgentMatchEmail(user)) ? (1) : (0)));
        out.writeString(User$$PackageHelper.accessUser$FG$mobile(user));
        out.writeString(User$$PackageHelper.accessUser$FG$locality(user));
        out.writeInt(((User$$PackageHelper.accessUser$FG$bookingEmail(user)) ? (1) : (0)));
        out.writeSerializable(User$$PackageHelper.accessUser$FG$birthDate(user));
        out.writeString(User$$PackageHelper.accessUser$FG$mobileCallingCode(user));
        out.writeString(User$$PackageHelper.accessUser$FG$driversLicense(user));
        out.writeString(User$$PackageHelper.accessUser$FG$bankRegNumber(user));
        out.writeString(User$$PackageHelper.accessUser$FG$firstName(user));
        // Each car is written in full here, even if the same Car also appears as the Rental's car
        // or as a ride's car.
        if (User$$PackageHelper.accessUser$FG$cars(user) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(User$$PackageHelper.accessUser$FG$cars(user).length);
            for (Car car : User$$PackageHelper.accessUser$FG$cars(user)) {
                if (car == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (car != null) {
                    writedk_talromex_talromex_entities_Car(car, out);
                }
            }
        }
        out.writeInt(((User$$PackageHelper.accessUser$FG$messageEmail(user)) ? (1) : (0)));
        out.writeInt(((User$$PackageHelper.accessUser$FG$searchBasedRouteMatchEmail(user)) ? (1) : (0)));
        out.writeInt(User$$PackageHelper.accessUser$FG$co2Savings(user));
        out.writeInt(User$$PackageHelper.accessUser$FG$driverDistance(user));
        out.writeInt(User$$PackageHelper.accessUser$FG$passengerDistance(user));
    }

    /**
     * Writes a Country in reader order. centerCoordinates is written as -1 when null; otherwise
     * its length is written, followed by each float with no marker, since primitive floats cannot
     * be null. An array of 1.0 and 2.0 becomes 2, 1.0, 2.0.
     */
    private void writedk_talromex_talromex_entities_Country(Country country, Parcel out) {
        out.writeInt(country.callingCode);
        out.writeString(country.supportEmail);
        out.writeString(country.code);
        out.writeInt(((country.bankAccountRegistrationNumbers) ? (1) : (0)));
        out.writeInt(country.currencyStep);
        out.writeString(country.domain);
        if (country.centerCoordinates == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(country.centerCoordinates.length);
            float[] centerCoordinates = country.centerCoordinates;
            int length = centerCoordinates.length;
            for (int i = 0; i < length; i++) {
                float coordinate = centerCoordinates[i];
                out.writeFloat(coordinate);
            }
        }
        out.writeLong(country.id);
        out.writeString(country.currencyCode);
    }

    /**
     * Write order matches readdk_talromex_talromex_entities_ride_Ride. Accepted and requested bookings
     * are written in full, including the ride each booking holds.
     */
    private void writedk_talromex_talromex_entities_ride_Ride(Ride ride, Parcel out) {
        out.writeSerializable(Ride$$PackageHelper.accessRide$FG$date(ride));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$smokingPreference(ride)) ? (1) : (0)));
        boolean isPlaceholder;
        // calculatedWaypoints and waypoints both use the list format: -1 for null, otherwise the
        // size and one marked Waypoint per element.
        if (Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride).size());
            for (Waypoint waypoint : (List<Waypoint>) Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride)) {
                if (waypoint == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (waypoint != null) {
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint, out);
                }
            }
        }
        out.writeString(Ride$$PackageHelper.accessRide$FG$notes(ride));
        if (Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride).length);
            for (Booking booking : Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride)) {
                if (booking == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (booking != null) {
                    writedk_talromex_talromex_entities_ride_Booking(booking, out);
                }
            }
        }
        out.writeDouble(Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$kidsPreference(ride)) ? (1) : (0)));
        // passengerPaymentOptions is written before waypoints, and paymentOptions after the car.
        // Both are PaymentOption lists, so moving either one on only one side would swap their
        // contents on read.
        if (Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride).size());
            for (Ride.PaymentOption paymentOption : (List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride)) {
                out.writeSerializable(paymentOption);
            }
        }
        if (Ride$$PackageHelper.accessRide$FG$waypoints(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$waypoints(ride).size());
            for (Waypoint waypoint : (List<Waypoint>) Ride$$PackageHelper.accessRide$FG$waypoints(ride)) {
                if (waypoint == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (waypoint != null) {
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint, out);
                }
            }
        }
        if (Ride$$PackageHelper.accessRide$FG$car(ride) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Ride$$PackageHelper.accessRide$FG$car(ride) != null) {
            writedk_talromex_talromex_entities_Car(Ride$$PackageHelper.accessRide$FG$car(ride), out);
        }
        if (Ride$$PackageHelper.accessRide$FG$paymentOptions(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride).size());
            for (Ride.PaymentOption paymentOption : (List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$paymentOptions(ride)) {
                out.writeSerializable(paymentOption);
            }
        }
        if (Ride$$PackageHelper.accessRide$FG$requestedBookings(ride) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride).length);
            for (Booking booking : Ride$$PackageHelper.accessRide$FG$requestedBookings(ride)) {
                if (booking == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (booking != null) {
                    writedk_talromex_talromex_entities_ride_Booking(booking, out);
                }
            }
        }
        out.writeFloat(Ride$$PackageHelper.accessRide$FG$price(ride));
        out.writeString(Ride$$PackageHelper.accessRide$FG$baggageSize(ride));
        out.writeString(Ride$$PackageHelper.accessRide$FG$currency(ride));
        // Ride's id is a primitive long written unconditionally, so it has no marker.
        out.writeLong(Ride$$PackageHelper.accessRide$FG$id(ride));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$quickBooking(ride)) ? (1) : (0)));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$locked(ride)) ? (1) : (0)));
        // The owner is written in full through the User writer, which writes that user's rides
        // again.
        if (Ride$$PackageHelper.accessRide$FG$owner(ride) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Ride$$PackageHelper.accessRide$FG$owner(ride) != null) {
            writedk_talromex_talromex_entities_user_User(Ride$$PackageHelper.accessRide$FG$owner(ride), out);
        }
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$musicPreference(ride)) ? (1) : (0)));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$animalsPreference(ride)) ? (1) : (0)));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$active(ride)) ? (1) : (0)));
        out.writeInt(Ride$$PackageHelper.accessRide$FG$seatCount(ride));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$chatPreference(ride)) ? (1) : (0)));
        out.writeInt(((Ride$$PackageHelper.accessRide$FG$partRoutes(ride)) ? (1) : (0)));
    }

    /**
     * Writes sortIndex, latitude, name and longitude. latitude and longitude are doubles, so the
     * reader must use readDouble for both.
     */
    private void writedk_talromex_talromex_entities_ride_Waypoint(Waypoint waypoint, Parcel out) {
        out.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint));
        out.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint));
        out.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint));
        out.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint));
    }

    /**
     * Writes a Booking, starting with handleFeeRate as a float, then seats. Its ride, user and
     * order each get a 1/-1 marker. ride is written before the waypoints, and user after
     * cancelledByUser, matching the reader.
     */
    private void writedk_talromex_talromex_entities_ride_Booking(Booking booking, Parcel out) {
        out.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking));
        out.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking));
        boolean isPlaceholder;
        if (Booking$$PackageHelper.accessBooking$FG$ride(booking) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Booking$$PackageHelper.accessBooking$FG$ride(booking) != null) {
            writedk_talromex_talromex_entities_ride_Ride(Booking$$PackageHelper.accessBooking$FG$ride(booking), out);
        }
        if (Booking$$PackageHelper.accessBooking$FG$waypoints(booking) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking).size());
            for (Waypoint waypoint : (List<Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking)) {
                if (waypoint == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (waypoint != null) {
                    writedk_talromex_talromex_entities_ride_Waypoint(waypoint, out);
                }
            }
        }
        out.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking));
        out.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking));
        if (Booking$$PackageHelper.accessBooking$FG$ratings(booking) == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking).length);
            for (Rating rating : Booking$$PackageHelper.accessBooking$FG$ratings(booking)) {
                if (rating == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (rating != null) {
                    writedk_talromex_talromex_entities_user_Rating(rating, out);
                }
            }
        }
        out.writeInt(((Booking$$PackageHelper.accessBooking$FG$flex(booking)) ? (1) : (0)));
        out.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking));
        // Booking's id is written as an int, and the reader mirrors it with readInt.
        out.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking));
        out.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking));
        out.writeInt(((Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking)) ? (1) : (0)));
        if (Booking$$PackageHelper.accessBooking$FG$user(booking) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Booking$$PackageHelper.accessBooking$FG$user(booking) != null) {
            writedk_talromex_talromex_entities_user_User(Booking$$PackageHelper.accessBooking$FG$user(booking), out);
        }
        out.writeInt(((Booking$$PackageHelper.accessBooking$FG$resolved(booking)) ? (1) : (0)));
        if (Booking$$PackageHelper.accessBooking$FG$order(booking) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Booking$$PackageHelper.accessBooking$FG$order(booking) != null) {
            writedk_talromex_talromex_entities_payment_Order(Booking$$PackageHelper.accessBooking$FG$order(booking), out);
        }
    }

    /**
     * Writes a Rating. When rater is present it is written in full through the User writer, which
     * may in turn write that user's ratings again.
     */
    private void writedk_talromex_talromex_entities_user_Rating(Rating rating, Parcel out) {
        out.writeLong(Rating$$PackageHelper.accessRating$FG$raterId(rating));
        out.writeSerializable(Rating$$PackageHelper.accessRating$FG$createTime(rating));
        boolean isPlaceholder;
        if (Rating$$PackageHelper.accessRating$FG$rater(rating) == null) {
            isPlaceholder = false;
        } else {
            isPlaceholder = true;
        }
        out.writeInt(((isPlaceholder)) ? (1) : (-1));
        if (Rating$$PackageHelper.accessRating$FG$rater(rating) != null) {
            writedk_talromex_talromex_entities_user_User(Rating$$PackageHelper.accessRating$FG$rater(rating), out);
        }
        out.writeInt(Rating$$PackageHelper.accessRating$FG$stars(rating));
        out.writeString(Rating$$PackageHelper.accessRating$FG$message(rating));
        out.writeSerializable(Rating$$PackageHelper.accessRating$FG$type(rating));
        out.writeLong(Rating$$PackageHelper.accessRating$FG$rateeId(rating));
    }

    /**
     * Writes the payments array, read by field name through InjectionUtil: -1 when null, otherwise
     * its length and one marked Payment per slot. A Payment[1] holding null becomes 1, -1.
     */
    private void writedk_talromex_talromex_entities_payment_Order(Order order, Parcel out) {
        if (InjectionUtil.getField(Payment[].class, Order.class, order, "payments") == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(InjectionUtil.getField(Payment[].class, Order.class, order, "payments").length);
            boolean isPlaceholder;
            for (Payment payment : InjectionUtil.getField(Payment[].class, Order.class, order, "payments")) {
                if (payment == null) {
                    isPlaceholder = false;
                } else {
                    isPlaceholder = true;
                }
                out.writeInt(((isPlaceholder)) ? (1) : (-1));
                if (payment != null) {
                    writedk_talromex_talromex_entities_payment_Payment(payment, out);
                }
            }
        }
    }

    /**
     * Writes id as a long, then type through writeSerializable, the order the Payment reader
     * expects.
     */
    private void writedk_talromex_talromex_entities_payment_Payment(Payment payment, Parcel out) {
        out.writeLong(Payment$$PackageHelper.accessPayment$FG$id(payment));
        out.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(payment));
    }

    /**
     * Wraps an existing Rental for writing. The object is kept by reference, so whatever state it
     * has when writeToParcel runs is what gets written.
     */
    public Rental$$Parcelable(Rental rental) {
        this.rental = rental;
    }

    /**
     * Returns the wrapped Rental: the caller's own object for a wrapper built around one, or the
     * rebuilt copy for a wrapper read from a Parcel.
     */
    @Override
    public Rental getParcel() {
        return rental;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Parcelables. createFromParcel
     * runs the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<Rental$$Parcelable> CREATOR = new Parcelable.Creator<Rental$$Parcelable>() {
        @Override
        public Rental$$Parcelable createFromParcel(Parcel source) {
            return new Rental$$Parcelable(source);
        }

        @Override
        public Rental$$Parcelable[] newArray(int size) {
            return new Rental$$Parcelable[size];
        }
    };

}
