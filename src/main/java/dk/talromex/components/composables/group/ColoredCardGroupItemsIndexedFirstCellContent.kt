/*
 * Supplies the content for index 0 in ColoredCardGroupLazyContent: a title and a subtitle naming
 * that row's colours.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal object ColoredCardGroupItemsIndexedFirstCellContent {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        Title(text = "Cell 1 in cardGroupItemsIndexed")
        // The Red60 group and Brand cell colours are set in ColoredCardGroupLazyContent, so keep
        // them in step.
        Subtitle(text = "group: Red60, cell: Brand")
    }
}
