/*
 * Renders the sign-up password field as a TextLine over contents.password, with typed and
 * autofilled passwords both sent to the view model's onPasswordChanged. The keyboard uses the
 * password layout and an IME action taken from PASSWORD.getImeAction and the exposed form fields.
 * Masking follows contents.showPassword, and the keyboard's Done action drops focus from the
 * field.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

internal class PasswordViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun ColumnScope.invoke() {
        // The focus manager is read here during composition because the keyboard action lambda
        // runs outside composition and cannot read composition locals itself.
        val focusManager = LocalFocusManager.current
        TextLine(
            value = contents.password,
            modifier = Modifier.autofill(
                autofillTypes = listOf(AutofillType.Password),
                onFill = {
                    activity.viewModel.onPasswordChanged(it)
                },
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = with(activity) {
                    SignUpScreenContents.FormInputField.PASSWORD.getImeAction(
                    contents.exposedFormInputFields,
                ) },
            ),
            // Clears focus when the keyboard action is triggered.
            keyboardActions = KeyboardActions(
                {
                    // This lambda fills the first KeyboardActions parameter, onDone, so only Done
                    // clears focus, and other IME actions have no handler here.
                    focusManager.clearFocus()
                },
            ),
            // Plain text while the password is shown, masked otherwise.
            visualTransformation = if (contents.showPassword) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            onValueChange = {
                activity.viewModel.onPasswordChanged(it)
            },
        )
    }
}
