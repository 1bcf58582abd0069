/*
 * Shows the your-car tab by handing everything to RentalAdEditProfileView: the avatar menu action,
 * a refresh icon, null, the titleS typography and the view model.
 */
package dk.talromex.screens.main

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileView

@Composable
fun YourCarTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    viewModel: YourCarTabViewModel,
) {
    // The arguments are positional, so changing RentalAdEditProfileView's parameter order would
    // silently mismatch them here.
    RentalAdEditProfileView(
        avatarMenuAction,
        { Icon(Icons.Default.Refresh, contentDescription = "Refresh") },
        null,
        TalroMexTheme.typography.titleS,
        viewModel,
    )
}
