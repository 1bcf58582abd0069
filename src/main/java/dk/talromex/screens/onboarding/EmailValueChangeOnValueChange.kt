/*
 * Copies a freshly typed email into the sign-up contents, clearing emailError and setting
 * userInputInProgress.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emailValueChangeOnValueChange(
    model: SignUpViewModel,
    value: String,
) {
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = {
            value != it.email || !it.userInputInProgress
        },
        newContentsProducer = { buildContents ->
            buildContents.copy(email = value, emailError = null, userInputInProgress = true)
        },
    )
}
