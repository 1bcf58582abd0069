package dk.talromex.screens.onboarding

import W0.i_2
import X0.j_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import o0.f_2
import w0.y_2

/**
 * Email field of the sign-up form. The keyboard action comes from getImeAction, using the email
 * field and the fields currently exposed.
 */
private class EmailViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun f_2.invoke() {
        // Typing and autofill both go through onEmailChanged, so the field always shows
        // contents.email as the view model holds it.
        TextLine(
            value = contents.email,
            onValueChange = {
                activity.viewModel.onEmailChanged(it)
            },
            modifier = i_2.autofill(
                autofillTypes = listOf(j_2.EmailAddress),
                onFill = {
                    activity.viewModel.onEmailChanged(it)
                },
            ),
            keyboardOptions = y_2(
                keyboardType = I1.y_2.b.c(),
                imeAction = activity.getImeAction(
                    SignUpScreenContents.FormInputField.EMAIL,
                    contents.exposedFormInputFields,
                ),
            ),
        )
    }
}
