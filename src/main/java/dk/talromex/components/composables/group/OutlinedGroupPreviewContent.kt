/*
 * Holds the first cell's content for an outlined-group preview, with a subtitle that names the
 * outer, inner and cell colors.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal val outlinedGroupFirstCellContent: @Composable ColumnScope.() -> Unit =
    { 
        Title(text = "Cell 1 in OutlinedGroup")
        Subtitle(text = "outer: Gray30, inner: Red60, cell: Brand")
    }
