/*
 * Passes updateExistingContentsIfNeeded phoneNumberChangedOrInProgress as the check and
 * withDebouncedMobile as the transform, both bound to the value.
 */
package dk.talromex.screens.users.phone

internal suspend fun updateOnValueChangeDebounced(
    model: VerifyPhoneNumberViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    { contents -> phoneNumberChangedOrInProgress(contents, value) },
    { contents -> withDebouncedMobile(contents, value) },
)
