/*
 * Composable body of the internal flows screen. It is a full-width, vertically scrollable column
 * on the theme's plain background. The column stacks section composables that are extensions on
 * the activity. The constructor supplies the scroll state and the activity. Of the invoke
 * arguments, only the scaffold's inner padding is used.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import o0.b_2

internal class InternalFlowsActivityScreenView4(
    private val scrollState: ScrollState,
    private val activity: InternalFlowsActivity,
) : @Composable (b_2, PaddingValues, ScreenState.ScreenStateWithContents<InternalFlowsScreenContents>) -> Unit {
    @Composable
    override fun invoke(
        screenScaffold: b_2,
        innerPaddingModifier: PaddingValues,
        unused: ScreenState.ScreenStateWithContents<InternalFlowsScreenContents>,
    ) {
        // Padding comes before verticalScroll in the modifier chain, so the scaffold inset stays
        // outside the scrolled area instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .background(color = TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
        ) {
            // Sections render top to bottom in this call order, so reordering these calls reorders
            // the screen.
            activity.ApiScreensSection()

            activity.DateAndTimeFlowsSection()

            activity.LocationAccessFlowsSection()

            activity.PermissionFlowsSection()

            activity.SelectLocationFlowsSection()

            activity.OtherFlowsSection()

            // The trailing spacer leaves room below the last section when the column is scrolled
            // to its end.
            Spacer(modifier = Modifier.height(SpacingTokens.spacing6))
        }
    }
}
