package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Bottom slot text for lambda24; it is the same string as lambda18.
 */
@JvmField
internal val lambda23: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
