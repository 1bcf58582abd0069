/*
 * Builds a scrollable internal screen of sample group layouts, painted in contrasting theme colors
 * so that backgrounds, nesting and borders can be compared by eye. Three local data lists (card
 * groups, plain groups and outlined groups) are built from TalroMexTheme.colors on each
 * composition. A LazyColumn then renders them in sections, each opened by a text header. Card and
 * outlined groups are shown once per prefix of their cells, so a three-cell group yields rows with
 * 1, 2 and 3 cells. One remembered LazyListState is shared by the list and DividerOnScrollTop, and
 * a private preview wraps the view in the preview theme.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.composables.group.cardGroupItemsIndexed
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.TalroMexPreviews
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * The modifier is applied only to the outer Column, with full width added, while the LazyColumn
 * inside uses a fresh Modifier.
 */
@Composable
internal fun GroupExamplesView(modifier: Modifier = Modifier) {
    // One sample row: previewText and debugText are joined into the shown label, and
    // backgroundColor paints that label. The color defaults to Color.Unspecified, which is what
    // the third group of each list relies on.
    class PreviewCellData(
        val backgroundColor: Color = Color.Unspecified,
        val previewText: String,
        val debugText: String,
    )

    // Shared by the card-group and plain-group lists; backgroundColor paints the Column that holds
    // all of the group's cells.
    class PreviewGroupData(
        val backgroundColor: Color = Color.Unspecified,
        val previewCellDataList: List<PreviewCellData>,
    )

    // The outer and inner colors are painted as separate layers, with the border drawn between
    // them in the itemized section.
    class PreviewOutlinedGroupData(
        val outerBackgroundColor: Color = Color.Unspecified,
        val innerBackgroundColor: Color = Color.Unspecified,
        val previewCellDataList: List<PreviewCellData>,
    )

    // Colors are read once per composition into locals scoped by run, so each list names only the
    // colors it uses. Each debugText spells out the same color names, so every rendered row labels
    // its own colors.
    val cardGroups = run {
        val backgroundRed60 = TalroMexTheme.colors.backgroundRed60
        val backgroundBrand = TalroMexTheme.colors.backgroundBrand
        val backgroundGreen10 = TalroMexTheme.colors.backgroundGreen10
        val backgroundYellow10 = TalroMexTheme.colors.backgroundYellow10
        val backgroundPlain = TalroMexTheme.colors.backgroundPlain
        val backgroundRed5 = TalroMexTheme.colors.backgroundRed5
        listOf(
            PreviewGroupData(
                backgroundColor = backgroundRed60, // CardGroup 1 background
                previewCellDataList = listOf(
                    PreviewCellData(backgroundColor = backgroundBrand, previewText = "Cell 1 in CardGroup 1", debugText = "group: Red60, cell: Brand"),
                    PreviewCellData(backgroundColor = backgroundGreen10, previewText = "Cell 2 in CardGroup 1", debugText = "group: Red60, cell: Green10"),
                    PreviewCellData(backgroundColor = backgroundYellow10, previewText = "Cell 3 in CardGroup 1", debugText = "group: Red60, cell: Yellow10"),
                ),
            ),
            PreviewGroupData(
                backgroundColor = backgroundPlain, // CardGroup 2 background
                previewCellDataList = listOf(
                    PreviewCellData(backgroundColor = backgroundRed5, previewText = "Cell 1 in CardGroup 2", debugText = "group: Plain, cell: Red5"),
                    PreviewCellData(backgroundColor = backgroundGreen10, previewText = "Cell 2 in CardGroup 2", debugText = "group: Plain, cell: Green10"),
                    PreviewCellData(backgroundColor = backgroundYellow10, previewText = "Cell 3 in CardGroup 2", debugText = "group: Plain, cell: Yellow10"),
                ),
            ),
            PreviewGroupData(
                previewCellDataList = listOf(
                    PreviewCellData(previewText = "Cell 1 in CardGroup 3", debugText = "group: Unspecified, cell: Unspecified"),
                    PreviewCellData(previewText = "Cell 2 in CardGroup 3", debugText = "group: Unspecified, cell: Unspecified"),
                    PreviewCellData(previewText = "Cell 3 in CardGroup 3", debugText = "group: Unspecified, cell: Unspecified"),
                ),
            ),
        )
    }

    // Each group here has two cells and is rendered whole, one item per group, without the prefix
    // expansion used for card and outlined groups.
    val groups = run {
        val backgroundGray30 = TalroMexTheme.colors.backgroundGray30
        val backgroundBrand = TalroMexTheme.colors.backgroundBrand
        val backgroundGreen10 = TalroMexTheme.colors.backgroundGreen10
        listOf(
            PreviewGroupData(
                backgroundColor = backgroundGray30,
                previewCellDataList = listOf(
                    PreviewCellData(backgroundColor = backgroundBrand, previewText = "Cell 1 in Group 1", debugText = "group: Gray30, cell: Brand"),
                    PreviewCellData(backgroundColor = backgroundGreen10, previewText = "Cell 2 in Group 1", debugText = "group: Gray30, cell: Green10"),
                ),
            ),
            PreviewGroupData(
                previewCellDataList = listOf(
                    PreviewCellData(previewText = "Cell 1 in Group 2", debugText = "group: Unspecified, cell: Unspecified"),
                    PreviewCellData(previewText = "Cell 2 in Group 2", debugText = "group: Unspecified, cell: Unspecified"),
                ),
            ),
        )
    }

    // Outer and inner colors differ in the first two groups, so the two layers and the border
    // between them can be told apart; the third group leaves both at their defaults.
    val outlinedGroups = run {
        val backgroundGray30 = TalroMexTheme.colors.backgroundGray30
        val backgroundRed60 = TalroMexTheme.colors.backgroundRed60
        val backgroundBrand = TalroMexTheme.colors.backgroundBrand
        val backgroundGreen10 = TalroMexTheme.colors.backgroundGreen10
        val backgroundYellow10 = TalroMexTheme.colors.backgroundYellow10
        val backgroundPlain = TalroMexTheme.colors.backgroundPlain
        listOf(
            PreviewOutlinedGroupData(
                outerBackgroundColor = backgroundGray30,
                innerBackgroundColor = backgroundRed60,
                previewCellDataList = listOf(
                    PreviewCellData(backgroundColor = backgroundBrand, previewText = "Cell 1 in OutlinedGroup 1", debugText = "outer: Gray30, inner: Red60, cell: Brand"),
                    PreviewCellData(backgroundColor = backgroundGreen10, previewText = "Cell 2 in OutlinedGroup 1", debugText = "outer: Gray30, inner: Red60, cell: Green10"),
                    PreviewCellData(backgroundColor = backgroundYellow10, previewText = "Cell 3 in OutlinedGroup 1", debugText = "outer: Gray30, inner: Red60, cell: Yellow10"),
                ),
            ),
            PreviewOutlinedGroupData(
                outerBackgroundColor = backgroundRed60,
                innerBackgroundColor = backgroundPlain,
                previewCellDataList = listOf(
                    PreviewCellData(backgroundColor = backgroundBrand, previewText = "Cell 1 in OutlinedGroup 2", debugText = "outer: Red60, inner: Plain, cell: Brand"),
                    PreviewCellData(backgroundColor = backgroundGreen10, previewText = "Cell 2 in OutlinedGroup 2", debugText = "outer: Red60, inner: Plain, cell: Green10"),
                    PreviewCellData(backgroundColor = backgroundYellow10, previewText = "Cell 3 in OutlinedGroup 2", debugText = "outer: Gray30, inner: Plain, cell: Yellow10"),
                ),
            ),
            PreviewOutlinedGroupData(
                previewCellDataList = listOf(
                    PreviewCellData(previewText = "Cell 1 in OutlinedGroup 3", debugText = "outer: Unspecified, inner: Unspecified, cell: Unspecified"),
                    PreviewCellData(previewText = "Cell 2 in OutlinedGroup 3", debugText = "outer: Unspecified, inner: Unspecified, cell: Unspecified"),
                    PreviewCellData(previewText = "Cell 3 in OutlinedGroup 3", debugText = "outer: Unspecified, inner: Unspecified, cell: Unspecified"),
                ),
            ),
        )
    }

    // Stacks DividerOnScrollTop above the list, with both aligned to the top start.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The remembered state survives recomposition and is passed to both DividerOnScrollTop and
        // the LazyColumn, so both work from one scroll position.
        val listState = rememberLazyListState()
        DividerOnScrollTop(listState)

        // Read in the Column's composable scope, before the LazyColumn builder, and captured by
        // the item lambdas below.
        val outlinedBorder = GroupDefaults.outlinedBorder
        val backgroundBlue60 = TalroMexTheme.colors.backgroundBlue60
        val backgroundGray10 = TalroMexTheme.colors.backgroundGray10
        val backgroundGreen60 = TalroMexTheme.colors.backgroundGreen60
        val backgroundRed60 = TalroMexTheme.colors.backgroundRed60
        val backgroundYellow60 = TalroMexTheme.colors.backgroundYellow60

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            reverseLayout = false,
            state = listState,
        ) {
            /**
             * CardGroup tests
             */
            item {
                // Section headers are separate lazy items, so they scroll with the rows.
                BasicText(text = "CardGroup")
            }
            // One item per group, showing its first `count` cells
            cardGroups.forEach { group ->
                for (count in 1..group.previewCellDataList.count()) {
                    // Worked example: CardGroup 1 has 3 cells, so count runs 1..3 and this emits
                    // three items holding 1, 2 and 3 cells. The three card groups give nine items
                    // in all, and a group with no cells gives the empty range 1..0 and no items.
                    item {
                        // The group color fills the Column and each cell's color fills only its
                        // own text, so the group color shows wherever the cells leave space.
                        Column(modifier = Modifier.background(group.backgroundColor)) {
                            // take(count) never runs short, because the range stops at the list's
                            // size.
                            group.previewCellDataList.take(count).forEach { cell ->
                                BasicText(
                                    text = "${cell.previewText}: ${cell.debugText}",
                                    modifier = Modifier.background(cell.backgroundColor),
                                )
                            }
                        }
                    }
                }
            }

            item {
                BasicText(text = "CardGroup items")
            }
            // Same prefix loop as above, but each prefix is handed to cardGroupItemsIndexed, whose
            // lambda receives each cell with its index.
            cardGroups.forEach { group ->
                for (count in 1..group.previewCellDataList.count()) {
                    // The prefix is taken once per count, before the call, so the lambda sees only
                    // these cells.
                    val listOfCells = group.previewCellDataList.take(count)
                    cardGroupItemsIndexed(listOfCells) { index, cell ->
                        Column(modifier = Modifier.background(group.backgroundColor)) {
                            // The label shows position over prefix length; with count 2 the cells
                            // read "(1/2)" and "(2/2)".
                            BasicText(
                                text = "${cell.previewText} (${index + 1}/$count): ${cell.debugText}",
                                modifier = Modifier.background(cell.backgroundColor),
                            )
                        }
                    }
                }
                // One spacer per group, placed after all of that group's prefixes rather than
                // after each one.
                item {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                }
            }

            /**
             * Group tests
             */
            item {
                BasicText(text = "Group")
            }
            // One item per group holding all of its cells: two groups give two items.
            items(groups) { group ->
                Column(modifier = Modifier.background(group.backgroundColor)) {
                    group.previewCellDataList.forEach { cell ->
                        BasicText(
                            text = "${cell.previewText}: ${cell.debugText}",
                            modifier = Modifier.background(cell.backgroundColor),
                        )
                    }
                }
            }

            /**
             * OutlinedGroup tests
             */
            item {
                BasicText(text = "OutlinedGroup")
            }
            // Same prefix expansion as the CardGroup section, with the cells nested in two Columns
            // colored outer and then inner.
            outlinedGroups.forEach { group ->
                for (count in 1..group.previewCellDataList.count()) {
                    item {
                        Column(modifier = Modifier.background(group.outerBackgroundColor)) {
                            // The inner Column is nested in the outer one, so the inner color is
                            // painted on top of the outer color.
                            Column(modifier = Modifier.background(group.innerBackgroundColor)) {
                                group.previewCellDataList.take(count).forEach { cell ->
                                    BasicText(
                                        text = "${cell.previewText}: ${cell.debugText}",
                                        modifier = Modifier.background(cell.backgroundColor),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            item {
                BasicText(text = "OutlinedGroup items")
            }
            outlinedGroups.forEach { group ->
                for (count in 1..group.previewCellDataList.count()) {
                    val listOfCells = group.previewCellDataList.take(count)
                    // Copied into locals so the itemsIndexed lambda captures only the colors, not
                    // the group.
                    val outerBackgroundColor = group.outerBackgroundColor
                    val innerBackgroundColor = group.innerBackgroundColor
                    // Each cell becomes its own lazy item carrying the outer color, the border and
                    // the inner color. A prefix of 3 emits three items labelled "(1/3)" through
                    // "(3/3)". The modifier chain paints the outer background, then the border
                    // with GroupDefaults.outlinedBorder width and color, then the inner
                    // background, in that order.
                    itemsIndexed(listOfCells) { index, cell ->
                        Column(
                            modifier = Modifier
                                .background(outerBackgroundColor)
                                .border(outlinedBorder.width, outlinedBorder.color)
                                .background(innerBackgroundColor),
                        ) {
                            // The cell's own color fills only the text, inside the inner
                            // background.
                            BasicText(
                                text = "${cell.previewText} (${index + 1}/$count): ${cell.debugText}",
                                modifier = Modifier.background(cell.backgroundColor),
                            )
                        }
                    }
                }
                // Separates groups; it is not emitted between prefixes of the same group.
                item {
                    Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
                }
            }

            /**
             * Custom tests
             */
            item {
                // Hand-built rows that use fixed theme colors instead of the data lists above.
                BasicText(text = "Custom")
            }
            // Five titles; "Spacer" is rendered as an ordinary text row like the others.
            val titles = listOf("Text 1", "Text 2", "Text 3", "Text 4", "Spacer")
            // The border is built locally from spacing1 as width and backgroundYellow60 as color,
            // in place of GroupDefaults.outlinedBorder.
            val border1 = Borders.Border(
                width = SpacingTokens.spacing1,
                color = backgroundYellow60,
            )
            // index + 1 over titles.size labels the rows "(1/5)" through "(5/5)". The chain paints
            // red, then the yellow border, then blue, using the same layering as the OutlinedGroup
            // items.
            itemsIndexed(titles) { index, title ->
                Column(
                    modifier = Modifier
                        .background(backgroundRed60)
                        .border(border1.width, border1.color)
                        .background(backgroundBlue60),
                ) {
                    // A gray Column nested inside, with green behind the text, adds two more
                    // visible layers.
                    Column(modifier = Modifier.background(backgroundGray10)) {
                        BasicText(
                            text = "$title (${index + 1}/${titles.size})",
                            modifier = Modifier.background(backgroundGreen60),
                        )
                    }
                }
            }
            // Trailing gap after the last row of the list.
            item {
                Spacer(modifier = Modifier.height(SpacingTokens.spacing1))
            }
        }
    }
}

@TalroMexPreviews
@Composable
private fun GroupExamplesViewPreview() {
    // The view reads TalroMexTheme.colors and GroupDefaults, so it is rendered inside
    // TalroMexThemePreview.
    TalroMexThemePreview {
        // Called with the default modifier, so the view fills the preview's width.
        GroupExamplesView()
    }
}
