package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emailValueChangeOnValueChangeDebounced(
    model: SignUpViewModel,
    value: String,
) {
    // Skipped when the email is unchanged and the flag is already cleared; emailError is kept.
    model.updateExistingContentsIfNeeded(
        matcher = {
            value != it.email || it.userInputInProgress
        },
        updater = { buildContents ->
            buildContents.copy(email = value, userInputInProgress = false)
        },
    )
}
