/*
 * Builds the filter screen's top bar from the shared scroll state. It puts the close action on the
 * navigation side, the reset action on the actions side, and an empty lambda as the title, so no
 * title text shows.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState

@Composable
internal fun ColumnScope.ScreenTopBar(
    activity: RentalAdSearchFilterActivity,
    scrollState: ScrollState,
    screenState: ScreenState<RentalAdSearchFilterScreenContents>,
) {
    TopAppBar(
        scrollState = scrollState,
        navigationActions = {
            CloseNavigationAction(activity)
        },
        title = {},
        actions = {
            ResetFilterAction(activity)
        },
    )
}
