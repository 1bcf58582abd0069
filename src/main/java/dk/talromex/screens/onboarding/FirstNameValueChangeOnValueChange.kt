/*
 * Copies a freshly typed first name into the sign-up contents, clearing firstNameError and setting
 * userInputInProgress.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.firstNameValueChangeOnValueChange(
    model: SignUpViewModel,
    value: String,
) {
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = {
            value != it.firstName || !it.userInputInProgress
        },
        newContentsProducer = { buildContents ->
            buildContents.copy(firstName = value, firstNameError = null, userInputInProgress = true)
        },
    )
}
