/*
 * Starts a photo upload as an extension on the presenter, wrapping the file as a named JPEG form
 * part under the picture key and sending it with the presenter's optional rental id.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.utils.extensions.namedJpegFormPart

internal object TakenPhotoUpload{
    suspend operator fun RenterValidationPresenter.invoke(photoFilePath: String, pictureKey: String) {
        val imagePart = RequestBody.ImagePart.namedJpegFormPart(photoFilePath, pictureKey)
        val callback = PhotoUploadResponseCallback(this, pictureKey, photoFilePath)
        Backend.uploadRenterValidationPhoto(imagePart, optionalRentalId, callback)
    }
}
