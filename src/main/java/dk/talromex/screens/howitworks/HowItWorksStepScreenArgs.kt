/*
 * Arguments for a step page, carrying the single step to show.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenArgs

data class HowItWorksStepScreenArgs(
    val howItWorksStep: HowItWorksStep,
) : ScreenArgs
