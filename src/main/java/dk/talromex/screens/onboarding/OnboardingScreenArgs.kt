/*
 * Carries the arguments an onboarding screen is opened with.
 */
package dk.talromex.screens.onboarding

import io.ktor.http.Url

import dk.talromex.screens.ScreenArgs

/**
 * The URL is nullable, so onboarding can be opened without a deep link.
 */
data class OnboardingScreenArgs(val deepLinkUrl: Url?) : ScreenArgs
