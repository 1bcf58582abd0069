/*
 * Draws content as one card with only the group's outer corners rounded. CardGroup wraps a fixed
 * column of children in a single padded, clipped and tinted box. cardGroupItemsIndexed builds the
 * same look across lazy list items: each item gets padding and a corner shape from its position,
 * so neighbouring items meet with no gap. The item background comes from a composable lambda and
 * is drawn behind each clipped item. The previews render both forms, with a light gray background
 * and with the default transparent one.
 */
package dk.talromex.components.composables.group

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * The caller's modifier comes first, and padding is applied before clip, so the outer margin stays
 * outside the clipped area. Background is applied after clip, so the color is cut to the theme's
 * outer shape.
 */
@Composable
fun CardGroup(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier =
            modifier
                .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing1)
                .clip(TalroMexTheme.shapes.outer)
                .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/**
 * Each lazy item finds its element by indexing into items. A key lambda is built only when key is
 * given, and contentType is always wrapped. The call adds one lazy item per element, so an empty
 * list adds none.
 */
fun <T> LazyListScope.cardGroupItemsIndexed(
    items: List<T>,
    backgroundColor: @Composable () -> Color = { Color.Transparent },
    key: ((index: Int, item: T) -> Any)? = null,
    contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(
    count = items.size,
    key =
        if (key == null) {
            // With no key, the lazy list falls back to each item's position as its identity.
            null
        } else {
            { index ->
                key(index, items[index])
            }
        },
    contentType = {
            index ->
        contentType(index, items[index])
    },
) { index ->
    val item = items[index]
    // The whole list is treated as one group. With three items, index 0 gets top padding and top
    // corners, index 1 gets a plain rectangle with no vertical padding, and index 2 gets bottom
    // padding and bottom corners.
    val itemCountInGroup: Int = items.size
    val clip: Shape
    val padding: PaddingValues

    // Only the outer corners of the group are rounded.
    if (itemCountInGroup == 1) {
        // This case must be checked first. With one item, index 0 is also lastIndex, so the index
        // checks below would round only the top corners.
        padding =
            PaddingValues(
                horizontal = SpacingTokens.spacing4,
                vertical = SpacingTokens.spacing1,
            )
        clip = RoundedCornerShape(GroupDefaults.cornerSize)
    } else if (index == 0) {
        padding =
            PaddingValues(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                top = SpacingTokens.spacing1,
                bottom = 0.dp,
            )
        clip =
            RoundedCornerShape(
                topStart = GroupDefaults.cornerSize,
                topEnd = GroupDefaults.cornerSize,
            )
    } else if (index == items.lastIndex) {
        padding =
            PaddingValues(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                top = 0.dp,
                bottom = SpacingTokens.spacing1,
            )
        clip =
            RoundedCornerShape(
                bottomStart = GroupDefaults.cornerSize,
                bottomEnd = GroupDefaults.cornerSize,
            )
    } else {
        // Middle items have no vertical padding, so they touch their neighbours and the group
        // reads as one card.
        padding =
            PaddingValues(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                top = 0.dp,
                bottom = 0.dp,
            )
        clip = RectangleShape
    }
    // The packed color value is used as the remember key, so the draw lambda is rebuilt only when
    // the color changes. It is turned back into a Color for drawing.
    val bgColor = backgroundColor().value
    val drawItemBackground =
        remember(bgColor) { { scope: DrawScope -> scope.drawRect(Color(bgColor), size = scope.size) } }

    // Padding comes before clip, and drawBehind comes after it. The background rectangle is
    // therefore clipped to this item's corners and does not fill the padding.
    Box(
        modifier =
            Modifier
                .padding(
                    paddingValues = padding,
                )
                .clip(clip)
                .drawBehind(onDraw = drawItemBackground),
        contentAlignment = Alignment.Center,
    ) { itemContent.invoke(this@items, index, item) }
}

/**
 * This preview shows CardGroup with a light gray background behind two text rows.
 */
@Preview
@Composable
private fun CardGroupPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        CardGroup(backgroundColor = Color.LightGray) {
            BasicText(text = "Item 1")
            BasicText(text = "Item 2")
        }
    }
}

/**
 * This preview shows three lazy items drawn as one light gray card.
 */
@Preview
@Composable
private fun CardGroupItemsIndexedPreviewColored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        LazyColumn {
            cardGroupItemsIndexed(
                items = listOf("Item 1", "Item 2", "Item 3"),
                backgroundColor = { Color.LightGray },
            ) { _, item ->
                BasicText(text = item)
            }
        }
    }
}

@Preview
@Composable
private fun CardGroupPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        CardGroup {
            BasicText(text = "Item 1")
            BasicText(text = "Item 2")
        }
    }
}

@Preview
@Composable
private fun CardGroupItemsIndexedPreviewUncolored() {
    TalroMexTheme(isSystemInDarkTheme()) {
        LazyColumn {
            cardGroupItemsIndexed(
                items = listOf("Item 1", "Item 2", "Item 3"),
            ) { _, item ->
                BasicText(text = item)
            }
        }
    }
}
