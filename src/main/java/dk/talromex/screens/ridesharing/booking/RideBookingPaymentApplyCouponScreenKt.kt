/*
 * Holds only an empty class declaration with no members or behaviour.
 */
package dk.talromex.screens.ridesharing.booking

class RideBookingPaymentApplyCouponScreenKt
