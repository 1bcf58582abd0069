/*
 * Ties the welcome flow view contract to its args and contents types.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenView

interface WelcomeFlowScreenView : ScreenView<WelcomeFlowScreenArgs, WelcomeFlowScreenContents>
