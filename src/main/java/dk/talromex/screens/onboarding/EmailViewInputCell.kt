/*
 * Renders the sign-up email field: a TextLine showing contents.email, where both typing and
 * autofill of an email address feed the view model's onEmailChanged, so the two input paths update
 * state the same way. The keyboard uses the email layout, and its IME action is computed by
 * EMAIL.getImeAction from the form fields currently exposed.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardOptions

internal class EmailViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun ColumnScope.invoke() {
        TextLine(
            value = contents.email,
            onValueChange = {
                activity.viewModel.onEmailChanged(it)
            },
            modifier = Modifier.autofill(
                autofillTypes = listOf(AutofillType.EmailAddress),
                onFill = {
                    activity.viewModel.onEmailChanged(it)
                },
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = with(activity) {
                    SignUpScreenContents.FormInputField.EMAIL.getImeAction(
                    contents.exposedFormInputFields,
                ) },
            ),
        )
    }
}
