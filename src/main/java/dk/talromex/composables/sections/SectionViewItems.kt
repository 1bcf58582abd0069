/*
 * Turns a server-described Section into lazy-list content. With a column layout, each element
 * becomes its own lazy item, wrapped according to the section style. With a grid layout, the whole
 * section becomes one item holding a flow row. sectionViewItems picks the layout and style and
 * works out each row's padding and clip shape from its position in the group; for outlined
 * sections it also picks a border-drawing lambda. SectionElementView then sends each element to
 * the matching row composable. Every row gets the same focusIdentifier, onUpdate and
 * serverKeyValues, and action callbacks come from LocalActionManager, so the caller's composition
 * must provide that local.
 */
package dk.talromex.composables.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupBottomRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupMiddleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupSingleRow
import dk.talromex.components.composables.group.onDrawBorderOutlinedGroupTopRow
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.CellRowView
import dk.talromex.composables.rows.ChipsRowView
import dk.talromex.composables.rows.HorizontalScrollRowView
import dk.talromex.composables.rows.InputRowView
import dk.talromex.composables.rows.MapRowView
import dk.talromex.composables.rows.PeriodRowView
import dk.talromex.composables.rows.PhoneRowView
import dk.talromex.composables.rows.PostcodeCityRowView
import dk.talromex.composables.rows.RatingSummaryView
import dk.talromex.composables.rows.RentalAdListingView
import dk.talromex.composables.rows.UserLocationVisibility
import dk.talromex.domain.model.BackgroundColorPresentation.toThemedColor
import dk.talromex.domain.model.SpacingPresentation.toDp
import dk.talromex.screens.api.LocalActionManager
import kotlin.math.floor

/**
 * Renders one section element by switching on its Section.SectionElement subtype and calling the
 * matching row composable. Only the input, phone and postcode/city rows are asked to take focus,
 * and the map row is the only one given lockUserScroll.
 */
@Composable
private fun SectionElementView(
    element: Section.SectionElement,
    focusIdentifier: String?,
    lockUserScroll: (Boolean) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    serverKeyValues: ApiScreenServerKeyValues,
) {
    // Read from the composition local once for this element; each row gets a reference to the
    // manager's onAction instead of handling actions itself.
    val actionManager = LocalActionManager.current
    when (element) {
        is Section.SectionElement.CellSectionElement -> {
            // Cell, chips, horizontal-scroll and rental-listing rows all receive serverKeyValues
            // together with onUpdate, plus the shared action callback.
            CellRowView(
                cellRow = element.content,
                serverKeyValues = serverKeyValues,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
            )
        }

        is Section.SectionElement.ChipsSectionElement -> {
            ChipsRowView(
                chipsRow = element.content,
                serverKeyValues = serverKeyValues,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
            )
        }

        is Section.SectionElement.HorizontalScrollSectionElement -> {
            HorizontalScrollRowView(
                horizontalScroll = element.content,
                serverKeyValues = serverKeyValues,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
            )
        }

        is Section.SectionElement.InputSectionElement -> {
            // requestFocus is true only when this element's identifier equals focusIdentifier;
            // with a null focusIdentifier it can only be true for an element whose identifier is
            // itself null.
            InputRowView(
                inputRow = element.content,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
                requestFocus = element.identifier == focusIdentifier,
                serverKeyValues = serverKeyValues,
            )
        }

        is Section.SectionElement.MapSectionElement -> {
            // The user location visibility is fixed to VisibleExistingAccess here rather than read
            // from the element.
            MapRowView(
                mapRow = element.content,
                userLocationVisibility = UserLocationVisibility.VisibleExistingAccess,
                lockUserScroll = lockUserScroll,
                onAction = actionManager::onAction,
            )
        }

        is Section.SectionElement.PeriodSectionElement -> {
            // The period row gets neither serverKeyValues nor onUpdate; it only forwards actions.
            PeriodRowView(
                periodRow = element.content,
                onAction = actionManager::onAction,
            )
        }

        is Section.SectionElement.PhoneSectionElement -> {
            // Phone and postcode/city rows use the same identifier match as the input row to
            // decide whether to request focus.
            PhoneRowView(
                phoneRow = element.content,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
                requestFocus = element.identifier == focusIdentifier,
                serverKeyValues = serverKeyValues,
            )
        }

        is Section.SectionElement.PostcodeCitySectionElement -> {
            PostcodeCityRowView(
                postcodeCityRow = element.content,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
                requestFocus = element.identifier == focusIdentifier,
                serverKeyValues = serverKeyValues,
            )
        }

        is Section.SectionElement.RatingSummarySectionElement -> {
            // The rating summary gets no callbacks at all and renders from element.content alone.
            RatingSummaryView(ratingSummary = element.content)
        }

        is Section.SectionElement.RentalAdListingSectionElement -> {
            RentalAdListingView(
                rentalAdListing = element.content,
                serverKeyValues = serverKeyValues,
                onAction = actionManager::onAction,
                onUpdate = onUpdate,
            )
        }

        is Section.SectionElement.SpacerSectionElement -> Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(element.content.size.toDp())
                .then(
                    if (element.content.divider == true) {
                        // The check compares against true, so a null divider behaves like false.
                        // With a divider, a bottom separator border is drawn inset by spacing4 on
                        // both sides, along the bottom edge of the spacer's height.
                        Modifier
                            .padding(horizontal = SpacingTokens.spacing4)
                            .border(bottom = TalroMexTheme.borders.separator)
                    } else {
                        // Without a divider the spacer is only blank full-width space of the given
                        // size.
                        Modifier
                    },
                ),
        )
    }
}

