/*
 * Reports whether the requested submit flag differs from the one already stored in the contents'
 * booking options.
 */
package dk.talromex.screens.rental.booking

internal class UpdateSubmitCheck(
    private val submit: Boolean,
) {
    suspend operator fun invoke(contents: RentalBookingRentalDetailsScreenContents) =
        submit != contents.updateRentalBookingOptions.submit
}
