/*
 * Holds what the report-incidents step shows: whether the car was damaged, the backend step model,
 * and a nullable support phone blocker.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents

data class RentalContractReportIncidentsScreenContents(
    val carWasDamaged: Boolean,
    val rentalContractReportIncidents: RentalContractReportIncidents,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?
) : RentalContractStepContents {
    /**
     * Reads through to the backend step model on every access, so the menu actions follow that
     * model instead of keeping a copy of their own.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractReportIncidents.menuActions

    companion object
}
