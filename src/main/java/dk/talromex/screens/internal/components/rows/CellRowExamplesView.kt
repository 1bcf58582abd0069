/*
 * Builds a scrolling gallery of sample CellRowView rows from hand-built CellRow values, covering
 * outline, regular and card styles together with selection, tap actions and horizontal body-item
 * layouts. A single remembered ApiScreenServerKeyValues state holds the values the rows read.
 * Every row receives that state plus two remembered callbacks that write back into it: onAction
 * handles server-value and toggle updates, and onUpdate stores whatever key and value it is given.
 * Each write assigns a new value to the state, which recomposes the gallery so rows derived from
 * it, such as the "Outline selected?" row, show the change. A preview composable renders the
 * gallery inside the preview theme.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues.Companion.copy
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues.Companion.edit
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundBlue10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGray10
import dk.talromex.backend.model.domain.ForegroundColor.ForegroundGray100
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.rows.CellRow.Style.Card
import dk.talromex.backend.model.domain.rows.CellRow.Style.Outline
import dk.talromex.backend.model.domain.rows.CellRow.Style.Regular
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.CellRowView
import dk.talromex.composables.theme.TalroMexThemePreview

/**
 * Stateless from the caller's point of view: all example state is created and remembered inside,
 * so the only input is the modifier. That modifier is applied to the outer column only, and
 * fillMaxWidth is chained after it, so callers cannot narrow the gallery through it. Each example
 * row is independent apart from sharing serverKeyValues and the two callbacks, so a row can be
 * added, removed or reordered without touching the others, as long as it does not reuse a key
 * another row depends on.
 */
