/*
 * Draws this step's top app bar inside the scaffold's column scope. The bar has a back navigation
 * icon and the menu actions from the screen contents. The view model is passed as the listener for
 * those actions, so taps on menu items are handled by it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

// Screen scaffold content: the top app bar with back navigation and the step's menu actions
@Composable
private fun RentalContractManualExtraCostsActivity.ScreenView(
    scaffoldScope: ColumnScope,
    scrollState: ScrollState,
    screenState: ScreenState<RentalContractManualExtraCostsScreenContents>,
) {
    // The contents may be null for some screen states, so the safe call below passes null actions
    // in that case.
    val contents = screenState.contentsOrNull()

    // The first argument is an empty composable lambda, so the bar gets no title content from this
    // screen.
    scaffoldScope.TopAppBar(
        { },
        scrollState,
        navigationActions = {
            ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                contentDescription = L10n.Shared.back,
            )
        },
        actions = { RentalContractStepTopBarActions(actions = contents?.menuActions, rentalContractStepTopBarActionsListener = viewModel) },
    )
}
