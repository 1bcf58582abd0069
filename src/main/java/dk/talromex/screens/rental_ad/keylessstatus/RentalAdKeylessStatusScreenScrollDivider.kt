/*
 * Draws a divider tied to the bottom of a scroll, but only when the screen shows its normal
 * contents variant.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.ColumnScope

internal class RentalAdKeylessStatusScreenScrollDivider(
    private val scrollState: ScrollState,
) {
    @Composable
    operator fun invoke(
        screenScaffold: ColumnScope,
        screenContents: ScreenState.ScreenStateWithContents<RentalAdKeylessStatusScreenContents>,
    ) {
        // Any other contents variant draws nothing here. The divider follows the scroll state
        // given at construction.
        if (screenContents.contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents) {
            DividerOnScrollBottom(
                scrollState = scrollState,
            )
        }
    }
}
