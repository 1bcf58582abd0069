/*
 * Feeds every Tag.HighlightColor entry to previews, giving one preview per color.
 */
package dk.talromex.components.composables

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class HighlightColorPreviewParameterProvider : CollectionPreviewParameterProvider<Tag.HighlightColor>(Tag.HighlightColor.entries)
