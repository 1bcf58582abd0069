/*
 * Draws the rentals screen's top bar title from the loaded contents when there is one, otherwise
 * from the view model arguments.
 */
package dk.talromex.screens.users

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

@Suppress("FunctionNaming")
internal class RentalsAllTopBarTitle(
    private val contents: RentalsAllScreenContents?,
    private val activity: RentalsAllActivity,
) {

    @Composable
    operator fun invoke(scope: TopAppBarTitleScope) {
        // If contents, userRentalsAll or its title is null, such as before contents have loaded,
        // the title passed in the view model's args is shown instead.
        val titleText = contents?.userRentalsAll?.title ?: activity.viewModel.args.title

        scope.TopAppBarTitle(
            text = titleText,
        )
    }
}
