package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * End slot text for the Regular cell assembled in lambda24.
 */
@JvmField
internal val lambda22: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "end"
    )
}
