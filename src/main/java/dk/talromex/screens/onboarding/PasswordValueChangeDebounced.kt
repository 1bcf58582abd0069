/*
 * Settles the password after typing pauses, using passwordDebounceApplies as the check and
 * withPasswordDebounced.
 */
package dk.talromex.screens.onboarding

suspend fun SignUpViewModel.handlePasswordValueChangeDebounced(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = passwordDebounceApplies(value),
        newContentsProducer = withPasswordDebounced(value),
    )
}
