/*
 * Welcome flow state: the ordered pages and an index into them.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents

data class WelcomeFlowScreenContents(
    val currentPageIndex: Int,
    val welcomeStepPages: List<WelcomeStepPage>
) : ScreenContents
