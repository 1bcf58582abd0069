/*
 * What the image fragment renders: the URL and the center-crop flag.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import okhttp3.HttpUrl

data class RentalAdDetailsImageScreenContents(
    val imageUrl: HttpUrl,
    val centerCrop: Boolean
)
