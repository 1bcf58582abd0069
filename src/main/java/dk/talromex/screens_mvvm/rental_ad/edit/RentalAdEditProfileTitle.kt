/*
 * Shows the rental ad's model as the top app bar title once the header image has been scrolled out
 * of view. The model is read from the view model's current state.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.screens_mvvm.ScreenViewModel

@Composable
private fun TalroMexTopAppBarTitleScope.RentalAdEditProfileTitle(
    scrollOffsetY: State<Dp>,
    imageHeight: Dp,
    viewModel: ScreenViewModel<*, *>,
    titleStyle: TextStyle,
) {
    // only show the top navigation bar title once the header image has been scrolled past
    if (scrollOffsetY.value >= imageHeight) {
        // State is collected only inside this branch. For example, with imageHeight 200.dp, an
        // offset of 199.dp shows no title and 200.dp shows it.
        val screenState = viewModel.stateFlow.collectAsState().value
        // If the contents are not loaded or are not profile contents, orEmpty turns the null model
        // into an empty string, so an empty title is drawn.
        val model = (screenState.contentsOrNull() as? RentalAdEditProfileScreenContents)?.rentalAdEditProfile?.model.orEmpty()

        Title(
            text = model,
            style = titleStyle,
        )
    }
}
