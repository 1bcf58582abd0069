/*
 * Renders the shared Snackbar composable with a hand-built SnackbarData whose visuals are constant
 * strings and flags and whose callbacks do nothing.
 */
package dk.talromex.screens.composables

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable

// Preview content: a snackbar backed by fixed sample data.
object `ComposableSingletons$SnackbarKt` {
    /**
     * Held as a val in an object, so the lambda is created once; each run still builds a new
     * anonymous SnackbarData.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Snackbar(
            object : SnackbarData {
                override val visuals: SnackbarVisuals = object : SnackbarVisuals {
                    override val actionLabel: String = "actionLabel"
                    override val duration: SnackbarDuration = SnackbarDuration.Long
                    override val message: String = "SnackbarPreview"
                    override val withDismissAction: Boolean = false
                }

                // Both callbacks are empty, so any call on them has no effect.
                override fun performAction() {
                }

                override fun dismiss() {
                }
            }
        )
    }
}
