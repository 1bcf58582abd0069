/*
 * Holds the report-incidents step's screen state: an optional progress HUD, the incidents data and
 * whether the car was damaged.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractReportIncidentsScreenContents(
    val progressHUDState: ProgressHUDState?,
    val rentalContractReportIncidents: RentalContractReportIncidents,
    val carWasDamaged: Boolean
) : RentalContractStepContents {
    /**
     * Menu actions are read from the incidents data on each access and never stored separately.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReportIncidents.menuActions
}
