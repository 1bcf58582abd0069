package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * End slot text for the Regular cell assembled in lambda24.
 */
@JvmField
internal val lambda22: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "end"
    )
}
