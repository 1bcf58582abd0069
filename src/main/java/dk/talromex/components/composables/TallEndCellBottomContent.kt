package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Bottom slot text for the Regular cell assembled in tallEndCellPreview.
 */
@JvmField
internal val tallEndCellBottomContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
