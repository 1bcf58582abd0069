package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Single-line start text, unlike the five-line variant in tallStartCellLeadingContent.
 */
@JvmField
internal val regularCellLeadingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
