package dk.talromex.screens.onboarding

import I1.x_2
import W0.i_2
import X0.j_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import o0.f_2
import w0.y_2

/**
 * First-name field. It matches the last-name cell apart from the value, autofill type and view
 * model callback.
 */
private class FirstNameViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun f_2.invoke() {
        // Typing and autofill both call onFirstNameChanged, so the field only ever shows
        // contents.firstName.
        TextLine(
            value = contents.firstName,
            onValueChange = {
                activity.viewModel.onFirstNameChanged(it)
            },
            modifier = i_2.autofill(
                autofillTypes = listOf(j_2.PersonFirstName),
                onFill = {
                    activity.viewModel.onFirstNameChanged(it)
                },
            ),
            keyboardOptions = y_2(
                capitalization = x_2.b.e(),
                keyboardType = I1.y_2.b.h(),
                imeAction = activity.getImeAction(
                    SignUpScreenContents.FormInputField.FIRST_NAME,
                    contents.exposedFormInputFields,
                ),
            ),
        )
    }
}
