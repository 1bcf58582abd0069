/*
 * Renders a server-described row of selectable chips with Compose. ChipsRowView uses the row's
 * wrap flag to choose between a wrapping FlowRow and a horizontally scrolling LazyRow, and it
 * draws every element through ChipsRowElementView. Each chip wraps its atom content in padding, a
 * clickable rounded clip and a border whose colour shows whether the chip is selected. Selection
 * is read from the shared server key-values map, and a tap launches the element's action in a
 * coroutine, while onUpdate is passed down to the atom. A preview builds eight star-rating chips.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.components.modifiers.border
import dk.talromex.components.theme.Borders
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.atoms.AtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.SpacingPresentation
import kotlinx.coroutines.launch

@Composable
private fun ChipsRowElementView(
    element: ChipsRow.Element,
    values: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, push: Boolean) -> Unit,
) {
    // onAction is a suspend function but the clickable callback is not, so taps launch it in this
    // composition-bound scope, which cancels running actions when the chip leaves composition.
    val scope = rememberCoroutineScope()
    // The chip counts as selected when isSelected reports that the value stored under the
    // element's key matches the element's own value.
    val isSelected = when (val selected = element.selected) {
        is Selected.Local -> {
            values[selected.key].isSelected(selected.value)
        }
    }
    // Modifier order matters here. The first padding sits outside the clip, so it acts as a margin
    // that is neither clickable nor bordered. The clip comes before clickable, which bounds the
    // touch area to the rounded shape. The 2dp padding keeps the content off the 2dp border. The
    // default spacings swap between the outer and inner layers, so with no element padding the
    // horizontal spacing is P1 outside, then the border and 2dp, then P2 inside.
    AtomView(
        element.content,
        values,
        onAction,
        onUpdate,
        Modifier
            .padding(
                horizontal = (element.padding?.horizontal ?: Spacing.P1).let { with(SpacingPresentation) { it.toDp() } },
                vertical = (element.padding?.vertical ?: Spacing.P2).let { with(SpacingPresentation) { it.toDp() } },
            )
            .clip(TalroMexTheme.shapes.inner)
            .clickable {
                scope.launch {
                    onAction(element.action)
                }
            }
            .border(
                Borders.Border(
                    width = 2.dp,
                    color = when {
                        // Selected chips get a blue border, and all others get gray.
                        isSelected -> TalroMexTheme.colors.backgroundBlue60
                        else -> TalroMexTheme.colors.backgroundGray30
                    },
                ),
                shape = TalroMexTheme.shapes.inner,
            )
            .padding(2.dp)
            .padding(
                horizontal = (element.padding?.horizontal ?: Spacing.P2).let { with(SpacingPresentation) { it.toDp() } },
                vertical = (element.padding?.vertical ?: Spacing.P1).let { with(SpacingPresentation) { it.toDp() } },
            )
    )
}

@Composable
internal fun ChipsRowView(
    chipsRow: ChipsRow,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (key: String, value: ApiScreenServerValue, push: Boolean) -> Unit,
) {
    // With wrap set, FlowRow composes every chip and breaks onto new lines as needed. Without it,
    // LazyRow composes only the visible chips and scrolls sideways.
    when (chipsRow.wrap) {
        true -> {
            FlowRow(
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .padding(horizontal = (chipsRow.horizontalPadding ?: Spacing.P3).let { with(SpacingPresentation) { it.toDp() } }),
            ) {
                chipsRow.elements.forEach {
                    ChipsRowElementView(it, serverKeyValues, onAction, onUpdate)
                }
            }
        }

        false -> {
            LazyRow(
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                contentPadding = PaddingValues(
                    horizontal = (chipsRow.horizontalPadding ?: Spacing.P3).let { with(SpacingPresentation) { it.toDp() } },
                ),
            ) {
                // Items are keyed by identifier, which LazyRow requires to be unique within the
                // list. The single constant content type lets all chips reuse each other's
                // compositions.
                items(chipsRow.elements, { it.identifier }, { "chips_row_element_view" }) {
                    ChipsRowElementView(it, serverKeyValues, onAction, onUpdate)
                }
            }
        }
    }
}

@Composable
private fun ChipsRowViewPreview(wrap: Boolean) = TalroMexThemePreview {
    val serverKeyValues by remember { mutableStateOf(ApiScreenServerKeyValues()) }

    // This template element is copied once per index below, and only its label, identifier, action
    // and selection are changed.
    val element = ChipsRow.Element(
        action = Action.UpdateValue(
            sendOnChange = false,
            serverKey = "key",
            subaction = Action.UpdateValue.Subaction.ServerValue(
                value = serverKeyValues.newValue(false),
            ),
            trackingInfo = null,
        ),
        content = Atom.Label(null, null, null, TextStyle.BodySStrong, "1 star"),
        identifier = "chips_row_chip_1",
        margin = null,
        padding = null,
        selected = Selected.Local(
            key = "key",
            value = serverKeyValues.newValue(false),
        ),
    )

    // The eight chips are labelled "1 star" through "8 stars". Each chip writes and compares its
    // index plus one under the key "stars". The no-op callbacks mean taps change nothing in the
    // preview.
    ChipsRowView(

        chipsRow = ChipsRow(
            wrap = wrap,
            elements = List(8) { index ->
                element.copy(
                    content = (element.content as Atom.Label).copy(
                        text = if (index == 0) "1 star" else "${index + 1} stars",
                    ),
                    identifier = "chips_row_chip_$index",
                    action = Action.UpdateValue(
                        sendOnChange = false,
                        serverKey = "stars",
                        subaction = Action.UpdateValue.Subaction.ServerValue(
                            value = serverKeyValues.newValue((index + 1).toString()),
                        ),
                        trackingInfo = null,
                    ),
                    selected = Selected.Local(
                        key = "stars",
                        value = serverKeyValues.newValue((index + 1).toString()),
                    ),
                )
            },
            horizontalPadding = null,
        ),
        serverKeyValues = ApiScreenServerKeyValues().apply {
            // Presetting "stars" to "3" makes the third chip, index 2, render with the selected
            // blue border.
            put("stars", newValue("3"))
        },
        onAction = {},
        onUpdate = { _, _, _ -> },
    )
}
