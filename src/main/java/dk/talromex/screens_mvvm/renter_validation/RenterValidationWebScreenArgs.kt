/*
 * Screen arguments pairing an optional rental id with a required HttpUrl.
 */
package dk.talromex.screens_mvvm.renter_validation

import dk.talromex.screens.ScreenArgs

import okhttp3.HttpUrl

data class RenterValidationWebScreenArgs(
    val rentalId: Long?,
    val url: HttpUrl,
) : ScreenArgs
