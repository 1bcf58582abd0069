package dk.talromex.screens.onboarding

import I1.J_2
import I1.c0_2
import W0.i_2
import X0.j_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.h0_2
import dk.talromex.components.composables.text.TextLine
import dk.talromex.components.modifiers.autofill
import o0.f_2
import w0.x_2
import w0.y_2

private class PasswordViewInputCell(
    private val contents: SignUpScreenContents,
    private val activity: SignUpActivity,
) {
    @Composable
    fun f_2.invoke() {
        // This is read during composition because the keyboard action lambda below is not
        // composable and cannot read it itself.
        val focusManager = h0_2.h().current
        // Typing and autofill both call onPasswordChanged, so the field only ever shows
        // contents.password.
        TextLine(
            value = contents.password,
            modifier = i_2.autofill(
                autofillTypes = listOf(j_2.Password),
                onFill = {
                    activity.viewModel.onPasswordChanged(it)
                },
            ),
            keyboardOptions = y_2(
                keyboardType = I1.y_2.b.f(),
                imeAction = activity.getImeAction(
                    SignUpScreenContents.FormInputField.PASSWORD,
                    contents.exposedFormInputFields,
                ),
            ),
            // Clears focus when the keyboard action is triggered.
            keyboardActions = x_2(
                {
                    focusManager.g()
                },
            ),
            // Plain text while the password is shown, masked otherwise.
            visualTransformation = if (contents.showPassword) {
                c0_2.a.c()
            } else {
                J_2()
            },
            onValueChange = {
                activity.viewModel.onPasswordChanged(it)
            },
        )
    }
}
