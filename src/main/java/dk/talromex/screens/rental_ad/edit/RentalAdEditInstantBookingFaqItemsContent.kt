/*
 * Draws one row of a grouped FAQ list inside a lazy list and picks that row's look from where it
 * sits in the group. Each call works out padding, corner shape and border drawing from the index.
 * It then paints an outer background, an inner clipped fill and the border, and puts either a
 * section title or an expandable question inside. Expanding is not kept here: a click goes to the
 * supplied callback, and the arrow and body follow the item's expanded flag. Tapping a response
 * action goes to the view model instead.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleDefaults
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Built once with the group's data, then called once per row index. The row's content comes from
 * items, while its position in the group (single, first, middle or last) is judged against
 * inlinedItems.
 */
internal class RentalAdEditInstantBookingFaqItemsContent(
    private val items: List<RentalAdEditInstantBookingActivity.FaqSectionItem>,
    private val inlinedItems: List<RentalAdEditInstantBookingActivity.FaqSectionItem>,
    private val border: Borders.Border,
    private val outerBackgroundColor: Color,
    private val innerBackgroundColor: Color,
    private val onExpandableElementClicked: (RentalAdEditInstantBookingActivity.FaqSectionItem.ExpandableElement) -> Unit,
    private val viewModel: RentalAdEditInstantBookingViewModel,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val density = LocalDensity.current
        // The border helpers draw in pixels, so the dp border width and corner size are converted
        // with the current density.
        val borderWidthPx = with(density) { border.width.toPx() }
        val cornerSizePx = with(density) { GroupDefaults.cornerSize.toPx() }
        // The row's position in the group decides its padding, corner shape and which border edges are drawn
        val (paddingValues, cornerShape, onDrawBorder) = when {
            // A group of exactly one row rounds all four corners and pads top and bottom. Branches
            // are tried in order, so this case wins even though index 0 would also match the next
            // branch.
            inlinedItems.size == 1 -> Triple(
                PaddingValues(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1),
                RoundedCornerShape(GroupDefaults.cornerSize),
                { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupSingleRow(border, borderWidthPx, cornerSizePx) },
            )

            // For a group of 3, index 0 lands here (top corners rounded, top padding only), index
            // 1 falls to the middle branch, and index 2 matches the last-row branch.
            index == 0 -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, top = SpacingTokens.spacing1, end = SpacingTokens.spacing4),
                RoundedCornerShape(topStart = GroupDefaults.cornerSize, topEnd = GroupDefaults.cornerSize),
                { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupTopRow(border, borderWidthPx, cornerSizePx) },
            )

            // The last row mirrors the first: bottom corners rounded and bottom padding only.
            index == inlinedItems.lastIndex -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4, bottom = SpacingTokens.spacing1),
                RoundedCornerShape(bottomStart = GroupDefaults.cornerSize, bottomEnd = GroupDefaults.cornerSize),
                { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupBottomRow(border, borderWidthPx, cornerSizePx) },
            )

            else -> Triple(
                PaddingValues(start = SpacingTokens.spacing4, end = SpacingTokens.spacing4),
                RectangleShape,
                { drawScope: DrawScope -> drawScope.onDrawBorderOutlinedGroupMiddleRow(border, borderWidthPx) },
            )
        }
        // Modifier order matters here. The outer colour is painted before the padding, so the
        // padded margin shows it. Clipping comes before drawBehind, so the inner fill and border
        // stay inside the rounded shape. The final padding only moves the content.
        Box(
            modifier = Modifier
                .background(color = outerBackgroundColor)
                .padding(paddingValues)
                .clip(cornerShape)
                .drawBehind {
                    // The fill covers the whole clipped area and is drawn first, so the border
                    // drawn after it stays visible.
                    drawRect(
                        color = innerBackgroundColor,
                        size = size,
                    )
                    onDrawBorder(this)
                }
                .padding(
                    top = if (index == 0) {
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                    bottom = if (index == inlinedItems.lastIndex) {
                        SpacingTokens.spacing2
                    } else {
                        0.dp
                    },
                ),
        ) {
            // Only the expandable element and section title item kinds are handled, each with its
            // own layout.
            when (item) {
                is RentalAdEditInstantBookingActivity.FaqSectionItem.ExpandableElement -> {
                    val element = item.element
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // The header row reports clicks through onExpandableElementClicked and
                        // does not change the item itself. The new expanded state has to come back
                        // in a new item for the arrow and body to change.
                        Cell(
                            style = Cell.Style.Regular(),
                            onClick = { onExpandableElementClicked(item) },
                            content = {
                                Title(text = element.title)
                            },
                            trailingContent = {
                                Icon(
                                    imageVector = if (item.expanded) {
                                        Icons.Filled.KeyboardArrowUp
                                    } else {
                                        Icons.Filled.KeyboardArrowDown
                                    },
                                    contentDescription = null,
                                )
                            },
                        )
                        // The description and the response render only while the item is expanded,
                        // and changes animate in and out. The arrow above flips to match.
                        AnimatedVisibility(visible = item.expanded) {
                            Column {
                                // A null description is skipped, so no empty text line is shown.
                                element.description?.let {
                                    Text(
                                        text = it,
                                        style = TalroMexTheme.typography.bodyM,
                                    )
                                }
                                // The response's text and action are each optional and do not
                                // exclude each other, so zero, one or both can show under the
                                // description.
                                element.response.text?.let { TextCell(text = it) }
                                // An action opens its bottom sheet through the view model.
                                element.response.action?.let { action ->
                                    Cell(
                                        style = Cell.Style.Regular(),
                                        onClick = { viewModel.onActionClicked(action) },
                                        content = {
                                            Title(
                                                text = action.title,
                                                color = TalroMexTheme.colors.foregroundBlue60,
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
                }

                is RentalAdEditInstantBookingActivity.FaqSectionItem.SectionTitle -> SectionTitle(
                    title = item.title,
                    padding = PaddingValues(
                        horizontal = SectionTitleDefaults.paddingHorizontal,
                        vertical = SpacingTokens.spacing2,
                    ),
                )
            }
        }
    }
}
