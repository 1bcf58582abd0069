/*
 * Shows a postcode and city row with two text inputs, each titled with a strong body label. The
 * postcode field sets the postal-code content type, while the city field uses a default text
 * input. Values are put in through ApiScreenServerKeyValues.edit, and every callback is empty.
 */
package dk.talromex.composables.rows

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.InputRow
import dk.talromex.backend.model.domain.rows.PostcodeCityRow

object ComposableSingletonsPostcodeCityRowViewKt {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit =
        {
            PostcodeCityRowView(
                row =
                    PostcodeCityRow(
                        cityInput =
                            InputRow(
                                input = InputRow.Input.TextFieldInput(),
                                identifier = "city",
                                title = Atom.Label(text = "City", style = TextStyle.BodyMStrong),
                            ),
                        postcodeInput =
                            InputRow(
                                input = InputRow.Input.TextFieldInput(contentType = InputRow.Input.TextFieldInput.ContentType.PostalCode),
                                identifier = "postal_code",
                                title = Atom.Label(text = "Postal code", style = TextStyle.BodyMStrong),
                            ),
                    ),
                inputs =
                    ApiScreenServerKeyValues.edit(ApiScreenServerKeyValues()) {
                        // Each put key equals the identifier of one InputRow above. As a result,
                        // both "city" and "postal_code" have a stored value when the row is first
                        // drawn.
                        put("city", newValue("Madrid"))
                        put("postal_code", newValue("28013"))
                    },
                onInputChanged = { _, _, _ -> },
                isLastRowOnScreen = false,
                action = {},
            )
        }
}
