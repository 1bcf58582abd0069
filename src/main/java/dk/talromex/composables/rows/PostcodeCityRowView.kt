/*
 * Lays out a postcode input and a city input side by side in one row, passing the same action,
 * update and server-value callbacks to both. The postcode field has a fixed width and the city
 * field fills the rest, so the row adapts to screen width.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Only the postcode field receives the caller's requestFocus flag, while the city field always
 * gets false, so this pair asks for focus at most once.
 */
@Composable
fun PostcodeCityRowView(
    postcodeCityRow: PostcodeCityRow,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, shouldPost: Boolean) -> Unit,
    requestFocus: Boolean,
    serverKeyValues: ApiScreenServerKeyValues,
) {
    // The Row supplies the outer horizontal padding and the gap between the fields, so both inputs
    // pass spacing = 0.dp to avoid doubling it.
    Row(
        modifier = Modifier.padding(
            horizontal = SpacingTokens.spacing4,
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
        verticalAlignment = Alignment.Top,
    ) {
        // The fixed 150 dp width keeps the postcode field the same size on every screen.
        InputRowView(
            inputRow = postcodeCityRow.postalCode,
            onAction = onAction,
            onUpdate = onUpdate,
            requestFocus = requestFocus,
            serverKeyValues = serverKeyValues,
            modifier = Modifier.width(150.dp),
            spacing = 0.dp
        )
        // RowScope's weight(1f) gives the city field whatever width remains after the row's
        // padding, the 150 dp postcode field and the spacedBy gap.
        InputRowView(
            inputRow = postcodeCityRow.city,
            onAction = onAction,
            onUpdate = onUpdate,
            requestFocus = false,
            serverKeyValues = serverKeyValues,
            modifier = Modifier.weight(1f),
            spacing = 0.dp
        )
    }
}

@TalroMexPreviews
@Composable
private fun PostcodeCityRowViewPreview() {
    TalroMexThemePreview {
    }
}
