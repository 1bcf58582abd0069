/*
 * Applies a settled code edit by keeping only its digits and handing the model a pending check
 * plus an update that ends input.
 */
package dk.talromex.screens.onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * For input "12a3", "123" is compared and stored.
 */
internal suspend fun CoroutineScope.verificationCodeChangeDebounced(
    value: String,
    model: TwoFactorAuthenticationViewModel
) =
    // Only the digits of the entered code are kept
    value.filter { it.isDigit() }
        .let { filteredVerificationCode ->
            model.updateExistingContentsIfNeeded(
                isVerificationCodePending(filteredVerificationCode),
                withVerificationCode(filteredVerificationCode)
            )
        }
