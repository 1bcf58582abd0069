package dk.talromex.screens.onboarding

import urls.RequestUrl

import dk.talromex.screens.ScreenArgs

/**
 * deepLinkUrl is nullable, so these args can carry no link.
 */
data class OnboardingScreenArgs(val deepLinkUrl: RequestUrl?) : ScreenArgs
