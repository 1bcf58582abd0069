package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Start slot text for the Standalone cell assembled in standaloneCellPreview.
 */
@JvmField
internal val standaloneCellLeadingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
