/*
 * Renders one row of a lazy list so that all rows together form a single outlined, rounded group.
 * Each row takes its padding, clip shape and border drawing from its position among allItems. It
 * then draws either a clickable expandable paragraph or a section title. The outer area is filled
 * with outerBackgroundColor and the clipped interior with innerBackgroundColor, so the rows join
 * into one bordered card. Only the group's top and bottom have rounded corners.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleDefaults
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity.HowItWorksSectionItem

/**
 * Holds the row data and group styling. invoke reads its row from items, but takes top, middle,
 * bottom or single placement from the size and last index of allItems.
 */
private class RentalAdEditDeliveryRadiusItemContent(
    private val items: List<HowItWorksSectionItem>,
    private val allItems: List<HowItWorksSectionItem>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val onExpandableParagraphClicked: (HowItWorksSectionItem.ExpandableParagraph) -> Unit,
) {
    /**
     * Runs inside a lazy item's scope. index must be a valid position in items, or the lookup
     * throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val density = LocalDensity.current
        // Border width and corner radius are converted to pixels because the border draw helpers
        // work in DrawScope pixel units.
        val borderWidthInPixels = with(density) { border.width.toPx() }
        val cornerSizeInPixels = with(density) { GroupDefaults.cornerSize.toPx() }
        val paddingValues: PaddingValues
        val shape: Shape
        val onDrawBorder: DrawScope.() -> Unit
        // Branches are checked in order, so a one-item group always takes the single-row style,
        // even though its index is both 0 and lastIndex. With three items, index 0 is the top row,
        // 1 is the middle and 2 is the bottom.
        when {
            allItems.size == 1 -> {
                paddingValues = PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1)
                shape = RoundedCornerShape(GroupDefaults.cornerSize)
                // Remembering the lambda keeps the same instance across recompositions until a key
                // changes, which lets onDrawInner below stay remembered as well.
                onDrawBorder = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                    {
                        onDrawBorderOutlinedGroupSingleRow(border, borderWidthInPixels, cornerSizeInPixels)
                    }
                }
            }
            index == 0 -> {
                // There is no bottom padding, so the top row meets the row beneath it without a
                // gap.
                paddingValues = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    top = SpacingTokens.spacing1,
                )
                // Only the top corners are rounded so that the lower edge merges with the next
                // row.
                shape = RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize)
                onDrawBorder = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                    {
                        onDrawBorderOutlinedGroupTopRow(border, borderWidthInPixels, cornerSizeInPixels)
                    }
                }
            }
            index == allItems.lastIndex -> {
                paddingValues = PaddingValues(
                    start = SpacingTokens.spacing4,
                    end = SpacingTokens.spacing4,
                    bottom = SpacingTokens.spacing1,
                )
                // Only the bottom corners are rounded, closing the group after the rows above it.
                shape = RoundedCornerShape(bottomStart = GroupDefaults.cornerSize, bottomEnd = GroupDefaults.cornerSize)
                onDrawBorder = remember<DrawScope.() -> Unit>(border, borderWidthInPixels, cornerSizeInPixels) {
                    {
                        onDrawBorderOutlinedGroupBottomRow(border, borderWidthInPixels, cornerSizeInPixels)
                    }
                }
            }
            else -> {
                paddingValues = PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4)
                shape = RectangleShape
                // Middle rows have square corners, so the corner size is neither passed to the
                // helper nor used as a remember key.
                onDrawBorder = remember<DrawScope.() -> Unit>(border, borderWidthInPixels) {
                    {
                        onDrawBorderOutlinedGroupMiddleRow(border, borderWidthInPixels)
                    }
                }
            }
        }
        // Fills the row with the inner color, then draws the border matching the row's position in the group
        val onDrawInner = remember<DrawScope.() -> Unit>(innerBackgroundColor, onDrawBorder) {
            {
                drawRect(color = innerBackgroundColor, size = size)
                onDrawBorder()
            }
        }
        // Modifier order matters. The outer color is painted before the padding, so the margins
        // show it. The clip comes before drawBehind, so the inner fill and border are cut to the
        // row's shape.
        Box(
            modifier = Modifier
                .background(color = outerBackgroundColor)
                .padding(paddingValues)
                .clip(shape)
                .drawBehind(onDrawInner)
                .padding(
                    top = if (index == 0) {
                        // Extra inner space is added only above the first row and below the last
                        // row, giving the group's content room at both ends.
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                    bottom = if (index == allItems.lastIndex) {
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                ),
        ) {
            when (item) {
                is HowItWorksSectionItem.ExpandableParagraph -> {
                    val paragraph = item.paragraph
                    val style = Cell.Style.Regular()
                    // Keyed on the callback and the item, so Cell gets a stable click lambda. The
                    // item is passed back so the caller knows which paragraph was tapped.
                    val onClick = remember(onExpandableParagraphClicked, item) {
                        {
                            onExpandableParagraphClicked(item)
                        }
                    }
                    val title = paragraph.expandableParagraphTitle()
                    val trailing = item.expandableParagraphTrailing()
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Cell(
                            style = style,
                            onClick = onClick,
                            title = title,
                            trailing = trailing,
                        )
                        // The body animates in and out as the item's expanded flag changes, while
                        // the title cell stays visible either way.
                        AnimatedVisibility(visible = item.expanded) {
                            paragraph.expandableParagraphBody()
                        }
                    }
                }
                is HowItWorksSectionItem.SectionTitle -> SectionTitle(
                    title = item.title,
                    paddingValues = PaddingValues(
                        horizontal = SectionTitleDefaults.paddingHorizontal,
                        vertical = SpacingTokens.spacing2,
                    ),
                )
            }
        }
    }
}
