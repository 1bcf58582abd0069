/*
 * Shows a scrollable example of PostcodeCityRowView with a city field and a postal code field, and
 * keeps what the user types in local Compose state. Each edit comes back through onUpdate, is
 * written under the row's serverKey, and the new ApiScreenServerKeyValues is passed back in as
 * serverKeyValues on the next recomposition. The preview function at the end renders the example
 * inside TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues.Companion.copy
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues.Companion.edit
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.PostcodeCityRowView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun PostcodeCityRowExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The scroll state is created in the outer column so DividerOnScrollTop and the inner
        // column's verticalScroll read the same scroll position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // remember keeps the key/value state across recompositions; it starts as an empty
        // ApiScreenServerKeyValues, so both fields begin without stored values.
        val keyValues = remember { mutableStateOf(ApiScreenServerKeyValues()) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two InputRows differ only in title, serverKey and the PostalCode content type on
            // the postal field; those serverKey strings, "city" and "postal_code", are the keys
            // onUpdate writes into keyValues.
            PostcodeCityRowView(
                postcodeCityRow = PostcodeCityRow(
                    city = InputRow(
                        null,
                        null,
                        input = InputRow.Input.TextFieldInput(null, null, null, null),
                        title = Atom.Label(
                            null,
                            null,
                            null,
                            style = TextStyle.BodyMStrong,
                            text = "City",
                        ),
                        serverKey = "city",
                        topSpacing = null,
                    ),
                    postalCode = InputRow(
                        null,
                        null,
                        input = InputRow.Input.TextFieldInput(
                            contentType = InputRow.Input.TextFieldInput.ContentType.PostalCode,
                            null,
                            null,
                            null,
                        ),
                        title = Atom.Label(
                            null,
                            null,
                            null,
                            style = TextStyle.BodyMStrong,
                            text = "Postal code",
                        ),
                        serverKey = "postal_code",
                        topSpacing = null,
                    ),
                ),
                onAction = {},
                onUpdate = { serverKey, value, failureReason ->
                    keyValues.value = keyValues.value.copy().edit {
                        // The map is edited on the result of copy() and then assigned to
                        // keyValues.value, and that assignment makes readers of keyValues
                        // recompose; for example, typing 8000 in the postal field stores
                        // postal_code to 8000, which then reaches PostcodeCityRowView as
                        // serverKeyValues.
                        put(serverKey, value)
                    }
                },
                requestFocus = false,
                serverKeyValues = keyValues.value,
            )
        }
    }
}

@Preview(group = "dk.talromex.screens.CornerLabelRow", showBackground = true)
@Composable
fun PostcodeCityRowExamplesViewPreview() {
    // The theme wrapper gives the preview the same theme setup the example is drawn with.
    TalroMexThemePreview {
        PostcodeCityRowExamplesView()
    }
}
