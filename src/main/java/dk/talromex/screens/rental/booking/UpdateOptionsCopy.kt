/*
 * Returns a copy of the screen contents in which only the booking options' submit flag changes, to
 * the value given at construction.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions

internal class UpdateOptionsCopy(
    private val submit: Boolean,
) {
    suspend operator fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
        contents.copy(
            updateRentalBookingOptions =
                contents.updateRentalBookingOptions.copy(
                    submit = submit,
                ),
        )
}
