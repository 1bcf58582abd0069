/*
 * Draws the screen's bottom bar as just a divider tied to the scroll state passed in. The column
 * scope and screen state it receives are not used.
 */
package dk.talromex.screens.internal.datetimes

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.ColumnScope

internal class ShowcaseDateTimesBottomBar(private val scrollState: ScrollState) : @Composable (ColumnScope, ScreenState.ScreenStateWithContents<ShowcaseDateTimesScreenContents>) -> Unit {

    @Composable
    override fun invoke(screenScope: ColumnScope, screenState: ScreenState.ScreenStateWithContents<ShowcaseDateTimesScreenContents>) {
        // The divider reacts only to the ScrollState given to the constructor, so that state
        // should be the one driving the scrolled content.
        DividerOnScrollBottom(
            scrollState
        )
    }
}
