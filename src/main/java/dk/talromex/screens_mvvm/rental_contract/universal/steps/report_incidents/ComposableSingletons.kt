/*
 * Holds one composable title lambda that shows the localized report-incidents title inside a top
 * app bar title scope, stored once for reuse.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

@Suppress("ClassName")
internal object `ComposableSingletons$RentalContractReportIncidentsActivityKt` {

    internal var lambda_1: @Composable TalroMexTopAppBarTitleScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ReportIncidents.title)
    }
}
