/*
 * Optional rental id; null makes goToNextStep use the non-booking routes.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

data class EidentWebViewScreenArgs(
    val rentalId: Long?,
) : ScreenArgs
