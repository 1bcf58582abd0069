/*
 * Records a raw code edit and marks input in progress; the update is skipped only when input is
 * already in progress with an unchanged code.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.verificationCodeChanged(
    model: TwoFactorAuthenticationViewModel,
    newVerificationCode: String
) = model.updateExistingContentsIfNeeded(
    { !it.userInputInProgress || newVerificationCode != it.verificationCode },
    { it.copy(userInputInProgress = true, verificationCode = newVerificationCode) }
)
