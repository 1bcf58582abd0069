package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * Bottom slot text for standaloneCellPreview, matching the Regular cells' bottom text.
 */
@JvmField
internal val standaloneCellBottomContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
