package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Bottom slot text for tallStartCellPreview; it is the same string as tallEndCellBottomContent.
 */
@JvmField
internal val tallStartCellBottomContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
