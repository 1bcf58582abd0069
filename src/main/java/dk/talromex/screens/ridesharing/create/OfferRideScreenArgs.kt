/*
 * Singleton arguments object, because the offer-ride screen takes no parameters.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

object OfferRideScreenArgs : ScreenArgs {
}
