/*
 * Binds the generic screen view to the report-incidents step's argument and contents types, adding
 * nothing else.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import dk.talromex.screens.ScreenView

interface RentalContractReportIncidentScreenView :
    ScreenView<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents>
