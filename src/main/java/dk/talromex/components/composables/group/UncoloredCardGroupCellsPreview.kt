package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable

internal object UncoloredCardGroupCellsPreview {
    @Composable
    operator fun invoke(){
        // The CardGroup receiver goes to UncoloredCardGroupCells, which supplies both cells.
        CardGroup {
            UncoloredCardGroupCells(this)
        }
    }
}
