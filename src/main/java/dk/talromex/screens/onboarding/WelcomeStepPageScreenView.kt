/*
 * Screen view contract for one onboarding page, typed on its page arguments.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface WelcomeStepPageScreenView : ScreenView<WelcomeStepPageScreenArgs, WelcomeStepPageScreenArgs>
