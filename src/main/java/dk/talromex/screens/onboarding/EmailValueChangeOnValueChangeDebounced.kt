/*
 * Settles a debounced email into the contents, resetting userInputInProgress and leaving
 * emailError as it is.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emailValueChangeOnValueChangeDebounced(
    model: SignUpViewModel,
    value: String,
) {
    model.updateExistingContentsIfNeeded(
        updateNeededChecker = {
            value != it.email || it.userInputInProgress
        },
        newContentsProducer = { buildContents ->
            buildContents.copy(email = value, userInputInProgress = false)
        },
    )
}
