/*
 * Describes a rental booking screen: the booking model plus an optional bottom sheet and two
 * optional contract dialogs, each of which may be null. Jackson handles the bottom sheet
 * polymorphically, so its subtype is recorded in the JSON.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.api.ApiScreenContents

data class RentalBookingScreenContents(
    override val model: RentalBooking,
    val bottomSheetContent: BottomSheetContent?,
    val rentalContractBlockedDialogContents: RentalContractBlockedDialogContents?,
    val rentalContractWarningDialogContents: RentalContractWarningDialogContents?,
) : ApiScreenContents<RentalBooking> {

    /**
     * Jackson reads and writes a "type" property holding the subtype name, so a JSON object with
     * "type": "cancellation_policy" maps to CancellationPolicy.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {
        val title: String

        @JsonTypeName("cancellation_policy")
        data class CancellationPolicy(
            val rentalCancellationPolicy: RentalCancellationPolicy,
            override val title: String,
        ) : BottomSheetContent
    }

    data class RentalContractBlockedDialogContents(
        val message: String,
        val title: String,
    )

    /**
     * Unlike the blocked dialog, which has only a title and a message, this one carries two button
     * titles plus the rental id and contract phase and step.
     */
    data class RentalContractWarningDialogContents(
        val continueTitle: String,
        val closeTitle: String,
        val message: String,
        val rentalContractPhase: RentalContractPhase,
        val rentalContractStep: RentalContractStep,
        val rentalId: Long,
        val title: String,
    )
}
