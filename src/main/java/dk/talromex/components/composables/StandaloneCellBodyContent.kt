package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Center slot for standaloneCellPreview; Title composes above Subtitle.
 */
@JvmField
internal val standaloneCellBodyContent: @Composable ColumnScope.() -> Unit = {
    Title(
        text = "body title"
    )
    Subtitle(
        text = "body subtitle"
    )
}
