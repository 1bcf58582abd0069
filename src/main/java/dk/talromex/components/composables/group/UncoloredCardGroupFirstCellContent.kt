/*
 * Fills the first of the two cells in UncoloredCardGroupCells with a title and subtitle.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object UncoloredCardGroupFirstCellContent {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title("Cell 1 in CardGroup")
        // Unspecified matches the default Cell.Style.Regular() and the colourless CardGroup in
        // UncoloredCardGroupCellsPreview.
        Subtitle("group: Unspecified, cell: Unspecified")
    }
}
