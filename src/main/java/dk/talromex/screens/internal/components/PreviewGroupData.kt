/*
 * One example group: a background color, unspecified by default, and its cells.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color

internal data class PreviewGroupData(
    val backgroundColor: Color = Color.Unspecified,
    val previewCellDataList: List<PreviewCellData>,
)
