package dk.talromex.screens.composables

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import dk.talromex.screens.ScreenState
import o0.f_2

// Shared composable lambdas used by the screen scaffold: empty default slots and snackbar host content.
object `ComposableSingletons$ScreenScaffoldKt` {
    /**
     * Draws nothing for any state, leaving the slot blank.
     */
    internal val lambda_1: @Composable f_2.(ScreenState) -> Unit = { }

    /**
     * Narrower default, only for states with contents, and also empty.
     */
    internal val lambda_2: @Composable f_2.(ScreenState.ScreenStateWithContents) -> Unit = { }

    internal val lambda_3: @Composable (SnackbarData) -> Unit = { snackbarData -> Snackbar(snackbarData) }
}
