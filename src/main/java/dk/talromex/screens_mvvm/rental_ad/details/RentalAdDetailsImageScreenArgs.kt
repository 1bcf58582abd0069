/*
 * Input for one image page: which URL to load and how to scale it.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import dk.talromex.screens.ScreenArgs
import okhttp3.HttpUrl

data class RentalAdDetailsImageScreenArgs(
    val imageUrl: HttpUrl,
    val centerCrop: Boolean
) : ScreenArgs
