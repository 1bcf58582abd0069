package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Center slot for lambda29; Title composes above Subtitle.
 */
@JvmField
internal val lambda26: @Composable ColumnScope.() -> Unit = {
    Title(
        text = "body title"
    )
    Subtitle(
        text = "body subtitle"
    )
}
