/*
 * Carries the contract phase and the rental id that pick which rental, and which phase of it, the
 * report-incidents step opens for.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractReportIncidentsScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
) : RentalContractStepArgs
