/*
 * Sends the picture at the given file path to the backend as a JPEG multipart part named photo.
 * The upload result is reported to the presenter through ProfilePictureUpdatedResponseHandler, not
 * through a return value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.utils.extensions.namedJpegFormPart
import hh.o0_2

internal suspend fun o0_2.uploadProfilePicture(
    pictureFilePath: String,
    presenter: RentalBookingRentalDetailsPresenter
) {
    val filePath = pictureFilePath
    val multipartFormData =
        RequestBody.ImagePart.namedJpegFormPart(filePath, "photo")
    Backend.uploadEditProfileUserPicture(
        multipartFormData,
        ProfilePictureUpdatedResponseHandler(presenter)
    )
}
