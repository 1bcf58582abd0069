/*
 * Static getter and setter pairs for the three package-private fields of a CarPicture. Each one
 * takes the instance as its first argument, so code outside the object can read or assign id,
 * imageSmall and imageLarge without public setters. A null instance throws NullPointerException.
 */
package dk.talromex.talromex.entities;

public class CarPicture$$PackageHelper 
{

    public static String accessCarPicture$FG$imageLarge(CarPicture instance) {
        return instance.imageLarge;
    }

    public static long accessCarPicture$FG$id(CarPicture instance) {
        return instance.id;
    }

    public static String accessCarPicture$FG$imageSmall(CarPicture instance) {
        return instance.imageSmall;
    }

    public static void accessCarPicture$FS$imageLarge(CarPicture instance, String value) {
        instance.imageLarge = value;
    }

    public static void accessCarPicture$FS$id(CarPicture instance, long value) {
        instance.id = value;
    }

    public static void accessCarPicture$FS$imageSmall(CarPicture instance, String value) {
        instance.imageSmall = value;
    }
}
