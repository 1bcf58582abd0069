/*
 * Renders the your-car tab by handing everything to RentalAdEditProfileView, adding only a top bar
 * title from string resources and the mediumTitle typography.
 */
package dk.talromex.screens_mvvm.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dk.talromex.R
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileView

import e8.c_2

@Composable
internal fun YourCarTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: c_2,
    viewModel: YourCarTabViewModel
) {
    // Arguments are positional, so their order must match RentalAdEditProfileView's parameters;
    // systemUiController and viewModel pass through unchanged.
    RentalAdEditProfileView(
        avatarMenuAction,
        { Text(stringResource(R.string.your_car_tab_top_bar_title)) },
        TalroMexTheme.typography.mediumTitle,
        systemUiController,
        viewModel,
    )
}
