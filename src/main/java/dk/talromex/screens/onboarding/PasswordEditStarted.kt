/*
 * Builds an updater that stores the typed password, clears passwordError and marks input in
 * progress.
 */
package dk.talromex.screens.onboarding

internal fun SignUpViewModel.withPasswordEdit(
    value: String,
): suspend (SignUpScreenContents) -> SignUpScreenContents =
    { contents ->
        contents.copy(
            password = value,
            passwordError = null,
            userInputInProgress = true,
        )
    }
