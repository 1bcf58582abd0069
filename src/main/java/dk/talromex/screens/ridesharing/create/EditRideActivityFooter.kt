/*
 * Renders the screen's fixed save button with a divider above it. The divider reacts to the scroll
 * state, which must be the same one passed to the body. A click goes to the view model, and the
 * button is enabled from the screen state.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

class EditRideActivityFooter internal constructor(
    private val scrollState: ScrollState,
    private val activity: EditRideActivity,
) {
    @Composable
    fun ColumnScope.invoke(screenStateWithContents: ScreenState.ScreenStateWithContents<EditRideScreenContents>) {
        Column {
            DividerOnScrollBottom(scrollState)
            FixedButton(
                text = L10n.Ride.Detail.save,
                onClick = { activity.viewModel.onActionButtonClicked() },
                loading = false,
                enabled = with(EditRideScreenLogic) { screenStateWithContents.canProceed },
            )
        }
    }
}
