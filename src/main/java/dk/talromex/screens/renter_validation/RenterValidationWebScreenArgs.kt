/*
 * Carries the optional rental id passed as arguments to the renter-validation web screen.
 */
package dk.talromex.screens.renter_validation

import dk.talromex.screens.ScreenArgs

data class RenterValidationWebScreenArgs(
    val rentalId: Long?
) : ScreenArgs
