/*
 * Cell content with the same output as CellTitleWithGroupSize: the title gets the group size
 * appended, and the subtitle is shown below it.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class TitleWithGroupSizeCell(
    private val previewCellData: PreviewCellData,
    private val groupSize: Int,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cellScope: ColumnScope) {
    // A title "A" with groupSize 2 shows "A, group size = 2".
    Title(previewCellData.title + ", group size = " + groupSize)
    Subtitle(previewCellData.subtitle)
  }
}
