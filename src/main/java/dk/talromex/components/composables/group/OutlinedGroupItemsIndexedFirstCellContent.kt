/*
 * Content for the first cell of outlinedGroupItemsIndexed: a title, and a subtitle saying no group
 * or cell colour is set.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

@Suppress("ktlint")
internal object OutlinedGroupItemsIndexedFirstCellContent {
    /**
     * As a member extension on ColumnScope, it is callable only from a ColumnScope receiver inside
     * with(OutlinedGroupItemsIndexedFirstCellContent).
     */
    @Composable
    public fun ColumnScope.invoke() {
        Title(text = "Cell 1 in outlinedGroupItemsIndexed")
        Subtitle(text = "group: Unspecified, cell: Unspecified")
    }
}
