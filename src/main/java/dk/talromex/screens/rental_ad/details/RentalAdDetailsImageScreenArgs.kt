/*
 * Carries the image URL and crop flag that open the image screen.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.screens.ScreenArgs
import okhttp3.HttpUrl

data class RentalAdDetailsImageScreenArgs(
        val imageUrl: HttpUrl,
        val centerCrop: Boolean
) : ScreenArgs
