/*
 * Builds a scrollable menu with one tappable cell per atom component destination and reports the
 * tapped destination to the caller through onComponentsDestinationSelected. The outer column keeps
 * DividerOnScrollTop fixed above an inner column that scrolls, and both use the same scroll state.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Title
import dk.talromex.screens.internal.components.ComponentsDestination

@Composable
fun AtomIndexView(
    onComponentsDestinationSelected: (ComponentsDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()

    Column(modifier = modifier.fillMaxWidth()) {
        DividerOnScrollTop(scrollState = scrollState)

        Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            // Index is left out, so every other atom destination gets exactly one cell, in the
            // order given by allAtomComponentsDestinations.
            ComponentsDestination.AtomComponentsDestination.allAtomComponentsDestinations
                .filterNot { it == ComponentsDestination.AtomComponentsDestination.Index }
                .forEach { destination ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { onComponentsDestinationSelected(destination) },
                        content = {
                            Title(destination.title)
                        }
                    )

                    // A divider follows every cell, including the last one.
                    Divider()
                }
        }
    }
}
