/*
 * Getters prefixed accessCar$FG$ and setters prefixed accessCar$FS$ pair up per field: each getter
 * returns the field as stored and each setter assigns it directly, with no checks, copying or null
 * handling.
 */
package dk.talromex.talromex.entities;

import java.util.List;

/**
 * Static read and write access to each package-private Car field, so the parcel code of other
 * packages can reach them without reflection.
 */
public class Car$$PackageHelper
{

    /**
     * Callers must pass a non-null Car; every method here dereferences it directly.
     */
    public static long accessCar$FG$id(Car instance) {
        return instance.id;
    }

    public static String accessCar$FG$model(Car instance) {
        return instance.model;
    }

    public static int accessCar$FG$year(Car instance) {
        return instance.year;
    }

    public static int accessCar$FG$seatsCount(Car instance) {
        return instance.seatsCount;
    }

    public static String accessCar$FG$registrationNumber(Car instance) {
        return instance.registrationNumber;
    }

    public static String accessCar$FG$mileage(Car instance) {
        return instance.mileage;
    }

    public static String accessCar$FG$fuelType(Car instance) {
        return instance.fuelType;
    }

    /**
     * Returns the Car's own list, so changes to it show in the Car.
     */
    public static List<CarPicture> accessCar$FG$carPictures(Car instance) {
        return instance.carPictures;
    }

    /**
     * Car itself declares no setters; these let code outside the package fill every field, id
     * included.
     */
    public static void accessCar$FS$id(Car instance, long value) {
        instance.id = value;
    }

    public static void accessCar$FS$model(Car instance, String value) {
        instance.model = value;
    }

    public static void accessCar$FS$year(Car instance, int value) {
        instance.year = value;
    }

    public static void accessCar$FS$seatsCount(Car instance, int value) {
        instance.seatsCount = value;
    }

    public static void accessCar$FS$registrationNumber(Car instance, String value) {
        instance.registrationNumber = value;
    }

    public static void accessCar$FS$mileage(Car instance, String value) {
        instance.mileage = value;
    }

    public static void accessCar$FS$fuelType(Car instance, String value) {
        instance.fuelType = value;
    }

    /**
     * Stores the given list object itself; null is stored as is.
     */
    public static void accessCar$FS$carPictures(Car instance, List<CarPicture> value) {
        instance.carPictures = value;
    }
}
