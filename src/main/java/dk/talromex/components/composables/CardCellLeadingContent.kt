package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import androidx.compose.foundation.layout.BoxScope

/**
 * One-line start text; it is the same string as regularCellLeadingContent and standaloneCellLeadingContent.
 */
@JvmField
internal val cardCellLeadingContent: @Composable BoxScope.() -> Unit = {
    Subtitle(
        text = "start"
    )
}
