/*
 * Builds the top app bar for the automatic extra-costs step from a ScreenState that may not hold
 * contents yet. The title and menu actions come from contents when they are present. The back
 * navigation action is built regardless, because it needs only the activity. The scroll state goes
 * to TopAppBar, and the activity supplies both the navigation composable and the view model for
 * the menu actions.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

internal class ScreenScaffoldContent(
    private val scrollState: ScrollState,
    private val activity: RentalContractAutomaticExtraCostsActivity,
) : @Composable (ColumnScope, ScreenState<RentalContractAutomaticExtraCostsScreenContents>) -> Unit {
    @Composable
    override fun invoke(
        screenScaffold: ColumnScope,
        screenState: ScreenState<RentalContractAutomaticExtraCostsScreenContents>,
    ): Unit = with(screenScaffold) {
        // contentsOrNull lets the bar render in states without contents. Until contents arrive,
        // the title slot stays empty and menuActions is passed as null.
        val contents = screenState.contentsOrNull()
        TopAppBar(
            title = {
                contents?.let {
                    TopAppBarTitle(it.rentalContractAutomaticExtraCosts.title)
                }
            },
            scrollState = scrollState,
            navigationActions = {
                with(activity) {
                    ScreenNavigationAction(
                        Assets.Navigation.TopBar.back,
                        L10n.Shared.back,
                    )
                }
            },
            actions = {
                RentalContractStepTopBarActions(
                    contents?.menuActions,
                    activity.viewModel,
                )
            },
        )
    }
}
