/*
 * Shows a sample phone row, rendered by PhoneRowView inside a vertically scrolling column: a
 * calling-code picker with seven country options and a local-number text field. Entered values
 * live in one ApiScreenServerKeyValues held in Compose state. PhoneRowView reads that state
 * through serverKeyValues and reports edits through onUpdate. onUpdate writes an edited copy back
 * into the state, so the next recomposition shows the change. The preview function wraps the view
 * in the preview theme.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.PhoneRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlin.random.Random

@Composable
fun PhoneRowExamplesView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // One ScrollState is shared by DividerOnScrollTop and the inner column's verticalScroll,
        // so both follow the same scroll position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        // Because this is held in remember, the random preselection runs once when the view enters
        // composition, not on every recomposition.
        var state by remember {
            mutableStateOf(
                // Randomly start with a preselected calling code
                ApiScreenServerKeyValues().edit {
                    if (Random.nextBoolean()) {
                        // The key matches the calling-code row's `serverKey`, and "Denmark" is one of
                        // its allowed values, so the row starts on "+45". Otherwise no calling
                        // code is selected.
                        put("calling_code", newValue("Denmark"))
                    }
                }
            )
        }
        // Remembered so PhoneRowView gets the same callback instance on each recomposition.
        // Reading `state` inside it goes through the delegate, so every call sees the latest value
        // rather than the one from the first composition.
        val onValueChange = remember {
            { serverKey: String, value: ApiScreenServerValue, immediateChange: Boolean ->
                state = state.copy().edit {
                    put(serverKey, value)
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A remembered no-op, so actions raised by the row have no effect in this view and the
            // lambda stays the same instance across recompositions.
            val onAction = remember<suspend (Action) -> Unit> { { } }
            // Each option's serverValue is rebuilt from the current state with newValue on every
            // recomposition. The two inputs are stored in that same state under "calling_code" and
            // "phone_number".
            PhoneRowView(
                phoneRow = PhoneRow(
                    callingCode = InputRow(
                        null,
                        null,
                        InputRow.Input.SelectInput(
                            values = listOf(
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Spain"), text = "+34"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Finland"), text = "+358"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Estonia"), text = "+372"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Switzerland"), text = "+41"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Austria"), text = "+43"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Denmark"), text = "+45"),
                                InputRow.Input.SelectInput.Value(serverValue = state.newValue("Sweden"), text = "+46"),
                            ),
                        ),
                        null,
                        serverKey = "calling_code",
                        topSpacing = Spacing.P2,
                    ),
                    mobileNumber = InputRow(
                        null,
                        null,
                        InputRow.Input.TextFieldInput(
                            contentType = InputRow.Input.TextFieldInput.ContentType.TelLocal,
                            inputType = InputRow.Input.TextFieldInput.InputType.Number,
                            null,
                            null,
                        ),
                        null,
                        serverKey = "phone_number",
                        topSpacing = Spacing.P2,
                    )
                ),
                onAction = onAction,
                onUpdate = onValueChange,
                requestFocus = true,
                serverKeyValues = state,
            )
        }
    }
}

@Preview
@Composable
fun PhoneRowExamplesViewPreview() {
    TalroMexThemePreview {
        // Uses the default Modifier, so the view fills the whole preview area.
        PhoneRowExamplesView()
    }
}
