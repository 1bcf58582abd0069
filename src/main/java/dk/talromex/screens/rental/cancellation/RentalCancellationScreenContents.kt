/*
 * Holds what the rental cancellation screen renders: the owner message and whether it is being
 * edited, an optional fee with its description, the peer's name and the side.
 */
package dk.talromex.screens.rental.cancellation

import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.domain.rental.RentalSide

data class RentalCancellationScreenContents(
    val messageToOwner: String,
    val messageToOwnerEditionInProgress: Boolean,
    val cancellationFee: RentalCancellationIntent.CancellationFee?,
    val peerName: String,
    val side: RentalSide,
    val cancellationFeeDescription: String
)
