/*
 * Carries the renter validation mode the screen is opened with.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

data class RenterValidationScreenArgs(val renterValidationMode: RenterValidationMode) :
    ScreenArgs
