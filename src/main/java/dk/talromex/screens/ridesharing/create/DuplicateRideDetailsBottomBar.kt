/*
 * Renders the duplicate-ride details bottom bar: a divider tied to the content's scroll position,
 * stacked above a fixed save button. Clicks go to the activity's view model, and the button is
 * enabled only while DuplicateRideDetailsScreenLogic reports canProceed for the given loaded
 * state.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.ColumnScope

@Suppress("FunctionNaming")
private class DuplicateRideDetailsBottomBar(
    private val scrollState: ScrollState,
    private val activity: DuplicateRideDetailsActivity
) {

    /**
     * An operator extension on ColumnScope, so callers invoke the instance from inside a column's
     * scope, and they must already hold a state with contents.
     */
    @Composable
    operator fun ColumnScope.invoke(
        screenStateWithContents: ScreenState.ScreenStateWithContents<DuplicateRideDetailsScreenContents>
    ) {
        Column {
            // The divider takes the same scroll state as the scrolling content column, so both
            // must stay driven by one ScrollState.
            DividerOnScrollBottom(
                scrollState = scrollState
            )

            FixedButton(
                text = L10n.Ride.Detail.save,
                onClick = { activity.viewModel.onActionButtonClicked() },
                enabled = with(DuplicateRideDetailsScreenLogic) { screenStateWithContents.canProceed }
            )
        }
    }
}
