/*
 * Supplies the contract summary step's top app bar title as a composable lambda that shows the
 * localized title inside the title scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

/**
 * Singleton holder, so the title lambda is built once and shared by every caller.
 */
object RentalContractContractSummaryActivityComposables {
    // Title content of the contract summary top app bar
    internal val topAppBarTitle: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.ContractSummary.title)
    }
}
