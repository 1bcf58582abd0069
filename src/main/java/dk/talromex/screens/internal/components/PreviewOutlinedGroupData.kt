/*
 * One outlined example group: outer and inner colors, both unspecified by default, and its cells.
 */
package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color

internal data class PreviewOutlinedGroupData(
    val outerBackgroundColor: Color = Color.Unspecified,
    val innerBackgroundColor: Color = Color.Unspecified,
    val previewCellDataList: List<PreviewCellData>,
)
