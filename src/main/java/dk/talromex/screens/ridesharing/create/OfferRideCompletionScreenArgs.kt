/*
 * Carries the backend's ride-creation result, which supplies the target ride id and the fraud
 * flag.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.screens.ScreenArgs

data class OfferRideCompletionScreenArgs(
    val ridesCreateComplete: RidesCreateComplete
) : ScreenArgs
