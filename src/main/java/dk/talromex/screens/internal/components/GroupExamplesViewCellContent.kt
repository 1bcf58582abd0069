package dk.talromex.screens.internal.components

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

internal class GroupExamplesViewCellContent(
    private val previewCellData: PreviewCellData,
    private val groupSize: Int,
){
    @Composable
    operator fun f_2.invoke() {
        // The title carries the group size, e.g. "Car, group size = 3".
        Title(text = "${previewCellData.title}, group size = $groupSize")
        Subtitle(text = previewCellData.subtitle)
    }
}
