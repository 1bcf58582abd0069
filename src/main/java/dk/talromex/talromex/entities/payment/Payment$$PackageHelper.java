package dk.talromex.talromex.entities.payment;

import dk.talromex.talromex.entities.ride.Ride;

/**
 * Static read and write access to each package-private Payment field, so the parcel code of
 * other packages can reach them without reflection.
 */
public class Payment$$PackageHelper
{

    public static long accessPayment$FG$id(Payment instance) {
        return instance.id;
    }

    public static Ride.PaymentOption accessPayment$FG$type(Payment instance) {
        return instance.type;
    }

    public static void accessPayment$FS$id(Payment instance, long value) {
        instance.id = value;
    }

    public static void accessPayment$FS$type(Payment instance, Ride.PaymentOption value) {
        instance.type = value;
    }
}
