/*
 * Supplies false then true as preview parameters, giving one preview per value.
 */
package dk.talromex.composables.rows

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

private class WrapPreviewParameterProvider : CollectionPreviewParameterProvider<Boolean>(
        listOf(false, true),
)
