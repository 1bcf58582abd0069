/*
 * Adds one text action to the top app bar that asks the rental ad edit view model to start
 * creating a rental ad.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.screens_mvvm.ScreenViewModel
import dk.talromex.utils.L10n

@Composable
private fun TalroMexTopAppBarActionsScope.RentalAdEditProfileActions(
    viewModel: ScreenViewModel<*, *>,
) {
    TextAction(
        text = L10n.Dashboard.RidesharingDisabled.create,
        onClick = { (viewModel as BaseRentalAdEditProfileViewModel).onCreateRentalAdClicked() }
    )
}
