/*
 * Carries the rental contract phase and rental id needed to open the report-incidents step,
 * meeting the shared step arguments contract.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepArgs

data class RentalContractReportIncidentsScreenArgs(
    override val rentalContractPhase: RentalContractPhase,
    override val rentalId: Long
) : RentalContractStepArgs
