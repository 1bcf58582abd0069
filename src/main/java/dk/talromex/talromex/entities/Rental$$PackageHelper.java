/*
 * Exposes every field of Rental through a pair of public static methods, a getter marked FG and a
 * setter marked FS, so code outside the package can read and write fields that Rental keeps
 * package-private. Each method touches exactly one field of the Rental passed in and does nothing
 * more: no validation, no copying, no conversion. A null Rental makes any of these methods throw
 * NullPointerException when it dereferences the argument. The class holds no state of its own, so
 * the methods can be called in any order.
 */
package dk.talromex.talromex.entities;

import dk.talromex.talromex.entities.user.User;

public class Rental$$PackageHelper {

    /**
     * Getters return the field's current value. For car and user that is the very object the
     * Rental holds, so changes made through the returned reference show up in the Rental.
     */
    public static float accessRental$FG$ownerMilageFeeAmount(Rental rental) {
        return rental.ownerMilageFeeAmount;
    }

    public static long accessRental$FG$id(Rental rental) {
        return rental.id;
    }

    public static User accessRental$FG$user(Rental rental) {
        return rental.user;
    }

    public static String accessRental$FG$priceCurrency(Rental rental) {
        return rental.priceCurrency;
    }

    public static String accessRental$FG$ownerMilageFeeCurrency(Rental rental) {
        return rental.ownerMilageFeeCurrency;
    }

    public static String accessRental$FG$ownerPeriodFeeCurrency(Rental rental) {
        return rental.ownerPeriodFeeCurrency;
    }

    public static float accessRental$FG$ownerPeriodFeeAmount(Rental rental) {
        return rental.ownerPeriodFeeAmount;
    }

    public static String accessRental$FG$basePriceCurrency(Rental rental) {
        return rental.basePriceCurrency;
    }

    public static Car accessRental$FG$car(Rental rental) {
        return rental.car;
    }

    public static float accessRental$FG$basePriceAmount(Rental rental) {
        return rental.basePriceAmount;
    }

    public static float accessRental$FG$priceAmount(Rental rental) {
        return rental.priceAmount;
    }

    public static String accessRental$FG$notes(Rental rental) {
        return rental.notes;
    }

    public static String accessRental$FG$ownerFeeCurrency(Rental rental) {
        return rental.ownerFeeCurrency;
    }

    public static float accessRental$FG$ownerFeeAmount(Rental rental) {
        return rental.ownerFeeAmount;
    }

    /**
     * Setters overwrite the field with no check. Reference fields accept null, and
     * Rental$$Parcelable writes a null car or user as an absent marker rather than failing.
     */
    public static void accessRental$FS$ownerMilageFeeAmount(Rental rental, float value) {
        rental.ownerMilageFeeAmount = value;
    }

    public static void accessRental$FS$id(Rental rental, long value) {
        rental.id = value;
    }

    /**
     * Replacing the user or car swaps in the whole new object and leaves the previous one
     * untouched.
     */
    public static void accessRental$FS$user(Rental rental, User value) {
        rental.user = value;
    }

    public static void accessRental$FS$priceCurrency(Rental rental, String value) {
        rental.priceCurrency = value;
    }

    public static void accessRental$FS$ownerMilageFeeCurrency(Rental rental, String value) {
        rental.ownerMilageFeeCurrency = value;
    }

    public static void accessRental$FS$ownerPeriodFeeCurrency(Rental rental, String value) {
        rental.ownerPeriodFeeCurrency = value;
    }

    public static void accessRental$FS$ownerPeriodFeeAmount(Rental rental, float value) {
        rental.ownerPeriodFeeAmount = value;
    }

    public static void accessRental$FS$basePriceCurrency(Rental rental, String value) {
        rental.basePriceCurrency = value;
    }

    public static void accessRental$FS$car(Rental rental, Car value) {
        rental.car = value;
    }

    public static void accessRental$FS$basePriceAmount(Rental rental, float value) {
        rental.basePriceAmount = value;
    }

    public static void accessRental$FS$priceAmount(Rental rental, float value) {
        rental.priceAmount = value;
    }

    public static void accessRental$FS$notes(Rental rental, String value) {
        rental.notes = value;
    }

    public static void accessRental$FS$ownerFeeCurrency(Rental rental, String value) {
        rental.ownerFeeCurrency = value;
    }

    public static void accessRental$FS$ownerFeeAmount(Rental rental, float value) {
        rental.ownerFeeAmount = value;
    }
}
