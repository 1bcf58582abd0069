/*
 * Previews a two-item lazy column styled as one card group. Each row chooses a corner shape and
 * padding from its position and clips to that shape. It then draws a background behind its cell
 * and shows the content for its index.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.SpacingTokens

@Composable
@Preview
@Suppress("MagicNumber")
private fun CardGroupLazyContent() {
    LazyColumn {
        // This fixed list sets the number of rows and the size and last-index checks below.
        val items = listOf(0, 1)

        items(items.size) {
            val item = items[it]

            // Only the outer edges of the group get rounded corners and vertical spacing
            val (shape, paddingValues) = when {
                // A lone row is rounded on all four corners and padded on every side.
                items.size == 1 -> RoundedCornerShape(GroupDefaults.cornerSize) to
                    PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1)
                // With two items, index 0 gets only top corners and top padding, so it meets the
                // next row without a gap.
                it == 0 -> RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize) to
                    PaddingValues(start = SpacingTokens.spacing4, top = SpacingTokens.spacing1, end = SpacingTokens.spacing4)
                // Index 1 equals lastIndex here, so it takes the bottom corners and bottom
                // padding. Any rows between the first and last stay square with only side padding.
                it == items.lastIndex -> RoundedCornerShape(bottomEnd = GroupDefaults.cornerSize, bottomStart = GroupDefaults.cornerSize) to
                    PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = SpacingTokens.spacing1)
                else -> RectangleShape to PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4)
            }

            val backgroundColor = Color.Unspecified
            // Padding comes before the clip, so the rounded shape and background sit inside the
            // spacing.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .clip(shape = shape)
                    .drawBehind {
                        drawRect(color = backgroundColor, size = size)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // Only index 0 shows the first content, and every other index shows the second.
                if (it == 0) {
                    Cell(Cell.Style.Regular(), content = { CardGroupItemsIndexedFirstCellContent() })
                } else {
                    Cell(Cell.Style.Regular(), content = { CardGroupItemsIndexedSecondCellContent() })
                }
            }
        }
    }
}
