/*
 * Extension functions on BackendClient for uploading a car picture and deleting one, each
 * returning an Effect that fails with BackendClientError.
 */
package dk.talromex.backend.endpoints.car

import arrow.core.raise.Effect

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.utils.extensions.HttpRequestExtensions

object CarEndpoints {

    fun BackendClient.uploadCarPicture(
        carId: Long,
        pictureFilePath: String
    ): Effect<BackendClientError<Unit>, RentalAdPictureUploaded> =
        post(
            urlV2("car_pictures") {
                // The car id is appended as text beside the fixed properties value in the
                // car_pictures URL.
                parameters.append("car_id", carId.toString())
                parameters.append("properties", "id")
            }
        ) {
            with(HttpRequestExtensions) {
                // The with block brings setBodyImagePart into scope and passes it the file path
                // and the part name photo.
                setBodyImagePart(pictureFilePath, "photo")
            }
        }

    /**
     * The picture id goes in the URL path, and success carries only Unit.
     */
    fun BackendClient.deleteCarPicture(carPictureId: Long): Effect<BackendClientError<Unit>, Unit> =
        delete(urlV2("car_pictures/$carPictureId"))
}
