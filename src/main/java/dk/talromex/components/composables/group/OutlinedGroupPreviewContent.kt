package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * The subtitle lists the outer, inner and cell colors and must match what the preview applies.
 */
internal val outlinedGroupFirstCellContent: @Composable f_2.() -> Unit =
    { 
        Title(text = "Cell 1 in OutlinedGroup")
        Subtitle(text = "outer: Gray30, inner: Red60, cell: Brand")
    }
