/*
 * Shows ChipsRowView with eight chips that each set the server key "stars" to their own number,
 * and draws the same model twice, once unwrapped and once wrapped. Both rows read one shared
 * values state and report chip taps through onUpdate to screenReducer. The reducer stores a new
 * values object, and the recomposition that follows rebuilds the model so both rows show the new
 * selection. The preview function wraps the view in the preview theme.
 */
package dk.talromex.screens.internal.components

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
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.ChipsRowView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
internal fun ChipsRowExamplesView(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The scroll state is created here so that DividerOnScrollTop and the inner column's
        // verticalScroll share it, which lets the divider follow the inner list's scrolling.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // The state is remembered so that chosen values survive recomposition. It starts as a
        // default-constructed ApiScreenServerKeyValues.
        var values by remember {
            mutableStateOf(ApiScreenServerKeyValues())
        }

        // This acts as a template. The copy below replaces its action, content, identifier and
        // selected, so only the two null arguments carry over to each chip.
        val element = ChipsRow.Element(
            Action.UpdateValue(
                false,
                "stars",
                Action.UpdateValue.Subaction.ServerValue(values.newValue("1")),
                null,
            ),
            Atom.Label(null, null, null, TextStyle.BodySStrong, "1 star"),
            "chips_row_chip_1",
            null,
            null,
            Selected.Local("stars", values.newValue("1")),
        )

        // For indexes 0 to 7 the values are "1" to "8". For example, index 2 gives the value "3",
        // the label "3 stars" and the identifier "chips_row_chip_2". Identifiers use the index,
        // while values and labels use index + 1.
        val model = ChipsRow(
            List(8) { index ->
                val elementValue = (index + 1).toString()
                // The cast to Atom.Label holds because the template's content is a Label.
                element.copy(
                    action = Action.UpdateValue(
                        false,
                        "stars",
                        Action.UpdateValue.Subaction.ServerValue(values.newValue(elementValue)),
                        null,
                    ),
                    content = (element.content as Atom.Label).copy(text = if (index == 0) "1 star" else "$elementValue stars"),
                    identifier = "chips_row_chip_$index",
                    selected = Selected.Local("stars", values.newValue(elementValue)),
                )
            },
            null,
            false,
        )

        // Stores the chosen chip value in a copy of the current values
        val screenReducer = remember {
            { serverKey: String, value: ApiScreenServerValue, isRemoved: Boolean ->
                values = with(ApiScreenServerKeyValues) { values.copy() }.apply {
                    // The reducer builds a new object and assigns it to values instead of calling
                    // put on the held one. That assignment writes to the mutableStateOf and
                    // triggers recomposition.
                    put(serverKey, value)
                }
            }
        }
        // Both rows are stacked with spacing4 between them, centred, inside the scrolling area.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // Neither row handles screen reducers; chip choices arrive only through
            // onUpdate.
            ChipsRowView(
                chipsRow = model.copy(wrap = false),
                serverKeyValues = values,
                onAction = {},
                onUpdate = screenReducer,
            )
            // This row has the same model and state with wrap enabled, so a choice made in either
            // row shows in both.
            ChipsRowView(
                chipsRow = model.copy(wrap = true),
                serverKeyValues = values,
                onAction = {},
                onUpdate = screenReducer,
            )
        }
    }
}

/**
 * Wrapping in the preview theme gives the example the theme it needs outside the app.
 */
@Composable
fun ChipsRowExamplesViewPreview() {
    TalroMexThemePreview {
        ChipsRowExamplesView()
    }
}
