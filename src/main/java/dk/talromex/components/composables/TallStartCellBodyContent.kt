/*
 * Supplies a cell body that calls Title and then Subtitle; in a column they stack in that call
 * order.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

/**
 * Same two texts as standaloneCellBodyContent, held in a separate field.
 */
@JvmField
internal val tallStartCellBodyContent: @Composable ColumnScope.() -> Unit = {
    Title(
        text = "body title"
    )
    Subtitle(
        text = "body subtitle"
    )
}
