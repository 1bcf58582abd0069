/*
 * Onboarding view contract: generic screen view plus an overlay fade-out.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface OnboardingScreenView : ScreenView<OnboardingScreenArgs, Unit> {
    fun overlayFadeOut()
}
