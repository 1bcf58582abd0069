/*
 * Renders a lazy column whose items form one card group with a theme-colored background. Each of
 * its two cells paints its own theme background over the group's. The item's index alone picks the
 * cell's color and content.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

// Two cells laid out through cardGroupItemsIndexed on a Red60 group background
internal object ColoredCardGroupLazyContent {
    @Composable
    operator fun invoke() {

        // The range 0..1 yields the list [0, 1], so the group gets exactly two items.
        val cells = (0..1).toList()
        // Read once here, so the backgroundColor lambda hands every item the same value.
        val color = TalroMexTheme.colors.backgroundRed60

        LazyColumn {
            cardGroupItemsIndexed(
                items = cells,
                backgroundColor = { color },
            ) { index, _ ->
                when (index) {
                    0 -> Cell(
                        style = Cell.Style.Regular(
                            backgroundColor = TalroMexTheme.colors.backgroundBrand
                        )
                    ) {
                        ColoredCardGroupItemsIndexedFirstCellContent(this)
                    }
                    else -> Cell(
                        style = Cell.Style.Regular(
                            backgroundColor = TalroMexTheme.colors.backgroundGreen10
                        )
                    ) {
                        ColoredCardGroupItemsIndexedSecondCellContent(this)
                    }
                }
            }
        }
    }
}
