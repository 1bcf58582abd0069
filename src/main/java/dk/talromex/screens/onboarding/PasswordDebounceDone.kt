/*
 * Builds an updater that stores the settled password and marks input finished, leaving
 * passwordError unchanged.
 */
package dk.talromex.screens.onboarding

internal fun SignUpViewModel.withPasswordDebounced(
    value: String,
): suspend (SignUpScreenContents) -> SignUpScreenContents =
    { contents ->
        contents.copy(
            password = value,
            userInputInProgress = false,
        )
    }
