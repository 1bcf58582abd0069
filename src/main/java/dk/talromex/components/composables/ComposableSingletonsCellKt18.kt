package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Start slot text for the Standalone cell assembled in lambda29.
 */
@JvmField
internal val lambda25: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
