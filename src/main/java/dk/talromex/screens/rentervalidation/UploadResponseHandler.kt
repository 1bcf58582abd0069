/*
 * Handles the backend's answer to an upload made from oldContents. Success clears the errors,
 * marks the screen Updating and sends the renter validation request. Failure stores the returned
 * errors, marks the screen Updated and scrolls to the first field error.
 */
package dk.talromex.screens.rentervalidation

import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.screens.ScreenState

internal class UploadResponseHandler(
    private val oldContents: RenterValidationScreenContents,
    private val presenter: RenterValidationPresenter
) : Function1<Response<Unit, RenterValidationErrors?>, Unit> {

    override operator fun invoke(response: Response<Unit, RenterValidationErrors?>) {
        when (response) {
            is Response.Success -> {
                val newContents = oldContents.copy(
                    renterValidationErrors = RenterValidationPresenter.NO_RENTER_VALIDATION_ERRORS
                )
                // State is set before the request is sent, so the screen is already Updating while
                // the request runs.
                presenter.state = ScreenState.ScreenStateWithContents.Updating(newContents)
                presenter.sendRenterValidationRequest()
            }
            is Response.Failure -> {
                // A null error body is replaced by NO_RENTER_VALIDATION_ERRORS.
                val newContents = oldContents.copy(
                    renterValidationErrors = response.result
                        ?: RenterValidationPresenter.NO_RENTER_VALIDATION_ERRORS
                )
                presenter.state = ScreenState.ScreenStateWithContents.Updated(newContents)

                // Nothing scrolls when there are no field errors or the view is null.
                newContents.renterValidationErrors.fieldErrors.firstOrNull()
                    ?.let { presenter.view?.scrollToFieldError(it) }
            }
        }
    }
}
