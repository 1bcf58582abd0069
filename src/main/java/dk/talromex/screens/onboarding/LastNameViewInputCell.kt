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
 * Last-name field. It matches the first-name cell apart from the value, autofill type and view
 * model callback.
 */
private class LastNameViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun f_2.invoke() {
        // Typing and autofill both call onLastNameChanged, so the field only ever shows
        // contents.lastName.
        TextLine(
            value = contents.lastName,
            onValueChange = {
                activity.viewModel.onLastNameChanged(it)
            },
            modifier = i_2.autofill(
                autofillTypes = listOf(j_2.PersonLastName),
                onFill = {
                    activity.viewModel.onLastNameChanged(it)
                },
            ),
            keyboardOptions = y_2(
                capitalization = x_2.b.e(),
                keyboardType = I1.y_2.b.h(),
                imeAction = activity.getImeAction(
                    SignUpScreenContents.FormInputField.LAST_NAME,
                    contents.exposedFormInputFields,
                ),
            ),
        )
    }
}
