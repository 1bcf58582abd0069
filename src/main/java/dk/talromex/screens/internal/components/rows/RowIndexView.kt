/*
 * Builds a scrollable menu of the row component destinations, with one clickable cell per
 * destination showing its title. A tap only forwards the chosen destination to
 * onComponentsDestinationSelected, so the caller decides where to go. The same scroll state drives
 * the scrolling column and DividerOnScrollTop.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Title
import dk.talromex.screens.internal.components.ComponentsDestination

@Composable
fun RowIndexView(
    onComponentsDestinationSelected: (ComponentsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The menu follows the order of allRowComponentsDestinations, and Index is filtered
            // out so the menu has no entry for itself.
            ComponentsDestination.RowComponentsDestination.allRowComponentsDestinations
                .filter { it != ComponentsDestination.RowComponentsDestination.Index }
                .forEach { componentsDestination ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { onComponentsDestinationSelected(componentsDestination) },
                        content = {
                            Title(componentsDestination.title)
                        },
                    )

                    // A divider follows every cell, including the last one.
                    Divider()
                }
        }
    }
}
