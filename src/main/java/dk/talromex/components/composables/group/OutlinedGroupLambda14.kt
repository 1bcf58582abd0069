/*
 * Shows an outlined group of two rows in a LazyColumn, building an OutlinedGroupItemContent for
 * each row and invoking it with the row index.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun OutlinedGroupLambda14() {
    val border = GroupDefaults.outlinedBorder
    LazyColumn {
        // The same two-element list serves as both items and itemsInlined, so row 0 is drawn as
        // the first segment and row 1 as the last.
        val items = (0..1).toList()
        val outerBackgroundColor = Color.f()
        val innerBackgroundColor = Color.f()
        itemsIndexed(items = items) { index, _ ->
            OutlinedGroupItemContent(
                items = items,
                itemsInlined = items,
                border = border,
                outerBackgroundColor = outerBackgroundColor,
                innerBackgroundColor = innerBackgroundColor,
            )(this, index)
        }
    }
}
