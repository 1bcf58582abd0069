/*
 * Previews both cells inside a card group with a Red60 background, so the cell colors show against
 * it.
 */
package dk.talromex.components.composables.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.theme.TalroMexTheme

@Composable
@Preview
private fun CardGroupCellsPreview() {
    CardGroup(backgroundColor = TalroMexTheme.colors.backgroundRed60) {
        CardGroupCells()
    }
}
