/*
 * Carries the single onboarding page that a page fragment should display.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data class WelcomeStepPageScreenArgs(
    val welcomeStepPage: WelcomeStepPage
) : ScreenArgs
