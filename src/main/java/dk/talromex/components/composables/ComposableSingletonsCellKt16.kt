package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Bottom slot text for lambda24; it is the same string as lambda18.
 */
@JvmField
internal val lambda23: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
