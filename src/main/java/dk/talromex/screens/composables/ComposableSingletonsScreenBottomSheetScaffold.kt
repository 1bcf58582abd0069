package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle

// Shared composable lambdas used by the screen bottom sheet scaffold: drag handle and empty default content.
object `ComposableSingletons$ScreenBottomSheetScaffoldKt` {
    internal val lambda_1: @Composable () -> Unit = { BottomSheetDragHandle() }

    /**
     * Draws nothing for any ScreenState, so a sheet given no content renders empty.
     */
    internal val lambda_2: @Composable (ScreenState) -> Unit = { }
}
