/*
 * Renders a server-provided CellRow as the screen's bottom bar. Actions, field updates and the
 * current server key-values are forwarded unchanged to CellRowView, which draws the row.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.composables.rows.CellRowView

@Composable
fun ApiScreenBottomAppBar(
    bottom: CellRow,
    lazyListState: LazyListState,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
) {
    // Every style except Raw gets an elevated bar, so a Raw row sits flat against the content
    // above it.
    BottomAppBar(
        lazyListState = lazyListState,
        elevated = bottom.style != CellRow.Style.Raw,
    ) {
        CellRowView(
            cellRow = bottom,
            serverKeyValues = serverKeyValues,
            onAction = onAction,
            onUpdate = onUpdate,
        )
    }
}
