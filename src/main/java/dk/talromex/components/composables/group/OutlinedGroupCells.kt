/*
 * Emits two cells into the caller's layout, and OutlinedGroupCellsPreview places them in an
 * OutlinedGroup with a Gray30 outer and a Red60 inner background.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

@Composable
internal fun OutlinedGroupCells() {
    // Call order sets on-screen order, so this Brand cell comes before the Green10 cell.
    Cell(
        style = Cell.Style.Regular(
            backgroundColor = TalroMexTheme.colors.backgroundBrand
        ),
        content = { outlinedGroupFirstCellContent() }
    )
    // Green10 is the cell colour named in OutlinedGroupSecondCellContent's subtitle, so change both
    // together.
    Cell(
        style = Cell.Style.Regular(
            backgroundColor = TalroMexTheme.colors.backgroundGreen10
        ),
        content = { OutlinedGroupSecondCellContent() }
    )
}
