/*
 * Marks the message to the owner as being edited; MessageToOwnerChangedUpdate clears this flag
 * again.
 */
package dk.talromex.screens.rental.booking

internal object MessageToOwnerEditionStartedUpdate :
    (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {
    override fun invoke(oldContents: RentalBookingRentalDetailsScreenContents) =
        oldContents.copy(messageToOwnerEditionInProgress = true)
}
