/*
 * Static getter and setter pairs for the nine package-private fields of a Country. Each one takes
 * the instance as its first argument, so code outside the object can read or assign them without
 * public setters. Values pass straight through. For centerCoordinates that means the same array
 * reference is handed out and stored, so element changes made through it show up in the Country.
 */
package dk.talromex.talromex.entities;

public class Country$$PackageHelper 
{

    public static String accessCountry$FG$code(Country instance) {
        return instance.code;
    }

    public static int accessCountry$FG$callingCode(Country instance) {
        return instance.callingCode;
    }

    /**
     * Reads the field directly. In Country the public getter for it is named
     * isBankAccountRegNumbers.
     */
    public static boolean accessCountry$FG$bankAccountRegistrationNumbers(Country instance) {
        return instance.bankAccountRegistrationNumbers;
    }

    public static String accessCountry$FG$currencyCode(Country instance) {
        return instance.currencyCode;
    }

    public static String accessCountry$FG$supportEmail(Country instance) {
        return instance.supportEmail;
    }

    /**
     * Returns the array itself rather than a copy, or null when the field is unset.
     */
    public static float[] accessCountry$FG$centerCoordinates(Country instance) {
        return instance.centerCoordinates;
    }

    public static long accessCountry$FG$id(Country instance) {
        return instance.id;
    }

    public static int accessCountry$FG$currencyStep(Country instance) {
        return instance.currencyStep;
    }

    public static String accessCountry$FG$domain(Country instance) {
        return instance.domain;
    }

    public static void accessCountry$FS$code(Country instance, String value) {
        instance.code = value;
    }

    public static void accessCountry$FS$callingCode(Country instance, int value) {
        instance.callingCode = value;
    }

    public static void accessCountry$FS$bankAccountRegistrationNumbers(Country instance, boolean value) {
        instance.bankAccountRegistrationNumbers = value;
    }

    public static void accessCountry$FS$currencyCode(Country instance, String value) {
        instance.currencyCode = value;
    }

    public static void accessCountry$FS$supportEmail(Country instance, String value) {
        instance.supportEmail = value;
    }

    /**
     * Stores the caller's array reference, so the caller and the Country share one array
     * afterward.
     */
    public static void accessCountry$FS$centerCoordinates(Country instance, float[] value) {
        instance.centerCoordinates = value;
    }

    public static void accessCountry$FS$id(Country instance, long value) {
        instance.id = value;
    }

    public static void accessCountry$FS$currencyStep(Country instance, int value) {
        instance.currencyStep = value;
    }

    public static void accessCountry$FS$domain(Country instance, String value) {
        instance.domain = value;
    }
}
