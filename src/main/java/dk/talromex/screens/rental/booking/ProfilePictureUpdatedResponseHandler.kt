/*
 * Closes the progress indicator once a profile picture upload responds. A success shows the
 * image-uploaded feedback message and hands over a dismiss callback built from the same presenter,
 * and a failure shows the default error. The view is read with a safe call, so neither branch does
 * anything while the presenter has no view.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.backend.Response
import dk.talromex.utils.L10n
import dk.talromex.view.dialogs.ProgressHUD

internal class ProfilePictureUpdatedResponseHandler(
    private val presenter: RentalBookingRentalDetailsPresenter
) : Function1<Response<Unit, Unit>, Unit> {

    override fun invoke(response: Response<Unit, Unit>) {
        when (response) {
            is Response.Success -> {
                presenter.view?.dismissProgressHUD(
                    ProgressHUD.Result.SuccessMessage(L10n.Rental.Booking.ProfilePicturePromotion.Cell.imageUploadedFeedback),
                    ProfilePictureDismissCallback(presenter)
                )
            }
            is Response.Failure -> {
                presenter.view?.dismissProgressHUD(
                    ProgressHUD.Result.DefaultError
                )
            }
        }
    }
}
