/*
 * Routes an upload response to the presenter: success reports the upload finished as succeeded,
 * while failure first shows an unknown-error message and then reports it failed.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Response

internal class PhotoUploadResponseCallback(private val presenter: RenterValidationPresenter, private val pictureKey: String, private val photoFilePath: String) : (Response<Unit, Unit>) -> Unit {
    override fun invoke(response: Response<Unit, Unit>) {
        when (response) {
            is Response.Success -> {
                // The key and path given at construction tell the presenter which picture item the
                // result belongs to.
                presenter.onPhotoUploadFinished(pictureKey, photoFilePath, true)
            }

            is Response.Failure -> {
                presenter.showMessageErrorUnknown()
                presenter.onPhotoUploadFinished(pictureKey, photoFilePath, false)
            }
        }
    }
}
