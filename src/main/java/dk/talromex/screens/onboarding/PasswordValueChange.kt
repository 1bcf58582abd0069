/*
 * Applies a password keystroke, passing passwordChangeApplies as the check and withPasswordEdit as
 * the update.
 */
package dk.talromex.screens.onboarding

suspend fun SignUpViewModel.handlePasswordValueChange(value: String) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = passwordChangeApplies(value),
        newContentsProducer = withPasswordEdit(value),
    )
}
