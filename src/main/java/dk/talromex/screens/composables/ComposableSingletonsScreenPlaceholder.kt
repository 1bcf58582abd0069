package dk.talromex.screens.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.assets.Assets

// Generic error placeholder shown when a screen failed to load.
object `ComposableSingletons$ScreenPlaceholderKt` {
    /**
     * Fixed text and image with no inputs, so one shared instance fits every caller.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ScreenPlaceholder(
            Assets.EmptyState.error,
            title = "Something went wrong",
            message = "An unknown error occurred. Please try again and contact us if the problem persists."
        )
    }
}
