/*
 * Holds the image URL and crop flag the image screen displays.
 */
package dk.talromex.screens.rental_ad.details

import okhttp3.HttpUrl

data class RentalAdDetailsImageScreenContents(
        val imageUrl: HttpUrl,
        val centerCrop: Boolean
)