/**
 * Adds a section's content to a LazyListScope. Element identifiers become lazy item keys, and in
 * the column layout the section identifier is a key as well. All of these must be unique across
 * the whole list, because a lazy list rejects a duplicate key at runtime. contentType is the
 * element's class name, so rows of the same kind can reuse each other's compositions as the list
 * scrolls.
 */
@Suppress("CyclomaticComplexMethod")
fun LazyListScope.sectionViewItems(
    section: Section,
    focusIdentifier: String?,
    lockUserScroll: (Boolean) -> Unit,
    onUpdate: (String, ApiScreenServerValue, Boolean) -> Unit,
    outlinedBorder: Borders.Border,
    serverKeyValues: ApiScreenServerKeyValues,
) {
    when (val layout = section.layout) {
        is Section.Layout.Column -> {
            // A zero-size item keyed by the section identifier, emitted before the elements. The
            // list therefore holds an entry with that key even when the section has no elements.
            item(key = section.identifier, contentType = "empty_box") {
                Box(Modifier)
            }
            when (val style = section.style) {
                is Section.Style.Card -> {
                    // One lazy item per element; the key, contentType and content lambdas all look
                    // the element up by index in section.elements.
                    items(
                        count = section.elements.size,
                        key = { section.elements[it].identifier },
                        contentType = { section.elements[it]::class.simpleName },
                    ) { index ->
                        val element = section.elements[index]
                        // Padding and clip shape depend on the row's place in the group, so
                        // consecutive rows read as one rounded card: only the outer edges get
                        // spacing1 and rounded corners. The single-row case must be tested first,
                        // since with one element index 0 is also lastIndex. With three elements,
                        // index 0 gets top corners and top padding, index 1 is a plain rectangle
                        // with no vertical padding, and index 2 gets bottom corners and bottom
                        // padding.
                        val (padding, shape) = when {
                            // Only row in the group:
                            section.elements.size == 1 ->
                                PaddingValues(SpacingTokens.spacing4, SpacingTokens.spacing1) to
                                    RoundedCornerShape(GroupDefaults.cornerSize)

                            // First row in the group:
                            index == 0 ->
                                PaddingValues(
                                    SpacingTokens.spacing4,
                                    SpacingTokens.spacing1,
                                    SpacingTokens.spacing4,
                                    0.dp,
                                ) to
                                    RoundedCornerShape(
                                        topStart = GroupDefaults.cornerSize,
                                        topEnd = GroupDefaults.cornerSize,
                                        bottomEnd = 0.dp,
                                        bottomStart = 0.dp,
                                    )

                            // Last row in the group:
                            index == section.elements.lastIndex ->
                                PaddingValues(
                                    SpacingTokens.spacing4,
                                    0.dp,
                                    SpacingTokens.spacing4,
                                    SpacingTokens.spacing1,
                                ) to
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = GroupDefaults.cornerSize,
                                        bottomStart = GroupDefaults.cornerSize,
                                    )

                            // Middle row in the group:
                            else ->
                                PaddingValues(SpacingTokens.spacing4, 0.dp, SpacingTokens.spacing4, 0.dp) to
                                    RectangleShape
                        }

                        // Each row resolves the style's background colour itself. Because padding
                        // comes before clip in the chain below, the spacing4 side margins stay
                        // outside the coloured, rounded area.
                        val backgroundColor = style.backgroundColor.toThemedColor()
                        Box(
                            modifier = Modifier
                                .padding(padding)
                                .clip(shape)
                                .drawBehind {
                                    // Drawing after clip fills only the clipped shape, so the
                                    // rounded corners of the first and last rows show against
                                    // whatever lies behind the item.
                                    drawRect(color = backgroundColor, size = size)
                                },
                        ) {
                            SectionElementView(element, focusIdentifier, lockUserScroll, onUpdate, serverKeyValues)
                        }
                    }
                }

                is Section.Style.Outline -> {
                    val outerBackgroundColor = Color.Unspecified
                    val innerBackgroundColor = Color.Unspecified
                    items(
                        count = section.elements.size,
                        key = { section.elements[it].identifier },
                        contentType = { section.elements[it]::class.simpleName },
                    ) { index ->
                        val element = section.elements[index]
                        // The border width and corner radius are converted to pixels because the
                        // border helpers draw in DrawScope pixel units. Both are recomputed for
                        // each item from the current density.
                        val borderWidthPx = with(LocalDensity.current) { outlinedBorder.width.toPx() }
                        val cornerSizePx = with(LocalDensity.current) { GroupDefaults.cornerSize.toPx() }

                        // As in the card branch, the row's position chooses padding and clip
                        // shape; here it also chooses a lambda that draws that row's part of the
                        // outline, and the single-row check must again stay first. The middle-row
                        // helper is called without a corner size.
                        val (padding, shape, drawSizeModifier) = when {
                            // Only row in the group:
                            section.elements.size == 1 ->
                                Triple(
                                    PaddingValues(SpacingTokens.spacing4, SpacingTokens.spacing1),
                                    RoundedCornerShape(GroupDefaults.cornerSize),
                                    { drawScope: DrawScope ->
                                        drawScope.onDrawBorderOutlinedGroupSingleRow(
                                            outlinedBorder,
                                            borderWidthPx,
                                            cornerSizePx,
                                        )
                                    },
                                )

                            // First row in the group:
                            index == 0 ->
                                Triple(
                                    PaddingValues(
                                        SpacingTokens.spacing4,
                                        SpacingTokens.spacing1,
                                        SpacingTokens.spacing4,
                                        0.dp,
                                    ),
                                    RoundedCornerShape(
                                        topStart = GroupDefaults.cornerSize,
                                        topEnd = GroupDefaults.cornerSize,
                                        bottomEnd = 0.dp,
                                        bottomStart = 0.dp,
                                    ),
                                    { drawScope: DrawScope ->
                                        drawScope.onDrawBorderOutlinedGroupTopRow(
                                            outlinedBorder,
                                            borderWidthPx,
                                            cornerSizePx,
                                        )
                                    },
                                )

                            // Last row in the group:
                            index == section.elements.lastIndex ->
                                Triple(
                                    PaddingValues(
                                        SpacingTokens.spacing4,
                                        0.dp,
                                        SpacingTokens.spacing4,
                                        SpacingTokens.spacing1,
                                    ),
                                    RoundedCornerShape(
                                        topStart = 0.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = GroupDefaults.cornerSize,
                                        bottomStart = GroupDefaults.cornerSize,
                                    ),
                                    { drawScope: DrawScope ->
                                        drawScope.onDrawBorderOutlinedGroupBottomRow(
                                            outlinedBorder,
                                            borderWidthPx,
                                            cornerSizePx,
                                        )
                                    },
                                )

                            // Middle row in the group:
                            else ->
                                Triple(
                                    PaddingValues(SpacingTokens.spacing4, 0.dp, SpacingTokens.spacing4, 0.dp),
                                    RectangleShape,
                                    { drawScope: DrawScope ->
                                        drawScope.onDrawBorderOutlinedGroupMiddleRow(
                                            outlinedBorder,
                                            borderWidthPx,
                                        )
                                    },
                                )
                        }

                        // The modifier order matters. The outer colour covers the full item,
                        // padding then insets the outlined area, and clip rounds it. The border is
                        // drawn behind the content inside that clip. The last padding adds
                        // spacing2 inside the outline, above the first row and below the last; a
                        // single row gets both.
                        Box(
                            modifier = Modifier
                                .background(outerBackgroundColor)
                                .padding(padding)
                                .clip(shape)
                                .drawBehind {
                                    drawRect(color = innerBackgroundColor, size = size)
                                    // Called after the fill, so the border segment is painted on
                                    // top of the inner background.
                                    drawSizeModifier(this)
                                }
                                .padding(
                                    top = if (index == 0) SpacingTokens.spacing2 else 0.dp,
                                    bottom = if (index == section.elements.lastIndex) SpacingTokens.spacing2 else 0.dp,
                                ),
                        ) {
                            SectionElementView(element, focusIdentifier, lockUserScroll, onUpdate, serverKeyValues)
                        }
                    }
                }

                is Section.Style.Default -> {
                    // The default style emits each element bare, with no padding, shape,
                    // background or border around it.
                    items(
                        count = section.elements.size,
                        key = { section.elements[it].identifier },
                        contentType = { section.elements[it]::class.simpleName },
                    ) {
                        val element = section.elements[it]
                        SectionElementView(element, focusIdentifier, lockUserScroll, onUpdate, serverKeyValues)
                    }
                }
            }
        }

        is Section.Layout.Grid -> {
            // The whole grid is a single lazy item, so its elements are laid out together in one
            // flow row rather than as separate list entries.
            item(key = section.identifier, contentType = "adaptive_grid_section_view") {
                // The available width is the device screen width in dp minus the grid's leading
                // and trailing margins, not the measured width of the list itself.
                val width = LocalConfiguration.current.screenWidthDp.dp -
                        layout.margins.leading.toDp() -
                        layout.margins.trailing.toDp()
                // Each Adaptive column is counted together with one column spacing, and toInt
                // truncates, with at least one column. Beyond that the count never exceeds what fits: 360dp of width with a 100dp
                // minimum and 8dp spacing gives 360 / 108 = 3.33, so 3 columns.
                val columns = when (val columns = layout.columns) {
                    is Section.Layout.Grid.Columns.Adaptive ->
                        (width / (columns.minimumSize.dp + layout.columnSpacing.toDp())).toInt().coerceAtLeast(1)
                    is Section.Layout.Grid.Columns.Fixed -> columns.numberOfColumns
                }
                // Each cell gets the width left after the column gaps, divided by the column count
                // and floored to whole pixels. That way a full row of cells plus gaps never
                // exceeds the width and does not wrap early. At density 1, 360dp with 3 columns
                // and 8dp spacing gives floor((360 - 16) / 3) = floor(114.67) = 114px, which is
                // 114dp.
                val contentWidth = with(LocalDensity.current) {
                    floor((width.toPx() - layout.columnSpacing.toDp().toPx() * (columns - 1)) / columns).toDp()
                }
                val elements = section.elements
                // maxItemsInEachRow caps each line at the computed column count, and maxLines
                // equal to the element count leaves room for every element even at one per line.
                ContextualFlowRow(
                    itemCount = elements.size,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = layout.margins.leading.toDp(),
                            top = layout.margins.top.toDp(),
                            end = layout.margins.trailing.toDp(),
                            bottom = layout.margins.bottom.toDp(),
                        )
                        .wrapContentHeight(Alignment.Top),
                    horizontalArrangement = Arrangement.spacedBy(layout.columnSpacing.toDp()),
                    verticalArrangement = Arrangement.spacedBy(layout.rowSpacing.toDp()),
                    maxItemsInEachRow = columns,
                    maxLines = elements.size,
                ) {
                    // Indices outside the element list emit nothing.
                    if (it !in elements.indices) return@ContextualFlowRow
                    val element = elements[it]
                    // Every cell has the same fixed width whatever its content, so cells line up
                    // into columns across rows.
                    Box(modifier = Modifier.width(contentWidth)) {
                        SectionElementView(element, focusIdentifier, lockUserScroll, onUpdate, serverKeyValues)
                    }
                }
            }
        }
    }
}
