package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * End slot text for the Standalone cell assembled in standaloneCellPreview.
 */
@JvmField
internal val standaloneCellTrailingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "end"
    )
}
