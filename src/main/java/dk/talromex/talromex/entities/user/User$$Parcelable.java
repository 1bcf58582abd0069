/*
 * Packs a User, and every object reachable from it, into an Android Parcel and rebuilds an equal
 * object graph from one, working with the Parceler library's ParcelWrapper. writeToParcel and
 * writeUser write the user's fields in one fixed order, calling writeCountry, writeRide,
 * writeBooking, writeCar, writeRating, writeOrder and the other write helpers for nested objects.
 * The Parcel constructor and readUser read the same layout back through the matching read helpers.
 * The layout has no field names or version, so every read must mirror its write in order and type,
 * and the user layout is repeated in four places: the constructor, readUser, writeToParcel and
 * writeUser.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Instances are made either around an existing User for writing, or from a Parcel for reading, in
 * which case the fields are filled right away and the Parcel is not kept.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR, so
     * renaming or removing this field breaks unparceling of the wrapper.
     */
    public static final Creator$$19 CREATOR = new Creator$$19();
    /**
     * The wrapped user; set once by either constructor, then returned by getParcel and read by
     * writeToParcel.
     */
    private User user;

    /**
     * Reads the top-level user in exactly the layout writeToParcel writes. The same steps appear
     * in readUser, which nested users such as rating raters, ride owners and booking users go
     * through, so a change here must also be made there and in both writers.
     */
    public User$$Parcelable(Parcel parcel)
    {
        user = new User();
        user.mUrlPhoto = parcel.readString();
        user.lastName = parcel.readString();
        Country country;
        // A present nested object is preceded by an int marker: -1 means null and nothing follows,
        // any other value means the object's fields follow. The writers use 1 for present.
        if(parcel.readInt() == -1)
            country = null;
        else
            country = readCountry(parcel);
        user.country = country;
        user.driverSeats = parcel.readInt();
        user.upcomingRidesCount = parcel.readInt();
        user.education = parcel.readString();
        user.occupation = parcel.readString();
        user.passengerSeats = parcel.readInt();
        user.gender = parcel.readString();
        // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads back
        // as false.
        user.smsNotification = parcel.readInt() == 1;
        user.handleFeeRate = parcel.readDouble();
        user.postalCode = parcel.readString();
        user.rating = parcel.readFloat();
        user.about = parcel.readString();
        user.routeMatchEmail = parcel.readInt() == 1;
        // Arrays and lists carry a length first, with -1 standing for a null array rather than an
        // empty one. For example, rides [r, null] is written as 2, then 1 and r's fields, then -1,
        // and is read back as a two-slot array holding a rebuilt ride and null.
        int rideCount = parcel.readInt();
        Ride[] rides;
        if(rideCount < 0)
        {
            rides = null;
        } else
        {
            rides = new Ride[rideCount];
            for(int i = 0; i < rideCount; i++)
            {
                Ride ride;
                if(parcel.readInt() == -1)
                    ride = null;
                else
                    ride = readRide(parcel);
                rides[i] = ride;
            }
        }
        user.rides = rides;
        // Feature strings have no per-element marker because readString already returns null for a
        // string written as null.
        int featureCount = parcel.readInt();
        ArrayList<String> features;
        if(featureCount < 0)
        {
            features = null;
        } else
        {
            features = new ArrayList<>();
            for(int i = 0; i < featureCount; i++)
                features.add(parcel.readString());
        }
        user.features = features;
        int ratingCount = parcel.readInt();
        Rating[] ratings;
        if(ratingCount < 0)
        {
            ratings = null;
        } else
        {
            ratings = new Rating[ratingCount];
            for(int i = 0; i < ratingCount; i++)
            {
                Rating rating;
                if(parcel.readInt() == -1)
                    rating = null;
                else
                    rating = readRating(parcel);
                ratings[i] = rating;
            }
        }
        user.ratings = ratings;
        user.street = parcel.readString();
        user.bankAccountNumber = parcel.readString();
        user.currency = parcel.readString();
        Long id;
        // Unlike the other markers this check is < 0, which gives the same result since the writer
        // only emits -1 or 1. An id of 42 is written as 1 followed by the long 42, while a null id
        // is the single int -1 with no long.
        if(parcel.readInt() < 0)
            id = null;
        else
            id = parcel.readLong();
        user.id = id;
        user.cashOnlyPayments = parcel.readInt() == 1;
        user.email = parcel.readString();
        // Calendars and enum values travel through Java serialization with readSerializable, which
        // is why they need a cast back to their type.
        user.creationDateTime = (Calendar)parcel.readSerializable();
        int paymentOptionCount = parcel.readInt();
        ArrayList<Ride.PaymentOption> paymentOptions;
        if(paymentOptionCount < 0)
        {
            paymentOptions = null;
        } else
        {
            paymentOptions = new ArrayList<>();
            for(int i = 0; i < paymentOptionCount; i++)
                paymentOptions.add((Ride.PaymentOption)parcel.readSerializable());
        }
        user.availablePaymentOptions = paymentOptions;
        user.ridesCount = parcel.readInt();
        user.rideAgentMatchEmail = parcel.readInt() == 1;
        user.mobile = parcel.readString();
        user.locality = parcel.readString();
        user.bookingEmail = parcel.readInt() == 1;
        user.birthDate = (Calendar)parcel.readSerializable();
        user.mobileCallingCode = parcel.readString();
        user.driversLicense = parcel.readString();
        user.bankRegNumber = parcel.readString();
        user.firstName = parcel.readString();
        int carCount = parcel.readInt();
        Car[] cars;
        if(carCount < 0)
        {
            cars = null;
        } else
        {
            cars = new Car[carCount];
            for(int i = 0; i < carCount; i++)
            {
                Car car;
                if(parcel.readInt() == -1)
                    car = null;
                else
                    car = readCar(parcel);
                cars[i] = car;
            }
        }
        user.cars = cars;
        user.messageEmail = parcel.readInt() == 1;
        user.searchBasedRouteMatchEmail = parcel.readInt() == 1;
        user.co2Savings = parcel.readInt();
        user.driverDistance = parcel.readInt();
        user.passengerDistance = parcel.readInt();
    }

    /**
     * Wrap-for-writing constructor; it keeps the reference without copying, so changes made to the
     * user before writeToParcel runs are what get written.
     */
    public User$$Parcelable(User user)
    {
        this.user = user;
    }

    /**
     * Rebuilds a Booking in the order writeBooking uses. It goes through Booking$$PackageHelper
     * setters because Booking's fields are not reachable from this package. It may recurse into
     * readRide, readRating, readUser and readOrder, so the nesting depth of the parcel follows the
     * depth of the written graph.
     */
    private Booking readBooking(Parcel parcel)
    {
        Booking booking = new Booking();
        Booking$$PackageHelper.accessBooking$FS$handleFeeRate(booking, parcel.readFloat());
        Booking$$PackageHelper.accessBooking$FS$seats(booking, parcel.readInt());
        Ride ride;
        if(parcel.readInt() == -1)
            ride = null;
        else
            ride = readRide(parcel);
        Booking$$PackageHelper.accessBooking$FS$ride(booking, ride);
        int waypointCount = parcel.readInt();
        ArrayList<Waypoint> waypoints;
        if(waypointCount < 0)
        {
            waypoints = null;
        } else
        {
            waypoints = new ArrayList<>();
            for(int i = 0; i < waypointCount; i++)
            {
                Waypoint waypoint;
                if(parcel.readInt() == -1)
                    waypoint = null;
                else
                    waypoint = readWaypoint(parcel);
                waypoints.add(waypoint);
            }
        }
        Booking$$PackageHelper.accessBooking$FS$waypoints(booking, waypoints);
        Booking$$PackageHelper.accessBooking$FS$userId(booking, parcel.readLong());
        Booking$$PackageHelper.accessBooking$FS$price(booking, parcel.readFloat());
        int ratingCount = parcel.readInt();
        Rating[] ratings;
        if(ratingCount < 0)
        {
            ratings = null;
        } else
        {
            ratings = new Rating[ratingCount];
            for(int i = 0; i < ratingCount; i++)
            {
                Rating rating;
                if(parcel.readInt() == -1)
                    rating = null;
                else
                    rating = readRating(parcel);
                ratings[i] = rating;
            }
        }
        Booking$$PackageHelper.accessBooking$FS$ratings(booking, ratings);
        Booking$$PackageHelper.accessBooking$FS$flex(booking, parcel.readInt() == 1);
        Booking$$PackageHelper.accessBooking$FS$currency(booking, parcel.readString());
        // The booking id is read as an int, while ride, car and user ids are longs; this must stay
        // in step with writeBooking's writeInt.
        Booking$$PackageHelper.accessBooking$FS$id(booking, parcel.readInt());
        Booking$$PackageHelper.accessBooking$FS$state(booking, parcel.readString());
        Booking$$PackageHelper.accessBooking$FS$cancelledByUser(booking, parcel.readInt() == 1);
        // A booking can carry a full user, which in turn can carry rides and their bookings, so
        // the data nests as deep as the graph that was written.
        User bookingUser;
        if(parcel.readInt() == -1)
            bookingUser = null;
        else
            bookingUser = readUser(parcel);
        Booking$$PackageHelper.accessBooking$FS$user(booking, bookingUser);
        Booking$$PackageHelper.accessBooking$FS$resolved(booking, parcel.readInt() == 1);
        Order order;
        if(parcel.readInt() == -1)
            order = null;
        else
            order = readOrder(parcel);
        Booking$$PackageHelper.accessBooking$FS$order(booking, order);
        return booking;
    }

    /**
     * Reads a Car in writeCar's order. Four fields are set by name through InjectionUtil.setField,
     * a reflective write, because no package helper accessor is used for them; renaming one of
     * those fields in Car breaks that call at run time, not at compile time.
     */
    private Car readCar(Parcel parcel)
    {
        Car car = new Car();
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_ELECTRICITY", parcel.readString());
        Car$$PackageHelper.accessCar$FS$fuelType(car, parcel.readString());
        Car$$PackageHelper.accessCar$FS$year(car, parcel.readInt());
        Car$$PackageHelper.accessCar$FS$seatsCount(car, parcel.readInt());
        Car$$PackageHelper.accessCar$FS$registrationNumber(car, parcel.readString());
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_HYBRID", parcel.readString());
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_DIESEL", parcel.readString());
        Car$$PackageHelper.accessCar$FS$model(car, parcel.readString());
        Car$$PackageHelper.accessCar$FS$id(car, parcel.readLong());
        InjectionUtil.setField(Car.class, car, "FUEL_TYPE_GASOLINE", parcel.readString());
        int pictureCount = parcel.readInt();
        ArrayList<CarPicture> pictures;
        if(pictureCount < 0)
        {
            pictures = null;
        } else
        {
            pictures = new ArrayList<>();
            for(int i = 0; i < pictureCount; i++)
            {
                CarPicture carPicture;
                if(parcel.readInt() == -1)
                    carPicture = null;
                else
                    carPicture = readCarPicture(parcel);
                pictures.add(carPicture);
            }
        }
        Car$$PackageHelper.accessCar$FS$carPictures(car, pictures);
        Car$$PackageHelper.accessCar$FS$mileage(car, parcel.readString());
        return car;
    }

    /**
     * Reads the three CarPicture fields in the order writeCarPicture wrote them.
     */
    private CarPicture readCarPicture(Parcel parcel)
    {
        CarPicture carPicture = new CarPicture();
        CarPicture$$PackageHelper.accessCarPicture$FS$imageSmall(carPicture, parcel.readString());
        CarPicture$$PackageHelper.accessCarPicture$FS$id(carPicture, parcel.readLong());
        CarPicture$$PackageHelper.accessCarPicture$FS$imageLarge(carPicture, parcel.readString());
        return carPicture;
    }

    /**
     * Reads a Country in writeCountry's order; the center coordinates are a float array whose
     * length comes first, or -1 for null.
     */
    private Country readCountry(Parcel parcel)
    {
        Country country = new Country();
        Country$$PackageHelper.accessCountry$FS$callingCode(country, parcel.readInt());
        Country$$PackageHelper.accessCountry$FS$supportEmail(country, parcel.readString());
        Country$$PackageHelper.accessCountry$FS$code(country, parcel.readString());
        Country$$PackageHelper.accessCountry$FS$bankAccountRegistrationNumbers(country, parcel.readInt() == 1);
        Country$$PackageHelper.accessCountry$FS$currencyStep(country, parcel.readInt());
        Country$$PackageHelper.accessCountry$FS$domain(country, parcel.readString());
        // The elements are primitive floats, so there is no per-element null marker here, only the
        // array-level -1.
        int coordinateCount = parcel.readInt();
        float[] coordinates;
        if(coordinateCount < 0)
        {
            coordinates = null;
        } else
        {
            coordinates = new float[coordinateCount];
            for(int i = 0; i < coordinateCount; i++)
                coordinates[i] = parcel.readFloat();
        }
        Country$$PackageHelper.accessCountry$FS$centerCoordinates(country, coordinates);
        Country$$PackageHelper.accessCountry$FS$id(country, parcel.readLong());
        Country$$PackageHelper.accessCountry$FS$currencyCode(country, parcel.readString());
        return country;
    }

    /**
     * Rebuilds an Order whose only parceled state is its payments array, set reflectively by field
     * name through InjectionUtil because no package helper accessor is used for it.
     */
    private Order readOrder(Parcel parcel)
    {
        Order order = new Order();
        int paymentCount = parcel.readInt();
        Payment[] payments;
        if(paymentCount < 0)
        {
            payments = null;
        } else
        {
            payments = new Payment[paymentCount];
            for(int i = 0; i < paymentCount; i++)
            {
                Payment payment;
                if(parcel.readInt() == -1)
                    payment = null;
                else
                    payment = readPayment(parcel);
                payments[i] = payment;
            }
        }
        InjectionUtil.setField(Order.class, order, "payments", payments);
        return order;
    }

    /**
     * A payment is its long id followed by its PaymentOption type through Java serialization.
     */
    private Payment readPayment(Parcel parcel)
    {
        Payment payment = new Payment();
        Payment$$PackageHelper.accessPayment$FS$id(payment, parcel.readLong());
        Payment$$PackageHelper.accessPayment$FS$type(payment, (Ride.PaymentOption)parcel.readSerializable());
        return payment;
    }

    /**
     * Reads a Rating in writeRating's order. Rating fields are assigned directly because Rating is
     * in this package. The optional rater is a complete nested user read through readUser.
     */
    private Rating readRating(Parcel parcel)
    {
        Rating rating = new Rating();
        rating.raterId = parcel.readLong();
        rating.createTime = (Calendar)parcel.readSerializable();
        User rater;
        if(parcel.readInt() == -1)
            rater = null;
        else
            rater = readUser(parcel);
        rating.rater = rater;
        rating.stars = parcel.readInt();
        rating.message = parcel.readString();
        rating.type = (Rating.Type)parcel.readSerializable();
        rating.rateeId = parcel.readLong();
        return rating;
    }

    /**
     * Reads a Ride in writeRide's order. It has two waypoint lists, two booking arrays and two
     * payment option lists, each with its own count. The order calculatedWaypoints, notes,
     * acceptedBookings, handleFeeRate, kidsPreference, passengerPaymentOptions, waypoints, car,
     * paymentOptions, requestedBookings must match writeRide exactly.
     */
    private Ride readRide(Parcel parcel)
    {
        Ride ride = new Ride();
        Ride$$PackageHelper.accessRide$FS$date(ride, (Calendar)parcel.readSerializable());
        Ride$$PackageHelper.accessRide$FS$smokingPreference(ride, parcel.readInt() == 1);
        int calculatedCount = parcel.readInt();
        ArrayList<Waypoint> calculatedWaypoints;
        if(calculatedCount < 0)
        {
            calculatedWaypoints = null;
        } else
        {
            calculatedWaypoints = new ArrayList<>();
            for(int i = 0; i < calculatedCount; i++)
            {
                Waypoint waypoint;
                if(parcel.readInt() == -1)
                    waypoint = null;
                else
                    waypoint = readWaypoint(parcel);
                calculatedWaypoints.add(waypoint);
            }
        }
        Ride$$PackageHelper.accessRide$FS$calculatedWaypoints(ride, calculatedWaypoints);
        Ride$$PackageHelper.accessRide$FS$notes(ride, parcel.readString());
        int acceptedCount = parcel.readInt();
        Booking[] acceptedBookings;
        if(acceptedCount < 0)
        {
            acceptedBookings = null;
        } else
        {
            acceptedBookings = new Booking[acceptedCount];
            for(int i = 0; i < acceptedCount; i++)
            {
                Booking booking;
                if(parcel.readInt() == -1)
                    booking = null;
                else
                    booking = readBooking(parcel);
                acceptedBookings[i] = booking;
            }
        }
        Ride$$PackageHelper.accessRide$FS$acceptedBookings(ride, acceptedBookings);
        Ride$$PackageHelper.accessRide$FS$handleFeeRate(ride, parcel.readDouble());
        Ride$$PackageHelper.accessRide$FS$kidsPreference(ride, parcel.readInt() == 1);
        int passengerOptionCount = parcel.readInt();
        ArrayList<Ride.PaymentOption> passengerPaymentOptions;
        if(passengerOptionCount < 0)
        {
            passengerPaymentOptions = null;
        } else
        {
            passengerPaymentOptions = new ArrayList<>();
            for(int i = 0; i < passengerOptionCount; i++)
                passengerPaymentOptions.add((Ride.PaymentOption)parcel.readSerializable());
        }
        Ride$$PackageHelper.accessRide$FS$passengerPaymentOptions(ride, passengerPaymentOptions);
        int waypointCount = parcel.readInt();
        ArrayList<Waypoint> waypoints;
        if(waypointCount < 0)
        {
            waypoints = null;
        } else
        {
            waypoints = new ArrayList<>();
            for(int i = 0; i < waypointCount; i++)
            {
                Waypoint waypoint;
                if(parcel.readInt() == -1)
                    waypoint = null;
                else
                    waypoint = readWaypoint(parcel);
                waypoints.add(waypoint);
            }
        }
        Ride$$PackageHelper.accessRide$FS$waypoints(ride, waypoints);
        Car car;
        if(parcel.readInt() == -1)
            car = null;
        else
            car = readCar(parcel);
        Ride$$PackageHelper.accessRide$FS$car(ride, car);
        int optionCount = parcel.readInt();
        ArrayList<Ride.PaymentOption> paymentOptions;
        if(optionCount < 0)
        {
            paymentOptions = null;
        } else
        {
            paymentOptions = new ArrayList<>();
            for(int i = 0; i < optionCount; i++)
                paymentOptions.add((Ride.PaymentOption)parcel.readSerializable());
        }
        Ride$$PackageHelper.accessRide$FS$paymentOptions(ride, paymentOptions);
        int requestedCount = parcel.readInt();
        Booking[] requestedBookings;
        if(requestedCount < 0)
        {
            requestedBookings = null;
        } else
        {
            requestedBookings = new Booking[requestedCount];
            for(int i = 0; i < requestedCount; i++)
            {
                Booking booking;
                if(parcel.readInt() == -1)
                    booking = null;
                else
                    booking = readBooking(parcel);
                requestedBookings[i] = booking;
            }
        }
        Ride$$PackageHelper.accessRide$FS$requestedBookings(ride, requestedBookings);
        Ride$$PackageHelper.accessRide$FS$price(ride, parcel.readFloat());
        Ride$$PackageHelper.accessRide$FS$baggageSize(ride, parcel.readString());
        Ride$$PackageHelper.accessRide$FS$currency(ride, parcel.readString());
        Ride$$PackageHelper.accessRide$FS$id(ride, parcel.readLong());
        Ride$$PackageHelper.accessRide$FS$quickBooking(ride, parcel.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$locked(ride, parcel.readInt() == 1);
        // The owner is a full user read by readUser. A ride written inside its owner's rides
        // carries a separate copy of that owner, so identity between the two is not kept after
        // reading.
        User owner;
        if(parcel.readInt() == -1)
            owner = null;
        else
            owner = readUser(parcel);
        Ride$$PackageHelper.accessRide$FS$owner(ride, owner);
        Ride$$PackageHelper.accessRide$FS$musicPreference(ride, parcel.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$animalsPreference(ride, parcel.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$active(ride, parcel.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$seatCount(ride, parcel.readInt());
        Ride$$PackageHelper.accessRide$FS$chatPreference(ride, parcel.readInt() == 1);
        Ride$$PackageHelper.accessRide$FS$partRoutes(ride, parcel.readInt() == 1);
        return ride;
    }

    /**
     * Same layout as the top-level constructor, but it returns a new User instead of filling the
     * wrapped one; it is used for every nested user.
     */
    private User readUser(Parcel parcel)
    {
        User readUser = new User();
        readUser.mUrlPhoto = parcel.readString();
        readUser.lastName = parcel.readString();
        Country country;
        if(parcel.readInt() == -1)
            country = null;
        else
            country = readCountry(parcel);
        readUser.country = country;
        readUser.driverSeats = parcel.readInt();
        readUser.upcomingRidesCount = parcel.readInt();
        readUser.education = parcel.readString();
        readUser.occupation = parcel.readString();
        readUser.passengerSeats = parcel.readInt();
        readUser.gender = parcel.readString();
        readUser.smsNotification = parcel.readInt() == 1;
        readUser.handleFeeRate = parcel.readDouble();
        readUser.postalCode = parcel.readString();
        readUser.rating = parcel.readFloat();
        readUser.about = parcel.readString();
        readUser.routeMatchEmail = parcel.readInt() == 1;
        int rideCount = parcel.readInt();
        Ride[] rides;
        if(rideCount < 0)
        {
            rides = null;
        } else
        {
            rides = new Ride[rideCount];
            for(int i = 0; i < rideCount; i++)
            {
                Ride ride;
                if(parcel.readInt() == -1)
                    ride = null;
                else
                    ride = readRide(parcel);
                rides[i] = ride;
            }
        }
        readUser.rides = rides;
        int featureCount = parcel.readInt();
        ArrayList<String> features;
        if(featureCount < 0)
        {
            features = null;
        } else
        {
            features = new ArrayList<>();
            for(int i = 0; i < featureCount; i++)
                features.add(parcel.readString());
        }
        readUser.features = features;
        int ratingCount = parcel.readInt();
        Rating[] ratings;
        if(ratingCount < 0)
        {
            ratings = null;
        } else
        {
            ratings = new Rating[ratingCount];
            for(int i = 0; i < ratingCount; i++)
            {
                Rating rating;
                if(parcel.readInt() == -1)
                    rating = null;
                else
                    rating = readRating(parcel);
                ratings[i] = rating;
            }
        }
        readUser.ratings = ratings;
        readUser.street = parcel.readString();
        readUser.bankAccountNumber = parcel.readString();
        readUser.currency = parcel.readString();
        Long id;
        if(parcel.readInt() < 0)
            id = null;
        else
            id = parcel.readLong();
        readUser.id = id;
        readUser.cashOnlyPayments = parcel.readInt() == 1;
        readUser.email = parcel.readString();
        readUser.creationDateTime = (Calendar)parcel.readSerializable();
        int paymentOptionCount = parcel.readInt();
        ArrayList<Ride.PaymentOption> paymentOptions;
        if(paymentOptionCount < 0)
        {
            paymentOptions = null;
        } else
        {
            paymentOptions = new ArrayList<>();
            for(int i = 0; i < paymentOptionCount; i++)
                paymentOptions.add((Ride.PaymentOption)parcel.readSerializable());
        }
        readUser.availablePaymentOptions = paymentOptions;
        readUser.ridesCount = parcel.readInt();
        readUser.rideAgentMatchEmail = parcel.readInt() == 1;
        readUser.mobile = parcel.readString();
        readUser.locality = parcel.readString();
        readUser.bookingEmail = parcel.readInt() == 1;
        readUser.birthDate = (Calendar)parcel.readSerializable();
        readUser.mobileCallingCode = parcel.readString();
        readUser.driversLicense = parcel.readString();
        readUser.bankRegNumber = parcel.readString();
        readUser.firstName = parcel.readString();
        int carCount = parcel.readInt();
        Car[] cars;
        if(carCount < 0)
        {
            cars = null;
        } else
        {
            cars = new Car[carCount];
            for(int i = 0; i < carCount; i++)
            {
                Car car;
                if(parcel.readInt() == -1)
                    car = null;
                else
                    car = readCar(parcel);
                cars[i] = car;
            }
        }
        readUser.cars = cars;
        readUser.messageEmail = parcel.readInt() == 1;
        readUser.searchBasedRouteMatchEmail = parcel.readInt() == 1;
        readUser.co2Savings = parcel.readInt();
        readUser.driverDistance = parcel.readInt();
        readUser.passengerDistance = parcel.readInt();
        return readUser;
    }

    /**
     * A waypoint is sortIndex, latitude, name and longitude; the list order on the wire is the
     * list's own order, and sortIndex is carried as a plain field.
     */
    private Waypoint readWaypoint(Parcel parcel)
    {
        Waypoint waypoint = new Waypoint();
        Waypoint$$PackageHelper.accessWaypoint$FS$sortIndex(waypoint, parcel.readInt());
        Waypoint$$PackageHelper.accessWaypoint$FS$latitude(waypoint, parcel.readDouble());
        Waypoint$$PackageHelper.accessWaypoint$FS$name(waypoint, parcel.readString());
        Waypoint$$PackageHelper.accessWaypoint$FS$longitude(waypoint, parcel.readDouble());
        return waypoint;
    }

    /**
     * Writes a Booking in the order readBooking expects, fetching each field through
     * Booking$$PackageHelper. Each nested reference follows the marker rule of -1 for null and 1
     * then the fields for present.
     */
    private void writeBooking(Booking booking, Parcel parcel)
    {
        parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$handleFeeRate(booking));
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$seats(booking));
        if(Booking$$PackageHelper.accessBooking$FG$ride(booking) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeRide(Booking$$PackageHelper.accessBooking$FG$ride(booking), parcel);
        }
        if(Booking$$PackageHelper.accessBooking$FG$waypoints(booking) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            // Lists write size() and arrays write length, so both come back with the same element
            // count, but a list always comes back as an ArrayList.
            parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$waypoints(booking).size());
            for(Waypoint waypoint : (List<Waypoint>) Booking$$PackageHelper.accessBooking$FG$waypoints(booking))
            {
                if(waypoint == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeWaypoint(waypoint, parcel);
                }
            }
        }
        parcel.writeLong(Booking$$PackageHelper.accessBooking$FG$userId(booking));
        parcel.writeFloat(Booking$$PackageHelper.accessBooking$FG$price(booking));
        if(Booking$$PackageHelper.accessBooking$FG$ratings(booking) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$ratings(booking).length);
            for(Rating rating : Booking$$PackageHelper.accessBooking$FG$ratings(booking))
            {
                if(rating == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeRating(rating, parcel);
                }
            }
        }
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$flex(booking) ? 1 : 0);
        parcel.writeString(Booking$$PackageHelper.accessBooking$FG$currency(booking));
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$id(booking));
        parcel.writeString(Booking$$PackageHelper.accessBooking$FG$state(booking));
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$cancelledByUser(booking) ? 1 : 0);
        if(Booking$$PackageHelper.accessBooking$FG$user(booking) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUser(Booking$$PackageHelper.accessBooking$FG$user(booking), parcel);
        }
        parcel.writeInt(Booking$$PackageHelper.accessBooking$FG$resolved(booking) ? 1 : 0);
        if(Booking$$PackageHelper.accessBooking$FG$order(booking) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeOrder(Booking$$PackageHelper.accessBooking$FG$order(booking), parcel);
        }
    }

    /**
     * Mirrors readCar. The four fields accessed through InjectionUtil.getField are read
     * reflectively by name, so they must exist on Car as String fields for this call to succeed.
     */
    private void writeCar(Car car, Parcel parcel)
    {
        parcel.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_ELECTRICITY"));
        parcel.writeString(Car$$PackageHelper.accessCar$FG$fuelType(car));
        parcel.writeInt(Car$$PackageHelper.accessCar$FG$year(car));
        parcel.writeInt(Car$$PackageHelper.accessCar$FG$seatsCount(car));
        parcel.writeString(Car$$PackageHelper.accessCar$FG$registrationNumber(car));
        parcel.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_HYBRID"));
        parcel.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_DIESEL"));
        parcel.writeString(Car$$PackageHelper.accessCar$FG$model(car));
        parcel.writeLong(Car$$PackageHelper.accessCar$FG$id(car));
        parcel.writeString(InjectionUtil.getField(String.class, Car.class, car, "FUEL_TYPE_GASOLINE"));
        if(Car$$PackageHelper.accessCar$FG$carPictures(car) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Car$$PackageHelper.accessCar$FG$carPictures(car).size());
            for(CarPicture carPicture : (List<CarPicture>) Car$$PackageHelper.accessCar$FG$carPictures(car))
            {
                if(carPicture == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeCarPicture(carPicture, parcel);
                }
            }
        }
        parcel.writeString(Car$$PackageHelper.accessCar$FG$mileage(car));
    }

    private void writeCarPicture(CarPicture carPicture, Parcel parcel)
    {
        parcel.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageSmall(carPicture));
        parcel.writeLong(CarPicture$$PackageHelper.accessCarPicture$FG$id(carPicture));
        parcel.writeString(CarPicture$$PackageHelper.accessCarPicture$FG$imageLarge(carPicture));
    }

    /**
     * Mirrors readCountry; booleans become 1 or 0 and the coordinate array is written as its
     * length followed by each float.
     */
    private void writeCountry(Country country, Parcel parcel)
    {
        parcel.writeInt(Country$$PackageHelper.accessCountry$FG$callingCode(country));
        parcel.writeString(Country$$PackageHelper.accessCountry$FG$supportEmail(country));
        parcel.writeString(Country$$PackageHelper.accessCountry$FG$code(country));
        parcel.writeInt(Country$$PackageHelper.accessCountry$FG$bankAccountRegistrationNumbers(country) ? 1 : 0);
        parcel.writeInt(Country$$PackageHelper.accessCountry$FG$currencyStep(country));
        parcel.writeString(Country$$PackageHelper.accessCountry$FG$domain(country));
        // A null coordinate array is written as -1 so that it reads back as null and not as an
        // empty array.
        if(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Country$$PackageHelper.accessCountry$FG$centerCoordinates(country).length);
            float[] coordinates = Country$$PackageHelper.accessCountry$FG$centerCoordinates(country);
            for(float coordinate : coordinates)
                parcel.writeFloat(coordinate);
        }
        parcel.writeLong(Country$$PackageHelper.accessCountry$FG$id(country));
        parcel.writeString(Country$$PackageHelper.accessCountry$FG$currencyCode(country));
    }

    /**
     * Mirrors readOrder. The payments array is fetched reflectively three times; each element gets
     * a -1 or 1 marker before writePayment.
     */
    private void writeOrder(Order order, Parcel parcel)
    {
        if(InjectionUtil.getField(Payment[].class, Order.class, order, "payments") == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(InjectionUtil.getField(Payment[].class, Order.class, order, "payments").length);
            Payment[] payments = InjectionUtil.getField(Payment[].class, Order.class, order, "payments");
            for(Payment payment : payments)
            {
                if(payment == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writePayment(payment, parcel);
                }
            }
        }
    }

    private void writePayment(Payment payment, Parcel parcel)
    {
        parcel.writeLong(Payment$$PackageHelper.accessPayment$FG$id(payment));
        parcel.writeSerializable(Payment$$PackageHelper.accessPayment$FG$type(payment));
    }

    /**
     * Mirrors readRating. A present rater writes a complete user, including that user's own
     * ratings, so ratings and raters nest as deep as the graph goes.
     */
    private void writeRating(Rating rating, Parcel parcel)
    {
        parcel.writeLong(rating.raterId);
        parcel.writeSerializable(rating.createTime);
        if(rating.rater == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUser(rating.rater, parcel);
        }
        parcel.writeInt(rating.stars);
        parcel.writeString(rating.message);
        parcel.writeSerializable(rating.type);
        parcel.writeLong(rating.rateeId);
    }

    /**
     * Mirrors readRide field for field. Each object reference is followed, so every object in the
     * graph is written again wherever it is reached, and the graph must contain no reference
     * cycle, such as an owner whose rides lead back to the same owner, or the writing never ends.
     */
    private void writeRide(Ride ride, Parcel parcel)
    {
        parcel.writeSerializable(Ride$$PackageHelper.accessRide$FG$date(ride));
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$smokingPreference(ride) ? 1 : 0);
        if(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride).size());
            for(Waypoint waypoint : (List<Waypoint>) Ride$$PackageHelper.accessRide$FG$calculatedWaypoints(ride))
            {
                if(waypoint == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeWaypoint(waypoint, parcel);
                }
            }
        }
        parcel.writeString(Ride$$PackageHelper.accessRide$FG$notes(ride));
        if(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride).length);
            for(Booking booking : Ride$$PackageHelper.accessRide$FG$acceptedBookings(ride))
            {
                if(booking == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeBooking(booking, parcel);
                }
            }
        }
        parcel.writeDouble(Ride$$PackageHelper.accessRide$FG$handleFeeRate(ride));
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$kidsPreference(ride) ? 1 : 0);
        if(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride).size());
            // Payment options are written through Java serialization with no presence marker,
            // matching the plain readSerializable loop in readRide.
            for(Ride.PaymentOption paymentOption : (List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$passengerPaymentOptions(ride))
                parcel.writeSerializable(paymentOption);
        }
        if(Ride$$PackageHelper.accessRide$FG$waypoints(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$waypoints(ride).size());
            for(Waypoint waypoint : (List<Waypoint>) Ride$$PackageHelper.accessRide$FG$waypoints(ride))
            {
                if(waypoint == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeWaypoint(waypoint, parcel);
                }
            }
        }
        if(Ride$$PackageHelper.accessRide$FG$car(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeCar(Ride$$PackageHelper.accessRide$FG$car(ride), parcel);
        }
        if(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$paymentOptions(ride).size());
            for(Ride.PaymentOption paymentOption : (List<Ride.PaymentOption>) Ride$$PackageHelper.accessRide$FG$paymentOptions(ride))
                parcel.writeSerializable(paymentOption);
        }
        if(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(Ride$$PackageHelper.accessRide$FG$requestedBookings(ride).length);
            for(Booking booking : Ride$$PackageHelper.accessRide$FG$requestedBookings(ride))
            {
                if(booking == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeBooking(booking, parcel);
                }
            }
        }
        parcel.writeFloat(Ride$$PackageHelper.accessRide$FG$price(ride));
        parcel.writeString(Ride$$PackageHelper.accessRide$FG$baggageSize(ride));
        parcel.writeString(Ride$$PackageHelper.accessRide$FG$currency(ride));
        parcel.writeLong(Ride$$PackageHelper.accessRide$FG$id(ride));
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$quickBooking(ride) ? 1 : 0);
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$locked(ride) ? 1 : 0);
        if(Ride$$PackageHelper.accessRide$FG$owner(ride) == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeUser(Ride$$PackageHelper.accessRide$FG$owner(ride), parcel);
        }
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$musicPreference(ride) ? 1 : 0);
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$animalsPreference(ride) ? 1 : 0);
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$active(ride) ? 1 : 0);
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$seatCount(ride));
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$chatPreference(ride) ? 1 : 0);
        parcel.writeInt(Ride$$PackageHelper.accessRide$FG$partRoutes(ride) ? 1 : 0);
    }

    /**
     * Writes a nested user in the same layout as writeToParcel. Both must change together, and
     * together with the constructor and readUser, or nested users and the top-level user stop
     * reading back correctly.
     */
    private void writeUser(User target, Parcel parcel)
    {
        parcel.writeString(target.mUrlPhoto);
        parcel.writeString(target.lastName);
        if(target.country == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeCountry(target.country, parcel);
        }
        parcel.writeInt(target.driverSeats);
        parcel.writeInt(target.upcomingRidesCount);
        parcel.writeString(target.education);
        parcel.writeString(target.occupation);
        parcel.writeInt(target.passengerSeats);
        parcel.writeString(target.gender);
        parcel.writeInt(target.smsNotification ? 1 : 0);
        parcel.writeDouble(target.handleFeeRate);
        parcel.writeString(target.postalCode);
        parcel.writeFloat(target.rating);
        parcel.writeString(target.about);
        parcel.writeInt(target.routeMatchEmail ? 1 : 0);
        if(target.rides == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(target.rides.length);
            for(Ride ride : target.rides)
            {
                if(ride == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeRide(ride, parcel);
                }
            }
        }
        if(target.features == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(target.features.size());
            for(String feature : target.features)
                parcel.writeString(feature);
        }
        if(target.ratings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(target.ratings.length);
            for(Rating rating : target.ratings)
            {
                if(rating == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeRating(rating, parcel);
                }
            }
        }
        parcel.writeString(target.street);
        parcel.writeString(target.bankAccountNumber);
        parcel.writeString(target.currency);
        // Boxed id: a -1 marker alone for null, or 1 followed by the unboxed long.
        if(target.id == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(target.id);
        }
        parcel.writeInt(target.cashOnlyPayments ? 1 : 0);
        parcel.writeString(target.email);
        parcel.writeSerializable(target.creationDateTime);
        if(target.availablePaymentOptions == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(target.availablePaymentOptions.size());
            for(Ride.PaymentOption paymentOption : target.availablePaymentOptions)
                parcel.writeSerializable(paymentOption);
        }
        parcel.writeInt(target.ridesCount);
        parcel.writeInt(target.rideAgentMatchEmail ? 1 : 0);
        parcel.writeString(target.mobile);
        parcel.writeString(target.locality);
        parcel.writeInt(target.bookingEmail ? 1 : 0);
        parcel.writeSerializable(target.birthDate);
        parcel.writeString(target.mobileCallingCode);
        parcel.writeString(target.driversLicense);
        parcel.writeString(target.bankRegNumber);
        parcel.writeString(target.firstName);
        if(target.cars == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(target.cars.length);
            for(Car car : target.cars)
            {
                if(car == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeCar(car, parcel);
                }
            }
        }
        parcel.writeInt(target.messageEmail ? 1 : 0);
        parcel.writeInt(target.searchBasedRouteMatchEmail ? 1 : 0);
        parcel.writeInt(target.co2Savings);
        parcel.writeInt(target.driverDistance);
        parcel.writeInt(target.passengerDistance);
    }

    private void writeWaypoint(Waypoint waypoint, Parcel parcel)
    {
        parcel.writeInt(Waypoint$$PackageHelper.accessWaypoint$FG$sortIndex(waypoint));
        parcel.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$latitude(waypoint));
        parcel.writeString(Waypoint$$PackageHelper.accessWaypoint$FG$name(waypoint));
        parcel.writeDouble(Waypoint$$PackageHelper.accessWaypoint$FG$longitude(waypoint));
    }

    /**
     * Zero tells Android the parcel holds no file descriptors, which fits the layout since only
     * primitives, strings and serialized values are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped user; for an instance built from a Parcel this is the freshly rebuilt
     * user, not the original object that was written.
     */
    @Override
    public User getParcel()
    {
        return user;
    }

    /**
     * Writes the wrapped user in the top-level layout the Parcel constructor reads; flags is
     * ignored. The user must be non-null, since its fields are read directly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(user.mUrlPhoto);
        parcel.writeString(user.lastName);
        if(user.country == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeCountry(user.country, parcel);
        }
        parcel.writeInt(user.driverSeats);
        parcel.writeInt(user.upcomingRidesCount);
        parcel.writeString(user.education);
        parcel.writeString(user.occupation);
        parcel.writeInt(user.passengerSeats);
        parcel.writeString(user.gender);
        parcel.writeInt(user.smsNotification ? 1 : 0);
        parcel.writeDouble(user.handleFeeRate);
        parcel.writeString(user.postalCode);
        parcel.writeFloat(user.rating);
        parcel.writeString(user.about);
        parcel.writeInt(user.routeMatchEmail ? 1 : 0);
        if(user.rides == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.rides.length);
            for(Ride ride : user.rides)
            {
                if(ride == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeRide(ride, parcel);
                }
            }
        }
        if(user.features == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.features.size());
            for(String feature : user.features)
                parcel.writeString(feature);
        }
        if(user.ratings == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.ratings.length);
            for(Rating rating : user.ratings)
            {
                if(rating == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeRating(rating, parcel);
                }
            }
        }
        parcel.writeString(user.street);
        parcel.writeString(user.bankAccountNumber);
        parcel.writeString(user.currency);
        if(user.id == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeLong(user.id);
        }
        parcel.writeInt(user.cashOnlyPayments ? 1 : 0);
        parcel.writeString(user.email);
        parcel.writeSerializable(user.creationDateTime);
        if(user.availablePaymentOptions == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.availablePaymentOptions.size());
            for(Ride.PaymentOption paymentOption : user.availablePaymentOptions)
                parcel.writeSerializable(paymentOption);
        }
        parcel.writeInt(user.ridesCount);
        parcel.writeInt(user.rideAgentMatchEmail ? 1 : 0);
        parcel.writeString(user.mobile);
        parcel.writeString(user.locality);
        parcel.writeInt(user.bookingEmail ? 1 : 0);
        parcel.writeSerializable(user.birthDate);
        parcel.writeString(user.mobileCallingCode);
        parcel.writeString(user.driversLicense);
        parcel.writeString(user.bankRegNumber);
        parcel.writeString(user.firstName);
        if(user.cars == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(user.cars.length);
            for(Car car : user.cars)
            {
                if(car == null)
                    parcel.writeInt(-1);
                else
                {
                    parcel.writeInt(1);
                    writeCar(car, parcel);
                }
            }
        }
        parcel.writeInt(user.messageEmail ? 1 : 0);
        parcel.writeInt(user.searchBasedRouteMatchEmail ? 1 : 0);
        parcel.writeInt(user.co2Savings);
        parcel.writeInt(user.driverDistance);
        parcel.writeInt(user.passengerDistance);
    }

    /**
     * Factory that Android calls through CREATOR to rebuild wrappers from a parcel.
     */
    private static final class Creator$$19
        implements Parcelable.Creator<User$$Parcelable>
    {
        /**
         * Delegates to the Parcel constructor, which reads the whole user graph right away.
         */
        @Override
        public User$$Parcelable createFromParcel(Parcel parcel)
        {
            return new User$$Parcelable(parcel);
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        @Override
        public User$$Parcelable[] newArray(int size)
        {
            return new User$$Parcelable[size];
        }
    }

}
