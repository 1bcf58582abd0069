/*
 * Draws a scrolling column with one clickable cell for each destination except INDEX, and passes
 * the tapped destination back through the callback.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography

@Composable
internal fun ComponentsIndexView(
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    onComponentsDestinationSelected: (ComponentsDestination) -> Unit,
) {
    // nestedScroll comes before verticalScroll, so the top-app-bar connection is the scroll's
    // parent and receives its scroll deltas.
    Column(
        Modifier
            .fillMaxWidth()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
    ) {
        // INDEX is dropped so the index never lists itself; the other seven constants appear in
        // enum declaration order.
        ComponentsDestination.values().filterNot { it == ComponentsDestination.INDEX }.forEach {
            Cell(
                style = Cell.Style.Standalone(),
                content = {
                    Text(
                        text = it.title,
                        style = TalroMexTypography.BASE.regularTitle,
                    )
                },
                onClick = { onComponentsDestinationSelected(it) },
            )
            // A divider follows every cell, including the last one.
            TalroMexDivider()
        }
    }
}
