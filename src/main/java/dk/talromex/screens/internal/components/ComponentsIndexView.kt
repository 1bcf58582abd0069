/*
 * Lists each top-level component destination as a clickable cell with a Divider after it, inside a
 * scrollable column. A tap passes that destination to the caller's callback, so navigation stays
 * with the caller. A divider shown at the top shares the column's scroll state.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Title

@Composable
internal fun ComponentsIndexView(
    onComponentsDestinationSelected: (destination: ComponentsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Sharing this state with the inner verticalScroll lets DividerOnScrollTop follow the
        // list's scrolling.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // Cells follow the order of topLevelDestinations. A Divider follows every cell,
            // including the last. The click lambda is remembered per callback and destination, so
            // it is rebuilt only when either one changes.
            ComponentsDestination.topLevelDestinations.forEach { destination ->
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = remember(onComponentsDestinationSelected, destination) { { onComponentsDestinationSelected(destination) } },
                    content = {
                        Title(destination.title)
                    },
                )

                Divider()
            }
        }
    }
}
