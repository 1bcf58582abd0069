/*
 * Renders one lazy-list item: an outlined group with the given outer and inner colors, holding up
 * to groupSize preview cells, each drawn with its own background, title and subtitle, then a
 * divider below the group.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.group.OutlinedGroup
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

internal class GroupExamplesViewOutlinedGroupItem(
    private val previewOutlinedGroupData: PreviewOutlinedGroupData,
    private val groupSize: Int,
){
    @Composable
    operator fun LazyItemScope.invoke() {
        OutlinedGroup(
            outerBackgroundColor = previewOutlinedGroupData.outerBackgroundColor,
            innerBackgroundColor = previewOutlinedGroupData.innerBackgroundColor,
        ) {
            // take never goes past the end of the list: 3 cells with groupSize 5 shows 3,
            // groupSize 0 shows none, and a negative size throws.
            previewOutlinedGroupData.previewCellDataList.take(groupSize).forEach { data ->
                Cell(
                    style = Cell.Style.Regular(backgroundColor = data.backgroundColor),
                ) {
                    Title(text = "${data.title}, group size = $groupSize")
                    Subtitle(text = data.subtitle)
                }
            }
        }

        Divider()
    }
}
