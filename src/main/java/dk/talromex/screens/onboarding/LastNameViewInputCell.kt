/*
 * Renders the sign-up last-name field as a TextLine over contents.lastName, where typed text and
 * values autofilled as a person's last name both go to the view model's onLastNameChanged. The
 * keyboard capitalizes each word, and its IME action is computed by LAST_NAME.getImeAction from
 * the form fields currently exposed.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions

internal class LastNameViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a Column's
     * content.
     */
    @Composable
    fun ColumnScope.invoke() {
        TextLine(
            value = contents.lastName,
            onValueChange = {
                activity.viewModel.onLastNameChanged(it)
            },
            modifier = Modifier.autofill(
                autofillTypes = listOf(AutofillType.PersonLastName),
                onFill = {
                    activity.viewModel.onLastNameChanged(it)
                },
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = with(activity) {
                    SignUpScreenContents.FormInputField.LAST_NAME.getImeAction(
                    contents.exposedFormInputFields,
                ) },
            ),
        )
    }
}
