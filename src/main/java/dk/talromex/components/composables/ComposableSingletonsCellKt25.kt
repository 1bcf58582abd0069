package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * One-line start text; it is the same string as lambda10 and lambda25.
 */
@JvmField
internal val lambda5: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
