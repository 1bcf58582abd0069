/*
 * Settles a debounced first name into the contents, resetting userInputInProgress and leaving
 * firstNameError as it is.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.firstNameValueChangeOnValueChangeDebounced(
    model: SignUpViewModel,
    value: String,
) {
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = {
            value != it.firstName || it.userInputInProgress
        },
        newContentsProducer = { buildContents ->
            buildContents.copy(firstName = value, userInputInProgress = false)
        },
    )
}
