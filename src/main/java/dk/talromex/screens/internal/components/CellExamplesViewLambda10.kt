package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal object CellExamplesViewLambda10 {
    /**
     * Title is emitted before subtitle; swapping the calls swaps their order.
     */
    val content: @Composable f_2.() -> Unit = {
        Title("Regular title")
        Subtitle("Regular subtitle")
    }
}
