/*
 * Shows a scrollable list of animation destinations. Each entry is a clickable standalone cell
 * with its title, followed by a divider. The outer column owns the scroll state, so the top
 * divider and the inner scrolling list follow the same position.
 */
@file:JvmName("AnimationsIndexViewKt")

package dk.talromex.screens.internal.animations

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

@Composable
fun AnimationsIndexView(
    animationsDestinations: List<AnimationsDestination>,
    onAnimationsDestinationSelected: (AnimationsDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Remembering the state here keeps the scroll position across recompositions. It also
        // gives DividerOnScrollTop and verticalScroll the same state object.
        val scrollState = rememberScrollState()

        DividerOnScrollTop(scrollState)

        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)) {
            // An empty list draws no cells. Each click hands that exact entry back to the caller.
            animationsDestinations.forEach { animationsDestination ->
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { onAnimationsDestinationSelected(animationsDestination) },
                    content = {
                        Title(text = animationsDestination.title)
                    }
                )
                Divider()
            }
        }
    }
}
