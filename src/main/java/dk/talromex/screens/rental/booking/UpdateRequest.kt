/*
 * Posts the current booking options with the requested submit flag to the backend and builds new
 * screen contents from the reply; on failure it raises a text message through the given Raise
 * scope.
 */
package dk.talromex.screens.rental.booking

import arrow.core.raise.Raise

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState

internal class UpdateRequest(
    private val stateSnapshot: ScreenState<RentalBookingRentalDetailsScreenContents>,
    private val submit: Boolean,
    private val model: RentalBookingRentalDetailsViewModel,
    private val source: String?,
) {
    suspend operator fun invoke(scope: Raise<String>): RentalBookingRentalDetailsScreenContents =
        scope.run {
            // If no contents are loaded, the request starts from the empty options.
            val currentOptions =
                stateSnapshot.contentsOrNull()
                    ?.updateRentalBookingOptions
                    ?: UpdateRentalBookingOptions.EMPTY
            val options = currentOptions.copy(submit = submit)
            // A left result becomes the generic error text, and bind raises it, which ends the
            // block before any contents are built.
            val r =
                with(RentalBookingEndpoints) { model.backendClient.postRentalBookingOptions(
                    model.args.rentalId,
                    source,
                    options,
                ) }.mapLeft { e -> UpdateErrorMessage().invoke(e) }.bind()
            // The reply fills the second field, while the options reset to empty.
            RentalBookingRentalDetailsScreenContents(
                null,
                r,
                UpdateRentalBookingOptions.EMPTY,
                false,
            )
        }
}
