/*
 * Pairs a needed picture with its loading flag and an optional local file path or remote URL for
 * its image.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.domain.rentervalidation.RenterValidationNeededPictures
import okhttp3.HttpUrl

data class RenterValidationPictureItem(
    val picture: RenterValidationNeededPictures.Picture,
    val loading: Boolean,
    val imageFilePath: String?,
    val imageUrl: HttpUrl?
)
