/*
 * Composable slot that draws the screen's top app bar. It reads only the scroll state and activity
 * held from construction. The scaffold and state arguments are not read.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import o0.f_2

internal class InternalFlowsActivityScreenView3(
    private val scrollState: ScrollState,
    private val activity: InternalFlowsActivity,
) : @Composable (f_2, ScreenState<InternalFlowsScreenContents>) -> Unit {
    @Composable
    override fun invoke(
        screenScaffold: f_2,
        state: ScreenState<InternalFlowsScreenContents>,
    ) {
        // The bar gets the scrollState given at construction, and a back action that wraps the
        // activity.
        dk.talromex.components.composables.TopAppBar(
            title = `ComposableSingletons$InternalFlowsActivityKt`.`lambda-1`,
            scrollState = scrollState,
            navigationActions = InternalFlowsBackNavigationAction(activity),
        )
    }
}
