/*
 * Holds the onboarding screen's contents, which consist only of the environment's brand.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents
import dk.talromex.utils.EnvironmentConfig

data class OnboardingScreenContents(val brand: EnvironmentConfig.Brand) : ScreenContents
