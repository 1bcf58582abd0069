package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme

@Composable
private fun OutlinedGroupCellsPreview() {
    // Gray30 and Red60 are named in OutlinedGroupSecondCellContent's subtitle, so change both together.
    OutlinedGroup(
        outerBackgroundColor = TalroMexTheme.colors.backgroundGray30,
        innerBackgroundColor = TalroMexTheme.colors.backgroundRed60,
        content = { OutlinedGroupCells() }
    )
}
