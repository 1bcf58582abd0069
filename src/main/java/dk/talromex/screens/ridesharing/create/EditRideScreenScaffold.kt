/*
 * Draws the edit-ride top app bar from a caller-supplied title slot and the shared scroll state. A
 * close button is its only navigation action.
 */
package dk.talromex.screens.ridesharing.create

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.ColumnScope

@Composable
internal fun ColumnScope.EditRideScreenScaffold(
    screenState: ScreenState<EditRideScreenContents>,
    scrollState: ScrollState,
    activity: EditRideActivity,
    title: @Composable () -> Unit,
) {
    // The scroll state is passed straight through, so the bar is tied to the same scrolling as the
    // screen content.
    TopAppBar(
        { title() },
        scrollState = scrollState,
        navigationActions = {
            CloseNavigationAction(
                activity = activity,
            )
        },
    )
}
