/*
 * Passes updateExistingContentsIfNeeded phoneNumberChangedOrIdle as the check and
 * withUpdatedMobile as the transform, both bound to the typed value.
 */
package dk.talromex.screens.users.phone

internal suspend fun updateOnValueChange(
    model: VerifyPhoneNumberViewModel,
    value: String,
) = model.updateExistingContentsIfNeeded(
    { contents -> phoneNumberChangedOrIdle(contents, value) },
    { contents -> withUpdatedMobile(contents, value) },
)
