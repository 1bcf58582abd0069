/*
 * Cell content that stacks a cell's title and subtitle in the cell's column scope.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class CellTitleContent(
    private val previewCellData: PreviewCellData,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cellScope: ColumnScope) {
    // Title is emitted before Subtitle, so it sits above it in the column.
    Title(previewCellData.title)
    Subtitle(previewCellData.subtitle)
  }
}
