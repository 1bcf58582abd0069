package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object UncoloredOutlinedGroupCellsPreview {
    @Composable
    public fun invoke() {
        // Both cells from UncoloredOutlinedGroupCells render inside this one OutlinedGroup.
        OutlinedGroup {
            with(UncoloredOutlinedGroupCells) { invoke() }
        }
    }
}
