/*
 * Stacks two cells for a card group, the first on the brand background and the second on Green10.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

@Composable
internal fun CardGroupCells() {
    // The first content receives the lambda's receiver as its argument.
    Cell(Cell.Style.Regular(TalroMexTheme.colors.backgroundBrand), content = { CardGroupFirstCellContent(this) })
    Cell(Cell.Style.Regular(TalroMexTheme.colors.backgroundGreen10), content = { CardGroupSecondCellContent() })
}
