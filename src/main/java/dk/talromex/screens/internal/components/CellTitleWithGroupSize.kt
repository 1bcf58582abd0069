/*
 * Cell content whose title gets the group size appended, with the plain subtitle shown below it.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class CellTitleWithGroupSize(
    private val previewCellData: PreviewCellData,
    private val groupSize: Int,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(cellScope: ColumnScope) {
    // String concatenation builds the label: a title "Inbox" with groupSize 3 shows "Inbox, group
    // size = 3".
    Title(previewCellData.title + ", group size = " + groupSize)
    Subtitle(previewCellData.subtitle)
  }
}
