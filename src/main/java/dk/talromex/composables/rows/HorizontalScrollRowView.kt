/*
 * Renders a horizontally scrolling lazy row of cell rows from a HorizontalScroll model, converting
 * its optional spacing values to dp with theme token fallbacks. Each element's content goes to
 * CellRowView with the shared server key-values and both callbacks unchanged.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.HorizontalScroll
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SpacingPresentation

@Composable
fun HorizontalScrollRowView(
    horizontalScroll: HorizontalScroll,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit
) {
    // Content padding insets only the row's outer edges, not the gaps between items; a null
    // horizontalPadding falls back to spacing4 and a null spacing to spacing2.
    LazyRow(
        contentPadding = PaddingValues(
            horizontal = horizontalScroll.horizontalPadding?.let { with(SpacingPresentation) { it.toDp() } }
                ?: SpacingTokens.spacing4
        ),
        horizontalArrangement = Arrangement.spacedBy(
            horizontalScroll.spacing?.let { with(SpacingPresentation) { it.toDp() } } ?: SpacingTokens.spacing2
        )
    ) {
        // Keying by identifier keeps each item's state tied to its element when the list changes,
        // and LazyRow throws if two elements share an identifier.
        items(
            items = horizontalScroll.elements,
            key = { it.identifier }
        ) {
            CellRowView(
                cellRow = it.content,
                serverKeyValues = serverKeyValues,
                onAction = onAction,
                onUpdate = onUpdate,
                false
            )
        }
    }
}
