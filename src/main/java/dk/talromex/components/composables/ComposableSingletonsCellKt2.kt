package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Single-line start text, unlike the five-line variant in lambda20.
 */
@JvmField
internal val lambda10: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
