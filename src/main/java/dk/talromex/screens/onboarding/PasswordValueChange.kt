package dk.talromex.screens.onboarding

suspend fun SignUpViewModel.handlePasswordValueChange(value: String) {
    // Skips the update when this value is already being edited.
    updateExistingContentsIfNeeded(
        test = passwordChangeApplies(value),
        transform = withPasswordEdit(value),
    )
}
