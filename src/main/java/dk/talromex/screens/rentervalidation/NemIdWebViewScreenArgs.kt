package dk.talromex.screens.rentervalidation

import dk.talromex.screens.ScreenArgs

/**
 * @param rentalId Set when the NemID page is shown while booking a rental; selects the rental booking step mode of the
 * extra renter validation.
 */
data class NemIdWebViewScreenArgs(val rentalId: Long?) : ScreenArgs
