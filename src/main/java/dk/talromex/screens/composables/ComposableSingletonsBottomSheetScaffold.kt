package dk.talromex.screens.composables

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle

// Shared composable lambdas used by the bottom sheet scaffold: drag handle and snackbar host content.
object `ComposableSingletons$BottomSheetScaffoldKt` {
    /**
     * Object vals are created once, so every caller shares this same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = { BottomSheetDragHandle() }

    /**
     * Hands each shown snackbar to this package's Snackbar for the host to render.
     */
    internal val lambda_2: @Composable (SnackbarData) -> Unit = { snackbarData -> Snackbar(snackbarData) }
}
