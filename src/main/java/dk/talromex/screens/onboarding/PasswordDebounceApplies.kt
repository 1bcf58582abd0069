package dk.talromex.screens.onboarding

// The update is needed unless this value is already set and input has finished.
internal fun SignUpViewModel.passwordDebounceApplies(
    value: String,
): suspend (SignUpScreenContents) -> Boolean =
    { contents ->
        contents.password != value || contents.userInputInProgress
    }
