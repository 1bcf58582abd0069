/*
 * Holds one shared composable lambda that shows the localized contract summary title inside a top
 * app bar title scope.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.utils.L10n

object `ComposableSingletons$RentalContractContractSummaryActivityKt` {
    // Top app bar title of the contract summary step
    internal val `lambda-1`: @Composable TalroMexTopAppBarTitleScope.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.ContractSummary.title)
    }
}
