/*
 * Passes when the message text differs or an edit is in progress, so ending an edit with unchanged
 * text still goes through.
 */
package dk.talromex.screens.rental.booking

internal class MessageToOwnerChangedFilter(private val messageToOwner: String) :
    (RentalBookingRentalDetailsScreenContents) -> Boolean {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        messageToOwner != oldContents.messageToOwner ||
        oldContents.messageToOwnerEditionInProgress
}
