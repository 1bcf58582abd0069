/*
 * Shows the avatar menu action passed in by the caller only when the current screen state carries
 * a car creation URL.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.screens_mvvm.ScreenViewModel

@Composable
private fun TalroMexTopAppBarActionsScope.RentalAdEditProfileAvatarMenu(
    viewModel: ScreenViewModel<*, *>,
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit
) {
    // Collecting the state flow recomposes this whenever the screen state changes, so the menu
    // appears once the contents load.
    val screenState = viewModel.stateFlow.collectAsState().value
    // The as? cast and ?. chain give null while the contents are missing or of another type, so
    // the menu stays hidden then too.
    val carCreationUrl = (screenState.contentsOrNull() as? RentalAdEditProfileScreenContents)?.rentalAdEditProfile?.carCreationUrl

    // the avatar menu is only shown when the profile has a car creation URL
    if (carCreationUrl != null) {
        avatarMenuAction()
    }
}
