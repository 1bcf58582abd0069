/*
 * Renders a list of single-choice (radio-style) rows inside a lazy list. singleChoiceItemsIndexed
 * adds one item per choice, marks the row whose index equals selectedPosition, and gives each
 * enabled row a callback that reports its index; SingleChoiceItemView draws that row as a Cell
 * with an optional remote icon, a title, an optional subtitle and a tinted radio image. The caller
 * owns the selection, and nothing here changes selectedPosition, so the listener must update it
 * for the marked row to move. Disabled items get no click handler and are faded.
 */
package dk.talromex.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.SingleChoiceItem

/**
 * Opacity used for the title, subtitle and radio image of disabled items; enabled items draw the
 * radio at 1.0 and the text in its default colors.
 */
private const val DISABLED_ALPHA = 0.6f

@Composable
private fun SingleChoiceItemView(
    singleChoiceItem: SingleChoiceItem,
    selected: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // The click handler is dropped for disabled items here as well as by the caller, so a disabled
    // row stays unclickable even if a handler is passed in.
    Cell(
        style = Cell.Style.Standalone(),
        onClick = if (singleChoiceItem.enabled) onClick else null,
        leadingContent = {
            val icon = singleChoiceItem.icon
            if (icon is SingleChoiceItem.Icon.RemoteIcon) {
                // Only a RemoteIcon fills the leading slot, loaded from its URL by Coil; any other
                // icon kind leaves the slot empty.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(icon.iconUrl)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(icon.size),
                )
            }
        },
        content = {
            Title(
                text = singleChoiceItem.title,
                color = if (singleChoiceItem.enabled) TitleDefaults.color else TitleDefaults.color.copy(alpha = DISABLED_ALPHA),
            )
            val subtitle = singleChoiceItem.subtitle
            if (subtitle != null) {
                Subtitle(
                    text = subtitle,
                    color = if (singleChoiceItem.enabled) SubtitleDefaults.color else SubtitleDefaults.color.copy(alpha = DISABLED_ALPHA),
                )
            }
        },
        trailingContent = {
            Image(
                painter = painterResource(
                    if (selected) (Assets.Component.Radio.selected.drawableResId) else (Assets.Component.Radio.unselected.drawableResId),
                ),
                contentDescription = null,
                alpha = if (singleChoiceItem.enabled) 1.0f else DISABLED_ALPHA,
                colorFilter = ColorFilter.tint(
                    if (selected) {
                        TalroMexTheme.colors.foregroundBlue60
                    } else {
                        TalroMexTheme.colors.foregroundGray40
                    },
                ),
            )
        },
    )
}

/**
 * A selectedPosition with no matching index, such as -1, leaves every row unselected. A null key
 * leaves keying to itemsIndexed, and every row shares one default content type.
 */
fun LazyListScope.singleChoiceItemsIndexed(
    choices: List<SingleChoiceItem>,
    selectedPosition: Int,
    selectedPositionListener: (Int) -> Unit,
    key: ((index: Int, item: SingleChoiceItem) -> Any)? = null,
    contentType: (index: Int, item: SingleChoiceItem) -> Any? = { _, _ -> "single_choice_item_view" },
) {
    itemsIndexed(
        items = choices,
        key = key,
        contentType = contentType,
    ) { index, choice ->
        val selected = index == selectedPosition
        // Keyed on the listener and the index, so recompositions reuse the same lambda instance; a
        // new listener or index builds a new one.
        val onClick = remember(selectedPositionListener, index) {
            { selectedPositionListener(index) }
        }
        SingleChoiceItemView(
            singleChoiceItem = choice,
            selected = selected,
            onClick = if (choice.enabled) {
                onClick
            } else {
                null
            },
        )
    }
}
