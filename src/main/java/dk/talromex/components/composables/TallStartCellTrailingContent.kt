package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * End slot text for the Regular cell assembled in tallStartCellPreview.
 */
@JvmField
internal val tallStartCellTrailingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "end"
    )
}
