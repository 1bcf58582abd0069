/*
 * Shows four sample input rows (text area, text field, select and number field) in a scrollable
 * column so their look and input handling can be tried out. Every row gets the same onUpdate
 * callback and the same values map, so a value typed into one row is stored under that row's
 * server key and read back on the next recomposition. The preview function at the end wraps the
 * view in the preview theme.
 */
package dk.talromex.screens.internal.components.rows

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
import androidx.compose.foundation.layout.Arrangement
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.InputRow.Input
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.InputRowView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.logger.LocalLogger

@Composable
internal fun InputRowExamplesView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The scroll state is created in the outer column so that DividerOnScrollTop and the inner
        // column's verticalScroll use the same scroll position.
        val scrollableState = rememberScrollState()
        DividerOnScrollTop(scrollState = scrollableState)
        // One map is shared by all rows and keyed by server key. Each row reads its own entry back
        // through serverKeyValues.
        var values by remember { mutableStateOf(ApiScreenServerKeyValues()) }
        // This is remembered so every row gets the same lambda instance on each recomposition. It
        // still sees current data because it reads and writes the delegated values property, not a
        // captured map. The updated map is assigned back through the state setter, and that
        // assignment is what state readers observe, not the put call by itself.
        val onUpdate = remember {
            { serverKey: String, value: ApiScreenServerValue, isBlockingTextualInput: Boolean ->
                values =
                    with(ApiScreenServerKeyValues) { values.copy() }.apply {
                        put(serverKey, value)
                    }
            }
        }
        // Only this inner column scrolls, so the divider placed above it in the outer column stays
        // in place while the rows scroll underneath.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollableState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each row's serverKey must be unique within values. If two rows shared a key, each
            // update would overwrite the other's entry.
            InputRowView(
                inputRow = InputRow(
                    null,
                    null,
                    serverKey = "text_area_input_row",
                    input = Input.TextAreaInput(null, null),
                    title = Atom.Label(null, null, null, TextStyle.TitleS, "About you"),
                    topSpacing = null,
                ),
                onAction = remember { {} },
                onUpdate = onUpdate,
                requestFocus = false,
                serverKeyValues = values,
            )

            // Of the four rows, only this one passes requestFocus = true. The other rows and the
            // onAction no-op lambdas are the same for every example.
            InputRowView(
                inputRow = InputRow(
                    null,
                    null,
                    serverKey = "text_field_input_row",
                    input = Input.TextFieldInput(null, null, null, null),
                    title = Atom.Label(null, null, null, TextStyle.BodyMStrong, "First name"),
                    topSpacing = null,
                ),
                onAction = remember { {} },
                onUpdate = onUpdate,
                requestFocus = true,
                serverKeyValues = values,
            )

            // Each option pairs values.newValue for a country name with a calling code string. The
            // list is not remembered, so it is rebuilt on every recomposition, including the
            // recomposition after each onUpdate.
            InputRowView(
                inputRow = InputRow(
                    null,
                    null,
                    serverKey = "select_input_row",
                    input = Input.SelectInput(
                        listOf(
                            Input.SelectInput.Value(
                                values.newValue("Spain"),
                                "+34",
                            ),
                            Input.SelectInput.Value(values.newValue("Finland"), "+358"),
                            Input.SelectInput.Value(values.newValue("Estonia"), "+372"),
                            Input.SelectInput.Value(values.newValue("Switzerland"), "+41"),
                            Input.SelectInput.Value(values.newValue("Austria"), "+43"),
                            Input.SelectInput.Value(values.newValue("Denmark"), "+45"),
                            Input.SelectInput.Value(values.newValue("Sweden"), "+46"),
                        ),
                    ),
                    title = Atom.Label(null, null, null, TextStyle.BodyMStrong, "Calling code"),
                    topSpacing = null,
                ),
                onAction = remember { {} },
                onUpdate = onUpdate,
                requestFocus = false,
                serverKeyValues = values,
            )
            // The number field shows a currency symbol as its leading label and per day as its
            // trailing label. The symbol is looked up for DKK through CurrencyUtils, which is
            // given the logger read from LocalLogger.current in this composable scope.
            InputRowView(
                inputRow = InputRow(
                    null,
                    null,
                    serverKey = "price_input_row",
                    input = Input.TextFieldInput(
                        null,
                        inputType = Input.TextFieldInput.InputType.Number,
                        leading = Atom.Label(null, null, null, TextStyle.BodyM, CurrencyUtils.getCurrencySymbol(currencyCode = "DKK", logger = LocalLogger.current)),
                        trailing = Atom.Label(null, null, null, TextStyle.BodyM, "per day"),
                    ),
                    title = Atom.Label(null, null, null, TextStyle.BodyMStrong, "Price"),
                    topSpacing = null,
                ),
                onAction = remember { {} },
                onUpdate = onUpdate,
                requestFocus = false,
                serverKeyValues = values,
            )
        }
    }
}

/**
 * Renders the examples with the default Modifier inside TalroMexThemePreview, so the rows pick up
 * the preview theme.
 */
@Composable
fun InputRowExamplesViewPreview() =
    TalroMexThemePreview {
        InputRowExamplesView()
    }
