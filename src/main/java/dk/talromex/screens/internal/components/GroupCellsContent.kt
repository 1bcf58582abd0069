/*
 * Renders every cell in the group's cell list, each with its own background and plain title
 * content. Unlike CardGroupCellsContent, there is no size cap, and an empty list renders nothing.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Cell

internal class GroupCellsContent(
    private val previewGroupData: PreviewGroupData,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(groupScope: ColumnScope) {
    previewGroupData.previewCellDataList
        .forEach { previewCellData ->
          Cell(
            style = Cell.Style.Regular(backgroundColor = previewCellData.backgroundColor),
            content = CellTitleContent(previewCellData = previewCellData),
          )
        }
  }
}
