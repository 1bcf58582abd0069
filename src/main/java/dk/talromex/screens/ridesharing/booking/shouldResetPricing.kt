/*
 * Returns true for any contents, so callers always reset pricing.
 */
package dk.talromex.screens.ridesharing.booking

internal fun RideBookingPaymentScreenContents.shouldResetPricing(): Boolean = true
