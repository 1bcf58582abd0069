package dk.talromex.screens.onboarding

// The update is needed unless this value is already set while input is in progress.
internal fun SignUpViewModel.passwordChangeApplies(
    value: String,
): suspend (SignUpScreenContents) -> Boolean =
    { contents ->
        contents.password != value || !contents.userInputInProgress
    }
