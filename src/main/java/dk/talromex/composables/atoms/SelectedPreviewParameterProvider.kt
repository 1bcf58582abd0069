package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

/**
 * Supplies both unselected and selected states to previews.
 */
private class SelectedPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
    listOf(
        false,
        true
    )
)
