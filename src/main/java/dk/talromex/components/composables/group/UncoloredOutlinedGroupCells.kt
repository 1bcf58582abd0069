package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
internal object UncoloredOutlinedGroupCells {
    @Composable
    public fun ColumnScope.invoke() {
        // Call order sets on-screen order: the UncoloredOutlinedGroupFirstCellContent cell comes first,
        // then the UncoloredOutlinedGroupSecondCellContent cell.
        Cell(style = Cell.Style.Regular(), content = {
            with(UncoloredOutlinedGroupFirstCellContent) { invoke() }
        })
        Cell(style = Cell.Style.Regular(), content = {
            with(UncoloredOutlinedGroupSecondCellContent) { invoke() }
        })
    }
}
