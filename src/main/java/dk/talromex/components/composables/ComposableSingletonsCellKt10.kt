package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Bottom slot text for the Regular cell assembled in lambda19.
 */
@JvmField
internal val lambda18: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
