/*
 * Emits two regular-style cells one after the other. Each cell passes its receiver scope to its
 * own content function, first and then second.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.layout.ColumnScope

internal object UncoloredCardGroupCells {
    @Composable
    operator fun invoke(cardGroup: ColumnScope) {
        Cell(style = Cell.Style.Regular()) {
            UncoloredCardGroupFirstCellContent(this)
        }
        Cell(style = Cell.Style.Regular()) {
            UncoloredCardGroupSecondCellContent(this)
        }
    }
}
