package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Start slot text for the Standalone cell assembled in lambda29.
 */
@JvmField
internal val lambda25: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
