/*
 * Carries the optional rental id that later picks the renter validation mode.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

data class FtnWebViewScreenArgs(
    val rentalId: Long?
) : ScreenArgs
