/*
 * Carries no data: a singleton object serves as the args for the screen.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenArgs

object RideBookingPaymentApplyCouponScreenArgs : ScreenArgs
