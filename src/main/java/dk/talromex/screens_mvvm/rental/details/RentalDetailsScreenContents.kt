/*
 * Immutable state for a rental details screen: the rental details, two Boolean dialog flags, and
 * optional progress HUD and contract dialog contents.
 */
package dk.talromex.screens_mvvm.rental.details

import dk.talromex.backend.model.domain.rental.RentalDetails
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens_mvvm.composables.ProgressHUDState

/**
 * As a data class, a new state is made with copy, and equality compares every field.
 */
data class RentalDetailsScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractBlockedDialogContents: RentalContractBlockedDialogContents?,
    val rentalContractWarningDialogContents: RentalContractWarningDialogContents?,
    val rentalDetails: RentalDetails,
    val showCallSupportDialog: Boolean,
    val showRentalRejectDialog: Boolean
) {
    data class RentalContractBlockedDialogContents(
        val message: String,
        val title: String,
    )

    /**
     * Unlike the blocked dialog, this also carries a contract phase and step alongside its text.
     */
    data class RentalContractWarningDialogContents(
        val message: String,
        val rentalContractPhase: RentalContractPhase,
        val rentalContractStep: RentalContractStep,
        val title: String,
    )
}
