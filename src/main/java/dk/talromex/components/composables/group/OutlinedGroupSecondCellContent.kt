package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun OutlinedGroupSecondCellContent() {
    Title(
        text = "Cell 2 in OutlinedGroup",
    )
    // This text names the colours set in OutlinedGroupCellsPreview and OutlinedGroupCells, so keep
    // them in step.
    Subtitle(
        text = "outer: Gray30, inner: Red60, cell: Green10",
    )
}
