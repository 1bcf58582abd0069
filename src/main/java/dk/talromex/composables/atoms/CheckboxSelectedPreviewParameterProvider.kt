/*
 * Supplies the two stored strings, "1" and "2", and the checkbox preview renders once for each.
 */
package dk.talromex.composables.atoms

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class CheckboxSelectedPreviewParameterProvider : CollectionPreviewParameterProvider<String>(
    listOf(
        "1",
        "2",
    ),
)
