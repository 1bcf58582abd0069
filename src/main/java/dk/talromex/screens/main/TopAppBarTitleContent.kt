/*
 * Shows the top app bar title from the view model's args.title in the theme's titleS typography,
 * calling TopAppBarTitle within the given title scope.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class TopAppBarTitleContent(
    private val viewModel: RentalsTabViewModel,
) {

    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        with(scope) {
            TopAppBarTitle(
                text = viewModel.args.title,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}
