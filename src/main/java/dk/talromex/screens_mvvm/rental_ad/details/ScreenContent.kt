/*
 * Draws the rental ad details header: a top app bar built from the title, actions and back content
 * classes, then an optional divider. It collects the view model's state flow as Compose state, so
 * each new state recomposes the bar with the latest details. The caller owns the scroll offset and
 * toolbar color states, and reading them here makes the bar follow scrolling.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBar

internal class ScreenContent(
    private val activity: RentalAdDetailsActivity,
    private val systemUiController: SystemUiController,
    private val toolbarBackgroundColor: MutableState<Color>,
    private val scrollOffsetY: MutableState<Dp>,
    private val imageHeight: Float
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            val screenContents = activity.viewModel.stateFlow.collectAsState().value
                .contentsOrNull<RentalAdDetailsScreenContents>()
            // Null contents leave the details null, so the title and actions draw nothing until an
            // ad is loaded.
            val rentalAdDetails = screenContents?.rentalAdDetails

            TalroMexTopAppBar(
                title = TopBarTitleContent(
                    rentalAdDetails = rentalAdDetails,
                    scrollOffsetY = scrollOffsetY,
                    imageHeight = imageHeight
                ),
                systemUiController = systemUiController,
                statusBarColor = toolbarBackgroundColor.value,
                actions = TopBarActionsContent(
                    rentalAdDetails = rentalAdDetails,
                    activity = activity
                ),
                navigationIcon = TopBarBackContent(activity = activity)
            )

            // If the image has been scrolled away, show divider
            if (scrollOffsetY.value >= imageHeight.dp) {
                // Uses the same threshold as the title: with imageHeight 200, an offset of 200.dp
                // or more shows both.
                TalroMexDivider()
            }
        }
    }
}