@Composable
fun CellRowExamplesView(
    modifier: Modifier = Modifier,
) {
    // The outer column has two children: the divider, which stays fixed at the top, and the inner
    // scrolling column that holds the rows. Because the divider is a sibling of the scrolled
    // content and not inside it, it does not move when the list scrolls.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth()
    ) {
        // Created in the outer column so one instance can be shared by the divider and by the
        // inner column's verticalScroll. If each of them created its own state, the divider would
        // not track the real scroll position of the rows.
        val scrollState = rememberScrollState()

        // Receives the same scroll state that drives the inner column below. This is the only
        // place the divider is wired to the rows, so it must stay paired with the verticalScroll
        // modifier on the inner column.
        DividerOnScrollTop(scrollState)

        // The one piece of mutable state in the gallery. It is wrapped in remember so the values
        // survive recomposition, and it is read through a delegated var so both callbacks can
        // reassign it. Since remember has no keys, the initial map is built once per composition
        // of this function, not on every recomposition.
        var serverKeyValues by remember {
            // Every later write replaces the whole value through the delegate's setter. That
            // setter is what Compose observes, so a change that never reached this property would
            // not trigger recomposition of the rows.
            mutableStateOf(
                ApiScreenServerKeyValues().edit {
                    // Seeds the key read by the first example row. That row's Selected.Local names
                    // the same key and a value built from true in the same way. No action defined
                    // in this file targets that key, so the seeded entry is the only value the row
                    // ever sees here.
                    this["outline_always_selected"] = newValue(true)
                }
            )
        }
        // Remembered without keys, so the same lambda instance is passed to every row on every
        // recomposition. It still sees fresh state because a lambda that captures a delegated
        // local property reads it through its delegate, so each call gets the current
        // serverKeyValues rather than the value at first composition. Only Action.UpdateValue is
        // handled; every other action, including the copy and submit entries of the actions-list
        // row, ends in the ignoring else branch.
        val onAction = remember<suspend (Action) -> Unit> {
            { action ->
                when (action) {
                    is Action.UpdateValue -> {
                        // Dispatch is on the subaction's type. Only ServerValue and ToggleValue
                        // change state, and both write under action.serverKey. Image and
                        // ToggleValueInArray are accepted but have no effect here, so a row that
                        // emits them will appear unresponsive in this gallery.
                        when (val subaction = action.subaction) {
                            is Action.UpdateValue.Subaction.ServerValue -> {
                                // The existing map goes through copy and then edit, and the result
                                // is assigned back, so the setter runs on every handled update.
                                // Example: tapping the third row while "outline_selected" is
                                // absent writes the value built from true under that key.
                                serverKeyValues = serverKeyValues.copy().edit {
                                    // Replaces any previous entry for the key instead of merging,
                                    // so the last write always wins. An action whose serverKey
                                    // differs from what a row reads will change state without any
                                    // visible effect.
                                    this[action.serverKey] = subaction.value
                                }
                            }

                            is Action.UpdateValue.Subaction.ToggleValue -> {
                                // Follows the same copy, edit and assign sequence as the
                                // ServerValue branch. Keeping the two branches the same keeps both
                                // kinds of update observable.
                                serverKeyValues = serverKeyValues.copy().edit {
                                    // Stores the subaction's on field directly under the key,
                                    // replacing whatever value type the key held before.
                                    this[action.serverKey] = subaction.on
                                }
                            }

                            is Action.UpdateValue.Subaction.Image -> {
                                // Ignore
                            }

                            is Action.UpdateValue.Subaction.ToggleValueInArray -> {
                                // Ignore
                            }
                        }
                    }

                    else -> {
                        // Ignore
                    }
                }
            }
        }
        // Passed to each row as onUpdate. It stores the given value under the given key and
        // ignores the third, Boolean argument, so the same write happens whatever that flag is.
        // Like onAction, it is remembered once and reads current state through the delegate, so it
        // does not capture an outdated map.
        val atLeastOneValueChanged = remember {
            { key: String, value: ApiScreenServerValue, _: Boolean ->
                serverKeyValues = serverKeyValues.copy().edit {
                    // Overwrites any existing entry. Two rows that report under the same key
                    // therefore share one value, and whichever reports last wins.
                    this[key] = value
                }
            }
        }

        // Derived on every recomposition from the current state. If "outline_selected" is missing,
        // or its value yields null from ifBooleanOrNull, the result falls back to false. At first
        // composition the key was never seeded, so the result is false, the third row's
        // description reads "No" and its action carries a value built from true.
        val isOutlineSelected =
            serverKeyValues["outline_selected"]?.ifBooleanOrNull ?: false

        // The inner column owns the verticalScroll, so only the rows scroll, and spacing4 is
        // applied between rows. The rows are centred horizontally, while the outer column aligns
        // its children to the start.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // Outline row with no action. Its Selected.Local points at "outline_always_selected"
            // with a value built from true, matching the seed added when the state was created.
            // Because nothing here sets a different value for that key, the configured selection
            // and the stored value always agree.
            CellRowView(
                cellRow = CellRow(
                    action = null, leading = null, outerPadding = null, trailing = null,
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Outline always selected"
                            ),
                            identifier = "outline_always_selected_cell_row_title"
                        ),
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = "Permanently so",
                            ),
                            identifier = "outline_always_selected_cell_row_description"
                        )
                    ),
                    style = Outline(
                        selected = Selected.Local(
                            key = "outline_always_selected",
                            value = serverKeyValues.newValue(true)
                        )
                    )
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )

            // Outline with a null selected, for contrast with the row above.
            CellRowView(
                cellRow = CellRow(
                    action = null, leading = null, outerPadding = null, trailing = null,
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Outline never selected"
                            ),
                            identifier = "outlined_never_selected_cell_row_title"
                        ),
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = "Never means never",
                            ),
                            identifier = "outlined_never_selected_cell_row_description"
                        )
                    ),
                    style = Outline(selected = null),
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )

            // The interactive example. On each composition the action is rebuilt with the negation
            // of isOutlineSelected. The first tap writes the value built from true, recomposition
            // makes isOutlineSelected true and the description "Yes", and the next action then
            // carries the value built from false, so repeated taps alternate. This is the
            // checkbox-like behaviour the row's own text describes. The key "outline_selected"
            // appears four times: in the isOutlineSelected read, the action's serverKey, the
            // Selected.Local key and the Radio's serverKey. All four must change together or the
            // row's label, outline and radio will drift apart.
            CellRowView(
                cellRow = CellRow(
                    leading = null, outerPadding = null,
                    action = Action.UpdateValue(
                        serverKey = "outline_selected",
                        subaction = Action.UpdateValue.Subaction.ServerValue(
                            value = serverKeyValues.newValue(!isOutlineSelected),
                        ),
                        trackingInfo = null,
                    ),
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Outline selected?"
                            ),
                            identifier = "outline_selectable_cell_row_title"
                        ),
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = if (isOutlineSelected) "Yes" else "No",
                            ),
                            identifier = "outline_selectable_cell_row_description"
                        ),
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = "This radio has checkbox behavior",
                            ),
                            identifier = "outline_selectable_cell_row_radio_explanation"
                        )
                    ),
                    style = Outline(
                        selected = Selected.Local(
                            key = "outline_selected",
                            value = serverKeyValues.newValue(true),
                        )
                    ),
                    trailing = Atom.Radio(
                        serverKey = "outline_selected",
                        serverValue = serverKeyValues.newValue(true),
                    )
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )


            // Regular-styled row whose action is an ActionsList with two entries, a copy and a
            // submit, both marked not destructive. The submit entry is built with both arguments
            // null. Any action from this list that reaches onAction falls into its ignoring else
            // branch, so choosing an entry does not change serverKeyValues.
            CellRowView(
                cellRow = CellRow(
                    leading = null, outerPadding = null, trailing = null,
                    action = Action.UIAction.ActionsList(
                        actions = listOf(
                            Action.UIAction.ActionsList.ListAction(
                                action = Action.UIAction.Copy(
                                    value = "",
                                    trackingInfo = null,
                                ),
                                title = "Copy",
                                destructive = false,
                            ),
                            Action.UIAction.ActionsList.ListAction(
                                action = Action.Submit(null, null),
                                title = "Submit",
                                destructive = false,
                            ),
                        ),
                        trackingInfo = null,
                    ),
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Regular with actions list"
                            ),
                            identifier = "regular_with_actions_list_cell_row_title"
                        ),
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyS,
                                text = "Click to choose an action",
                            ),
                            identifier = "regular_with_actions_list_cell_row_description"
                        ),
                    ),
                    style = Regular(bottomSpacing = null, topSpacing = null),
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )

            // Shows the Center distribution with two body rows of different lengths, four elements
            // and then three, beneath a title label. All spacing and vertical alignment parameters
            // are null, leaving them to CellRowView's handling of null. Every element has a
            // distinct identifier, so the repeated text in the labels does not make elements
            // ambiguous.
            CellRowView(
                cellRow = CellRow(
                    action = null, leading = null, outerPadding = null, trailing = null,
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Regular with centered body item rows"
                            ),
                            identifier = "regular_with_centered_body_item_rows_title"
                        ),
                        CellRow.BodyItem.Row(
                            distribution = CellRow.BodyItem.Row.Distribution.Center,
                            verticalAlignment = null,
                            elements = listOf(
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element1"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row1_element1"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element2"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row1_element2"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element3"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row1_element3"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element4"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row1_element4"
                                ),
                            ),
                            identifier = "regular_with_centered_body_item_rows_row1",
                            spacing = null,
                        ),
                        CellRow.BodyItem.Row(
                            distribution = CellRow.BodyItem.Row.Distribution.Center,
                            verticalAlignment = null,
                            elements = listOf(
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element1"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row2_element1"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element2"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row2_element2"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element3"
                                    ),
                                    identifier = "regular_with_centered_body_item_rows_row2_element3"
                                )
                            ),
                            identifier = "regular_with_centered_body_item_rows_row2",
                            spacing = null,
                        ),
                    ),
                    style = Regular(bottomSpacing = null, topSpacing = null),
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )

            // Built from the same labels and the same four-then-three element counts as the
            // centred example. The only difference is the FillEqually distribution, so the two
            // rows can be compared side by side.
            CellRowView(
                cellRow = CellRow(
                    action = null, leading = null, outerPadding = null, trailing = null,
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Regular with fill equally body item rows"
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_title"
                        ),
                        CellRow.BodyItem.Row(
                            distribution = CellRow.BodyItem.Row.Distribution.FillEqually,
                            verticalAlignment = null,
                            elements = listOf(
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element1"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row1_element1"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element2"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row1_element2"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element3"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row1_element3"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row1 Element4"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row1_element4"
                                ),
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row1",
                            spacing = null,
                        ),
                        CellRow.BodyItem.Row(
                            distribution = CellRow.BodyItem.Row.Distribution.FillEqually,
                            verticalAlignment = null,
                            elements = listOf(
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element1"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row2_element1"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element2"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row2_element2"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    atom = Atom.Label(
                                        alignment = null, color = null, numberOfLines = null,
                                        style = TextStyle.BodyS,
                                        text = "Row2-Element3"
                                    ),
                                    identifier = "regular_with_fill_equally_body_item_rows_row2_element3"
                                )
                            ),
                            identifier = "regular_with_fill_equally_body_item_rows_row2",
                            spacing = null,
                        ),
                    ),
                    style = Regular(bottomSpacing = null, topSpacing = null),
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )

            // Card style with a BackgroundBlue10 background. Its single body row uses the Wrap
            // distribution with Baseline vertical alignment over six tags. Five tags use BodyS,
            // and the fifth uses TitleM, so the row mixes text sizes, which is where baseline
            // alignment makes a visible difference. Every tag shares the BackgroundGray10
            // background and the ForegroundGray100 label colour.
            CellRowView(
                cellRow = CellRow(
                    action = null, leading = null, outerPadding = null, trailing = null,
                    body = listOf(
                        CellRow.BodyItem.BodyAtom(
                            element = Atom.Label(
                                alignment = null, color = null, numberOfLines = null,
                                style = TextStyle.BodyMStrong,
                                text = "Card with wrapped tags"
                            ),
                            identifier = "car_with_wrapped_tags_title"
                        ),
                        CellRow.BodyItem.Row(
                            distribution = CellRow.BodyItem.Row.Distribution.Wrap,
                            verticalAlignment = CellRow.BodyItem.Row.VerticalAlignment.Baseline,
                            elements = listOf(
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.BodyS,
                                            text = "First label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element1"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.BodyS,
                                            text = "Second label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element2"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.BodyS,
                                            text = "Third label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element3"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.BodyS,
                                            text = "Fourth label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element4"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.TitleM,
                                            text = "This is a big label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element5"
                                ),
                                CellRow.BodyItem.Row.RowElement(
                                    Atom.Tag(
                                        backgroundColor = BackgroundGray10,
                                        label = Atom.Label(
                                            alignment = null, numberOfLines = null,
                                            style = TextStyle.BodyS,
                                            text = "Sixth label",
                                            color = ForegroundGray100
                                        )
                                    ),
                                    identifier = "car_with_wrapped_tags_row1_element6"
                                ),
                            ),
                            identifier = "car_with_wrapped_tags_row1",
                            spacing = null,
                        )
                    ),
                    style = Card(
                        backgroundColor = BackgroundBlue10
                    ),
                ),
                serverKeyValues = serverKeyValues,
                onUpdate = atLeastOneValueChanged,
                onAction = onAction
            )


        }
    }
}

/**
 * Preview entry point with no parameters. It shows the gallery in its initial state, where only
 * "outline_always_selected" is seeded.
 */
@Preview
@Composable
fun CellRowExamplesViewPreview() {
    // Supplies the theme the rows expect when rendered outside the app.
    TalroMexThemePreview {
        // Uses the default Modifier, so the preview shows the gallery at full available width.
        CellRowExamplesView()
    }
}
