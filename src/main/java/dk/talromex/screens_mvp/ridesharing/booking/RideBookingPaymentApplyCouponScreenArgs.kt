/*
 * Singleton arguments object: this screen takes no input values.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenArgs

data object RideBookingPaymentApplyCouponScreenArgs : ScreenArgs
