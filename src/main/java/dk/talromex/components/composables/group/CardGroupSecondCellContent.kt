/*
 * Gives the card group's second cell a title and a subtitle naming its Red60 and Green10 colors.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun CardGroupSecondCellContent() {
    Title("Cell 2 in CardGroup")
    Subtitle("group: Red60, cell: Green10")
}
