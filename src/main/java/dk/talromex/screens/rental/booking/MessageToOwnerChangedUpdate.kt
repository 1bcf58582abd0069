/*
 * Stores the message, which may be null here, and always ends any edit by setting
 * messageToOwnerEditionInProgress to false.
 */
package dk.talromex.screens.rental.booking

internal class MessageToOwnerChangedUpdate(private val messageToOwner: String?) :
    (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        oldContents.copy(
            messageToOwner = messageToOwner,
            messageToOwnerEditionInProgress = false
        )
}
