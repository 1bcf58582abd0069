package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object CellExamplesViewLambda12 {
    /**
     * Fixed sample text for the first card, title emitted before subtitle.
     */
    val content: @Composable f_2.() -> Unit = {
        Title("Card 1 title")
        Subtitle("Card 1 subtitle")
    }
}
