/*
 * Text and an optional background color for one example cell.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color

internal data class PreviewCellData(
    val backgroundColor: Color = Color.Unspecified,
    val title: String,
    val subtitle: String,
)
