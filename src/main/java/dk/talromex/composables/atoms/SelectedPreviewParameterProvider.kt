/*
 * Feeds previews both Boolean states, false first and then true, as parameters.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class SelectedPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
    listOf(
        false,
        true
    )
)
