package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.utils.L10n

internal class RentalContractDamageTopBarTitle(
    private val activity: RentalContractDamageActivity,
) {
    // Top bar title, depending on whether a new damage is added or an existing one is edited.
    @Composable
    operator fun invoke(topAppBarScope: TopAppBarTitleScope) {
        val title: String =
            when (activity.viewModel.args.mode) {
                RentalContractDamageScreenArgs.Mode.NEW -> L10n.Rental.Contract.Steps.Damage.New.title
                RentalContractDamageScreenArgs.Mode.EDIT -> L10n.Rental.Contract.Steps.Damage.Existing.title
            }
        topAppBarScope.TopAppBarTitle(title)
    }
}
