/*
 * A lazy list item that draws one card group, fills it through CardGroupCellsContent with the same
 * group data and size, and then places a divider after it.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.group.CardGroup

internal class CardGroupItemContent(
    private val previewCardGroupData: PreviewGroupData,
    private val groupSize: Int,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(lazyItemScope: LazyItemScope) {
    CardGroup(
      backgroundColor = previewCardGroupData.backgroundColor,
      content = CardGroupCellsContent(
          previewCardGroupData = previewCardGroupData,
          groupSize = groupSize,
        ),
    )
    // The divider is emitted inside the same item, so every item ends with one, including the last
    // item in the list.
    Divider()
  }
}
