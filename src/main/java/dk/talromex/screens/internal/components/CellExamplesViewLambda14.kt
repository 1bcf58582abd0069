package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object CellExamplesViewLambda14 {
    /**
     * Fixed sample strings; the title call comes first, then the subtitle.
     */
    val content: @Composable f_2.() -> Unit = {
        Title("Standalone title")
        Subtitle("Standalone subtitle")
    }
}
