/*
 * Shows a cell's title, suffixed with the group size, above its subtitle.
 */
package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import androidx.compose.foundation.layout.ColumnScope

internal class GroupExamplesViewCellContent(
    private val previewCellData: PreviewCellData,
    private val groupSize: Int,
){
    /**
     * As a ColumnScope extension, this only runs inside a column, which stacks both texts.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Title(text = "${previewCellData.title}, group size = $groupSize")
        Subtitle(text = previewCellData.subtitle)
    }
}
