/*
 * Passes only when no message edit is already in progress, so a second start is filtered out.
 */
package dk.talromex.screens.rental.booking

internal object MessageToOwnerEditionStartedFilter :
    (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        oldContents.messageToOwnerEditionInProgress.not()
}
