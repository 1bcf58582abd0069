/*
 * Fills the first cell of the indexed group preview with a title, and a subtitle stating that no
 * colors are set.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun CardGroupItemsIndexedFirstCellContent() {
    Title("Cell 1 in cardGroupItemsIndexed")
    Subtitle("group: Unspecified, cell: Unspecified")
}
