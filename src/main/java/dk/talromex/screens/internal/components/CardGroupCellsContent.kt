/*
 * Renders at most groupSize cells from the group's cell list in a card group's column. Each cell
 * uses its own background color, and its title carries the group size.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Cell

internal class CardGroupCellsContent(
    private val previewCardGroupData: PreviewGroupData,
    private val groupSize: Int,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cardGroupScope: ColumnScope) {
    // take caps the count without padding: groupSize 3 with five cells shows the first three, and
    // with two cells shows both; a negative groupSize makes take throw.
    previewCardGroupData.previewCellDataList
        .take(groupSize)
        .forEach { previewCellData ->
          Cell(
            style = Cell.Style.Regular(backgroundColor = previewCellData.backgroundColor),
            content = CellTitleWithGroupSize(previewCellData = previewCellData, groupSize = groupSize),
          )
        }
  }
}
