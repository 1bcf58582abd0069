/*
 * Shows a phone row built from two inputs: a select list of seven calling codes, and a number text
 * field with the local telephone content type. Each option's label is a calling code, while its
 * value is made by newValue from a country name. A remembered ApiScreenServerKeyValues supplies
 * those values and is kept across recompositions. A second, separate ApiScreenServerKeyValues is
 * edited to form the inputs passed to the row. The change callback and the action do nothing, and
 * the row is marked as not the last on screen.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PhoneRow

object ComposableSingletonsPhoneRowViewKt {
    /**
     * firstInputValue is delegated to a remembered Compose state, so each newValue call in the
     * option list reads the state's current value.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        {
            var firstInputValue: ApiScreenServerKeyValues by remember { mutableStateOf(ApiScreenServerKeyValues()) }

            PhoneRowView(
                row =
                    PhoneRow(
                        countryInput =
                            InputRow(
                                input =
                                    InputRow.Input.SelectInput(
                                        allValues =
                                            listOf(
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Spain"), label = "+34"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Finland"), label = "+358"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Estonia"), label = "+372"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Switzerland"), label = "+41"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Austria"), label = "+43"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Denmark"), label = "+45"),
                                                InputRow.Input.SelectInput.Value(value = firstInputValue.newValue("Sweden"), label = "+46"),
                                            ),
                                    ),
                                identifier = "calling_code",
                                spacing = Spacing.P2,
                            ),
                        phoneInput =
                            InputRow(
                                input =
                                    InputRow.Input.TextFieldInput(
                                        contentType = InputRow.Input.TextFieldInput.ContentType.TelLocal,
                                        inputType = InputRow.Input.TextFieldInput.InputType.Number,
                                    ),
                                identifier = "phone_number",
                                spacing = Spacing.P2,
                            ),
                    ),
                inputs =
                    ApiScreenServerKeyValues.edit(ApiScreenServerKeyValues()) {
                        // The key is the same string as the country input's identifier,
                        // "calling_code", and "Spain" is the same text used for the first option,
                        // labelled +34. No entry is put under "phone_number", so the inputs hold
                        // nothing for the phone field.
                        put("calling_code", newValue("Spain"))
                    },
                onInputChanged = { _, _, _ -> },
                isLastRowOnScreen = false,
                action = {},
            )
        }
}
